/*
 * Drives AlarmSettingsActivity and TimingActivity in Robolectric against a device built from a map
 * of data points, so any value a screen writes can be read back from that map. The tests expect
 * the delay and push values to be shown and written back when picked or toggled. The timing and
 * sensor rows are expected to start their screens with the same device object in the extras. Timer
 * points are expected to be decoded into time, action and weekday rows, and a device with no timer
 * data is expected to end in a toast.
 */
package com.selbenix.moudle.wm522.activity;

import static com.selbenix.ScreenTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.moudle.wm7.activity.DoorBellActivity;
import com.selbenix.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsActivityTest {

	@Test
	public void showsDelaysAndPushAndWritesChanges() {
		ConcurrentHashMap<String, Object> data = points("APPPush", true, "DelayArm", 30, "AlarmDelay", 10);
		AlarmSettingsActivity activity = open(AlarmSettingsActivity.class, device(data, false));
		ToggleButton push = activity.findViewById(R.id.tb_app_push);
		assertTrue(push.isChecked());
		assertEquals("30", ((TextView) activity.findViewById(R.id.tv_delay_arm)).getText().toString());
		assertEquals("10", ((TextView) activity.findViewById(R.id.tv_delay_alarm)).getText().toString());

		activity.findViewById(R.id.rl_delay_arm).performClick();
		pick(45);
		assertEquals(45, data.get("DelayArm"));
		assertEquals("45", ((TextView) activity.findViewById(R.id.tv_delay_arm)).getText().toString());
		activity.findViewById(R.id.rl_delay_alarm).performClick();
		// 255, the largest value one unsigned byte holds, is expected to be written unchanged.
		pick(255);
		assertEquals(255, data.get("AlarmDelay"));
		// The toggle is set pressed before the click, as a touch would leave it, and the main
		// looper's queued work is let run before the push point is read.
		push.setPressed(true);
		push.performClick();
		idle(0);
		assertEquals(false, data.get("APPPush"));
	}

	@Test
	public void rowsOpenTimingAndSensorScreensWithTheDevice() {
		GizWifiDevice device = device(points(), false);
		AlarmSettingsActivity activity = open(AlarmSettingsActivity.class, device);
		activity.findViewById(R.id.rl_timing_settings).performClick();
		Intent timing = shadowOf(activity).getNextStartedActivity();
		assertEquals(TimingActivity.class.getName(), timing.getComponent().getClassName());
		// assertSame holds because GizWifiDevice here parcels only its did and its CREATOR looks
		// up the live device by did, so the extra comes back as the same object.
		assertSame(device, timing.getParcelableExtra("currentDevice"));
		activity.findViewById(R.id.rl_sensor_settings).performClick();
		Intent sensor = shadowOf(activity).getNextStartedActivity();
		assertEquals(DoorBellActivity.class.getName(), sensor.getComponent().getClassName());
		assertSame(device, sensor.getParcelableExtra("GizWifiDevice"));
	}

	@Test
	public void timingListsTheDeviceTimers() {
		// Each timer is hour, minute and a flags byte. 0x08 0x1E gives 08:30, and 0x7F has all
		// seven low bits set and the top bit clear, shown as "Arm" every day. 0x17 0x05 gives
		// 23:05, and 0x85 has the top bit set ("Disarm") plus bits 0 and 2 (Monday, Wednesday),
		// each name followed by a space.
		TimingActivity activity = open(TimingActivity.class, device(points(
				"AutoArm1", new byte[] { 0x08, 0x1E, 0x7F }, "AutoArm3", new byte[] { 0x17, 0x05, (byte) 0x85 }), false));
		assertEquals("Timed arm/disarm", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
		// Only the two timers present give rows; the absent AutoArm2 adds none.
		assertEquals(2, ((android.widget.ListView) activity.findViewById(R.id.lv_list)).getAdapter().getCount());
		View first = row(activity, R.id.lv_list, 0), second = row(activity, R.id.lv_list, 1);
		assertEquals("08:30", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
		assertEquals("Arm", ((TextView) first.findViewById(R.id.tv_switchStatus)).getText().toString());
		assertEquals("Every day", ((TextView) first.findViewById(R.id.tv_week)).getText().toString());
		assertEquals("23:05", ((TextView) second.findViewById(R.id.tv_time)).getText().toString());
		assertEquals("Disarm", ((TextView) second.findViewById(R.id.tv_switchStatus)).getText().toString());
		assertEquals("Monday Wednesday ", ((TextView) second.findViewById(R.id.tv_week)).getText().toString());
	}

	@Test
	public void timingWithoutDataToasts() {
		open(TimingActivity.class, device(points(), false));
		// Queued main-looper work is let run before the latest toast is read.
		idle(10);
		assertEquals("No data from the device", ShadowToast.getTextOfLatestToast());
	}
}
