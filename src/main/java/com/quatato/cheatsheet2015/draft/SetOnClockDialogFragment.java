package com.quatato.cheatsheet2015.draft;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.quatato.cheatsheetlib.adapters.MenuAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public final class SetOnClockDialogFragment extends DialogFragment {
    /**
     * This static is shared by every instance, so the title always comes from the most recent
     * newInstance call. It is not restored from the arguments Bundle.
     */
    static String title;

    /**
     * Sets the shared title, then returns a new dialog whose target is the listener, a fragment;
     * the fragment manager restores the target, so after recreation a choice reaches the current
     * fragment.
     */
    public static SetOnClockDialogFragment newInstance(final String ttl, final DialogInterface.OnClickListener listener) {
        title = ttl;

        final SetOnClockDialogFragment f = new SetOnClockDialogFragment();
        f.setTargetFragment((Fragment) listener, 0);
        return f;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        String[] menuItems;
        menuItems = new String[] { "Set as On The Clock" };

        final ArrayList<String> menuList = new ArrayList<String>(Arrays.asList(menuItems));
        final MenuAdapter menu = new MenuAdapter(this.getActivity(), menuList);

        // @formatter:off
        return new AlertDialog.Builder(this.getActivity())
            .setTitle(title)
            .setAdapter(menu, (DialogInterface.OnClickListener) this.getTargetFragment())
            .create();
		// @formatter:on
    }
}
