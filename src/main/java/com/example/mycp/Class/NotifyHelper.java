/*
 * Builds notifications through a context wrapper. The constructor registers a notification channel
 * on Android O and later, and getManager fetches the system NotificationManager once and caches
 * it. getedm and getedm2 return builders with the same styling; a tap opens a fixed store page or
 * the given link. The builders come back unposted, so the caller must build them and post them,
 * for example through getManager().
 */
package com.example.mycp.Class;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.example.mycp.R;

public class NotifyHelper extends ContextWrapper {

    private static final String EDM_CHANNEL_ID= "edmt.dev";
    /**
     * Same string as EDM_CHANNEL_ID, so both builders post to one channel.
     */
    private static final String EDM_CHANNEL_ID2= "edmt.dev";
    private static final String EDM_CHANNEL_NAME= "HOOMAN";
    private static final String EDM_CHANNEL_NAME2= "HOOMAN";
    private android.app.NotificationManager notificationManager;
    public NotifyHelper(Context base) {
        super(base);
         // Channels exist only from Android O, so older versions skip creation and the builders'
         // channel id has no effect there.
         if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
         createChannel();

    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel(){
        // Default importance, red light, vibration and private lock-screen visibility, which hides
        // the content on a secure lock screen.
        NotificationChannel edmChannel=new NotificationChannel(EDM_CHANNEL_ID,EDM_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        edmChannel.enableLights(true);
        edmChannel.enableVibration(true);
        edmChannel.setLightColor(Color.RED);
        edmChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(edmChannel);


        NotificationChannel edmChannel2=new NotificationChannel(EDM_CHANNEL_ID2,EDM_CHANNEL_NAME2, NotificationManager.IMPORTANCE_DEFAULT);
        edmChannel2.enableLights(true);
        edmChannel2.enableVibration(true);
        edmChannel2.setLightColor(Color.RED);
        edmChannel2.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(edmChannel);

    }

    public NotificationManager getManager() {
        // The service is looked up only on the first call and is kept in the field afterwards.
        if (notificationManager==null)
            notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

    public NotificationCompat.Builder getedm(String title, String mtn, String Link){
        Intent link = new Intent(Intent.ACTION_VIEW);
        link.setData(Uri.parse("http://cafebazaar.ir/app/?id=com.example.mycp"));
        // Setting the package means only that one app can handle this view intent.
        link.setPackage("com.farsitel.bazaar");
        // FLAG_ONE_SHOT lets this PendingIntent fire once, and setAutoCancel also dismisses the
        // notification when it is tapped.
        PendingIntent pendingIntent=PendingIntent.getActivity(this,1,link,PendingIntent.FLAG_ONE_SHOT);
        // The channel id must match the one registered in createChannel for the notification to
        // appear on Android O and later.
        return new NotificationCompat.Builder(getApplicationContext(), EDM_CHANNEL_ID)
                .setContentText(mtn)
                .setContentTitle(title)
                .setColor(getResources().getColor(R.color.red_Dark))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher_foreground))
                .setSmallIcon(R.drawable.ic_instagramm)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);


    }

    public NotificationCompat.Builder getedm2(String title, String mtn,String Link) {
        // Concatenating with an empty string turns a null Link into the text "null" instead of
        // letting Uri.parse throw.
        Intent link=new Intent(Intent.ACTION_VIEW,Uri.parse(""+Link));
        PendingIntent pendingIntent=PendingIntent.getActivity(this,1,link,PendingIntent.FLAG_ONE_SHOT);
        return new NotificationCompat.Builder(getApplicationContext(), EDM_CHANNEL_ID2)
                .setContentText(mtn)
                .setContentTitle(title)
                .setColor(getResources().getColor(R.color.red_Dark))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher_foreground))
                .setSmallIcon(R.drawable.ic_instagramm)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

}
