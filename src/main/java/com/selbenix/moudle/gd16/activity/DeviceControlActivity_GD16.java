/*
 * Shows one device's live status and lets the user switch its valve and fan or send a test
 * command. onResume registers the listener and requests status, showing a progress dialog and
 * scheduling re-requests at 2, 4 and 7 seconds plus a timeout at 10 seconds. didReceiveData copies
 * each report into statuMap, cancels those pending messages and posts RECEIVED. The handler then
 * checks the reported password and redraws the wave view and switch icons on the main thread.
 * isStop drops reports while the screen is stopped, and onDestroy clears pending messages and
 * detaches the listener.
 */
package com.selbenix.moudle.gd16.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.selbenix.activity.BaseActivity;
import com.selbenix.animation.AnimationControl;
import com.selbenix.moudle.gd16.customView.WaveView;
import com.selbenix.sdk.CmdCenter;
import com.selbenix.smarthome.R;
import com.utils.DialogUtils;
import com.utils.DidDialog;
import com.utils.LogUtils;
import com.utils.ScreenUtils;
import com.utils.StringUtils;
import com.utils.ToastUtils;

import java.util.concurrent.ConcurrentHashMap;

public class DeviceControlActivity_GD16 extends BaseActivity implements
		View.OnClickListener {
	private ImageView ivMenu;
	private TextView tvTitle_name;
	private ImageView tv_bianji;

	private CheckBox cb_valve;
	private CheckBox cb_fan;

	private WaveView waveView;

	private GizWifiDevice mXpgWifiDevice;

	private ProgressDialog progressDialogRefreshing;
	private AlertDialog pwdDialog;
	private String mDevicePasswrod;
	private boolean isStop;

	private RelativeLayout rl_ring;
	private ImageView iv_ring1;

	/**
	 * Counts delayed status re-requests for the log only; it is never reset, so it keeps counting
	 * across resumes.
	 */
	private byte time;
	/**
	 * These hold the last reported switch states. A click writes their negation, so before any
	 * report both are false and the first click sends true.
	 */
	private boolean fanOnOff;
	private boolean valveOnOff;

	/**
	 * Messages use these ordinals as msg.what and handleMessage maps them back with
	 * values()[what], so reordering the constants changes the message codes.
	 */
	private enum handler_key {

		RECEIVED,

		GET_STATUE, GET_STATUE_TIMEOUT
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			handler_key key = handler_key.values()[msg.what];
			switch (key) {
			case RECEIVED:
				try {
					mDevicePasswrod = CmdCenter
							.decodeArray2String((byte[]) statuMap
									.get("Password"));
					// An empty password ends handling here, so neither the password check nor any
					// view update runs for that report.
					if (StringUtils.isEmpty(mDevicePasswrod)) {
						return;
					}

					checkPwd();

					// Concatenating with "" turns a missing key into the text "null" rather than a
					// null reference; parsing that text throws, and the catch below absorbs it.
					String gasDensity = statuMap.get("GasDensity") + "";
					String threshold = statuMap.get("Threshold") + "";

					updateWaveView(gasDensity, threshold);

					// The unboxing cast throws when the key is absent, which skips both icon
					// updates.
					valveOnOff = (boolean) statuMap.get("ValveSwitch");
					cb_valve.setBackgroundResource(valveOnOff ? R.drawable.icon_socket_on
							: R.drawable.icon_socket_off);
					
					fanOnOff = (boolean)statuMap.get("FanSwitch");
					cb_fan.setBackgroundResource(fanOnOff?R.drawable.icon_socket_on
							:R.drawable.icon_socket_off);

				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case GET_STATUE:
				if (mXpgWifiDevice != null) {
					LogUtils.i("TAG_DeviceControl", "延时获取数据次数"
							+ ++time);
					mCenter.cGetStatus(mXpgWifiDevice);
				}
				break;

			case GET_STATUE_TIMEOUT:
				// Reached only when no report arrived within 10 seconds, because didReceiveData
				// removes this message.
				DialogUtils.dismissDialog(progressDialogRefreshing, pwdDialog);
				ToastUtils.showShort(DeviceControlActivity_GD16.this,
						R.string.no_data_response);
				break;
			default:
				break;
			}
		}
	};



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_gd16);
		ScreenUtils.initTranslucentState(this);
		
		
		// Without this extra the device stays null and refreshMainControl does nothing.
		mXpgWifiDevice = getIntent().getParcelableExtra(
				"GizWifiDevice");
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		initView();

	}

	private void initView() {
		ivMenu = (ImageView) findViewById(R.id.ivMenu);
		tv_bianji = (ImageView) findViewById(R.id.tv_bianji);
		ivMenu.setOnClickListener(this);
		tv_bianji.setOnClickListener(this);

		tvTitle_name = (TextView) findViewById(R.id.tvTitle_name);

		cb_valve = (CheckBox) findViewById(R.id.cb_valve);
		cb_fan = (CheckBox) findViewById(R.id.cb_fan);

		progressDialogRefreshing = new ProgressDialog(this);
		progressDialogRefreshing.setMessage(getResources().getString(
				R.string.loging));

		waveView = (WaveView) findViewById(R.id.wave_view);
		waveView.setDefaultText("");

		ImageButton ib_test = (ImageButton) findViewById(R.id.ib_test);

		ib_test.setOnClickListener(this);

		cb_valve.setOnClickListener(this);
		cb_fan.setOnClickListener(this);

		 rl_ring = (RelativeLayout) findViewById(R.id.rl_ring);
		 iv_ring1 = (ImageView) findViewById(R.id.iv_wave1);
	}

	@Override
	public void onResume() {
		super.onResume();

		refreshMainControl();

	}

	
	@Override
	protected void onStart() {
		super.onStart();
		isStop=false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		isStop=true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelMyAnimation();
		DialogUtils.dismissDialog(progressDialogRefreshing, pwdDialog);
		// Drops any queued retries, the timeout and RECEIVED, so none of them run after the
		// activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		if (mXpgWifiDevice != null) {
			mXpgWifiDevice.setSubscribe(false);
			mXpgWifiDevice.setListener(null);
		}
	}

	private void refreshMainControl() {
		if (mXpgWifiDevice == null) {
			return;
		}
		// The listener is registered before the request goes out so that the reply can be
		// delivered.
		mXpgWifiDevice.setListener(deviceListener);
		mCenter.cGetStatus(mXpgWifiDevice);
		DialogUtils.dismissDialog(pwdDialog);
		DialogUtils.showDialog(this, progressDialogRefreshing);
		// Together with the immediate request above, this gives requests at 0, 2, 4 and 7 seconds
		// and a timeout at 10 seconds.
		handler.sendEmptyMessageDelayed(handler_key.GET_STATUE.ordinal(), 2000);
		handler.sendEmptyMessageDelayed(handler_key.GET_STATUE.ordinal(), 4000);
		handler.sendEmptyMessageDelayed(handler_key.GET_STATUE.ordinal(), 7000);
		handler.sendEmptyMessageDelayed(
				handler_key.GET_STATUE_TIMEOUT.ordinal(), 10000);

		// The title uses the remark when it is non-empty and falls back to the product name
		// otherwise.
		if (StringUtils.isEmpty(mXpgWifiDevice.getRemark())) {

			tvTitle_name.setText(mXpgWifiDevice.getProductName());
		} else {
			tvTitle_name.setText(mXpgWifiDevice.getRemark());
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivMenu:
			finish();
			break;
		case R.id.tv_bianji:
			Intent intent = new Intent(this, DeviceInfoActivity.class);
			intent.putExtra("GizWifiDevice", mXpgWifiDevice);
			startActivity(intent);
			break;

		case R.id.cb_valve:
			// The icon is not changed here; it only follows the next report handled by RECEIVED.
			mCenter.cWrite(mXpgWifiDevice, "ValveSwitch", !valveOnOff);
			break;
		case R.id.cb_fan:
			mCenter.cWrite(mXpgWifiDevice, "FanSwitch", !fanOnOff);
			
			break;

		case R.id.ib_test:
			mCenter.cWrite(mXpgWifiDevice, "Test", true);
			break;

		default:
			break;
		}
	}

	/**
	 * Inputs are whole-number percentages. For example, threshold "25" and density "40" give a
	 * danger level of 0.25 and a current level of 0.4.
	 */
	public void updateWaveView(String gasDensity, String threshold) {
		if (gasDensity == null || threshold == null)
			return;
		int gasDensityValue = Integer.parseInt(gasDensity);
		int thresholdValue = Integer.parseInt(threshold);
		waveView.setDangerWaterPercent(thresholdValue / 100f);
		waveView.setCurrentWaterPercent(gasDensityValue / 100f);
	}

	private void startMyAnimation() {
		rl_ring.setVisibility(View.VISIBLE);
		iv_ring1.startAnimation(AnimationControl.stratAnimation_configWifi());

	}

	private void cancelMyAnimation() {
		rl_ring.setVisibility(View.GONE);
		iv_ring1.clearAnimation();

	}

	protected void checkPwd() {
		final String did = mXpgWifiDevice.getDid();
		// Only the first four characters of the stored password are compared, and substring throws
		// if fewer than four are stored.
		final String logPwd = setmanager.getDevicePwd(did).substring(0, 4);
		LogUtils.i("TAG_Pwd", "checkPwd");
		// The dialog appears unless the reported password is "1234" or matches that stored prefix.
		// It is not rebuilt while one is already showing.
		if (!mDevicePasswrod.equals("1234") && !mDevicePasswrod.equals(logPwd)) {

			if (pwdDialog == null || !pwdDialog.isShowing()) {
				pwdDialog = DialogUtils.getCheckPwdDialog(this,
						mDevicePasswrod, new DidDialog() {

							@Override
							public void didConfirm(String pwd,
									DialogInterface didLog) {
								// Saving the entered value under this did lets the next report's
								// check pass when the values match.
								setmanager.setDevicePwd(did, pwd);

							}
						}, 4);
				DialogUtils.showDialog(this, pwdDialog);
			}

		}

	}

	@Override
	public void didReceiveData(GizWifiDevice device,
			ConcurrentHashMap<String, Object> dataMap) {
		// Reports are ignored while the activity is stopped, when they are empty, or when they
		// come from another device.
		if (isStop || dataMap.isEmpty()) return;
		if (!device.getDid().equalsIgnoreCase(mXpgWifiDevice.getDid()))
			return;

		// Clearing before putAll replaces the whole snapshot, so keys missing from the new report
		// don't linger.
		statuMap.clear();

		statuMap.putAll(dataMap);

		if (handler != null) {
			DialogUtils.dismissDialog(progressDialogRefreshing);
			// Any report cancels the remaining retries and the timeout.
			handler.removeMessages(handler_key.GET_STATUE.ordinal());
			handler.removeMessages(handler_key.GET_STATUE_TIMEOUT.ordinal());
			handler.sendEmptyMessage(handler_key.RECEIVED.ordinal());
			LogUtils.i("TAG_GD16", "主控收到数据");
		} else {
			LogUtils.i("TAG_GD16", "主控 handler = null 收到数据");
		}

	}

}
