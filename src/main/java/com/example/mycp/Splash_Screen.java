/*
 * Full-screen launch screen that shows the app version, animates its background, logo and images,
 * and after a fixed delay opens Welcome_Fragmenti and closes itself. onCreate sets the window
 * flags, inflates the layout, then runs find(), showVersion() and animationSplash() in that order.
 * The delayed move forward is posted on a Handler field that onDestroy clears, so leaving the
 * screen early cancels it.
 */
package com.example.mycp;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mycp.Class.NotifyHelper;

public class Splash_Screen extends AppCompatActivity  {
    private ImageView imageViewsplash, imageViewlogo, splash2;
    private RelativeLayout relativeLayout;
    NotifyHelper notifyHelper;
    TextView version;
    /**
     * Created along with the activity on the main thread, so it is bound to the main looper and
     * its delayed task runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because requesting a window feature after
        // content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash__screen);
        notifyHelper=new NotifyHelper(this);
        // find() must run first: showVersion() and animationSplash() use the views it looks up.
        find();
        showVersion();
        animationSplash();
    }

    /**
     * Asks the package manager for this app's own package info; if the lookup fails, the version
     * view keeps whatever text the layout gave it.
     */
    public void showVersion() {
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = info.versionName;
            version.setText(" نسخه " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void find() {
        version = findViewById(R.id.versionappp);
        relativeLayout=findViewById(R.id.layout);
        imageViewlogo=findViewById(R.id.imagelogo);
        splash2 = findViewById(R.id.texxt2);
        imageViewsplash=findViewById(R.id.imageSplash);
        // The move to the next screen is scheduled here, so it fires 5000 ms after onCreate on the
        // main thread, unless the splash is destroyed first. finish() takes the splash off the
        // back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Splash_Screen.this, Welcome_Fragmenti.class));
                finish();
            }
        },5000);
    }

    /**
     * Each of the four views gets its own Animation object. The logo and splash2 load the same
     * alphalogo resource separately, so they do not share one instance.
     */
    private void animationSplash() {
        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.alphalayout);
        relativeLayout.setAnimation(anim1);
        anim1.reset();

        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.translate);
        imageViewsplash.setAnimation(anim2);
        anim2.reset();

        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.alphalogo);
        imageViewlogo.setAnimation(anim3);
        anim3.reset();
        
        Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.alphalogo);
        splash2.setAnimation(anim4);
        anim3.reset();    }

    @Override
    protected void onDestroy() {
        // Passing null drops every pending callback and message on this handler, including the
        // delayed start of Welcome_Fragmenti.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
