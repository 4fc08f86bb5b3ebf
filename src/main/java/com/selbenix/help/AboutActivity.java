/*
 * Shows the About screen: a fixed version label, a server-region label when country selection is
 * enabled, and an identity panel hidden behind repeated taps on the app icon. The region comes
 * from service settings stored as JSON in setmanager, or from the library default when none are
 * stored. The tap count lives in the clickTime field and persists for the life of this activity
 * instance.
 */
package com.selbenix.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sahooz.library.GizServiceBean;
import com.selbenix.MyApplication;
import com.selbenix.activity.BaseActivity;
import com.selbenix.animation.AnimationControl;
import com.selbenix.smarthome.R;
import com.utils.StringUtils;
import com.utils.ToastUtils;

public class AboutActivity extends BaseActivity {

	/**
	 * Counts icon taps up to 6 and never resets, so once it reaches 6 every later tap shows the
	 * panel again.
	 */
	private byte clickTime;
	private TextView tv_android_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		ImageView ivBack = findViewById(R.id.ivBack);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		((TextView) findViewById(R.id.ver_tb)).setText("V2.21.200504");//Todo 获取软件版本
		TextView tv_service =  findViewById(R.id.tv_service);
		if (MyApplication.isShowCountrySelect(getApplicationContext())) {
			tv_service.setVisibility(View.VISIBLE);
			String jSonDefaultCountry = setmanager.getService();
			GizServiceBean service;
			// An empty or null stored value falls back to the default country bean rather than
			// parsing JSON.
			if (TextUtils.isEmpty(jSonDefaultCountry)) {
				service = GizServiceBean.getDefaultCountry();
			} else {
				service = GizServiceBean.fromJson(jSonDefaultCountry);
			}
			// Only the API host decides the label; any host other than the two listed, including
			// an unknown one, shows China.
			if ("usapi.gizwits.com".equals(service.getApi())) {
				tv_service.setText(R.string.usa);
			} else if ("euapi.gizwits.com".equals(service.getApi())) {
				tv_service.setText(R.string.europe);
			} else {
				tv_service.setText(R.string.china);
			}
		} else {
			tv_service.setVisibility(View.GONE);
		}

		ImageView ivIcon = findViewById(R.id.apphelp_tb_icon);
		tv_android_id = (TextView) findViewById(R.id.tv_android_id);
		ivIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(clickTime < 6){
					clickTime++;
					// True only when clickTime is 5 or 6, so the hint shows on the fifth and sixth
					// taps: two taps remain after the fifth, one after the sixth.
					if(6-clickTime<2){
						ToastUtils.showShort(AboutActivity.this, "Click the icon "+(6-clickTime==1?"twice":"again")+" to see the hidden message");
					}
				} else if(clickTime == 6){
					String androidId = StringUtils.getAndroidId(AboutActivity.this);
					String cid = setmanager.getJPushCID();
					String cidStr = "";
					// With no push ID the second line stays empty, so the text ends with a bare
					// newline.
					if(!StringUtils.isEmpty(cid)){
						cidStr = "Push ID : "+cid;
					}
					tv_android_id.setText("Android ID : "+androidId+"\n"+cidStr);
					tv_android_id.setVisibility(View.VISIBLE);
					tv_android_id.startAnimation(AnimationControl.scaletAnimation());
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// tv_android_id is assigned in onCreate, so clearing it here stops a reveal animation
		// still running when the screen closes.
		tv_android_id.clearAnimation();
	}

}
