package com.utils;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenUtils {

	/** Lays the screen under a translucent status bar. */
	public static void initTranslucentState(Activity activity) {
		// addFlags keeps the window's other flags; it only adds this one.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	}
}
