package com.selbenix.moudle.wcd18;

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
        RecordingCanvas.draw(w, 200, 200).assertWave(180, 0xff00ff00, "10%");
        w.setDangerWaterPercent(200, 100);
        w.setCurrentWaterPercent(200, 150);
        RecordingCanvas.draw(w, 200, 200).assertWave(50, 0xffff0000, "150%");
    }
}
