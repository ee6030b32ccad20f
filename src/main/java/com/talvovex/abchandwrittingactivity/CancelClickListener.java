/*
 * Handles the exit dialog's Cancel button: onClick creates a new dialog from the stored builder
 * and cancels that one; the dialog on screen closes through the platform's own button handling.
 */
package com.talvovex.abchandwrittingactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final ABCHandWrittingctivity activity;
	private final AlertDialog.Builder builder;

	CancelClickListener(ABCHandWrittingctivity aReference,
			AlertDialog.Builder aBuilder) {
		this.activity = aReference;
		this.builder = aBuilder;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		builder.create().cancel();
	}
}
