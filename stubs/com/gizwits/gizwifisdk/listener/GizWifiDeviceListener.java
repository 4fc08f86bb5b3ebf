/*
 * Stand-in for the Gizwits device cloud SDK's device listener: the two callbacks a stand-in
 * GizWifiDevice reports through.
 */
package com.gizwits.gizwifisdk.listener;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.concurrent.ConcurrentHashMap;

public class GizWifiDeviceListener {
	public void didReceiveData(GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap) {
	}

	public void didSetCustomInfo(GizWifiDevice device, GizWifiErrorCode result) {
	}
}
