/*
 * Resolves the screen name against the manifest and fills a device with sample data points that
 * cover several screens. It then launches the activity with that device, lets the main looper's
 * pending work run and walks the view tree to print it.
 */
package com.selbenix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.utils.ByteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the app under Robolectric as Android does (MyApplication, then the activity) on the screen
 * named by -Dscreen= (default AboutActivity), hands device screens a stand-in device, and prints
 * the text of every TextView shown, one a line.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		String screen = System.getProperty("screen", "AboutActivity");
		Class<? extends Activity> activityClass = null;
		// Matches manifest activity names by suffix, so a bare class name such as TimingActivity
		// is enough. If several names match, the last one listed wins.
		for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
				RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
			if (info.name.endsWith("." + screen)) {
				activityClass = Class.forName(info.name).asSubclass(Activity.class);
			}
		}
		if (activityClass == null) {
			throw new IllegalArgumentException("No activity " + screen + " in the manifest");
		}
		// Byte-array points are given in hex. For example, AutoArm1 081E7F is shown by
		// TimingActivity as 08, 30 and week bits 01111111.
		ConcurrentHashMap<String, Object> points = new ConcurrentHashMap<>();
		points.put("Password", ByteUtils.HexString2Bytes("1234"));
		points.put("GasDensity", 20);
		points.put("Threshold", 50);
		points.put("ValveSwitch", true);
		points.put("FanSwitch", false);
		points.put("SingleZoneArm", ByteUtils.HexString2Bytes("0005"));
		points.put("APPPush", true);
		points.put("DelayArm", 30);
		points.put("AlarmDelay", 10);
		points.put("AutoArm1", ByteUtils.HexString2Bytes("081E7F"));
		points.put("MusicIdx", 2);
		points.put("SensorsAttr", ByteUtils.HexString2Bytes("E003F005000000000000000000000000"));
		points.put("Language", 1);
		points.put("ModePush", true);
		points.put("Realtime", ByteUtils.HexString2Bytes("1805060D0709"));
		points.put("Version", ByteUtils.HexString2Bytes("1A"));
		GizWifiDevice device = new GizWifiDevice("demo-did", "ACCF23000001", "Alarm host", false, points);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass)
				.putExtra("GizWifiDevice", device).putExtra("currentDevice", device);
		Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
		// idle runs only messages that are already due, so delayed ones, such as TimingActivity's
		// later polls and its timeout, never fire here.
		shadowOf(Looper.getMainLooper()).idle();
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// isShown skips views hidden by themselves or by an ancestor. Buttons and edit boxes print
		// too, since they are TextViews.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
