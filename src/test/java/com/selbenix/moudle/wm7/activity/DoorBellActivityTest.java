/*
 * Drives DoorBellActivity, a list of sensor slots, against a device whose SensorsAttr point packs
 * settings for each slot into bytes, and checks what each slot row shows and what each control
 * writes back. setUp opens a fresh activity before every test from a new map. attr() reads
 * SensorsAttr back as hex without spaces, so single-bit changes can be compared by prefix. Slot
 * rows are reached by position in the lv_remote list. QR scanning goes through CaptureActivity,
 * with its result fed back by hand.
 */
package com.selbenix.moudle.wm7.activity;

import static com.selbenix.ScreenTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selbenix.smarthome.R;
import com.utils.ByteUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ConcurrentHashMap;

import zxing.activity.CaptureActivity;

@RunWith(RobolectricTestRunner.class)
public class DoorBellActivityTest {
	private ConcurrentHashMap<String, Object> data;
	private DoorBellActivity activity;

	@Before
	public void setUp() {
		// slot 1: added, enabled, push, music 3 (not fixed); slot 2: the same with fixed music 5
		data = points("MusicIdx", 2, "SensorsAttr", ByteUtils.HexString2Bytes("E003F005000000000000000000000000"));
		activity = open(DoorBellActivity.class, device(data, false));
	}

	private View slot(int position) {
		return row(activity, R.id.lv_remote, position);
	}

	private String attr() {
		return ByteUtils.Bytes2HexString((byte[]) data.get("SensorsAttr")).replace(" ", "");
	}

	@Test
	public void showsAddedAndEmptySlots() {
		assertEquals("Sensor", ((TextView) activity.findViewById(R.id.tvTitle_name)).getText().toString());
		View added = slot(0), fixed = slot(1), empty = slot(2);
		assertEquals("Sensor 1", ((TextView) added.findViewById(R.id.tv_remoteName1)).getText().toString());
		assertEquals(R.drawable.new_icon_delete_round, shadowOf(((ImageView) added.findViewById(R.id.cb_add1)).getDrawable()).getCreatedFromResId());
		assertFalse(added.findViewById(R.id.cb_qr1).isEnabled());
		assertTrue(((ToggleButton) added.findViewById(R.id.tb_push)).isChecked());
		assertFalse(((ToggleButton) added.findViewById(R.id.tb_switch)).isChecked());
		assertEquals("Bird song", ((TextView) added.findViewById(R.id.btn_music)).getText().toString());
		assertEquals("Melody", ((TextView) fixed.findViewById(R.id.btn_music)).getText().toString());
		assertEquals(R.drawable.new_icon_add_round, shadowOf(((ImageView) empty.findViewById(R.id.cb_add1)).getDrawable()).getCreatedFromResId());
		assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_tips).getVisibility());
		assertEquals(View.GONE, empty.findViewById(R.id.ll_music).getVisibility());
	}

	@Test
	public void addDeleteTogglesAndMusicWriteTheDevice() {
		slot(2).findViewById(R.id.cb_add1).performClick();
		// Adding at an empty slot and deleting an added one each write their own one-byte point.
		assertArrayEquals(new byte[] { 7 }, (byte[]) data.get("AddSensor"));
		slot(0).findViewById(R.id.cb_add1).performClick();
		assertArrayEquals(new byte[] { 5 }, (byte[]) data.get("DelSensor"));
		slot(0).findViewById(R.id.tb_push).performClick();
		assertTrue(attr(), attr().startsWith("C003F005"));
		// The GizWifiDevice here reports each write to its listener through a post on the main
		// looper, so running the looper lets the screen get that report before the next click.
		idle(0);
		slot(0).findViewById(R.id.tb_control).performClick();
		assertTrue(attr(), attr().startsWith("8003F005"));
		idle(0);
		slot(1).findViewById(R.id.tb_switch).performClick();
		assertTrue(attr(), attr().startsWith("8003E005"));
		idle(0);
		slot(1).findViewById(R.id.btn_music).performClick();
		pick(7);
		assertTrue(attr(), attr().startsWith("8003E007"));
	}

	@Test
	public void renamesSlot() {
		slot(3).findViewById(R.id.tv_remoteName1).performClick();
		enter("Front door");
		assertEquals("Front door", ((TextView) slot(3).findViewById(R.id.tv_remoteName1)).getText().toString());
	}

	@Test
	public void scannedCodeAddsSensorAndOtherTextIsRefused() {
		slot(4).findViewById(R.id.cb_qr1).performClick();
		// The started-for-result intent is kept so receiveResult below can answer the same
		// request.
		Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
		// A result made only of hex digits is expected to be written as QCodeAdd, its bytes after
		// a one-byte prefix (09 here). "A1B2CG" contains the non-hex G and is refused with a toast
		// instead.
		shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "A1B2C3"));
		assertArrayEquals(ByteUtils.HexString2Bytes("09A1B2C3"), (byte[]) data.get("QCodeAdd"));
		assertEquals("QR code sent to the device", ShadowToast.getTextOfLatestToast());
		shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "A1B2CG"));
		assertEquals("Not a sensor QR code", ShadowToast.getTextOfLatestToast());
	}
}
