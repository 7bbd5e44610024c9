package com.quatato.cheatsheet2015;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * What the README's start commands print and save: a started screen's title and the texts that
 * it shows, and its screenshot as target/NAME.png.
 */
public final class ScreenPrinter {
    static { ApiServer.start(); } // the API stand-in that the start-up's sync and the photos go to

    /** Idles the main looper until the launcher has started its next screen (at most 10 s), then builds that screen. */
    public static Activity next(Activity launcher) throws InterruptedException {
        Intent next = null;
        // Polls every 50 ms for up to 10 s. The real sleep lets the launcher's background work
        // progress, and idling runs what it posted.
        for (int waited = 0; next == null && waited < 10000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // A named failure here, rather than a NullPointerException in show().
        if (next == null) {
            throw new IllegalStateException(launcher.getClass().getSimpleName() + " started no screen");
        }
        return show(next);
    }

    /** Builds and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity show(Intent intent) {
        try {
            // The intent needs an explicit component; an implicit intent fails here with a
            // NullPointerException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The intent is passed on so that the activity sees its extras.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the fragment in a new activity of the type. */
    public static <A extends FragmentActivity> A host(Class<A> type, Fragment fragment) {
        A host = Robolectric.buildActivity(type).setup().get();
        // Added to android.R.id.content, so it sits over the host's own layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Runs the commit now, so the fragment has its view when this returns.
        host.getSupportFragmentManager().executePendingTransactions();
        return host;
    }

    /** Lets the screen settle: its animations run (1 s), and a progress dialog of its first data load closes (at most 30 s). */
    public static void settle() throws InterruptedException {
        // This always runs at least 1 s, and past that only while a progress dialog shows, up to
        // 30 s. A dialog that closes at 2.3 s ends the loop at about 2.35 s. Each step sleeps in
        // real time so background threads progress, and it advances the looper clock 50 ms for
        // animations.
        for (int waited = 0; waited < 1000 || (loading() && waited < 30000); waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    public static void print(Activity activity, String name) throws Exception {
        settle();
        View root = activity.getWindow().getDecorView();
        // Drawn first: a drawing runs the scrolls that views animate as they are drawn (an opening drawer).
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        System.out.println("== " + name + ": " + activity.getClass().getName());
        System.out.println("Title: " + activity.getTitle());
        printTexts(root, "  ");
        // The path is relative to the working directory, so the write fails if no target directory
        // exists there.
        try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/" + name + ".png");
    }

    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts; a progress dialog hidden under a later dialog is not
        // waited for.
        return dialog instanceof ProgressDialog && dialog.isShowing();
    }

    private static void printTexts(View view, String indent) {
        // Hidden or gone views are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks are flattened so each text prints on one line. Nesting keeps the same
            // indent, so the output is a flat list.
            System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
