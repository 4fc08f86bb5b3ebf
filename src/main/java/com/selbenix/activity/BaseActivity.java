package com.selbenix.activity;

import android.app.Activity;
import android.os.Bundle;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;
import com.selbenix.config.SettingManager;
import com.selbenix.sdk.CmdCenter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the device screens: the settings, the command centre, the device's last reported data
 * points and the listener that hands the device's reports to the overridable callbacks.
 */
public class BaseActivity extends Activity {
	protected SettingManager setmanager;
	protected CmdCenter mCenter;
	/**
	 * Starts empty. It is a concurrent map so the device callback can write it while other code
	 * reads it, without extra locking.
	 */
	protected ConcurrentHashMap<String, Object> statuMap = new ConcurrentHashMap<String, Object>();

	/**
	 * Each report is forwarded to this activity's methods of the same name, so subclasses override
	 * those rather than writing a listener of their own.
	 */
	protected GizWifiDeviceListener deviceListener = new GizWifiDeviceListener() {
		@Override
		public void didReceiveData(GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap) {
			BaseActivity.this.didReceiveData(device, dataMap);
		}

		@Override
		public void didSetCustomInfo(GizWifiDevice device, GizWifiErrorCode result) {
			BaseActivity.this.didSetCustomInfo(device, result);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both helpers are null until this onCreate runs, so subclasses must call super.onCreate
		// before they use them.
		setmanager = new SettingManager(this);
		mCenter = new CmdCenter();
	}

	/**
	 * Does nothing by default; a screen overrides it to react to the device's data points.
	 */
	public void didReceiveData(GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap) {
	}

	public void didSetCustomInfo(GizWifiDevice device, GizWifiErrorCode result) {
	}
}
