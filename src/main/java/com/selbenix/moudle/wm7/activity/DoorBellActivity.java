/*
 * Shows the eight doorbell slots of one gateway device and lets the user add, delete, rename and
 * configure them. onResume polls the device for status, didReceiveData copies each reply into
 * statuMap and posts UPDATE_UI, and the handler refills the doorbell buffer from SensorsAttr,
 * which decodeRemote splits into one RemoteEntity per slot for RemoteAdapter to draw. Row controls
 * edit that slot's four characters in doorbell and write the whole buffer back as SensorsAttr, or
 * send AddSensor, DelSensor or QCodeAdd commands. Toggles and add/delete change the rows only
 * after the device reports new status.
 */
package com.selbenix.moudle.wm7.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.activity.BaseActivity;
import com.selbenix.moudle.wm7.entity.RemoteEntity;
import com.selbenix.sdk.CmdCenter;
import com.selbenix.smarthome.R;
import com.utils.ByteUtils;
import com.utils.DialogUtils;
import com.utils.DidDialog;
import com.utils.ToastUtils;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import zxing.activity.CaptureActivity;

/**
 * 门铃界面
 * 
 */
public class DoorBellActivity extends BaseActivity implements OnClickListener {
	private RemoteAdapter adapter;
	/**
	 * Rebuilt by decodeRemote with exactly eight entries, one per slot in key order; RemoteAdapter
	 * reads it by position.
	 */
	private ArrayList<RemoteEntity> list = new ArrayList<RemoteEntity>();
	/** 接收网关设备 */
	private GizWifiDevice mXpgWifiDevice;
	/** 进度条 */
	private ProgressDialog pDialog;
	/**
	 * Working copy of the device's slot attributes, four characters per slot: two status
	 * characters then two hex digits of music index. It starts as all zeros so the list can be
	 * built before any reply arrives, and click handlers edit it in place before writing it back.
	 */
	private StringBuilder doorbell = new StringBuilder(
			"00000000000000000000000000000000");
	/** 门铃音乐索引 */
	private int musicId;
	private Dialog nameDialog;

	/**
	 * The handler sends ordinal() as Message.what and decodes it with values()[what], so any what
	 * outside this enum would throw.
	 */
	private enum Handler_key {
		/** 更新UI */
		UPDATE_UI,
		/** 向设备请求状态 */
		GET_STATUE,
		/** 获取状态超时 */
		GET_STATUE_TIMEOUT,
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			Handler_key key = Handler_key.values()[msg.what];
			switch (key) {
			case UPDATE_UI:
				DialogUtils.dismissDialog(pDialog);
				// An empty status map means no data yet: the progress dialog is closed but pending
				// polls and the timeout stay queued.
				if (statuMap != null && statuMap.size() > 0) {
					// A real reply cancels the remaining scheduled polls and the timeout toast.
					handler.removeMessages(Handler_key.GET_STATUE_TIMEOUT
							.ordinal());
					handler.removeMessages(Handler_key.GET_STATUE.ordinal());
					try {
						// Concatenating with "" turns whatever object the map holds into text
						// before parsing; a missing key gives "null" and throws
						// NumberFormatException, which the catch below swallows, leaving the
						// previous list on screen.
						musicId = Integer
								.parseInt(statuMap.get("MusicIdx") + "");
						// Replaces the whole buffer with the device's latest SensorsAttr,
						// discarding any local edits the device has not echoed back.
						doorbell.delete(0, doorbell.length());
						doorbell.append(CmdCenter
								.decodeArray2String((byte[]) statuMap
										.get("SensorsAttr")));
						decodeRemote(doorbell);
						adapter.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			// Each poll only asks the device for status; the answer arrives later through
			// didReceiveData.
			case GET_STATUE:
				if (mXpgWifiDevice != null) {
					mCenter.cGetStatus(mXpgWifiDevice);
				}
				break;
			// Reached only if no non-empty reply cancelled it within 10 seconds of onResume.
			case GET_STATUE_TIMEOUT:
				DialogUtils.dismissDialog(pDialog);
				ToastUtils.showShort(DoorBellActivity.this,
						R.string.no_data_response);
				break;
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remore_w1);
		// The target device comes from the launching intent; onResume skips listener registration
		// and polling when it is null.
		mXpgWifiDevice = getIntent().getParcelableExtra("GizWifiDevice");
		initViews();
	}

	private void initViews() {
		((TextView) findViewById(R.id.tvTitle_name))
				.setText(getString(R.string.sensor));
		((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
		ListView lv_remote = (ListView) findViewById(R.id.lv_remote);
		// Filling list before setting the adapter matters: getView calls list.get for positions 0
		// to 7, which would fail on an empty list.
		decodeRemote(doorbell);
		adapter = new RemoteAdapter();
		lv_remote.setAdapter(adapter);
		pDialog = new ProgressDialog(this);
		pDialog.setMessage(getResources().getString(R.string.loging));
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			this.finish();
			break;
		default:
			break;
		}
	}

	public void onResume() {
		super.onResume();
		if (mXpgWifiDevice != null) {
			// Registers this screen for device callbacks, then queues status requests at 0, 2, 4
			// and 7 seconds and a timeout at 10 seconds; the first non-empty reply cancels the
			// rest.
			mXpgWifiDevice.setListener(deviceListener);
			DialogUtils.showDialog(this, pDialog);
			handler.sendEmptyMessage(Handler_key.GET_STATUE.ordinal());
			handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(),
					2000);
			handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(),
					4000);
			handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(),
					7000);
			handler.sendEmptyMessageDelayed(
					Handler_key.GET_STATUE_TIMEOUT.ordinal(), 10000);
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		DialogUtils.dismissDialog(pDialog, nameDialog, pickerDialog);
		// Clearing the queue stops delayed polls and the timeout from running after the screen is
		// gone.
		handler.removeCallbacksAndMessages(null);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void didReceiveData(GizWifiDevice device,
			ConcurrentHashMap<String, Object> dataMap) {
		// Replies from other devices and empty maps are ignored; mXpgWifiDevice must be non-null
		// here for the getDid comparison.
		if (!dataMap.isEmpty()
				&& device.getDid().equalsIgnoreCase(mXpgWifiDevice.getDid())) {
			// statuMap is cleared before filling so only the latest reply's keys remain, and UI
			// work is handed to the handler rather than done in this callback.
			statuMap.clear();
			statuMap.putAll(dataMap);
			handler.sendEmptyMessage(Handler_key.UPDATE_UI.ordinal());
		}
	}

	/**
	 * 解译门铃属性
	 * 
	 * @param doorbell 门铃属性字符串
	 */
	private void decodeRemote(StringBuilder doorbell) {
		// Slot i reads characters i*4 to i*4+4; for example slot 2 holding C105 gives status C1
		// and music index parseInt("05", 16) = 5.
		list.clear();
		for (int i = 0; i < 8; i++) {
			final String attr = doorbell.substring(i * 4, (i + 1) * 4);
			String m_status = attr.substring(0, 2); // 状态
			// The first four characters of the converted status are read as added, enabled, push
			// and fixed-alarm flags, each true only for '1'.
			m_status = ByteUtils.h2b(m_status);
			boolean isAdded = false;
			if (m_status.charAt(0) == '1') { // 是否添加
				isAdded = true;
			}
			boolean isEnable = false;
			if (m_status.charAt(1) == '1') { // 是否开启
				isEnable = true;
			}
			boolean isPush = false;
			if (m_status.charAt(2) == '1') { // 是否开启推送
				isPush = true;
			}
			boolean isFixMusic = false;
			if (m_status.charAt(3) == '1') { // 是否开启固定报警
				isFixMusic = true;
			}
			int musicIndex = Integer.parseInt(attr.substring(2, 4), 16); // 音乐索引
			RemoteEntity entity = new RemoteEntity();
			entity.setAdded(isAdded);
			entity.setEnable(isEnable);
			entity.setPush(isPush);
			entity.setFixMusic(isFixMusic);
			entity.setMusicIndex(musicIndex);
			// The key records the slot number so click handlers can locate this slot's four
			// characters in doorbell at key*4.
			entity.setKey(i);
			list.add(entity);
		}
	}

	/**
	 * 通过音乐索引获取音乐名称
	 * 
	 * @param idx
	 * @return
	 */
	private String getMusicFromPos(int idx) {
		// Throws ArrayIndexOutOfBoundsException if the index lies beyond the music_list array.
		return getResources().getStringArray(R.array.music_list)[idx];
	}

	/**
	 * 门铃列表适配器
	 * 
	 * 
	 */
	class RemoteAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Fixed at eight to match the eight slots decodeRemote always builds.
			return 8;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Every listener below captures this entity, so each click works from the flags as
			// decoded at the last refresh, not from the toggle's current checked state.
			final RemoteEntity remoteEntity = list.get(position);
			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(DoorBellActivity.this,
						R.layout.item_bell, null);
				holder = new ViewHolder();
				holder.cb_add1 = (ImageView) convertView
						.findViewById(R.id.cb_add1);
				holder.tv_remoteName1 = (TextView) convertView
						.findViewById(R.id.tv_remoteName1);
				holder.tv_tips = (TextView) convertView
						.findViewById(R.id.tv_tips);
				holder.cb_qr1 = (ImageView) convertView
						.findViewById(R.id.cb_qr1);
				holder.ll_push = (LinearLayout) convertView
						.findViewById(R.id.ll_push);
				holder.ll_music = (LinearLayout) convertView
						.findViewById(R.id.ll_music);
				holder.tb_push = (ToggleButton) convertView
						.findViewById(R.id.tb_push);
				holder.tb_control = (ToggleButton) convertView
						.findViewById(R.id.tb_control);
				holder.tb_switch = (ToggleButton) convertView
						.findViewById(R.id.tb_switch);
				holder.btn_music = (Button) convertView
						.findViewById(R.id.btn_music);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Names are looked up by device MAC and 1-based slot number.
			holder.tv_remoteName1.setText(setmanager.getWM7DoorbellName(
					mXpgWifiDevice.getMacAddress(), position + 1));
			if (remoteEntity.isAdded()) {// 已添加
				holder.cb_add1.setImageResource(R.drawable.new_icon_delete_round);
				holder.cb_qr1
						.setImageResource(R.drawable.new_icon_qrcode_disable);
				holder.cb_qr1.setEnabled(false);
				holder.ll_push.setVisibility(View.VISIBLE);
				holder.ll_music.setVisibility(View.VISIBLE);
				holder.tv_tips.setVisibility(View.GONE);
				holder.tb_push.setChecked(remoteEntity.isPush());
				holder.tb_control.setChecked(remoteEntity.isEnable());
				// A slot with fixed alarm shows and lets the user pick its own music index;
				// otherwise the button is disabled and shows the device-wide musicId read from
				// MusicIdx.
				holder.btn_music.setText(getMusicFromPos(remoteEntity
						.isFixMusic() ? remoteEntity.getMusicIndex() : musicId));
				holder.btn_music.setBackgroundColor(getResources().getColor(
						remoteEntity.isFixMusic() ? R.color.new_style_w1
								: R.color.button_gray));
				holder.tb_switch.setChecked(remoteEntity.isFixMusic());
				holder.btn_music.setEnabled(remoteEntity.isFixMusic());
			} else { // 未添加
				holder.cb_add1.setImageResource(R.drawable.new_icon_add_round);
				holder.cb_qr1.setImageResource(R.drawable.new_icon_qrcode);
				holder.cb_qr1.setEnabled(true);
				holder.ll_push.setVisibility(View.INVISIBLE);
				holder.tv_tips.setVisibility(View.VISIBLE);
				holder.ll_music.setVisibility(View.GONE);
			}

			// Add or delete follows the last reported state; the slot is sent as position + 5, so
			// row 0 sends 5 and row 7 sends 12, hex-encoded by ByteUtils.int2HaxString.
			holder.cb_add1.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					if (remoteEntity.isAdded()) {
						mCenter.cWrite(mXpgWifiDevice, "DelSensor",
								ByteUtils.HexString2Bytes(ByteUtils
										.int2HaxString(position + 5)));
					} else {
						mCenter.cWrite(mXpgWifiDevice, "AddSensor",
								ByteUtils.HexString2Bytes(ByteUtils
										.int2HaxString(position + 5)));
					}
				}
			});

			holder.cb_qr1.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					// Remembers the row so onActivityResult knows which slot the scanned code is
					// for.
					index = position;
					Intent intent = new Intent(DoorBellActivity.this,
							CaptureActivity.class);
					startActivityForResult(intent, 100);
				}
			});

			holder.tv_remoteName1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					nameDialog = DialogUtils.getStringDialog(
							DoorBellActivity.this,
							getString(R.string.ple_sensor_name),
							getString(R.string.sensor_name),
							((TextView) v).getText().toString(),
							new DidDialog() {
								public void didConfirm(String str,
										DialogInterface dialog) {
									// The new name is saved and the list redrawn at once, without
									// any device round trip.
									setmanager.setWM7DoorbellName(
											mXpgWifiDevice.getMacAddress(),
											position + 1, str);
									adapter.notifyDataSetChanged();
								}
							});
					nameDialog.show();
				}
			});
			holder.tb_switch.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Each toggle rebuilds this slot's status as added, enabled, push, fixed-alarm
					// followed by 0000, with only its own flag inverted; here fixed alarm is
					// flipped. For example an added, enabled slot without push or fixed alarm
					// yields 11010000.
					String status = (remoteEntity.isFixMusic() ? "0" : "1")
							+ "0000";
					status = (remoteEntity.isPush() ? "1" : "0") + status;
					status = (remoteEntity.isEnable() ? "1" : "0") + status;
					status = (remoteEntity.isAdded() ? "1" : "0") + status;
					// The status goes through ByteUtils.b2h, is followed by the unchanged music
					// index, replaces this slot's four characters, and the whole eight-slot buffer
					// is written as SensorsAttr.
					final String m_str_out_sensor = ByteUtils.b2h(status)
							+ ByteUtils.int2HaxString(remoteEntity
									.getMusicIndex());
					doorbell.replace(remoteEntity.getKey() * 4,
							remoteEntity.getKey() * 4 + 4, m_str_out_sensor);
					mCenter.cWrite(mXpgWifiDevice, "SensorsAttr",
							ByteUtils.HexString2Bytes(doorbell.toString()));
				}
			});
			holder.tb_push.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Same layout as the fixed-alarm handler, but only the push flag is inverted.
					String status = (remoteEntity.isFixMusic() ? "1" : "0")
							+ "0000";
					status = (remoteEntity.isPush() ? "0" : "1") + status;
					status = (remoteEntity.isEnable() ? "1" : "0") + status;
					status = (remoteEntity.isAdded() ? "1" : "0") + status;
					final String m_str_out_sensor = ByteUtils.b2h(status)
							+ ByteUtils.int2HaxString(remoteEntity
									.getMusicIndex());
					doorbell.replace(remoteEntity.getKey() * 4,
							remoteEntity.getKey() * 4 + 4, m_str_out_sensor);
					mCenter.cWrite(mXpgWifiDevice, "SensorsAttr",
							ByteUtils.HexString2Bytes(doorbell.toString()));
				}
			});
			holder.tb_control.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Same layout again with only the enabled flag inverted.
					String status = (remoteEntity.isFixMusic() ? "1" : "0")
							+ "0000";
					status = (remoteEntity.isPush() ? "1" : "0") + status;
					status = (remoteEntity.isEnable() ? "0" : "1") + status;
					status = (remoteEntity.isAdded() ? "1" : "0") + status;
					final String m_str_out_sensor = ByteUtils.b2h(status)
							+ ByteUtils.int2HaxString(remoteEntity
									.getMusicIndex());
					doorbell.replace(remoteEntity.getKey() * 4,
							remoteEntity.getKey() * 4 + 4, m_str_out_sensor);
					mCenter.cWrite(mXpgWifiDevice, "SensorsAttr",
							ByteUtils.HexString2Bytes(doorbell.toString()));
				}
			});
			holder.btn_music.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					pickerDialog = DialogUtils.getStringPickerDialog(
							DoorBellActivity.this,
							getString(R.string.music_list), getResources()
									.getStringArray(R.array.music_list),
							remoteEntity.getMusicIndex(), new DialogUtils.Did() {
								public void didConfirm(String str) {
									// Keeps all four flags as last reported and writes the picked
									// tune's position in music_list as the new music index.
									String status = (remoteEntity.isFixMusic() ? "1"
											: "0") + "0000";
									status = (remoteEntity.isPush() ? "1" : "0")
											+ status;
									status = (remoteEntity.isEnable() ? "1"
											: "0")
											+ status;
									status = (remoteEntity.isAdded() ? "1" : "0")
											+ status;
									final String m_str_out_sensor = ByteUtils
											.b2h(status)
											+ ByteUtils
													.int2HaxString(getPusicPosFromName(str));
									doorbell.replace(remoteEntity.getKey() * 4,
											remoteEntity.getKey() * 4 + 4,
											m_str_out_sensor);
									mCenter.cWrite(
											mXpgWifiDevice,
											"SensorsAttr",
											ByteUtils
													.HexString2Bytes(doorbell
															.toString()));
								}
							});
					pickerDialog.show();
				}
			});
			return convertView;
		}

	}

	/**
	 * Caches each row's views in the row's tag so recycled rows skip the findViewById lookups.
	 */
	class ViewHolder {
		private ImageView cb_add1;
		private TextView tv_remoteName1;
		private TextView tv_tips;
		private ImageView cb_qr1;
		private LinearLayout ll_push;
		private LinearLayout ll_music;
		private ToggleButton tb_push;
		private ToggleButton tb_control;
		private ToggleButton tb_switch;
		private Button btn_music;
	}

	/** 扫码添加的门铃位置 */
	private int index;
	/** 音乐选择对话框 */
	private Dialog pickerDialog;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				// Accepts only a six-character scan that passes ByteUtils.isstring; the command is
				// the slot as index + 5 in hex followed by the scanned text, converted together to
				// bytes.
				if (scanResult.length() == 6 && ByteUtils.isstring(scanResult)) {
					byte[] sendCmd = ByteUtils
							.HexString2Bytes(ByteUtils
									.int2HaxString(index + 5) + scanResult);
					mCenter.cWrite(mXpgWifiDevice, "QCodeAdd", sendCmd);
					// Success is reported as soon as the command is sent; it does not wait for any
					// device answer.
					Toast.makeText(
							this,
							getResources()
									.getString(R.string.code_success),
							Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(
							this,
							getResources().getString(R.string.code_error),
							Toast.LENGTH_LONG).show();
				}
				break;
			}
		}
	}

	/**
	 * 通过音频名称获取音频位置
	 * 
	 * @param name
	 * @return
	 */
	private int getPusicPosFromName(String name) {
		// Linear search by exact text; an unmatched name falls back to index 0, the first tune.
		String[] list = getResources().getStringArray(R.array.music_list);
		for (int i = 0; i < list.length; i++) {
			if (name.equals(list[i])) {
				return i;
			}
		}
		return 0;
	}

}
