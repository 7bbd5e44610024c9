// Small working replacement for the number-picker dialog the league settings screens use under this
// name: an AlertDialog around android.widget.NumberPicker that hands the chosen number to listener a on OK.
package com.michaelnovakjr.numberpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

public class g extends AlertDialog implements DialogInterface.OnClickListener {

	/** The callers clamp the numbers they take themselves, so the picker offers a wide range. */
	private static final int MIN = 0;
	private static final int MAX = 99;

	/** Told the chosen number when OK is pressed. */
	public h a;

	private final NumberPicker picker;

	public g(Context context, int initialValue) {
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

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == BUTTON_POSITIVE && a != null) {
			// Takes a number typed into the field before reading the value.
			picker.clearFocus();
			a.a(picker.getValue());
		}
	}
}
