/*
 * Feeds WXEntryActivity an Intent shaped like the WeChat SDK's own login reply and checks what it
 * broadcasts. Each answer makes the activity finish at once and send an ACTION_GET_CODE_OK
 * broadcast limited to this app's package. Its "code" extra holds the auth code on success, or the
 * numeric error code as text otherwise.
 */
package com.selbenix.k5.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	/** Plays WeChat's answer to a login request, as WeChat sends it. */
	private static Intent answer(int errCode) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = errCode;
		resp.code = "auth-code";
		Bundle extras = new Bundle();
		// Serialising the response into the extras lets the activity's SDK handler rebuild it as a
		// SendAuth.Resp.
		resp.toBundle(extras);
		String content = "login";
		// The checksum extra is computed from the same content, SDK version and package sent
		// beside it, so the three must match the values passed to that call.
		return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
				.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
				.putExtra("_mmessage_content", content)
				.putExtra("_mmessage_sdkVersion", 1)
				.putExtra("_mmessage_appPackage", "com.tencent.mm")
				.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))
				.putExtra("_wxapi_command_type", 1);
	}

	private static String broadcastCode(int errCode) {
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer(errCode)).create().get();
		assertTrue(activity.isFinishing());
		// The application shadow keeps every broadcast sent so far in this test, so only the last
		// one belongs to this call.
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		Intent last = sent.get(sent.size() - 1);
		assertEquals("com.selbenix.smarthome.ACTION_GET_CODE_OK", last.getAction());
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), last.getPackage());
		return last.getStringExtra("code");
	}

	@Test
	public void broadcastsTheAuthCodeOrWhyThereIsNone() {
		// ERR_AUTH_DENIED and ERR_USER_CANCEL are -4 and -2, and the activity forwards those
		// numbers as strings in place of a code.
		assertEquals("auth-code", broadcastCode(BaseResp.ErrCode.ERR_OK));
		assertEquals("-4", broadcastCode(BaseResp.ErrCode.ERR_AUTH_DENIED));
		assertEquals("-2", broadcastCode(BaseResp.ErrCode.ERR_USER_CANCEL));
	}
}
