/*
 * Checks that TimingSwitchAdapter rows show hour:minute, On or Off, the repeat days and the outlet
 * number of each TimeEntity.
 */
package com.selbenix.moudle.k5.adapter;

import static com.selbenix.moudle.k5.adapter.TimingAdapterTest.assertRow;
import static com.selbenix.moudle.k5.adapter.TimingAdapterTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.selbenix.moudle.k5.entity.TimeEntity;
import com.selbenix.smarthome.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimingSwitchAdapterTest {
    @Test
    public void rowsShowTimeSwitchStateDaysAndOutlet() {
        // Here a first character of 1 reads as On and 0 as Off, and the last constructor argument
        // becomes the Outlet label.
        TimingSwitchAdapter a = new TimingSwitchAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new TimeEntity("07", "30", "11111111", 3),
                        new TimeEntity("23", "59", "00010100", 1)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View row = a.getView(0, null, parent);
        assertRow(row, "07:30", "On", "Every day");
        assertEquals("Outlet 3", text(row, R.id.tv_socketNum));
        // A null convertView makes the adapter build a fresh row.
        row = a.getView(1, null, parent);
        // In 00010100 the flags at index 5 and 3 give Wednesday and Friday, listed from Monday
        // onward as in TimingAdapter.
        assertRow(row, "23:59", "Off", "Wednesday Friday ");
        assertEquals("Outlet 1", text(row, R.id.tv_socketNum));
    }
}
