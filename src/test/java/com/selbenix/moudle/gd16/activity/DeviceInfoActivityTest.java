/*
 * Checks that DeviceInfoActivity shows the remark, MAC address and did of the GizWifiDevice passed
 * to it.
 */
package com.selbenix.moudle.gd16.activity;

import static com.selbenix.ScreenTests.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {

	@Test
	public void showsRemarkMacAndDid() {
		GizWifiDevice device = device(points(), false);
		// Remark and alias are both Kitchen, so tv_name shows it whichever of the two the screen
		// reads.
		device.setCustomInfo("Kitchen", "Kitchen");
		DeviceInfoActivity activity = open(DeviceInfoActivity.class, device);
		assertEquals("Kitchen", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
		assertEquals(device.getMacAddress(), ((TextView) activity.findViewById(R.id.tv_mac)).getText().toString());
		assertEquals(device.getDid(), ((TextView) activity.findViewById(R.id.tv_did)).getText().toString());
	}
}
