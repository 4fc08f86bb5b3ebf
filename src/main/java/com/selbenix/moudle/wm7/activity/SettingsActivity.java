/*
 * Shows and edits the settings of one Gizwits device passed in the launching intent: its display
 * name, four-digit password, language, push mode, clock and firmware version. On resume it
 * registers the device listener, shows a progress dialog and queues several status requests plus a
 * timeout on the handler. The first non-empty status for this device arrives through
 * didReceiveData, is copied into the inherited statuMap, cancels the remaining requests and fills
 * the views. User edits are sent as writes through the inherited mCenter, while a name change goes
 * through setCustomInfo and is confirmed by didSetCustomInfo. Over LAN, a device clock more than a
 * minute off is corrected by the same code path as the reset button.
 */
package com.selbenix.moudle.wm7.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.selbenix.activity.BaseActivity;
import com.selbenix.sdk.CmdCenter;
import com.selbenix.smarthome.R;
import com.utils.ByteUtils;
import com.utils.DialogUtils;
import com.utils.DidDialog;
import com.utils.StringUtils;
import com.utils.ToastUtils;
import com.xtremeprog.xpgconnect.XPGWifiBinary;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    /** 自定义Handler_key类型 */
    private enum Handler_key {MODIFY_SUCCESS, MODIFY_FAILED, UPDATE_UI, GET_STATUE, GET_STATUE_TIMEOUT}

    private Dialog nameDialog;
    private Dialog pwdDialog;
    private Dialog languageDialog;

    private ProgressDialog pDialog;//设置中转圈

    private TextView tv_deviceName;
    private TextView tv_pwd;
    private TextView tv_language;
    private TextView tv_hostTime;
    private TextView tv_hostVersion;

    /**
     * Device language index taken from the last status, 0 for Chinese and anything else English;
     * it is also passed to the language picker.
     */
    private int language;//当前语言设置

    private ToggleButton tb_mode_change;
    private Button btn_reset;

    private GizWifiDevice mXpgWifiDevice;

    /**
     * Entry order must stay Chinese then English so positions agree with getNumFromWheel and the
     * status values.
     */
    private String[] languages;

    /** 自定义的remark */
    private String remark = "";
    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity;
     * SDK callbacks post here so views are only touched on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            Handler_key key = Handler_key.values()[msg.what];
            switch (key) {

                case UPDATE_UI:
                    DialogUtils.dismissDialog(pDialog);

                    // Only a non-empty status ends polling: removing the pending requests and the
                    // timeout here means the no-response toast never appears once data has
                    // arrived.
                    if (statuMap != null && statuMap.size() > 0) {
                        //清除所有状态获取及等待message
                        handler.removeMessages(Handler_key.GET_STATUE_TIMEOUT.ordinal());
                        handler.removeMessages(Handler_key.GET_STATUE.ordinal());
                        try {
                            // With no remark set, the product name is shown instead.
                            if (StringUtils.isEmpty(mXpgWifiDevice.getRemark())) {
                                tv_deviceName.setText(mXpgWifiDevice.getProductName());
                            } else {
                                tv_deviceName.setText(mXpgWifiDevice.getRemark());
                            }
                            String password = CmdCenter.decodeArray2String((byte[]) statuMap.get("Password"));
                            tv_pwd.setText(password);

                            // The value is turned into text before parsing so any numeric type in
                            // the map works; a non-number jumps to the catch and leaves the later
                            // views unfilled.
                            language = Integer.parseInt(statuMap.get("Language") + "");
                            if (language == 0) {
                                tv_language.setText(getString(R.string.chinese));
                            } else {
                                tv_language.setText(getString(R.string.english));
                            }

                            tb_mode_change.setChecked((Boolean) statuMap.get("ModePush"));

                            // Realtime bytes become space-separated hex tokens, one per byte;
                            // tokens 0 to 5 are year within the century, month, day, hour, minute
                            // and second, the same order btn_reset writes, and "20" is prefixed
                            // for a four-digit year.
                            String time = ByteUtils.Bytes2HexString((byte[]) statuMap.get("Realtime"));
                            String[] ss = time.split(" ");
                            String t = "";
                            t += "20";
                            t += ByteUtils.hex2int2(ss[0]) + "-";
                            t += ByteUtils.hex2int2(ss[1]) + "-";
                            t += ByteUtils.hex2int2(ss[2]) + "\n";
                            t += ByteUtils.hex2int2(ss[3]) + ":";
                            t += ByteUtils.hex2int2(ss[4]) + ":";
                            t += ByteUtils.hex2int2(ss[5]);

                            //局域网模式下，若主机内时间与当前手机时间误差大于60秒，自动校时
                            long currentTime = System.currentTimeMillis();
                            // The pattern must match the text built above, newline included; the
                            // same text is then shown on two lines.
                            long time_webcam_device = (new SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.US).parse(t)).getTime();
                            if (mXpgWifiDevice.isLAN()) {
                                // With phone time T, a device time from T minus 60000 ms to T plus
                                // 60000 ms is left alone; anything outside triggers the reset
                                // click, which writes the phone's current time.
                                if (time_webcam_device < currentTime - 60000 || time_webcam_device > currentTime + 60000) {
                                    btn_reset.performClick();
                                }
                            }
                            tv_hostTime.setText(t);

                            String verStr = CmdCenter.decodeArray2String((byte[]) statuMap.get("Version"));
                            // Version arrives as hex text and is shown by its decimal digits: "1A"
                            // gives 26 and shows V2.6, while "9" gives one digit and shows V0.9;
                            // only the first two decimal digits are used.
                            String version = Integer.parseInt(verStr, 16) + "";
                            if (version.length() == 1) {
                                tv_hostVersion.setText("V0." + version);
                            } else {
                                tv_hostVersion.setText("V" + version.charAt(0) + "." + version.charAt(1));
                            }

                        } catch (Exception e) {
                            // Any cast or parse failure is only logged, so views after the failing
                            // step keep their previous text.
                            e.printStackTrace();
                        }
                    }
                    break;

                case GET_STATUE:
                    if (mXpgWifiDevice != null) {
                        // Each queued GET_STATUE sends one status request; replies come back
                        // asynchronously through didReceiveData.
                        mCenter.cGetStatus(mXpgWifiDevice);
                    }
                    break;

                case GET_STATUE_TIMEOUT:
                // A status timeout and a failed name change both close the progress dialog and
                // show the same no-response toast.
                case MODIFY_FAILED:
                    DialogUtils.dismissDialog(pDialog);
                    ToastUtils.showShort(SettingsActivity.this, R.string.no_data_response);
                    break;

                case MODIFY_SUCCESS:
                    // remark holds the name confirmed in the dialog, set before setCustomInfo, so
                    // it is shown only once the SDK reports success.
                    tv_deviceName.setText(remark);
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_wm7);
        // When this extra is absent, onResume registers no listener and starts no polling.
        mXpgWifiDevice = getIntent().getParcelableExtra("GizWifiDevice");
        languages = new String[]{
                getString(R.string.chinese),
                getString(R.string.english),
        };
        initViews();
    }

    private void initViews() {

        ImageView iv_back;
        RelativeLayout rl_device_name;
        RelativeLayout rl_device_pwd;
        RelativeLayout rl_language;

        iv_back = (ImageView) findViewById(R.id.iv_back);
        rl_device_name = (RelativeLayout) findViewById(R.id.rl_device_name);
        rl_device_pwd = (RelativeLayout) findViewById(R.id.rl_device_pwd);
        rl_language = (RelativeLayout) findViewById(R.id.rl_language);

        btn_reset = (Button) findViewById(R.id.btn_reset);

        tv_deviceName = (TextView) findViewById(R.id.tv_deviceName);
        tv_pwd = (TextView) findViewById(R.id.tv_pwd);
        tv_language = (TextView) findViewById(R.id.tv_language);
        tv_hostTime = (TextView) findViewById(R.id.tv_hostTime);
        tv_hostVersion = (TextView) findViewById(R.id.tv_hostVersion);

        tb_mode_change = (ToggleButton) findViewById(R.id.tb_mode_change);

        iv_back.setOnClickListener(this);
        rl_device_name.setOnClickListener(this);
        rl_device_pwd.setOnClickListener(this);
        rl_language.setOnClickListener(this);

        btn_reset.setOnClickListener(this);

        tb_mode_change.setOnClickListener(this);

        // Created once and reused; shown in onResume and dismissed on data, timeout or destroy.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getResources().getString(R.string.loging));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_device_name:
                nameDialog = DialogUtils.getStringDialog(this, getString(R.string.ple_device_name),
                        getString(R.string.device_name), tv_deviceName.getText().toString(), new DidDialog() {
                            @Override
                            public void didConfirm(String name, DialogInterface dialog) {
                                remark = name;

                                // The same text is passed as both custom values; the outcome
                                // returns through didSetCustomInfo.
                                mXpgWifiDevice.setCustomInfo(name, name);
                            }
                        });
                nameDialog.show();
                break;
            case R.id.rl_device_pwd:
                pwdDialog = DialogUtils.getEditDialog(this, getString(R.string.ple_device_pawd), new DidDialog() {
                    @Override
                    public void didConfirm(String pwd, DialogInterface dialog) {
                        // Exactly four characters are required; the text is then converted by
                        // HexString2Bytes and encoded with XPGWifiBinary before being written as
                        // Password.
                        if (pwd.length() != 4) {
                            Toast.makeText(SettingsActivity.this, getResources().getString(R.string.pwd_nums), Toast.LENGTH_SHORT).show();
                        } else {
                            String cmd = XPGWifiBinary.encode(ByteUtils.HexString2Bytes(pwd));
                            mCenter.cWrite(mXpgWifiDevice, "Password", cmd);

                            // The entered password is also stored locally, keyed by the device id.
                            setmanager.setDevicePwd(mXpgWifiDevice.getDid(), pwd);
                        }
                    }
                }, 4);
                pwdDialog.show();
                break;
            case R.id.rl_language:
                languageDialog = DialogUtils.getStringPickerDialog(this, getString(R.string.language),
                        languages, language, new DialogUtils.Did() {
                            @Override
                            public void didConfirm(String select) {
                                // The picker returns the label; getNumFromWheel turns it back into
                                // 0 or 1.
                                mCenter.cWrite(mXpgWifiDevice, "Language", getNumFromWheel(select));
                            }
                        });
                languageDialog.show();
                break;

            case R.id.btn_reset:
                // "yyyyMMddHHmmss" gives 14 characters; dropping the first two leaves 12, that is
                // six two-digit decimal fields (year in century, month, day, hour, minute,
                // second). Each is parsed as decimal, converted to hex text by int2HaxString, and
                // the joined text becomes the bytes written to Realtime.
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                String time = df.format(new Date());
                time = time.substring(2, time.length());
                String result = "";
                for (int i = 0; i < time.length() / 2; i++) {
                    int start = i * 2;
                    int end = start + 2;
                    result += ByteUtils.int2HaxString(Integer.parseInt(time.substring(start, end)));
                }
                byte[] bytes = ByteUtils.HexString2Bytes(result);
                mCenter.cWrite(mXpgWifiDevice, "Realtime", bytes);
                break;
            case R.id.tb_mode_change:
                // The toggle has already flipped when onClick runs, so isChecked() is the new
                // state to send.
                mCenter.cWrite(mXpgWifiDevice, "ModePush", tb_mode_change.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mXpgWifiDevice != null) {
            mXpgWifiDevice.setListener(deviceListener);
            // One request goes out at once and more after 2, 4 and 7 seconds; if no status has
            // arrived by 10 seconds, the timeout message dismisses the dialog with a toast.
            DialogUtils.showDialog(this, pDialog);
            handler.sendEmptyMessage(Handler_key.GET_STATUE.ordinal());
            handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(), 2000);
            handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(), 4000);
            handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE.ordinal(), 7000);
            handler.sendEmptyMessageDelayed(Handler_key.GET_STATUE_TIMEOUT.ordinal(), 10000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtils.dismissDialog(pDialog, nameDialog, pwdDialog, languageDialog);
        // Clearing every pending message keeps delayed status requests and the timeout from
        // running after the views are gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void didReceiveData(GizWifiDevice device,
                                  ConcurrentHashMap<String, Object> dataMap) {

        // Empty maps and data from other devices are ignored; statuMap's earlier content is
        // replaced, and UPDATE_UI is posted so the views change on the handler's thread.
        if (!dataMap.isEmpty() && device.getDid().equalsIgnoreCase(mXpgWifiDevice.getDid())) {
            statuMap.clear();
            statuMap.putAll(dataMap);
            handler.sendEmptyMessage(Handler_key.UPDATE_UI.ordinal());
        } else {
            return;
        }
    }

    @Override
    public void didSetCustomInfo(GizWifiDevice device, GizWifiErrorCode result) {
        // The result is forwarded through the handler so the name view changes on its thread.
        if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
            Message.obtain(handler, Handler_key.MODIFY_SUCCESS.ordinal()).sendToTarget();
        } else {
            Message.obtain(handler, Handler_key.MODIFY_FAILED.ordinal()).sendToTarget();
        }
    }

    /**
     * Any label other than the Chinese one maps to 1, mirroring how UPDATE_UI treats every nonzero
     * language as English.
     */
    private int getNumFromWheel(String language) {
        if (language.equals(getString(R.string.chinese))) {
            return 0;
        } else {
            return 1;
        }
    }
}
