/*
 * Checks where TreeView places each entry's date and value texts on a 400 by 400 canvas at xhdpi,
 * and that the treeTextSize attribute sets their size.
 */
package com.selbenix.customView;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.selbenix.moudle.wm7.entity.ReportEntity;
import com.selbenix.smarthome.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TreeViewTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void drawsEntriesOnAlternateSidesWithNarrowMarginOnlyForType5() {
        Context ctx = RuntimeEnvironment.getApplication();
        TreeView tree = new TreeView(ctx, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.treeTextSize, "12sp").build());
        tree.setBranchData(new ArrayList<>(Arrays.asList(new ReportEntity(1, "d1", "v1"),
                new ReportEntity(5, "d2", "v2"), new ReportEntity(1, "d3", "v3"),
                new ReportEntity(2, "d4", "v4"))));
        RecordingCanvas c = RecordingCanvas.draw(tree, 400, 400);
        // At density 2 these are 40 and 20 pixels. Left-half texts therefore sit at 40 and 160,
        // the type 5 entry's at 220 and 380, and the last entry's at 240 and 360.
        float m20 = tree.dp2px(ctx, 20), m10 = tree.dp2px(ctx, 10);
        // date then value per entry: odd entries in the left half, even in the right
        float[] xs = {m20, 200 - m20, 200 + m10, 400 - m10, m20, 200 - m20, 200 + m20, 400 - m20};
        // Eight texts means that nothing but the four dates and four values is drawn.
        assertEquals(8, c.texts.size());
        for (int i = 0; i < 8; i++) {
            RecordingCanvas.Op t = c.texts.get(i);
            assertEquals((i % 2 == 0 ? "d" : "v") + (i / 2 + 1), t.s);
            assertEquals(xs[i], t.x, 0.01f);
            // 12sp at density 2 is 24 pixels, scaled once
            assertEquals(24, t.size, 0.01f);
        }
    }
}
