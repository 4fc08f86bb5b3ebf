/*
 * Checks that MyNotifyRadioButton, laid out at exactly 80 by 60, draws one circle of radius 25 in
 * the new_style_w1 colour while notified, and no circle once notify(false) is called.
 */
package com.selbenix.customView;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.selbenix.smarthome.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyNotifyRadioButtonTest {
    @Test
    public void drawsRingOnlyWhenNotified() {
        Context ctx = RuntimeEnvironment.getApplication();
        MyNotifyRadioButton b = new MyNotifyRadioButton(ctx);
        b.notify(true);
        List<RecordingCanvas.Op> circles = RecordingCanvas.draw(b, 80, 60).circles;
        assertEquals(1, circles.size());
        assertEquals(ctx.getResources().getColor(R.color.new_style_w1), circles.get(0).color);
        assertEquals(25, circles.get(0).size, 0);
        // Redraws on a fresh canvas, so the count reflects only the second draw.
        b.notify(false);
        assertEquals(0, RecordingCanvas.draw(b, 80, 60).circles.size());
    }
}
