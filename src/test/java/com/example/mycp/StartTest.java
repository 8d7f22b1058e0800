/*
 * Robolectric checks of the start: the splash shows the version, opens the main menu only after
 * about five seconds and finishes, each of the menu's six tiles opens its own screen, two folders
 * then exist on external storage, and a splash closed early opens nothing.
 */
package com.example.mycp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsTheVersionThenTheMenuOpensEachScreen() {
        // The start time is taken before setup, so the wait below is measured from when the splash
        // began, not from when setup ended.
        long start = SystemClock.uptimeMillis();
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        assertEquals(" نسخه 1.0", ((TextView) splash.findViewById(R.id.versionappp)).getText().toString());

        // Running the looper to 4.9 s after the start must open nothing, and 0.2 s more, to 5.1 s,
        // must open the menu, which pins the delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 4900 - SystemClock.uptimeMillis()));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(Welcome_Fragmenti.class.getName(), menu.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Welcome_Fragmenti welcome = Robolectric.buildActivity(Welcome_Fragmenti.class, menu).setup().get();
        // Tiles and screens are paired by index: the top left tile opens Caption_Activity, the
        // centre right one Profile_Activity, and so on.
        int[] tiles = {R.id.Top_Left_img, R.id.Center_Left_img, R.id.Bootom_left_img,
                R.id.Top_Right_img, R.id.Center_Right_img, R.id.Bootom_Right_img};
        Class<?>[] screens = {Caption_Activity.class, Demo_Down.class, Faverite_Activity.class,
                Story_Fragmenti.class, Profile_Activity.class, HashTag.class};
        for (int i = 0; i < tiles.length; i++) {
            ImageView tile = welcome.findViewById(tiles[i]);
            assertTrue(tile.isShown());
            assertNotNull(tile.getDrawable());
            tile.performClick();
            assertEquals(screens[i].getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        }
        // Both folders are expected at the root of external storage; 0InstaLand is the one
        // WallpaperHelper saves into.
        File root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, "1Instaland").isDirectory());
        assertTrue(new File(root, "0InstaLand").isDirectory());
    }

    @Test
    public void aSplashLeftBeforeItsTimeOpensNothing() {
        // The splash goes through pause, stop and destroy before its delay ends; six seconds of
        // looper time must then open nothing, so its pending start is expected to be dropped on
        // the way.
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
