package com.quatato.cheatsheet2015.tablet;

import android.app.Activity;

import com.quatato.cheatsheet2015.PhoneStart;
import com.quatato.cheatsheet2015.ScreenPrinter;
import com.quatato.cheatsheet2015.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's tablet start commands (not a test: `mvn -B test` skips it), each on a fresh install:
 * `tablet` starts the tablet launcher on a large tablet (MainActivityTablet), `sevenInch` the phone
 * launcher on a 7-inch tablet (CheatsheetActivityTablet). Each prints the screen and saves
 * target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabletStart {

    /**
     * Runs before each start, so both screens begin from the same database and settings as the
     * phone starts.
     */
    @Before
    public void freshInstall() {
        new PhoneStart().freshInstall(); // the same fresh install as the phone starts
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void tablet() throws Exception {
        // ScreenPrinter.next follows the splash to the screen it launches, and that screen is the
        // one printed and saved.
        Activity splash = Robolectric.buildActivity(SplashTabletActivity.class).setup().get();
        ScreenPrinter.print(ScreenPrinter.next(splash), "tablet");
    }

    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp-port-mdpi")
    public void sevenInch() throws Exception {
        // This is the phone splash on a sw600dp screen, so the phone launcher's 7-inch path is
        // what gets printed.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScreenPrinter.print(ScreenPrinter.next(splash), "seven-inch");
    }
}
