package com.quatato.cheatsheet2015.tablet;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftPick;

/**
 * Reads the typed auction amount into the pick's auctionValue, saves the pick and closes the picker.
 */
final class AuctionValueListener implements
		DialogInterface.OnClickListener {
	
	final TeamListFragment f;
	final View v;
	final DraftPick p;

	AuctionValueListener(TeamListFragment fragment, View view, DraftPick pick) {
		f = fragment;
		v = view;
		p = pick;
	}
	

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {

		EditText auctionValue = (EditText) v.findViewById(R.id.auction_amount_edit);
		String value = auctionValue.getText().toString();

		// Float.valueOf throws NumberFormatException on empty or non-numeric text, so a blank
		// field returns here before anything is saved and the picker stays open.
		try {
			p.auctionValue = Float.valueOf(value);
		} catch (NumberFormatException e) {
			return;
		}

		DraftManager.executeDraftPick(p);

		// close team picker
		f.getActivity().finish();
	}
}
