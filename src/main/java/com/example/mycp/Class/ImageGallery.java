/*
 * Moves gallery images to and from Base64 text. showImage opens the system picker, and the Uri the
 * activity receives goes to getBitmap(Context, Uri) to decode the chosen file. getStringImage
 * scales a bitmap and encodes it as JPEG in Base64, and getBitmap(String) turns such text back
 * into a bitmap.
 */
package com.example.mycp.Class;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageGallery {

    public static Bitmap getBitmap (Context context, Uri data){
        Cursor cursor =context.getContentResolver().query(data,null,null,null,null);
        cursor.moveToFirst();

        // Column index 1 of the first result row is taken as a file path and decoded from disk.
        String ImagePath=cursor.getString(1);
        cursor.close();
        return BitmapFactory.decodeFile(ImagePath);
    }

    public static void showImage(Context context,int r_result_gallery){
        // The context must be an Activity. The pick comes back to its onActivityResult under
        // r_result_gallery.
        Intent intent=new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((Activity)context).startActivityForResult(intent,r_result_gallery);

    }

    public static String getStringImage(Bitmap bmp,int maxHeight){
        Bitmap resizedBitmap = getResizedBitmap(bmp, maxHeight);
        ByteArrayOutputStream ba=new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG,100,ba);
        byte[] imageByte=ba.toByteArray();
        return Base64.encodeToString(imageByte, Base64.DEFAULT);
    }
    private static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        // The longer side becomes maxSize. For 800x400 with 200, the ratio is 2, so the result is
        // 200x100, and 400x800 gives 100x200. A square takes the else branch and becomes 200x200.
        // Images smaller than maxSize are scaled up too.
        float bitmapRatio = (float)width / height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public static Bitmap getBitmap(String string){
        byte[] imagebyte=Base64.decode(string,Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imagebyte,0,imagebyte.length);

    }
}
