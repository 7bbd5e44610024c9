/*
 * Asks for confirmation before resetting the mock draft. Cancel leaves everything unchanged, and
 * Reset clears the picks through ConfirmResetListener.
 */
package com.quatato.cheatsheet2015;

import android.app.AlertDialog;
import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    final PlayersFragment fragment;

    ResetClickListener(PlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog alertDialog = new AlertDialog.Builder(fragment.getActivity()).create();
        alertDialog.setTitle("Reset Mock Draft");
        alertDialog.setMessage("Reset your draft picks? Keeper picks will not be affected");
        // setButton2 sets the negative button and setButton the positive one; both listeners get
        // this listener so they can reach the fragment.
        alertDialog.setButton2("Cancel", new CancelResetListener(this));
        alertDialog.setButton("Reset", new ConfirmResetListener(this));
        alertDialog.show();
    }
}
