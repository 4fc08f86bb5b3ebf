/*
 * Stand-in for the Gizwits device cloud SDK's device (the SDK is served by no registry, and a
 * device and its cloud are not rebuilt). One object stands for one device, made with its did, MAC,
 * product name, LAN flag and data points. Asked for its status, or written to, it reports all its
 * data points to its listener on the main looper, as a device does after a change.
 */
package com.gizwits.gizwifisdk.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;
import com.xtremeprog.xpgconnect.XPGWifiBinary;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GizWifiDevice implements Parcelable {
	/** The live devices by did, so that a device passed in an intent comes back as itself. */
	private static final Map<String, GizWifiDevice> DEVICES = new ConcurrentHashMap<>();

	private final String did;
	private final String macAddress;
	private final String productName;
	private final boolean lan;
	private final ConcurrentHashMap<String, Object> dataPoints;
	private String remark = "";
	private GizWifiDeviceListener listener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** The device keeps the given map as its data points and stores written values in it. */
	public GizWifiDevice(String did, String macAddress, String productName, boolean lan,
			ConcurrentHashMap<String, Object> dataPoints) {
		this.did = did;
		this.macAddress = macAddress;
		this.productName = productName;
		this.lan = lan;
		this.dataPoints = dataPoints;
		DEVICES.put(did, this);
	}

	public String getDid() {
		return did;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getProductName() {
		return productName;
	}

	public String getRemark() {
		return remark;
	}

	public boolean isLAN() {
		return lan;
	}

	public void setListener(GizWifiDeviceListener listener) {
		this.listener = listener;
	}

	/** Nothing to subscribe to: the stand-in reports to its listener directly. */
	public void setSubscribe(boolean subscribed) {
	}

	public void getDeviceStatus() {
		report();
	}

	/** A String written to a binary data point is its XPGWifiBinary encoding. */
	public void write(String key, Object value) {
		if (value instanceof String && dataPoints.get(key) instanceof byte[]) {
			value = XPGWifiBinary.decode((String) value);
		}
		dataPoints.put(key, value);
		report();
	}

	public void setCustomInfo(String remark, String alias) {
		this.remark = remark;
		mainHandler.post(() -> {
			if (listener != null) {
				listener.didSetCustomInfo(this, GizWifiErrorCode.GIZ_SDK_SUCCESS);
			}
		});
	}

	private void report() {
		final ConcurrentHashMap<String, Object> data = new ConcurrentHashMap<>(dataPoints);
		mainHandler.post(() -> {
			if (listener != null) {
				listener.didReceiveData(this, data);
			}
		});
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(did);
	}

	public static final Creator<GizWifiDevice> CREATOR = new Creator<GizWifiDevice>() {
		@Override
		public GizWifiDevice createFromParcel(Parcel source) {
			return DEVICES.get(source.readString());
		}

		@Override
		public GizWifiDevice[] newArray(int size) {
			return new GizWifiDevice[size];
		}
	};
}
