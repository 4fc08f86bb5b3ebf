/*
 * Receives WeChat SDK results for this app, reduces each login response to a code string and
 * rebroadcasts it inside the app. Both first launch and relaunch pass the intent to the SDK
 * handler, which calls back onResp. The activity then closes.
 */
package com.selbenix.k5.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录回调
 * 
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private final String TAG = "TAG_WXEntryActivity";
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps later getIntent calls consistent with the intent being
		// handled.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	// 请求回调
	@Override
	public void onReq(BaseReq req) {
		Log.e(TAG, "onReq...");
		switch (req.getType()) {
		default:
			break;
		}
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {
		// Error codes not listed below leave code as the empty string, and it is still broadcast.
		String code = "";
		Log.i(TAG, "resp.errCode=" + resp.errCode);
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			// Denial and cancellation share one case but send different codes, "-4" and "-2", so
			// the receiver can tell them apart.
			if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
				Log.e(TAG, "onResp...用户拒绝授权");// 用户拒绝授权
				code = "-4";
			} else {
				Log.e(TAG, "onResp...用户取消授权");// 用户取消
				code = "-2";
			}
			break;
		case BaseResp.ErrCode.ERR_OK:
			Log.e(TAG, "onResp...用户同意授权OK");// 用户同意
			// Only a successful result carries an authorization code, so the cast is done in this
			// case alone.
			code = ((SendAuth.Resp) resp).code;
			break;
		default:
			break;
		}

		Intent intent = new Intent("com.selbenix.smarthome.ACTION_GET_CODE_OK");
		intent.putExtra("code", code);
		// Limiting the broadcast to this package means only receivers in this app get the code.
		intent.setPackage(getPackageName());
		sendBroadcast(intent);
		finish();
	}
}
