/*
 * Drives the host settings screen, SettingsActivity, against a device built from fixed data
 * points, checking how it shows the name, password, language, push mode, host clock and version,
 * and what each control writes back. The password is shown as the hex digits of its two bytes and
 * is expected to be stored both on the device and in SettingManager under the device's did.
 * assertHostTimeIsNow reads Realtime back as six yyMMddHHmmss fields and requires it to be within
 * five seconds of the phone clock. That check is used after the reset button and when a LAN device
 * is opened.
 */
package com.selbenix.moudle.wm7.activity;

import static com.selbenix.ScreenTests.*;
import static org.junit.Assert.*;

import android.widget.TextView;
import android.widget.ToggleButton;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.config.SettingManager;
import com.selbenix.smarthome.R;
import com.utils.ByteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	/**
	 * One byte per field, yy MM dd HH mm ss, e.g. 0x18 is 24 and 0x0D is 13, giving 2024-05-06
	 * 13:07:09.
	 */
	private static final byte[] MAY_2024 = { 0x18, 0x05, 0x06, 0x0D, 0x07, 0x09 };

	private static ConcurrentHashMap<String, Object> wm7() {
		// Password 0x12 0x34 is expected to show as "1234", and Version 0x1A, which is 26, as
		// "V2.6"; Language 0 shows "Chinese" and 1 "English".
		return points("Password", new byte[] { 0x12, 0x34 }, "Language", 0, "ModePush", true,
				"Realtime", MAY_2024, "Version", new byte[] { 0x1A });
	}

	private static String text(SettingsActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}


	@Test
	public void showsHostSettingsAndWritesChanges() {
		ConcurrentHashMap<String, Object> data = wm7();
		GizWifiDevice device = device(data, false);
		SettingsActivity activity = open(SettingsActivity.class, device);
		assertEquals(device.getProductName(), text(activity, R.id.tv_deviceName));
		assertEquals("1234", text(activity, R.id.tv_pwd));
		assertEquals("Chinese", text(activity, R.id.tv_language));
		assertTrue(((ToggleButton) activity.findViewById(R.id.tb_mode_change)).isChecked());
		assertEquals("2024-05-06\n13:07:09", text(activity, R.id.tv_hostTime));
		assertEquals("V2.6", text(activity, R.id.tv_hostVersion));
		// For a device that is not on the LAN, opening the screen is expected to leave the
		// outdated clock point untouched, the very array given.
		assertSame(MAY_2024, data.get("Realtime"));

		activity.findViewById(R.id.rl_device_name).performClick();
		enter("Hall");
		assertEquals("Hall", text(activity, R.id.tv_deviceName));
		// In GizWifiDevice here only setCustomInfo changes the remark, so this shows that the
		// rename went through it.
		assertEquals("Hall", device.getRemark());
		activity.findViewById(R.id.rl_language).performClick();
		pick(1);
		assertEquals(1, data.get("Language"));
		assertEquals("English", text(activity, R.id.tv_language));
		activity.findViewById(R.id.tb_mode_change).performClick();
		assertEquals(false, data.get("ModePush"));
		activity.findViewById(R.id.btn_reset).performClick();
		assertHostTimeIsNow(data);
	}

	private static void assertHostTimeIsNow(ConcurrentHashMap<String, Object> data) {
		// Bytes2HexString gives space-separated hex pairs; each pair is turned into its value by
		// hex2int2 and the results are joined into the yyMMddHHmmss string parsed below.
		String[] ss = ByteUtils.Bytes2HexString((byte[]) data.get("Realtime")).split(" ");
		String t = "";
		for (String s : ss) t += ByteUtils.hex2int2(s);
		try {
			long host = new SimpleDateFormat("yyMMddHHmmss", Locale.US).parse(t).getTime();
			// Five seconds of slack covers the time between the screen's write and this check.
			assertTrue(t, Math.abs(host - new Date().getTime()) < 5000);
		} catch (java.text.ParseException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void passwordNeedsFourCharactersAndIsWrittenAndStored() {
		ConcurrentHashMap<String, Object> data = wm7();
		GizWifiDevice device = device(data, false);
		SettingsActivity activity = open(SettingsActivity.class, device);
		activity.findViewById(R.id.rl_device_pwd).performClick();
		enter("12");
		assertEquals("The password must have 4 digits", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.rl_device_pwd).performClick();
		enter("5678");
		// The four digits are written as two bytes, each holding two digits, so "5678" becomes
		// 0x56 0x78.
		assertArrayEquals(new byte[] { 0x56, 0x78 }, (byte[]) data.get("Password"));
		assertEquals("5678", text(activity, R.id.tv_pwd));
		// A new SettingManager on the application context reads back the password saved for this
		// did.
		assertEquals("5678", new SettingManager(RuntimeEnvironment.getApplication()).getDevicePwd(device.getDid()));
	}

	@Test
	public void lanHostTimeFarOffIsSetToThePhones() {
		ConcurrentHashMap<String, Object> data = wm7();
		// With the device flagged as LAN, opening the screen alone is expected to replace the 2024
		// host time with the phone's.
		open(SettingsActivity.class, device(data, true));
		assertHostTimeIsNow(data);
	}
}
