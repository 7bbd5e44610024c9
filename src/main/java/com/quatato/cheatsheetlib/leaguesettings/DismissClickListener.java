/*
 * Dialog button handler that does nothing when pressed, so the dialog simply closes.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
  final LeagueCustomSettingsActivity activity;

  DismissClickListener(LeagueCustomSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // just dismiss the dialog
  }
}
