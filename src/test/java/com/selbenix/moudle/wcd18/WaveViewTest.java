package com.selbenix.moudle.wcd18;

import static org.junit.Assert.assertEquals;

import com.selbenix.customView.RecordingCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaveViewTest {
    @Test
    public void levelAndColourFollowValueOverMaxAndLabelShowsRawValue() {
        WaveView w = new WaveView(RuntimeEnvironment.getApplication());
        check(RecordingCanvas.draw(w, 200, 200), 180, 0xff00ff00, "10%");
        w.setDangerWaterPercent(200, 100);
        w.setCurrentWaterPercent(200, 150);
        check(RecordingCanvas.draw(w, 200, 200), 50, 0xffff0000, "150%");
    }

    /** Both waves crest within a wave height (30) above the water line; waves and ring in colour. */
    static void check(RecordingCanvas c, float waterY, int colour, String label) {
        assertEquals(2, c.paths.size());
        for (RecordingCanvas.Op p : c.paths) {
            assertEquals(waterY - 15, p.y, 15);
            assertEquals(colour, p.color | 0xff000000);
        }
        assertEquals(colour, c.circles.get(0).color);
        assertEquals(label, c.texts.get(1).s);
    }
}
