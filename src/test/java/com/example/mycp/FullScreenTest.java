/*
 * Robolectric tests of Full_Screen, opened with an image address under "url". They check that its
 * controls hide after a delay and return on a tap, and that the 30 by 40 image replaces the
 * placeholder. Its download button is also checked: it hands the address to DownloadManager when
 * write permission is granted. When the permission is missing it asks with request code 11, and on
 * a denial it shows a toast and enqueues nothing.
 */
package com.example.mycp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {

    /** A new process on a phone: Glide starts afresh with this test's application. */
    @Before
    public void freshGlide() {
        // Glide keeps one instance for the whole process, while Robolectric gives each test a new
        // application, so the instance is dropped first.
        Glide.tearDown();
    }

    private static Full_Screen open() {
        Host.image("img/full.png", 30, 40);
        // The same Host.url string is compared later with the address that the DownloadManager
        // request holds.
        Intent intent = new Intent().putExtra("url", Host.url("img/full.png"));
        return Robolectric.buildActivity(Full_Screen.class, intent).setup().get();
    }

    @Test
    public void showsTheImageAndHidesItsControlsUntilATap() {
        Full_Screen activity = open();
        View download = activity.findViewById(R.id.layoutDownload);
        View top = activity.findViewById(R.id.relativv);
        assertTrue(download.isShown() && top.isShown());
        // Three seconds of main-looper time lets the delayed hide run; both controls end as GONE,
        // not INVISIBLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, download.getVisibility());
        assertEquals(View.GONE, top.getVisibility());
        ImageView image = activity.findViewById(R.id.imageFull);
        image.performClick();
        assertTrue(download.isShown() && top.isShown());

        // the upright 30x40 image, fitted to the screen, in place of the square placeholder
        Host.until(() -> image.getDrawable().getIntrinsicHeight() > image.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void downloadHandsTheUrlToDownloadManagerOnceAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Full_Screen activity = open();
        activity.findViewById(R.id.layoutDownload).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(Host.url("img/full.png"), shadowOf(request).getUri().toString());
        // The file is named after the address's last path segment, full.png, and placed in the
        // 0InstaLand folder.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/0InstaLand/full.png"));
        // Five more seconds of looper time lets the toast that follows the download appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("دانلود شد...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedPermissionDownloadsNothingAndSaysSo() {
        Full_Screen activity = open();
        activity.findViewById(R.id.layoutDownload).performClick();
        // Nothing is granted in this test, so the click asks for the permission with request code
        // 11. The test then answers that request as denied itself.
        assertEquals(11, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(11, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("مجوز برای دانلود عکس الزامی است", ShadowToast.getTextOfLatestToast());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
    }
}
