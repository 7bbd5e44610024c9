package com.quatato.cheatsheet2015.draft;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.quatato.cheatsheetlib.adapters.MenuAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public final class SetOnClockDialogFragment extends DialogFragment {
    /**
     * These statics are shared by every instance, so the title and listener always come from the
     * most recent newInstance call. They are not restored from the arguments Bundle.
     */
    static String title;
    static DialogInterface.OnClickListener clickListener;

    /**
     * Sets the shared title and listener, then returns a new dialog.
     */
    public static SetOnClockDialogFragment newInstance(final String ttl, final DialogInterface.OnClickListener listener) {
        title = ttl;
        clickListener = listener;

        final SetOnClockDialogFragment f = new SetOnClockDialogFragment();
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
            .setAdapter(menu, clickListener)
            .create();
		// @formatter:on
    }
}
