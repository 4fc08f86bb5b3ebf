package com.utils;

import android.content.DialogInterface;

/** Called with the text a dialog confirms. */
public interface DidDialog {
	/**
	 * Receives the dialog as well, so it can act on it.
	 */
	void didConfirm(String text, DialogInterface dialog);
}
