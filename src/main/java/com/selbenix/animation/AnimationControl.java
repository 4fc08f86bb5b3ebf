/*
 * Builds two view animations as static factories; each call constructs and returns a new
 * Animation, so one caller starting, cancelling or changing its copy leaves every other copy
 * alone.
 */
package com.selbenix.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationControl {

	/** Grows a view in from its centre. */
	public static Animation scaletAnimation() {
		// Scales from 0 to full size on both axes, pivoting at half the view's own width and
		// height, so the view grows out of its centre.
		Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(500);
		return animation;
	}

	/** A ring that spreads out and fades, over and over. */
	public static Animation stratAnimation_configWifi() {
		// Doubles the view's size about its centre while the alpha below fades it from opaque to
		// clear.
		ScaleAnimation scale = new ScaleAnimation(1f, 2f, 1f, 2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
		// Each child is set to repeat forever on its own; the set only pushes its 1500 ms duration
		// down to both of them.
		scale.setRepeatCount(Animation.INFINITE);
		alpha.setRepeatCount(Animation.INFINITE);
		// true makes both children share the set's interpolator, so the spread and the fade keep
		// the same pace.
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(scale);
		set.addAnimation(alpha);
		set.setDuration(1500);
		return set;
	}
}
