/*
 * Tests DateWheelView by measuring it, drawing it onto a RecordingCanvas and sending it synthetic
 * touch events. The first test expects the width to scale with the adapter's longest item and the
 * visible items to be drawn centred around the current one, with the current item highlighted. The
 * second expects a vertical drag to move the current item one step per item height, clamped to the
 * adapter's range, and expects each change and a single start/end pair to reach the listeners.
 */
package com.selbenix.moudle.w1.datapick;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.selbenix.customView.RecordingCanvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateWheelViewTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test starts with a fresh wheel.
     */
    private final DateWheelView wheel = new DateWheelView(RuntimeEnvironment.getApplication());

    /**
     * Unspecified width and height specs make the result the wheel's own preferred width for the
     * given adapter's items.
     */
    private int measure(DateWheelAdapter adapter) {
        wheel.setAdapter(adapter);
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return wheel.getMeasuredWidth();
    }

    @Test
    public void drawsVisibleItemsAroundCurrentOneInWidthOfLongestItem() {
        int w4 = measure(new DateArrayWheelAdapter(Arrays.asList("a", "bbbb")));
        int w2 = measure(new DateNumericWheelAdapter(1, 12, "%02d"));
        // The four-character "bbbb" against the two-character "%02d" numbers should need about
        // twice the width; the delta of 1 allows for pixel rounding.
        assertEquals(w4, 2 * w2, 1);
        // Index 5 of the range 1..12 is the value 6, so row i is expected to show 4 + i, "04" to
        // "08", with "06" in the middle row (i == 2) drawn in VALUE_COLOR.
        wheel.setCurrentItem(5);
        int h = wheel.getMeasuredHeight();
        List<RecordingCanvas.Op> texts = RecordingCanvas.draw(wheel, w2, h).texts;
        assertEquals(DateTimeConstants.DEF_VISIBLE_ITEMS, texts.size());
        for (int i = 0; i < texts.size(); i++) {
            RecordingCanvas.Op t = texts.get(i);
            assertEquals(String.format("%02d", 4 + i), t.s);
            // Each label is expected horizontally centred, at half the measured width, in the
            // configured text size.
            assertEquals(w2 / 2f, t.x, 0);
            assertEquals(DateTimeConstants.getSize(), t.size, 0);
            assertEquals(i == 2 ? DateTimeConstants.VALUE_COLOR : DateTimeConstants.ITEMS_COLOR, t.color);
            // one item height apart, the current one in the middle row
            assertEquals(h * (2 * i + 1) / 10f, t.y, h / 10f);
        }
    }

    @Test
    public void verticalDragMovesCurrentItemAndTellsListeners() {
        measure(new DateArrayWheelAdapter(Arrays.asList("a", "b", "c", "d")));
        // The measured height is split evenly among the visible items, so this is one item's
        // height; the drag distances below are in these units.
        int item = wheel.getMeasuredHeight() / DateTimeConstants.DEF_VISIBLE_ITEMS;
        List<String> told = new ArrayList<>();
        wheel.addChangingListener((w, oldValue, newValue) -> told.add(oldValue + ">" + newValue));
        wheel.addScrollingListener(new DateOnWheelScrollListener() {
            public void onScrollingStarted(DateWheelView w) {
                told.add("start");
            }

            public void onScrollingFinished(DateWheelView w) {
                told.add("end");
            }
        });
        // up one item, then far past the last item, then down one
        float[] ys = {500, 500 - item, 100, 100 + item, 100 + item};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Each event has time i and x 10, and only y changes. Traced: moving up one item gives
            // 0>1, with "start" reported before it. Jumping to y 100 overshoots the last item, so
            // the wheel stops at index 3 (1>3). Moving down one item gives 3>2. ACTION_UP at the
            // same y changes nothing more and reports "end".
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 10, ys[i], 0));
        }
        assertEquals(Arrays.asList("start", "0>1", "1>3", "3>2", "end"), told);
        assertEquals(2, wheel.getCurrentItem());
    }
}
