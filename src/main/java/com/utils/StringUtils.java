/*
 * Provides a null-or-empty string check and reads the device's ANDROID_ID secure setting.
 */
package com.utils;

import android.content.Context;
import android.provider.Settings;

public class StringUtils {

	/** Null or "". */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Reads the setting through the given context's content resolver.
	 */
	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
