package com.example.mycp.Class;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class WallpaperHelper {

    /**
     * Hands the url to Android's DownloadManager, which saves it under its own file name in the
     * 0InstaLand folder that the main menu makes at the root of external storage.
     */
    public static void downloadManager(Context context, String title, String url) {
        Uri uri = Uri.parse(url);
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/0InstaLand/", uri.getLastPathSegment());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(title);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(file));
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}
