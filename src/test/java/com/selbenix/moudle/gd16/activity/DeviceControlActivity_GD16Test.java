/*
 * Drives DeviceControlActivity_GD16 with a fake device whose data points come from gd16. The
 * screen shows the valve and fan states, the gas level on the wave view and the product name as
 * its title, and taps write new values into the device's data map. The device's Password bytes and
 * the password stored through SettingManager for its did decide whether a password prompt or a
 * progress dialog shows, and a correct entry is saved there. A device with no data ends in a toast
 * once the polls run out.
 */
package com.selbenix.moudle.gd16.activity;

import static com.selbenix.ScreenTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.config.SettingManager;
import com.selbenix.customView.RecordingCanvas;
import com.selbenix.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class DeviceControlActivity_GD16Test {

	/**
	 * Besides the Password bytes, the points fix gas density 30, threshold 60, valve on and fan
	 * off.
	 */
	private static ConcurrentHashMap<String, Object> gd16(byte[] password) {
		return points("Password", password, "GasDensity", 30, "Threshold", 60, "ValveSwitch", true, "FanSwitch", false);
	}

	@Test
	public void showsGasValveAndFanAndWritesTaps() {
		ConcurrentHashMap<String, Object> data = gd16(new byte[] { 0x12, 0x34 });
		GizWifiDevice device = device(data, false);
		DeviceControlActivity_GD16 activity = open(DeviceControlActivity_GD16.class, device);
		assertEquals(device.getProductName(), ((TextView) activity.findViewById(R.id.tvTitle_name)).getText().toString());
		assertEquals(R.drawable.icon_socket_on, shadowOf(activity.findViewById(R.id.cb_valve).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.icon_socket_off, shadowOf(activity.findViewById(R.id.cb_fan).getBackground()).getCreatedFromResId());
		// The second text drawn on the wave view is the percentage label, taken from GasDensity
		// 30.
		assertEquals("30%", RecordingCanvas.draw(activity.findViewById(R.id.wave_view), 400, 400).texts.get(1).s);
		// With Password bytes 0x12 0x34 and nothing stored, no prompt appears and the progress
		// dialog is shown.
		assertTrue(dialog() instanceof ProgressDialog);

		activity.findViewById(R.id.cb_valve).performClick();
		activity.findViewById(R.id.cb_fan).performClick();
		activity.findViewById(R.id.ib_test).performClick();
		// Running the pending work lets the three taps reach the data map before it is checked.
		idle(0);
		assertEquals(false, data.get("ValveSwitch"));
		assertEquals(true, data.get("FanSwitch"));
		assertEquals(true, data.get("Test"));
		// The fan button's background follows the written value and switches to the on drawable.
		assertEquals(R.drawable.icon_socket_on, shadowOf(activity.findViewById(R.id.cb_fan).getBackground()).getCreatedFromResId());

		activity.findViewById(R.id.tv_bianji).performClick();
		Intent info = shadowOf(activity).getNextStartedActivity();
		assertEquals(DeviceInfoActivity.class.getName(), info.getComponent().getClassName());
		// The same device object is passed on, so the info screen works on the live device.
		assertSame(device, info.getParcelableExtra("GizWifiDevice"));
		activity.findViewById(R.id.ivMenu).performClick();
		// ivMenu finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherPasswordAsksForItUntilRightAndStoresIt() {
		GizWifiDevice device = device(gd16(new byte[] { 0x56, 0x78 }), false);
		open(DeviceControlActivity_GD16.class, device);
		assertTrue(dialog().isShowing());
		// A wrong entry toasts and keeps the dialog open, while the right one closes it and saves
		// the password under the device's did.
		enter("1111");
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog().isShowing());
		enter("5678");
		assertFalse(dialog().isShowing());
		assertEquals("5678", new SettingManager(RuntimeEnvironment.getApplication()).getDevicePwd(device.getDid()));
	}

	@Test
	public void storedPasswordOpensWithoutAsking() {
		GizWifiDevice device = device(gd16(new byte[] { 0x56, 0x78 }), false);
		// A stored password that matches the bytes skips the prompt, so only the progress dialog
		// shows.
		new SettingManager(RuntimeEnvironment.getApplication()).setDevicePwd(device.getDid(), "5678");
		open(DeviceControlActivity_GD16.class, device);
		assertTrue(dialog() instanceof ProgressDialog);
	}

	@Test
	public void withoutADeviceItOpensAndCloses() {
		// Started without a device extra, the activity must get through setup and destroy without
		// throwing.
		Robolectric.buildActivity(DeviceControlActivity_GD16.class).setup().destroy();
	}

	@Test
	public void noDataWithinThePollsToasts() {
		open(DeviceControlActivity_GD16.class, device(points(), false));
		// With an empty data map, running the pending polls ends in the no-data toast.
		idle(10);
		assertEquals("No data from the device", ShadowToast.getTextOfLatestToast());
	}
}
