/* Stand-in for the device SDK's binary data point coding: Base64 both ways. */
package com.xtremeprog.xpgconnect;

import android.util.Base64;

public class XPGWifiBinary {
	public static String encode(byte[] bytes) {
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	public static byte[] decode(String text) {
		return Base64.decode(text, Base64.NO_WRAP);
	}
}
