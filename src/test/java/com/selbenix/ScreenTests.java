/*
 * Test helpers that build data-point maps and numbered devices, launch a screen with a device in
 * its intent, run the main looper and drive the latest dialog. A test typically calls
 * device(points(...), lan), then open, then enter or pick. It uses idle(seconds) to let delayed
 * handler messages fall due.
 */
package com.selbenix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.gizwits.gizwifisdk.api.GizWifiDevice;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

/** Opens screens with a stand-in device, as the app's device list hands one over. */
public final class ScreenTests {
	private static int count;

	/**
	 * Takes alternating key/value arguments. Keys must be Strings, and an odd count throws on the
	 * missing value.
	 */
	public static ConcurrentHashMap<String, Object> points(Object... keyValues) {
		ConcurrentHashMap<String, Object> points = new ConcurrentHashMap<>();
		for (int i = 0; i < keyValues.length; i += 2) {
			points.put((String) keyValues[i], keyValues[i + 1]);
		}
		return points;
	}

	public static GizWifiDevice device(ConcurrentHashMap<String, Object> points, boolean lan) {
		// The static counter keeps each device's did and name distinct within a run; for example,
		// the third device gets did3.
		count++;
		return new GizWifiDevice("did" + count, "ACCF2300000" + count, "Alarm " + count, lan, points);
	}

	public static <T extends Activity> T open(Class<T> screen, GizWifiDevice device) {
		// The device goes under both extra keys so that screens reading either key find it;
		// TimingActivity reads currentDevice.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("GizWifiDevice", device).putExtra("currentDevice", device);
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Runs the messages already due after setup, such as a first status request, without
		// advancing the clock.
		idle(0);
		return activity;
	}

	public static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	public static View row(Activity activity, int listId, int position) {
		ListView list = activity.findViewById(listId);
		// Builds the row afresh with no recycled view, so it works even before the list has laid
		// out.
		return list.getAdapter().getView(position, null, list);
	}

	public static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** Types text into the latest dialog's edit box and taps OK. */
	public static void enter(String text) {
		AlertDialog dialog = dialog();
		editText(dialog.getWindow().getDecorView()).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
	}

	/** Picks an item of the latest picker dialog and taps OK. */
	public static void pick(int item) {
		shadowOf(dialog()).clickOnItem(item);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
	}

	/**
	 * Searches depth-first and returns the first EditText in child order, or null; enter then
	 * throws when the dialog has none.
	 */
	private static EditText editText(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText found = editText(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
