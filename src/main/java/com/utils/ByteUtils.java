package com.utils;

import java.util.Locale;

/**
 * Hex, binary and byte conversions; hex is upper case throughout.
 */
public class ByteUtils {

	/** "E003" gives {0xE0, 0x03}. */
	public static byte[] HexString2Bytes(String hex) {
		// An odd trailing character is ignored, so "E00" gives {0xE0}. Bytes above 7F come out
		// negative.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return bytes;
	}

	/** The bytes space-separated, e.g. "18 05 06". */
	public static String Bytes2HexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			if (sb.length() > 0) {
				sb.append(' ');
			}
			// Masking turns a negative byte into 0..255, so -32 prints "E0" rather than
			// sign-extended digits.
			sb.append(int2HaxString(b & 0xFF));
		}
		return sb.toString();
	}

	/** The hex value in decimal with at least two digits: "0D" gives "13", "05" gives "05". */
	public static String hex2int2(String hex) {
		// Values from 100 up take three digits, so "FF" gives "255".
		return String.format(Locale.US, "%02d", Integer.parseInt(hex, 16));
	}

	/** 5 gives "05", 26 gives "1A". */
	public static String int2HaxString(int value) {
		return String.format(Locale.US, "%02X", value);
	}

	/** Four bits a hex digit: "11100000" gives "E0". */
	public static String b2h(String bits) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bits.length(); i += 4) {
			// The length must be a multiple of four, or substring throws.
			sb.append(Integer.toHexString(Integer.parseInt(bits.substring(i, i + 4), 2)).toUpperCase());
		}
		return sb.toString();
	}

	/** "E0" gives "11100000". */
	public static String h2b(String hex) {
		return hexString2binaryString(hex);
	}

	/** Four bits a hex digit: "0103" gives "0000000100000011". */
	public static String hexString2binaryString(String hex) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < hex.length(); i++) {
			String bits = Integer.toBinaryString(Character.digit(hex.charAt(i), 16));
			// Pads each digit to four bits: "3" gives "11", written as "0011".
			sb.append("0000".substring(bits.length())).append(bits);
		}
		return sb.toString();
	}

	/** True when every character is a hex digit. */
	public static boolean isstring(String str) {
		return str.matches("[0-9A-Fa-f]*");
	}
}
