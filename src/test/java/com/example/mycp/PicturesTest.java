/*
 * Robolectric checks of the picture lists against the local server that Host starts: the story
 * screen's top row and Story_Tab1, a profile tab, and the hashtag categories with Show_Hashtags.
 * Each test writes the tables it needs into Host's data folder before the screen starts, then runs
 * the main looper with Host.until until the RecyclerViews have laid out the expected rows. Taps
 * are checked through the intents Robolectric records, failures through its dialog and toast
 * shadows.
 */
package com.example.mycp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.android.volley.RequestQueue;
import com.example.mycp.Class.MySingleton;
import com.example.mycp.ui.Frag_Table.Story_Tab1;
import java.util.Arrays;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    /**
     * getNextStartedActivity also takes the intent off Robolectric's list, so each call sees only
     * the activity started since the previous one.
     */
    private static void tapOpensFullScreen(Activity activity, View picture, String url) {
        picture.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Full_Screen.class.getName(), opened.getComponent().getClassName());
        assertEquals(url, opened.getStringExtra("url"));
    }

    @Test
    public void storiesFillTheTopRowAndTheirTabs() {
        Host.picasso();
        Host.image("img/s.png", 30, 40);
        // The top row gets three rows and the tab two, so the wait below can tell the two lists
        // apart by their counts.
        Host.table("story_new", "url", "img/s.png", "img/s.png", "img/s.png");
        Host.table("story_love", "url", "img/s.png", "img/s.png");
        Story_Fragmenti activity = Robolectric.buildActivity(Story_Fragmenti.class).setup().get();
        RecyclerView top = activity.findViewById(R.id.recyStorytoolbar);
        RecyclerView love = activity.findViewById(R.id.recy_Story_Tab1);
        // Child counts are laid-out rows, not adapter sizes, so the views to be tapped exist once
        // this wait ends.
        Host.until(() -> top.getChildCount() == 3 && love.getChildCount() == 2);

        tapOpensFullScreen(activity, top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imagestory),
                Host.url("img/s.png"));
        tapOpensFullScreen(activity, love.findViewHolderForAdapterPosition(0).itemView, Host.url("img/s.png"));

        // Detaching and attaching Story_Tab1 rebuilds its view; the test waits until the newest
        // dialog is gone and expects two rows, not four, so reloading must not add the rows a
        // second time.
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment tab = fragments.getFragments().stream().filter(f -> f instanceof Story_Tab1).findFirst().get();
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        Host.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recy_Story_Tab1)).getAdapter().getItemCount());
    }

    @Test
    public void aTabLeftBeforeItsRequestFailsShowsNoToast() throws Exception {
        // story_love is the only table left without a file, so of the three requests the screen is
        // expected to make, only that one fails.
        Host.table("story_new", "url");
        Host.table("story_latin", "url");
        Host.delete("app_php/story_love.tsv");
        // The Volley queue is private to MySingleton, so reflection reaches it to count finished
        // requests, which Volley reports whether they succeed or fail.
        Field queue = MySingleton.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        AtomicInteger ended = new AtomicInteger();
        ((RequestQueue) queue.get(MySingleton.getInstance(RuntimeEnvironment.getApplication())))
                .addRequestFinishedListener(request -> ended.incrementAndGet());
        Story_Fragmenti activity = Robolectric.buildActivity(Story_Fragmenti.class).setup().get();
        Host.until(() -> ended.get() == 3);
        // Toasts from the first failure are counted here, so only a toast from the later request
        // would change the number.
        int toasts = ShadowToast.shownToastCount();

        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment tab = fragments.getFragments().stream().filter(f -> f instanceof Story_Tab1).findFirst().get();
        // Detach and attach send the tab's request again; removing the tab at once means its
        // failure arrives after the view is gone, and that failure is expected to show no toast.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        fragments.beginTransaction().remove(tab).commitNow();
        Host.until(() -> ended.get() == 4);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void eachProfileTabFillsFromItsOwnAddress() {
        Host.picasso();
        Host.image("img/p.png", 30, 40);
        // Only profile_boy is written, so Recy_Profile1's single row can come from no other table.
        Host.table("profile_boy", "url", "img/p.png");
        Profile_Activity activity = Robolectric.buildActivity(Profile_Activity.class).setup().get();
        RecyclerView boys = activity.findViewById(R.id.Recy_Profile1);
        Host.until(() -> boys.getChildCount() == 1);
        tapOpensFullScreen(activity, boys.findViewHolderForAdapterPosition(0).itemView, Host.url("img/p.png"));
    }

    @Test
    public void hashtagCategoriesOpenTheirOwnHashtags() {
        Host.picasso();
        Host.image("img/h.png", 30, 40);
        Host.table("hashtag", "url", "img/h.png", "img/h.png");
        // Two of the three home rows carry the category مسافرت, and Show_Hashtags is expected to
        // list just those two, in table order.
        Host.table("home", "url\tname\thashtag", "img/h.png\t#road #trip\tمسافرت",
                "img/h.png\t#rose\tگل و گیاه", "img/h.png\t#sea\tمسافرت");
        HashTag categories = Robolectric.buildActivity(HashTag.class).setup().get();
        RecyclerView grid = categories.findViewById(R.id.recy_hashtag);
        Host.until(() -> grid.getChildCount() == 2);
        // The hashtag table has only a url column, so the category that the second tile passes as
        // its hashtag extra is not read from it.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals("گل و گیاه", opened.getStringExtra("hashtag"));

        Show_Hashtags travel = Robolectric.buildActivity(Show_Hashtags.class,
                new Intent().putExtra("hashtag", "مسافرت")).setup().get();
        assertEquals("مسافرت", ((TextView) travel.findViewById(R.id.title_hashtags)).getText().toString());
        RecyclerView list = travel.findViewById(R.id.recy_show_hashtags);
        Host.until(() -> list.getChildCount() == 2);
        List<String> names = Arrays.asList(
                ((TextView) list.getChildAt(0).findViewById(R.id.textview_home)).getText().toString(),
                ((TextView) list.getChildAt(1).findViewById(R.id.textview_home)).getText().toString());
        // Each row's textview_home shows the name column, not the hashtag column.
        assertEquals(Arrays.asList("#road #trip", "#sea"), names);
    }

    @Test
    public void aListWhoseAddressFailsShowsTheToastAndStaysEmpty() {
        // With the file deleted the request fails, so ServerList's error listener shows its toast
        // and the adapter keeps the empty list it started with.
        Host.delete("app_php/hashtag.tsv");
        HashTag activity = Robolectric.buildActivity(HashTag.class).setup().get();
        Host.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("ارتباط خود را بررسی کنید...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recy_hashtag)).getAdapter().getItemCount());
    }
}
