package com.selbenix.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbenix.smarthome.R;

/**
 * The app's settings, kept in SharedPreferences.
 */
public class SettingManager {
	private final Context context;
	private final SharedPreferences spf;

	public SettingManager(Context context) {
		// Keeps the application context so the manager does not hold on to an activity.
		this.context = context.getApplicationContext();
		// Every instance opens the same private file "set", so one instance sees what another
		// writes.
		spf = context.getSharedPreferences("set", Context.MODE_PRIVATE);
	}

	/** The chosen server as JSON, "" when none is stored. */
	public String getService() {
		return spf.getString("service", "");
	}

	/** The push id, "" when none is stored. */
	public String getJPushCID() {
		return spf.getString("jpush_cid", "");
	}

	/** The password last confirmed for the device; unset, the factory password "1234". */
	public String getDevicePwd(String did) {
		// Each device has its own key; for example, did "abc" is stored under "pwd_abc".
		return spf.getString("pwd_" + did, "1234");
	}

	public void setDevicePwd(String did, String pwd) {
		// apply() writes to disk in the background, but the new value can be read at once.
		spf.edit().putString("pwd_" + did, pwd).apply();
	}

	/** Unset, "Zone N". */
	public String getK5ZoneName(String mac, int zone) {
		// The key is per device and zone; for example, mac "AA" and zone 3 give "k5_zone_AA_3".
		return spf.getString("k5_zone_" + mac + "_" + zone,
				context.getString(R.string.fangqu_num_str, String.valueOf(zone)));
	}

	public void setK5ZoneName(String mac, int zone, String name) {
		spf.edit().putString("k5_zone_" + mac + "_" + zone, name).apply();
	}

	/** Unset, "Sensor N". */
	public String getWM7DoorbellName(String mac, int num) {
		// For example, mac "AA" and num 2 give the key "wm7_bell_AA_2".
		return spf.getString("wm7_bell_" + mac + "_" + num, context.getString(R.string.sensor) + " " + num);
	}

	public void setWM7DoorbellName(String mac, int num, String name) {
		spf.edit().putString("wm7_bell_" + mac + "_" + num, name).apply();
	}
}
