/*
 * Shows the device's timed arm/disarm entries in a list after polling the device for its data
 * points. onResume registers the device listener, shows a progress dialog and queues four status
 * requests, at 0, 2, 4 and 7 seconds, plus a timeout at 10 seconds. When didReceiveData gets data
 * from this device, it copies the data into statuMap and posts UPDATE_UI. UPDATE_UI cancels the
 * pending requests and the timeout, then parses up to four entries into list for the adapter.
 */
package com.selbenix.moudle.wm522.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.activity.BaseActivity;
import com.selbenix.config.JsonKeys;
import com.selbenix.moudle.k5.adapter.TimingAdapter;
import com.selbenix.moudle.k5.entity.TimeEntity;
import com.selbenix.smarthome.R;
import com.utils.ByteUtils;
import com.utils.DialogUtils;
import com.utils.ToastUtils;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's timed arm/disarm list, from the data points AutoArm1..AutoArm4: three bytes each,
 * hour, minute and a week byte whose bits are the arm (0) / disarm (1) flag, then Sunday ..
 * Monday.
 */
public class TimingActivity extends BaseActivity {
	private GizWifiDevice mXpgWifiDevice;
	private ProgressDialog pDialog;
	private ArrayList<TimeEntity> list = new ArrayList<TimeEntity>();
	private TimingAdapter adapter;

	private enum Handler_key {
		UPDATE_UI, GET_STATUE, GET_STATUE_TIMEOUT
	}

	/**
	 * Each message's what is a Handler_key ordinal. The no-argument Handler binds to the looper of
	 * the thread that builds the activity, so UPDATE_UI work runs there whatever thread calls
	 * didReceiveData.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (Handler_key.values()[msg.what]) {
			case UPDATE_UI:
				DialogUtils.dismissDialog(pDialog);
				// Cancelling both message kinds stops further polls and the no-data toast once any
				// report has arrived.
				handler.removeMessages(Handler_key.GET_STATUE_TIMEOUT.ordinal());
				handler.removeMessages(Handler_key.GET_STATUE.ordinal());
				list.clear();
				for (int i = 1; i <= 4; i++) {
					// Missing entries are skipped, and each array needs at least three bytes. For
					// example, 08 1E 7F gives hour "08", minute "30" (0x1E) and week bits
					// "01111111".
					byte[] time = (byte[]) statuMap.get(String.format(JsonKeys.DP_AutoArm_format, i));
					if (time != null) {
						String[] ss = ByteUtils.Bytes2HexString(time).split(" ");
						list.add(new TimeEntity(ByteUtils.hex2int2(ss[0]), ByteUtils.hex2int2(ss[1]),
								ByteUtils.h2b(ss[2]), i));
					}
				}
				adapter.changeData(list);
				break;
			case GET_STATUE:
				mCenter.cGetStatus(mXpgWifiDevice);
				break;
			case GET_STATUE_TIMEOUT:
				DialogUtils.dismissDialog(pDialog);
				ToastUtils.showShort(TimingActivity.this, R.string.no_data_response);
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zone_status);
		((TextView) findViewById(R.id.tv_title)).setText(R.string.timing);
		findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mXpgWifiDevice = getIntent().getParcelableExtra("currentDevice");
		adapter = new TimingAdapter(this, list);
		((ListView) findViewById(R.id.lv_list)).setAdapter(adapter);
		pDialog = new ProgressDialog(this);
		pDialog.setMessage(getResources().getString(R.string.loging));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The listener is set before the first request so that the reply reaches didReceiveData.
		mXpgWifiDevice.setListener(deviceListener);
		DialogUtils.showDialog(this, pDialog);
		handler.sendEmptyMessage(Handler_key.GET_STATUE.ordinal());
		handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(), 2000);
		handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(), 4000);
		handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(), 7000);
		handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE_TIMEOUT.ordinal(), 10000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		DialogUtils.dismissDialog(pDialog);
		// Drops the queued requests and the timeout so that none of them fires after the screen is
		// gone.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void didReceiveData(GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap) {
		// Only non-empty reports whose did matches this device, ignoring case, replace statuMap
		// wholesale.
		if (!dataMap.isEmpty() && device.getDid().equalsIgnoreCase(mXpgWifiDevice.getDid())) {
			statuMap.clear();
			statuMap.putAll(dataMap);
			handler.sendEmptyMessage(Handler_key.UPDATE_UI.ordinal());
		}
	}
}
