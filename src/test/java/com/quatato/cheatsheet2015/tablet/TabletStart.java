package com.quatato.cheatsheet2015.tablet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quatato.cheatsheet2015.ScreenPrinter;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The README's tablet start commands (not a test: `mvn -B test` skips it): a fresh install's
 * launcher on a large tablet, printed and saved as target/tablet.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabletStart {

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void tablet() throws Exception {
        Activity main = ScreenPrinter.next(Robolectric.buildActivity(SplashTabletActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the drawer opens on the first start
        ScreenPrinter.print(main, "tablet");
    }
}
