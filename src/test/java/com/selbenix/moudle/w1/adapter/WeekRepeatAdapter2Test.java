/*
 * Checks in Robolectric that WeekRepeatAdapter2 makes one TextView cell per weekday from a list of
 * seven "0"/"1" flags, each cell's text, background and text colour following its flag. The test
 * then changes entries in the very list the adapter was given, with no notify call, and expects
 * both a fresh cell and a recycled one to show the new flags, so the adapter must read the list
 * when each view is bound.
 */
package com.selbenix.moudle.w1.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.TextView;

import com.selbenix.smarthome.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeekRepeatAdapter2Test {
    @Test
    public void cellsShowDayWithBackgroundAndColourFromSelection() {
        Context ctx = RuntimeEnvironment.getApplication();
        ArrayList<String> select = new ArrayList<>(Arrays.asList("0", "1", "0", "0", "0", "0", "1"));
        WeekRepeatAdapter2 a = new WeekRepeatAdapter2(ctx, select);
        GridView parent = new GridView(ctx);
        String[] days = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        // Expected backgrounds for flags 0,1,0,0,0,0,1: the ends use the left and right drawables
        // and the middle days use mid, while a selected cell takes the "2" form for its position,
        // so selected Tue gets mid2 and selected Sun gets right2.
        int[] bg = {R.drawable.date_select_left, R.drawable.date_select_mid2, R.drawable.date_select_mid,
                R.drawable.date_select_mid, R.drawable.date_select_mid, R.drawable.date_select_mid,
                R.drawable.date_select_right2};
        assertEquals(7, a.getCount());
        for (int i = 0; i < 7; i++) {
            assertCell(ctx, a.getView(i, null, parent), days[i], bg[i], "1".equals(select.get(i)));
        }
        select.set(0, "1");
        select.set(6, "0");
        TextView cell = (TextView) a.getView(0, null, parent);
        assertCell(ctx, cell, "Mon", R.drawable.date_select_left2, true);
        // Handing the Mon cell back as convertView for position 6 expects the adapter to reuse
        // that same view and rebind it as an unselected Sun.
        assertSame(cell, a.getView(6, cell, parent));
        assertCell(ctx, cell, "Sun", R.drawable.date_select_right, false);
    }

    /**
     * Selected cells are expected in white text and the others in blue; backgrounds are compared
     * through their constant states, not as objects.
     */
    private static void assertCell(Context ctx, Object cell, String day, int bg, boolean selected) {
        TextView tv = (TextView) cell;
        assertEquals(day, tv.getText().toString());
        // drawables of one resource share their constant state
        assertSame(ctx.getDrawable(bg).getConstantState(), tv.getBackground().getConstantState());
        assertEquals(selected ? Color.WHITE : Color.BLUE, tv.getCurrentTextColor());
    }
}
