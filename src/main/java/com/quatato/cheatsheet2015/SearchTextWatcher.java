/*
 * Live player-name search. On each text change it empties the activity's results list and, for
 * queries of three or more characters, refills it with DatabaseAdapter's name matches.
 */
package com.quatato.cheatsheet2015;

import android.text.Editable;
import android.text.TextWatcher;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

import java.util.List;

final class SearchTextWatcher implements TextWatcher {
  final SearchActivity activity;
  
  SearchTextWatcher(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Cleared before the length check, so deleting down to two characters empties the list. For
    // example, "Bra" runs a search, while "Br" shows nothing.
    activity.resultsAdapter.clear();
    // only allow search on 3 + chars
    if (s.length() > 2) {
      List<String> results = DatabaseAdapter.searchPlayersByName(s.toString());
      for (String player : results) {
          activity.resultsAdapter.add(player);
      }
    }
  }
}
