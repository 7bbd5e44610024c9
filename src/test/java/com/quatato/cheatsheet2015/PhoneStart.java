package com.quatato.cheatsheet2015;

import android.app.Activity;
import android.content.Intent;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's phone start commands (not a test: `mvn -B test` skips it). `phone` starts the
 * launcher SplashActivity on a fresh install and shows the MainActivity it hands over to;
 * `cheatsheet` starts CheatsheetActivity by name. Each prints the screen and saves target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneStart {

    @Before
    public void freshInstall() {
        AppSettings.activeLeague = null;
        if (DatabaseAdapter.db != null) {
            DatabaseAdapter.db.close(); // another start's database
            DatabaseAdapter.db = null;
        }
    }

    @Test
    public void phone() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScreenPrinter.print(ScreenPrinter.next(splash), "phone");
    }

    @Test
    public void cheatsheet() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), CheatsheetActivity.class.getName());
        ScreenPrinter.print(ScreenPrinter.show(intent), "cheatsheet");
    }
}
