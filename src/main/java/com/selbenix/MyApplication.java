package com.selbenix;

import android.app.Application;
import android.content.Context;

import com.selbenix.smarthome.R;

/**
 * Holds no state; the flag is read from build resources through whatever context is passed.
 */
public class MyApplication extends Application {

	/**
	 * Whether the server region shows on the About screen; the build's setting
	 * R.bool.show_country_select.
	 */
	public static boolean isShowCountrySelect(Context context) {
		return context.getResources().getBoolean(R.bool.show_country_select);
	}
}
