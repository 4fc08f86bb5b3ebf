/*
 * Draws a WaveView on a recording canvas and checks the wave's level, colour and percentage label.
 */
package com.selbenix.moudle.gd16.customView;

import com.selbenix.customView.RecordingCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaveViewTest {
    @Test
    public void levelColourAndLabelFollowThePercentages() {
        WaveView w = new WaveView(RuntimeEnvironment.getApplication());
        // By default, on a 200-pixel view the wave sits at 180, is green and is labelled 10%.
        RecordingCanvas.draw(w, 200, 200).assertWave(180, 0xff00ff00, "10%");
        w.setDangerWaterPercent(0.5f);
        w.setCurrentWaterPercent(0.5f);
        // At 50% with a 50% danger mark the level is 100, half the height, and the colour turns
        // red.
        RecordingCanvas.draw(w, 200, 200).assertWave(100, 0xffff0000, "50%");
    }
}
