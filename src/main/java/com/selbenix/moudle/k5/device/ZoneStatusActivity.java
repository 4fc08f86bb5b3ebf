/*
 * Shows and toggles the armed state of a device's zones. On each resume it shows a progress dialog
 * and queues status requests. Device data arriving in didReceiveData is copied into statuMap and
 * passed to the handler, which decodes SingleZoneArm into a 16-character binary string that the
 * adapter shares. Rows bind their toggles from that string, and a user tap flips one character and
 * writes the whole string back to the device as SingleZoneArm.
 */
package com.selbenix.moudle.k5.device;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.activity.BaseActivity;
import com.selbenix.sdk.CmdCenter;
import com.selbenix.smarthome.R;
import com.utils.ByteUtils;
import com.utils.DialogUtils;
import com.utils.ToastUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * @ClassName: ZoneStatusActivity
 * @Description: 区域状态 布放 撤防
 */

public class ZoneStatusActivity extends BaseActivity {
	private ProgressDialog pDialog;
	private GizWifiDevice device;
	private Activity context;
	
	/**
	 * Armed flags, one '0' or '1' per zone, with zone 1 as the last character; every zone reads as
	 * off until data arrives.
	 */
	private StringBuilder sb_zone_status = new StringBuilder("0000000000000000");
	private MyAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zone_status);
		this.context = this;
		((ImageView) findViewById(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		Intent intent = getIntent();
		if (intent == null) {
			return;
		}
		device = intent.getParcelableExtra("currentDevice");		//获取设备对象
		device.setListener(deviceListener);
		
		ListView listview = (ListView) findViewById(R.id.lv_list);
		adapter = new MyAdapter();
		listview.setAdapter(adapter);
		
		pDialog = new ProgressDialog(this);
		pDialog.setMessage(getResources().getString(R.string.loging));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Requests go out at 0, 2000, 4000 and 7000 ms (TIMES * 3 + TIMES / 2). The timeout fires
		// at 10000 ms unless a reply cancels it first.
		pDialog.show();
		handler.sendEmptyMessage(Handler_key.GET_STATUS.ordinal());
		handler.sendEmptyMessageDelayed(Handler_key.GET_STATUS.ordinal(), TIMES);
		handler.sendEmptyMessageDelayed(Handler_key.GET_STATUS.ordinal(), TIMES * 2);
		handler.sendEmptyMessageDelayed(Handler_key.GET_STATUS.ordinal(), TIMES * 3 + (TIMES >>> 1));
		handler.sendEmptyMessageDelayed(Handler_key.TIMEOUT.ordinal(), TIMES * 5);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		DialogUtils.dismissDialog(pDialog);
		// Dropping queued messages keeps pending polls and the timeout toast from running after
		// the screen is destroyed.
		handler.removeCallbacksAndMessages(null);
	}
	/*==================================================================
	 * 											SDK callback
	 * ==================================================================
	 */
	
	@Override
	public void didReceiveData(GizWifiDevice device,
			ConcurrentHashMap<String, Object> dataMap) {
		// Empty updates are ignored, so they neither clear statuMap nor cancel the timeout.
		if(dataMap.isEmpty()){
			return;
		}
		
		// 监听控制相关数据
		if (this.device.getDid().equalsIgnoreCase(device.getDid())) {
			// Only data from the device this screen was opened for is kept. The map is replaced
			// wholesale, and the UI work is handed to the handler.
			statuMap.clear();
			statuMap.putAll(dataMap);
			handler.removeMessages(Handler_key.TIMEOUT.ordinal());
			handler.sendEmptyMessage(Handler_key.RECEIVE_DATA.ordinal());
		}
	}


	class MyAdapter extends BaseAdapter{

		@Override
		public Object getItem(int position) {
			// Positions count back from the end of the string: position 0 reads index 15 and
			// position 9 reads index 6.
			return sb_zone_status.charAt(15 - position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public int getCount() {
			// There are nine single-zone rows plus one last row labelled as zones 10-99.
			return 10;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vh;
			if (convertView == null) {
				vh = new ViewHolder();
				convertView = View.inflate(context, R.layout.item_zone, null);
				vh.name = (TextView) convertView.findViewById(R.id.item_name);
				vh.onoff = (ToggleButton) convertView.findViewById(R.id.item_tb_status);
				convertView.setTag(vh);
			}else {
				vh = (ViewHolder) convertView.getTag();
			}
			
			if (position < 9) {
				vh.name.setText(setmanager.getK5ZoneName(device.getMacAddress(), position + 1));
			}else {
				vh.name.setText(String.format(context.getString(R.string.fangqu_num_str), "10-99"));
			}
			
			vh.onoff.setChecked(
					sb_zone_status.charAt(15 - position) == '1' ? true : false);
			vh.onoff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Rebinding calls setChecked on recycled toggles, which also fires this
					// listener. The isPressed test lets only a user tap change the string and send
					// a write.
					if(!buttonView.isPressed()){
						return;
					}
					// Replaces only this row's character, e.g. position 2 changes index 13. It
					// then sends all 16 flags, converted from binary to hex to bytes.
					sb_zone_status.replace(15 - position, 16 - position, isChecked ? "1" : "0");
					mCenter.cWrite(device, "SingleZoneArm", ByteUtils.HexString2Bytes(
							ByteUtils.b2h(sb_zone_status.toString())));
				}
			});
			return convertView;
		}
	}
	
	class ViewHolder{
		private TextView name;
		private ToggleButton onoff;
	}
	
	/*==================================================================
	 * 											Handler
	 * ==================================================================
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Message codes are enum ordinals, so msg.what is turned back into a key by indexing
			// values().
			Handler_key key = Handler_key.values()[msg.what];
			switch (key) {
			case GET_STATUS:
				if (device != null) {
					mCenter.cGetStatus(device); // 获取,得到SingleZoneArm的值
				}
				break;
			case RECEIVE_DATA:
				DialogUtils.dismissDialog(pDialog);
				if (statuMap == null || statuMap.size() <= 0) {
					return;
				}
				// A reply ends the polling: the remaining status requests and the timeout are
				// cancelled.
				handler.removeMessages(Handler_key.GET_STATUS.ordinal());
				handler.removeMessages(Handler_key.TIMEOUT.ordinal());
				
				try {
					String SingleZoneArm = CmdCenter.decodeArray2String((byte[]) statuMap.get("SingleZoneArm"));
					// The same builder is emptied and refilled, so the adapter reads the new
					// flags. If decoding throws, the error is printed and the list is not
					// refreshed.
					sb_zone_status.delete(0, sb_zone_status.length());
					sb_zone_status.append(ByteUtils.hexString2binaryString(SingleZoneArm));
					
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case TIMEOUT:
				DialogUtils.dismissDialog(pDialog);
				// 设置超时提示
				ToastUtils.showShort(ZoneStatusActivity.this,
						R.string.no_data_response);
				break;
			}
		}
	};

	/**
	 * Base polling interval in milliseconds; the later request and timeout delays are multiples of
	 * it.
	 */
	private final int TIMES = 2000;
	private enum Handler_key{GET_STATUS, RECEIVE_DATA, TIMEOUT};
}
