/*
 * Robolectric tests that build T with a reply registered under "checkdata" and then read the text
 * view f213. A third test calls showNotification twice and checks what the notification manager
 * holds afterwards.
 */
package com.example.mycp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckTest {

    @Test
    public void showsTheTenthQuotedStringOfTheReply() {
        // Two rows of five tab-separated fields each; the text awaited in f213 is the last field
        // of the second row.
        Host.table("checkdata", "a\tb\tc\td\te", "1\t2\t3\t4\tup to date");
        T activity = Robolectric.buildActivity(T.class).setup().get();
        TextView shown = activity.findViewById(R.id.f213);
        Host.until(() -> shown.getText().length() > 0);
        assertEquals("up to date", shown.getText().toString());
        assertEquals("1.0", activity.versionName());
    }

    @Test
    public void aReplyWithoutATenthStringShowsNothing() {
        // The reply has a single field. The progress dialog closing shows that the reply was
        // handled, and after that f213 must still be empty.
        Host.table("checkdata", "a");
        T activity = Robolectric.buildActivity(T.class).setup().get();
        Host.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", ((TextView) activity.findViewById(R.id.f213)).getText().toString());
    }

    @Test
    public void showNotificationPostsOneNotificationOnTheHelpersChannel() {
        T activity = Robolectric.buildActivity(T.class).setup().get();
        activity.showNotification("title", "text", "link");
        activity.showNotification("title 2", "text 2", "link");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Two posts leave one notification, carrying the second post's title and text, and a
        // single channel. So the second post replaces the first, and the channel is not added a
        // second time.
        assertEquals(1, posted.size());
        assertEquals("edmt.dev", posted.get(0).getChannelId());
        assertEquals("title 2", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("text 2", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, shadowOf(manager).getNotificationChannels().size());
    }
}
