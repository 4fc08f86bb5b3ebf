/*
 * Shows and edits a device's alarm options: app push on or off, the arming delay and the alarm
 * delay. onResume registers the device listener, shows a progress dialog and queues status
 * requests at 0, 2, 4 and 7 seconds, plus a timeout at 10 seconds, on the handler. didReceiveData
 * copies the device's reported values into the inherited statuMap and posts UPDATE_UI, which
 * cancels the pending requests and the timeout and fills the views. Changes go to the device as
 * single writes through mCenter.cWrite, and the delay labels change only when the device reports
 * back.
 */
package com.selbenix.moudle.wm522.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gyf.barlibrary.ImmersionBar;
import com.selbenix.activity.BaseActivity;
import com.selbenix.moudle.wm7.activity.DoorBellActivity;
import com.selbenix.smarthome.R;
import com.utils.DialogUtils;
import com.utils.ToastUtils;

import java.util.concurrent.ConcurrentHashMap;

public class AlarmSettingsActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {
    private GizWifiDevice mXpgWifiDevice;
    /**
     * Picker choices run from "0" to "255"; because each entry's text equals its index, a stored
     * delay value also serves as the picker's selected index.
     */
    private String[] delayTimes;
    private TextView tv_delay_alarm,tv_delay_arm;
    private ToggleButton tb_app_push;
    private int delayArm,delayAlarm;
    private ProgressDialog pDialog;
    private Dialog delayDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_settings_wm522);

        ImmersionBar.with(this).statusBarColor(R.color.bg_wm522).fitsSystemWindows(true).init();

        // If the extra is absent, onResume skips listening and polling.
        mXpgWifiDevice = getIntent().getParcelableExtra("GizWifiDevice");
        delayTimes = new String[256];
        for (int i = 0;i<256;i++){
            delayTimes[i] = ""+i;
        }

        initViews();
    }

    private void initViews() {
        ImageView backView = (ImageView) findViewById(R.id.iv_back);
        RelativeLayout timingLayout = (RelativeLayout) findViewById(R.id.rl_timing_settings);// 定时开布防
        RelativeLayout sensorLayout = (RelativeLayout) findViewById(R.id.rl_sensor_settings);// 传感器设置
        tb_app_push = (ToggleButton) findViewById(R.id.tb_app_push);
        RelativeLayout delayArmLayout = (RelativeLayout) findViewById(R.id.rl_delay_arm);// 延时布防
        RelativeLayout delayAlarmLayout = (RelativeLayout) findViewById(R.id.rl_delay_alarm);// 延时报警
        tv_delay_arm = (TextView) findViewById(R.id.tv_delay_arm);
        tv_delay_alarm = (TextView) findViewById(R.id.tv_delay_alarm);

        backView.setOnClickListener(this);
        timingLayout.setOnClickListener(this);
        sensorLayout.setOnClickListener(this);
        delayArmLayout.setOnClickListener(this);
        delayAlarmLayout.setOnClickListener(this);
        tb_app_push.setOnCheckedChangeListener(this);

        // Shown while waiting for the first status report; UPDATE_UI or the timeout dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getResources().getString(R.string.loging));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_timing_settings:// 定时
                Intent intent = new Intent(this, TimingActivity.class);
                intent.putExtra("currentDevice", mXpgWifiDevice);
                startActivity(intent);
                break;
            case R.id.rl_sensor_settings:// 传感器
                Intent intent1 = new Intent(this, DoorBellActivity.class);
                intent1.putExtra("GizWifiDevice", mXpgWifiDevice);
                startActivity(intent1);
                break;

            case R.id.rl_delay_arm:
                delayDialog = DialogUtils.getStringPickerDialog(this, getString(R.string.yanshi_bufang_time), delayTimes, delayArm, new DialogUtils.Did() {
                    @Override
                    public void didConfirm(String s) {
                        // Sends the chosen number as the DelayArm data point; tv_delay_arm changes
                        // only after the device reports the new value.
                        mCenter.cWrite(mXpgWifiDevice,"DelayArm",Integer.parseInt(s));
                    }
                });
                delayDialog.show();
                break;

            case R.id.rl_delay_alarm:
                delayDialog = DialogUtils.getStringPickerDialog(this, getString(R.string.yanshi_baojing_time), delayTimes, delayAlarm, new DialogUtils.Did() {
                    @Override
                    public void didConfirm(String s) {
                        // Sends the chosen number as the AlarmDelay data point, with the same
                        // report-back update.
                        mCenter.cWrite(mXpgWifiDevice,"AlarmDelay",Integer.parseInt(s));
                    }
                });
                delayDialog.show();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only a user's touch writes to the device. setChecked in UPDATE_UI also fires this
        // listener, and the isPressed check stops the received value from being echoed back.
        if (!compoundButton.isPressed()){
            return;
        }

        mCenter.cWrite(mXpgWifiDevice,"APPPush",b);
    }

    private enum Handler_key {
        UPDATE_UI,
        GET_STATUE,
        GET_STATUE_TIMEOUT
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the enum ordinal, so every message sent here must use
            // Handler_key.ordinal(); any other value indexes outside the array and throws.
            Handler_key key = Handler_key.values()[msg.what];
            switch (key) {
                case UPDATE_UI:
                    DialogUtils.dismissDialog(pDialog);
                    if (statuMap != null && statuMap.size() > 0) {
                        // Data has arrived, so the remaining scheduled requests and the timeout
                        // toast are dropped.
                        handler.removeMessages(Handler_key.GET_STATUE_TIMEOUT.ordinal());
                        handler.removeMessages(Handler_key.GET_STATUE.ordinal());

                        try{
                            // A missing or non-boolean APPPush value throws here and skips the
                            // delay updates; the catch leaves the earlier values in place.
                            tb_app_push.setChecked((boolean) statuMap.get("APPPush"));
                            // String.valueOf accepts whatever boxed type the map holds; a
                            // non-numeric value throws NumberFormatException, which is caught
                            // below.
                            delayArm = Integer.parseInt(""+String.valueOf(statuMap.get("DelayArm")));
                            delayAlarm = Integer.parseInt(""+String.valueOf(statuMap.get("AlarmDelay")));

                            tv_delay_alarm.setText(""+delayAlarm);
                            tv_delay_arm.setText(""+delayArm);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    break;
                case GET_STATUE:
                    if (mXpgWifiDevice != null) {
                        // Each request asks for the device's status; the answer arrives later
                        // through didReceiveData.
                        mCenter.cGetStatus(mXpgWifiDevice);
                    }
                    break;
                case GET_STATUE_TIMEOUT:
                    DialogUtils.dismissDialog(pDialog);
                    ToastUtils.showShort(AlarmSettingsActivity.this, R.string.no_data_response);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (mXpgWifiDevice != null) {
            // 设置设备监听
            mXpgWifiDevice.setListener(deviceListener);
            DialogUtils.showDialog(this, pDialog);
            handler.sendEmptyMessage(Handler_key.GET_STATUE.ordinal());
            // Retries at 2, 4 and 7 seconds. The first UPDATE_UI with data cancels any still
            // pending; if none comes, the timeout at 10 seconds hides the dialog and shows a
            // toast.
            handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(), 2000);
            handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(), 4000);
            handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(), 7000);
            handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE_TIMEOUT.ordinal(), 10000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtils.dismissDialog(pDialog,delayDialog);
        // Clears every pending request and the timeout so none runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void didReceiveData(GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap) {
        // 数据点变化通知
        if (dataMap.isEmpty()) {
            return;
        }

        // Ignores reports from other devices, comparing DIDs without regard to case.
        if (!device.getDid().equalsIgnoreCase(mXpgWifiDevice.getDid())) {
            return;
        }

        // Replaces the stored map, so keys missing from this report don't linger.
        statuMap.clear();
        statuMap.putAll(dataMap);

        // Passes the view updates to the handler, which runs them on the thread that created the
        // activity rather than the callback's thread.
        handler.sendEmptyMessage(Handler_key.UPDATE_UI.ordinal());
    }
}
