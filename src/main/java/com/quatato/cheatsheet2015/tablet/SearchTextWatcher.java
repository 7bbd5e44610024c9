/*
 * Refreshes the search results list with matching player names as the query text changes.
 */
package com.quatato.cheatsheet2015.tablet;

import android.text.Editable;
import android.text.TextWatcher;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class SearchTextWatcher implements TextWatcher {
	final SearchActivity activity;

	SearchTextWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.resultsAdapter.clear();

		// The list is cleared first on every change, and only queries of three or more characters
		// run a search; for example, "br" shows nothing.
		if (s.length() > 2) {
			for (String player : DatabaseAdapter.searchPlayersByName(s.toString())) {
				activity.resultsAdapter.add(player);
			}
		}
	}
}
