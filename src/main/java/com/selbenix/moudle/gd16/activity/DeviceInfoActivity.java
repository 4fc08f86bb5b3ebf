/*
 * Shows one device's details on a screen opened with the device passed as a Parcelable extra under
 * "GizWifiDevice". The back button only finishes the activity.
 */
package com.selbenix.moudle.gd16.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.activity.BaseActivity;
import com.selbenix.smarthome.R;
import com.utils.StringUtils;

/**
 * The device's information: its name, MAC address and did.
 */
public class DeviceInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below, or they return null.
		setContentView(R.layout.activity_device_info);
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The name shown is the device's remark, or its product name when StringUtils reports the
		// remark empty.
		GizWifiDevice device = getIntent().getParcelableExtra("GizWifiDevice");
		((TextView) findViewById(R.id.tv_name)).setText(StringUtils.isEmpty(device.getRemark())
				? device.getProductName() : device.getRemark());
		((TextView) findViewById(R.id.tv_mac)).setText(device.getMacAddress());
		((TextView) findViewById(R.id.tv_did)).setText(device.getDid());
	}
}
