// Small working replacement for Mike Novak's NumberPickerDialog (not served here), which the league
// settings screens use: an AlertDialog around android.widget.NumberPicker that hands the chosen number to
// its OnNumberSetListener on OK.
package com.michaelnovakjr.numberpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

public class NumberPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

	/** Told the number chosen when the dialog is confirmed. */
	public interface OnNumberSetListener {
		void onNumberSet(int number);
	}

	/** The callers clamp the numbers they take themselves, so the picker offers a wide range. */
	private static final int MIN = 0;
	private static final int MAX = 99;

	private OnNumberSetListener listener;

	private final NumberPicker picker;

	public NumberPickerDialog(Context context, int initialValue) {
		super(context);
		picker = new NumberPicker(context);
		picker.setMinValue(Math.min(MIN, initialValue));
		picker.setMaxValue(Math.max(MAX, initialValue));
		picker.setValue(initialValue);
		picker.setWrapSelectorWheel(false);
		setView(picker);
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
		setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
	}

	public void setOnNumberSetListener(OnNumberSetListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == BUTTON_POSITIVE && listener != null) {
			// Takes a number typed into the field before reading the value.
			picker.clearFocus();
			listener.onNumberSet(picker.getValue());
		}
	}
}
