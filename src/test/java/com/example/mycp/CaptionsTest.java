/*
 * Robolectric tests of the caption screens. One covers Caption_Activity's category grid, filled
 * from a table registered with Host, and another the case where that table is empty. A third
 * covers Activity_Show_Caption turning a text file into caption rows that can be faved into DbSQL,
 * copied and shared. Data is registered before each activity is built, and Host.until waits for
 * the load to finish before anything is read.
 */
package com.example.mycp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.example.mycp.Class.DbSQL;
import java.util.Arrays;
import java.util.List;
import Model.Show_Fave;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CaptionsTest {

    @Test
    public void categoriesComeFromTheServerAndATapOpensThatCategory() {
        Host.picasso();
        Host.image("img/c1.png", 40, 30);
        // The table has thirteen rows, the first being "url", yet the test waits for 12 items
        // below. So the first row is not counted as a category, and the other twelve all point at
        // the same 40 by 30 image.
        String[] rows = new String[13];
        Arrays.fill(rows, "img/c1.png");
        rows[0] = "url";
        Host.table("update/parallax", rows);
        Caption_Activity activity = Robolectric.buildActivity(Caption_Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_caption);
        // Also waiting for more than one child means row 1 is laid out before its view holder is
        // fetched.
        Host.until(() -> list.getAdapter().getItemCount() == 12 && list.getChildCount() > 1);

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("70", ((TextView) second.findViewById(R.id.textcount)).getText().toString());
        second.findViewById(R.id.cardparallax).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Show_Caption.class.getName(), opened.getComponent().getClassName());
        assertEquals("انگیزشی", opened.getStringExtra("text"));

        // Rows off the screen have no view holder until they are scrolled in, so the list moves
        // 100 pixels at a time until position 11, the last category, exists.
        while (list.findViewHolderForAdapterPosition(11) == null) {
            list.scrollBy(0, 100);
        }
        assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(11).itemView
                .findViewById(R.id.textcount)).getText().toString());
    }

    @Test
    public void anEmptyCategoryListClosesTheProgressDialog() {
        // A table holding only its "url" row gives no categories; the test checks only that the
        // progress dialog stops showing.
        Host.table("update/parallax", "url");
        Robolectric.buildActivity(Caption_Activity.class).setup();
        Host.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void captionsAreSplitIntoRowsThatCanBeLikedCopiedAndShared() {
        // The first line ends in a slash and is expected, without the slash, as every row's
        // hashtag. Each line that starts with a colon is expected as one caption without the
        // colon, so this file gives two rows.
        Host.file("texts/love.txt", "#love #us/\n:first caption\n:second caption\n");
        Activity_Show_Caption activity = Robolectric.buildActivity(Activity_Show_Caption.class,
                new Intent().putExtra("text", "عاشقانه")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_caption_matn);
        Host.until(() -> list.getChildCount() == 2);

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("second caption", ((TextView) row.findViewById(R.id.text_captionn)).getText().toString());
        assertEquals("#love #us", ((TextView) row.findViewById(R.id.texthashtagg)).getText().toString());

        // A fave tap stores that row's caption, so a new DbSQL reads exactly one entry.
        row.findViewById(R.id.fave).performClick();
        List<Show_Fave> saved = new DbSQL(activity).ShowData();
        assertEquals(1, saved.size());
        assertEquals("second caption", saved.get(0).getTx_mtn());

        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("second caption", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Host.sharesThroughTheChooser(activity, row.findViewById(R.id.share), "second caption");
        assertTrue(activity.findViewById(R.id.textequal).isShown());
    }
}
