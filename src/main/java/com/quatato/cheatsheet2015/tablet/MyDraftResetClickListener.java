/*
 * Asks for confirmation before a mock draft reset. Clicking shows a dialog whose Cancel button
 * does nothing and whose Reset button clears the league's picks.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.AlertDialog;
import android.view.View;

final class MyDraftResetClickListener implements View.OnClickListener {
	final MyDraftFragment fragment;
	
	MyDraftResetClickListener(MyDraftFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void onClick(View v) {
		// Uses the fragment's activity as context, so the fragment must be attached when the click
		// happens.
		AlertDialog alertDialog = new AlertDialog.Builder(this.fragment.getActivity()).create();
		alertDialog.setTitle("Reset Mock Draft");
		alertDialog.setMessage("Reset your draft picks? Keeper picks will not be affected");
		// setButton2 sets the negative button and setButton sets the positive one. Each listener
		// receives this object so it can reach the fragment.
		alertDialog.setButton2("Cancel", new MyDraftResetCancelListener(this));
		alertDialog.setButton("Reset", new MyDraftResetConfirmListener(this));
		alertDialog.show();
	}
}
