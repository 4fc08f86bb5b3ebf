/*
 * Checks that TimingAdapter turns each TimeEntity into a row showing hour:minute, an arm state and
 * the days it repeats on, and that it reuses a passed convertView. Its assertRow and text helpers
 * are shared with TimingSwitchAdapterTest.
 */
package com.selbenix.moudle.k5.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selbenix.moudle.k5.entity.TimeEntity;
import com.selbenix.smarthome.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimingAdapterTest {
    @Test
    public void rowsShowTimeArmStateAndDays() {
        TimingAdapter a = new TimingAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new TimeEntity("07", "30", "01111111", 0), new TimeEntity("8", "5", "11000011", 0)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View row = a.getView(0, null, parent);
        // When all seven day flags are set, the row shows Every day in place of a list.
        assertRow(row, "07:30", "Arm", "Every day");
        // days read from the end: index 7 Monday .. index 1 Sunday
        assertEquals(row, a.getView(1, row, parent));
        // Each listed day carries a trailing space, the last one included.
        assertRow(row, "8:5", "Disarm", "Monday Tuesday Sunday ");
    }

    static void assertRow(View row, String time, String status, String week) {
        assertEquals(time, text(row, R.id.tv_time));
        assertEquals(status, text(row, R.id.tv_switchStatus));
        assertEquals(week, text(row, R.id.tv_week));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
