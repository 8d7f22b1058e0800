/*
 * Robolectric checks of two helpers that need no server: ImageGallery's Base64 round trip of a
 * bitmap, and IntroViewPagerAdapter building one intro page from a list of ScreenItem.
 */
package com.example.mycp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.example.mycp.Class.ImageGallery;
import com.example.mycp.Class.IntroViewPagerAdapter;
import com.example.mycp.Class.ScreenItem;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Encodes a blank ARGB_8888 bitmap of the given size with getStringImage at quality 100 and
     * decodes the string again, so the size that comes back shows how getStringImage resized it.
     */
    private static Bitmap roundTrip(int width, int height) {
        String base64 = ImageGallery.getStringImage(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), 100);
        return ImageGallery.getBitmap(base64);
    }

    @Test
    public void imageGalleryScalesTheLongerSideAndReadsItBack() {
        // A 400x200 bitmap comes back 100x50 and a 200x400 one 50x100: the longer side is brought
        // to 100 and the shorter keeps the 2:1 ratio.
        Bitmap wide = roundTrip(400, 200);
        assertEquals(100, wide.getWidth());
        assertEquals(50, wide.getHeight());
        Bitmap tall = roundTrip(200, 400);
        assertEquals(50, tall.getWidth());
        assertEquals(100, tall.getHeight());
    }

    @Test
    public void anIntroPageShowsItsScreenItem() {
        IntroViewPagerAdapter adapter = new IntroViewPagerAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new ScreenItem("one", "first", R.drawable.loading), new ScreenItem("two", "second", R.drawable.tile_story)));
        FrameLayout pager = new FrameLayout(RuntimeEnvironment.getApplication());
        // Position 1 picks the second ScreenItem; the returned page is expected to be the view
        // added to the container as its first child.
        Object page = adapter.instantiateItem(pager, 1);
        assertEquals(2, adapter.getCount());
        assertSame(page, pager.getChildAt(0));
        assertEquals("two", ((TextView) pager.findViewById(R.id.intro_title)).getText().toString());
        assertEquals("second", ((TextView) pager.findViewById(R.id.intro_description)).getText().toString());
        // The image is checked by the resource id that Robolectric's shadow records for the
        // drawable, as two drawables can't be compared directly.
        assertEquals(R.drawable.tile_story, org.robolectric.Shadows.shadowOf(
                ((ImageView) pager.findViewById(R.id.intro_img)).getDrawable()).getCreatedFromResId());
    }
}
