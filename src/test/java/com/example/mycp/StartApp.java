/*
 * Robolectric records the activity the splash starts without launching it, so the menu is built
 * here by hand from that intent once the looper has run five seconds.
 */
package com.example.mycp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the launcher activity as a phone would, lets the splash's 5 s
 * pass, and prints the screen then on top and what it shows. Run by name only (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        System.out.println("started: " + splash.getLocalClassName() + ", showing:");
        print(splash.getWindow().getDecorView(), "  ");
        // idleFor advances Robolectric's clock, so the five seconds pass at once rather than in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity top = Robolectric.buildActivity(Welcome_Fragmenti.class, next).setup().get();
        System.out.println("after 5 s, on top: " + top.getLocalClassName() + ", showing:");
        print(top.getWindow().getDecorView(), "  ");
        System.out.println("server: " + System.getProperty("mycp.server"));
    }

    /**
     * Walks the view tree depth first; a view that isn't shown is skipped with all its children,
     * and the indent is the same at every depth, so the output is one flat list.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
            System.out.println(indent + "image " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
