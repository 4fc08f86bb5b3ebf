package com.selbenix.sdk;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.utils.ByteUtils;

/**
 * Sends the screens' commands to a device.
 */
public class CmdCenter {

	/** Writes one data point; the device reports its data points after the change. */
	public void cWrite(GizWifiDevice device, String key, Object value) {
		device.write(key, value);
	}

	/** Asks the device to report its data points. */
	public void cGetStatus(GizWifiDevice device) {
		device.getDeviceStatus();
	}

	/** The bytes as upper-case hex without separators, {0x12, 0x34} giving "1234". */
	public static String decodeArray2String(byte[] bytes) {
		// Bytes2HexString puts single spaces between bytes; removing them leaves exactly two hex
		// digits per byte.
		return ByteUtils.Bytes2HexString(bytes).replace(" ", "");
	}
}
