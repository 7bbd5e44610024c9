// Small working replacement for the listener of the number-picker dialog (com.michaelnovakjr.numberpicker.g).
package com.michaelnovakjr.numberpicker;

public interface h {

	/** Called with the number chosen when the dialog is confirmed. */
	void a(int number);
}
