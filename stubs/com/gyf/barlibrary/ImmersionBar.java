/* Stand-in for the ImmersionBar status-bar library (not served by any registry). */
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.ViewGroup;

public class ImmersionBar {
	private final Activity activity;
	private int colorRes;
	private boolean fitsSystemWindows;

	private ImmersionBar(Activity activity) {
		this.activity = activity;
	}

	public static ImmersionBar with(Activity activity) {
		return new ImmersionBar(activity);
	}

	public ImmersionBar statusBarColor(int colorRes) {
		this.colorRes = colorRes;
		return this;
	}

	public ImmersionBar fitsSystemWindows(boolean fits) {
		this.fitsSystemWindows = fits;
		return this;
	}

	/**
	 * In this stub, init only sets the status bar colour and the content child's fitsSystemWindows
	 * flag, unlike the library, which also applies its immersive window flags.
	 */
	public void init() {
		activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
		ViewGroup content = activity.findViewById(android.R.id.content);
		content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
	}
}
