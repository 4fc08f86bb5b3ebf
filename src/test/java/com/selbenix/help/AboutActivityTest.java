/*
 * Drives AboutActivity under Robolectric. The first test checks the version and server-region
 * labels, then taps the app icon seven times, with a toast counting down the taps left, until a
 * hidden Android ID line appears. The second test stores a server setting in the "set" preferences
 * before launch and checks that the region label follows it.
 */
package com.selbenix.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.selbenix.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsVersionAndDefaultServerThenHiddenTextAfterSevenTaps() {
		AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
		assertEquals("V2.21.200504", ((TextView) activity.findViewById(R.id.ver_tb)).getText().toString());
		assertEquals("China", ((TextView) activity.findViewById(R.id.tv_service)).getText().toString());
		View icon = activity.findViewById(R.id.apphelp_tb_icon);
		// After five taps the toast says two more are needed, the sixth says one more, and the
		// seventh reveals the hidden TextView.
		for (int i = 0; i < 5; i++) icon.performClick();
		assertEquals("Click the icon twice to see the hidden message", ShadowToast.getTextOfLatestToast());
		icon.performClick();
		assertEquals("Click the icon again to see the hidden message", ShadowToast.getTextOfLatestToast());
		TextView hidden = activity.findViewById(R.id.tv_android_id);
		assertEquals(View.GONE, hidden.getVisibility());
		icon.performClick();
		assertEquals(View.VISIBLE, hidden.getVisibility());
		assertTrue(hidden.getText().toString().startsWith("Android ID : "));
	}

	@Test
	public void showsTheStoredServersRegion() {
		// commit writes synchronously, so the value is stored before setupActivity runs onCreate.
		RuntimeEnvironment.getApplication().getSharedPreferences("set", 0).edit()
				.putString("service", "{\"api\":\"usapi.gizwits.com\"}").commit();
		AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
		assertEquals("USA", ((TextView) activity.findViewById(R.id.tv_service)).getText().toString());
	}
}
