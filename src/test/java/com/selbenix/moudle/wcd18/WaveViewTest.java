/*
 * Draws WaveView onto a RecordingCanvas to check the wave's top, its colour and its percentage
 * label, first for the defaults and then for set danger and current values. It reads the private
 * animator field by reflection to check that drawing at a new size stops the running animation and
 * starts another. Last, it attaches and detaches a WaveView that stays GONE, so it is never given
 * a size, and expects no exception.
 */
package com.selbenix.moudle.wcd18;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.selbenix.customView.RecordingCanvas;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaveViewTest {
    @Test
    public void levelAndColourFollowValueOverMaxAndLabelShowsRawValue() {
        WaveView w = new WaveView(RuntimeEnvironment.getApplication());
        // Defaults on a 200×200 view: the wave top is at y 180, i.e. 200 minus 10% of 200, drawn
        // green with the label "10%".
        RecordingCanvas.draw(w, 200, 200).assertWave(180, 0xff00ff00, "10%");
        w.setDangerWaterPercent(200, 100);
        w.setCurrentWaterPercent(200, 150);
        // Current 150 over a max of 200 is 75%, so the top is at 200 − 0.75 × 200 = 50, drawn red,
        // while the label shows the raw 150 rather than 75.
        RecordingCanvas.draw(w, 200, 200).assertWave(50, 0xffff0000, "150%");
    }

    private static ValueAnimator animator(WaveView w) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the field is renamed, which fails the
        // test.
        Field f = WaveView.class.getDeclaredField("animator");
        f.setAccessible(true);
        return (ValueAnimator) f.get(w);
    }

    @Test
    public void aNewSizeEndsTheLastAnimationAndDetachingBeforeAnySizeIsFine() throws Exception {
        WaveView w = new WaveView(RuntimeEnvironment.getApplication());
        RecordingCanvas.draw(w, 200, 200);
        ValueAnimator first = animator(w);
        // Redrawing at 100×100 is expected to stop the first animator and leave a new running one
        // in the same field.
        RecordingCanvas.draw(w, 100, 100);
        assertFalse(first.isRunning());
        assertTrue(animator(w).isRunning());

        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        WaveView hidden = new WaveView(activity);
        hidden.setVisibility(View.GONE);
        root.addView(hidden);
        root.removeView(hidden);
    }
}
