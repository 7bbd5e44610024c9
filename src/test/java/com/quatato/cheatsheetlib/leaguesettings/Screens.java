package com.quatato.cheatsheetlib.leaguesettings;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** Opens a settings screen for a league as its callers do, and works its dialogs as a user would. */
final class Screens {

    /** extras: name, value, ... */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Shows the screen's managed dialog id in Android's order: onCreateDialog, create, onPrepareDialog, show.
     * Robolectric's showDialog calls onPrepareDialog before the dialog is created, when its views can't be found yet.
     */
    static AlertDialog show(Activity activity, int id) {
        try {
            Method create = Activity.class.getDeclaredMethod("onCreateDialog", int.class);
            Method prepare = Activity.class.getDeclaredMethod("onPrepareDialog", int.class, Dialog.class);
            create.setAccessible(true);
            prepare.setAccessible(true);
            AlertDialog dialog = (AlertDialog) create.invoke(activity, id);
            dialog.create();
            prepare.invoke(activity, id, dialog);
            dialog.show();
            return dialog;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void press(int button) {
        latest().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Turns the number picker dialog to number and presses OK. */
    static void pick(int number) {
        find(latest().getWindow().getDecorView()).setValue(number);
        press(AlertDialog.BUTTON_POSITIVE);
    }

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
