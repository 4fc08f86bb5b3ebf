/*
 * Drives the k5 zone screens with fake devices. ZoneNameActivity lists 99 zones with default names
 * and stores a name confirmed in its dialog. ZoneStatusActivity shows each row's arm bit from the
 * SingleZoneArm bytes and writes back one flipped bit, but only when the toggle is pressed.
 */
package com.selbenix.moudle.k5.device;

import static com.selbenix.ScreenTests.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class ZoneActivitiesTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void zoneNamesListDefaultsAndStoreTheConfirmedName() {
		ZoneNameActivity activity = open(ZoneNameActivity.class, device(points(), false));
		ListView list = activity.findViewById(R.id.lv_list);
		assertEquals(99, list.getAdapter().getCount());
		View row = row(activity, R.id.lv_list, 98);
		assertEquals("99 :", text(row, R.id.item_pos));
		assertEquals("Zone 99", text(row, R.id.item_name));
		// Clicking position 2 opens the name dialog, and the entered name replaces that row's
		// default Zone 3 while row 1 keeps Zone 2.
		list.performItemClick(row, 2, 2);
		enter("Garage");
		assertEquals("Garage", text(row(activity, R.id.lv_list, 2), R.id.item_name));
		assertEquals("Zone 2", text(row(activity, R.id.lv_list, 1), R.id.item_name));
	}

	@Test
	public void zoneStatusShowsBitsAndWritesOneFlippedBit() {
		ConcurrentHashMap<String, Object> data = points("SingleZoneArm", new byte[] { 0x02, 0x05 });
		GizWifiDevice device = device(data, false);
		ZoneStatusActivity activity = open(ZoneStatusActivity.class, device);
		// Read as the 16-bit value 0x0205, bit i maps to row i+1, so bits 0, 2 and 9 check zones
		// 1, 3 and the last row, which stands for zones 10-99.
		boolean[] expected = { true, false, true, false, false, false, false, false, false, true };
		for (int i = 0; i < 10; i++) {
			ToggleButton toggle = row(activity, R.id.lv_list, i).findViewById(R.id.item_tb_status);
			assertEquals("zone " + (i + 1), expected[i], toggle.isChecked());
		}
		assertEquals("Zone 1", text(row(activity, R.id.lv_list, 0), R.id.item_name));
		assertEquals("Zone 10-99", text(row(activity, R.id.lv_list, 9), R.id.item_name));

		ToggleButton zone2 = row(activity, R.id.lv_list, 1).findViewById(R.id.item_tb_status);
		// setChecked without a press is taken as a refresh, not a tap, so the data stays 0x02
		// 0x05.
		zone2.setChecked(true);
		assertArrayEquals(new byte[] { 0x02, 0x05 }, (byte[]) data.get("SingleZoneArm"));
		// Pressed, zone 2 goes off and then on, so only bit 1 changes and the second byte becomes
		// 0x07 while the first stays 0x02.
		zone2.setPressed(true);
		zone2.setChecked(false);
		zone2.setChecked(true);
		assertArrayEquals(new byte[] { 0x02, 0x07 }, (byte[]) data.get("SingleZoneArm"));
	}

	@Test
	public void zoneStatusWithoutDataToasts() {
		open(ZoneStatusActivity.class, device(points(), false));
		// With no SingleZoneArm value, the polls end in the no-data toast.
		idle(10);
		assertEquals("No data from the device", ShadowToast.getTextOfLatestToast());
	}
}
