/*
 * Robolectric tests of Faverite_Activity and DbSQL. Rows are written straight into the database
 * before the activity is built, so its list starts with them. They are then removed through each
 * row's faveff button and its confirmation dialog, or copied and shared. The last test checks that
 * InsertImage writes a path only onto the row whose id it is given and reports a missing id.
 */
package com.example.mycp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.example.mycp.Class.DbSQL;
import Model.Show_Caption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Taps faveff on the given row and presses the given button of the newest AlertDialog. It then
     * idles the main looper so that anything the click posted has run before the caller asserts,
     * and returns the list view.
     */
    private static View answer(Faverite_Activity activity, int row, int button) {
        RecyclerView list = activity.findViewById(R.id.recy_show_fave);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.faveff).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void savedCaptionsAreListedDeletedAfterYesCopiedAndShared() {
        // Inserted before the activity is built, so its first layout already shows both rows.
        DbSQL db = new DbSQL(RuntimeEnvironment.getApplication());
        db.InsertData(new Show_Caption("first", "#a"));
        db.InsertData(new Show_Caption("second", "#b"));
        Faverite_Activity activity = Robolectric.buildActivity(Faverite_Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_show_fave);
        assertEquals(2, list.getChildCount());

        // The negative button leaves both rows. The positive button on row 0 removes "first" from
        // both the adapter and the table, leaving "second" at position 0 for the copy and share
        // steps.
        answer(activity, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, db.ShowData().size());
        answer(activity, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, db.ShowData().size());
        assertEquals("second", db.ShowData().get(0).getTx_mtn());

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.copy_f).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("در کلیپ برد گوشی کپی شد", ShadowToast.getTextOfLatestToast());

        Host.sharesThroughTheChooser(activity, row.findViewById(R.id.share_f), "second");
    }

    @Test
    public void deletingAMiddleRowThenTheLastTellsTheListOfEachRowAndLeavesTheFirst() {
        DbSQL db = new DbSQL(RuntimeEnvironment.getApplication());
        db.InsertData(new Show_Caption("first", "#a"));
        db.InsertData(new Show_Caption("second", "#b"));
        db.InsertData(new Show_Caption("third", "#c"));
        Faverite_Activity activity = Robolectric.buildActivity(Faverite_Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_show_fave);
        // A one-element array lets the anonymous observer add to a count that the test reads
        // afterwards.
        int[] removed = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                removed[0] += count;
            }
        });
        // The first answer removes "second" at position 1. "third" then moves up to position 1, so
        // the second answer removes it, and two single-row removals add up to 2.
        answer(activity, 1, DialogInterface.BUTTON_POSITIVE);
        answer(activity, 1, DialogInterface.BUTTON_POSITIVE);

        assertEquals(2, removed[0]);
        assertEquals(1, list.getAdapter().getItemCount());
        // A child count of 1 shows the laid-out views were updated too, not only the adapter's
        // count.
        assertEquals(1, list.getChildCount());
        assertEquals(1, db.ShowData().size());
        assertEquals("first", db.ShowData().get(0).getTx_mtn());
    }

    @Test
    public void insertImageStoresThePathOnThatRowOnly() {
        DbSQL db = new DbSQL(RuntimeEnvironment.getApplication());
        db.InsertData(new Show_Caption("caption", "#c"));
        // This is the id the database gave the only row, so id + 1 matches no row.
        int id = db.ShowData().get(0).getId();

        // InsertImage returns true for an existing id and false when no row has that id. The query
        // then finds one row, whose IMAGE holds the first path.
        assertTrue(db.InsertImage("/sdcard/0InstaLand/a.jpg", id));
        assertFalse(db.InsertImage("/sdcard/0InstaLand/b.jpg", id + 1));
        Cursor images = db.getReadableDatabase().rawQuery("SELECT ID, IMAGE FROM Text", null);
        assertEquals(1, images.getCount());
        images.moveToFirst();
        assertEquals(id, images.getInt(0));
        assertEquals("/sdcard/0InstaLand/a.jpg", images.getString(1));
        images.close();
    }
}
