package com.quatato.cheatsheetlib.leaguesettings;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.quatato.cheatsheetlib.ViewIds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Opens a settings screen for a league as its callers do, and works its dialogs as a user would. */
final class Screens {

    /** extras: name, value, ... */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as name/value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() runs the whole start of the lifecycle, so the screen is shown and its list
        // filled before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static AlertDialog latest() {
        // This throws ClassCastException if the latest dialog is not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the view of the list's row at position, as a user does. */
    static void tap(ListActivity activity, int position, int view) {
        activity.getListAdapter().getView(position, null, activity.getListView()).findViewById(view).performClick();
        // This runs what the click posted to the main looper, such as showing a dialog, before the
        // caller looks for it.
        shadowOf(getMainLooper()).idle();
    }

    /** The text field of the dialog that shows. */
    static EditText field() {
        return latest().findViewById(ViewIds.league_name_edit);
    }

    static void press(int button) {
        latest().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Turns the number picker dialog to number and presses OK. */
    static void pick(int number) {
        // If the dialog holds no NumberPicker, find returns null and this throws
        // NullPointerException.
        find(latest().getWindow().getDecorView()).setValue(number);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Search is depth first, and the first picker found wins.
     */
    private static NumberPicker find(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker picker = find(((ViewGroup) view).getChildAt(i));
                if (picker != null) return picker;
            }
        }
        return null;
    }
}
