package com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.EditText;

import com.selbenix.smarthome.R;

public class DialogUtils {

	/** Called with the item a picker confirms. */
	public interface Did {
		void didConfirm(String text);
	}

	/** Shows the dialog unless the activity is finishing or it already shows. */
	public static void showDialog(Activity activity, Dialog dialog) {
		if (dialog != null && !activity.isFinishing() && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public static void dismissDialog(Dialog... dialogs) {
		// Null and hidden dialogs are skipped, and calling with no arguments does nothing.
		for (Dialog dialog : dialogs) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	/** An edit box holding text; OK hands the entry on. */
	public static Dialog getStringDialog(Context context, String hint, String title, String text,
			DidDialog did) {
		EditText editText = new EditText(context);
		editText.setHint(hint);
		editText.setText(text);
		return getEditTextDialog(context, title, editText, did);
	}

	/** An empty edit box of at most maxLength characters; OK hands the entry on. */
	public static Dialog getEditDialog(Context context, String title, DidDialog did, int maxLength) {
		return getEditTextDialog(context, title, maxLengthEditText(context, maxLength), did);
	}

	private static Dialog getEditTextDialog(Context context, String title, final EditText editText,
			final DidDialog did) {
		return new AlertDialog.Builder(context).setTitle(title).setView(editText)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// OK hands on the text and the dialog; AlertDialog closes itself after the
						// positive button.
						did.didConfirm(editText.getText().toString(), dialog);
					}
				}).setNegativeButton(android.R.string.cancel, null).create();
	}

	private static EditText maxLengthEditText(Context context, int maxLength) {
		EditText editText = new EditText(context);
		// LengthFilter caps typed and pasted text at maxLength characters.
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		return editText;
	}

	/**
	 * Asks for the device's password: OK with the right one hands it on and closes; a wrong one
	 * says so and keeps the dialog open.
	 */
	public static AlertDialog getCheckPwdDialog(final Context context, final String devicePwd,
			final DidDialog did, int maxLength) {
		final EditText editText = maxLengthEditText(context, maxLength);
		// There is no cancel button and the dialog is not cancelable, so only the matching
		// password closes it.
		final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.ple_device_pawd)
				.setView(editText).setPositiveButton(android.R.string.ok, null).setCancelable(false).create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface d) {
				// The OK button exists only once the dialog shows. Replacing its click listener
				// here stops the automatic close, so a wrong entry leaves the dialog open.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
					String pwd = editText.getText().toString();
					if (pwd.equals(devicePwd)) {
						// The receiver is called before the dialog closes.
						did.didConfirm(pwd, dialog);
						dialog.dismiss();
					} else {
						ToastUtils.showShort(context, R.string.pwd_error);
					}
				});
			}
		});
		return dialog;
	}

	/** A single-choice list with selected checked; OK hands the chosen item on. */
	public static Dialog getStringPickerDialog(Context context, String title, final String[] items,
			int selected, final Did did) {
		// A one-element array lets the anonymous click listeners change the choice.
		final int[] choice = { selected };
		return new AlertDialog.Builder(context).setTitle(title)
				.setSingleChoiceItems(items, selected, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						choice[0] = which;
					}
				}).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// OK without a click hands on items[selected], so selected must be an
						// index of items.
						did.didConfirm(items[choice[0]]);
					}
				}).setNegativeButton(android.R.string.cancel, null).create();
	}
}
