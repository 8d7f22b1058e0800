/*
 * Displays one image full screen from the "url" extra and lets the user download it. The image
 * loads through Glide with a loading placeholder. The download button asks the base class for
 * write-storage permission under request code 11, and the overrides below receive the outcome by
 * that code. When permission is granted, the same url is passed to
 * WallpaperHelper.downloadManager. The controls hide on a timer and come back when the image is
 * tapped.
 */
package com.example.mycp;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.mycp.Class.RuntimePermissionsActivity;
import com.example.mycp.Class.WallpaperHelper;

public class Full_Screen extends RuntimePermissionsActivity {


    LinearLayout linearLayout;
    RelativeLayout relativeLayout;

    private ImageView imageView;
    private ImageView getback;
    private ImageView lDownload ;
    private ImageView lShare ;

    /**
     * Request code that ties the permission request to the case branches in both permission
     * callbacks.
     */
    private final int WRITE_EXTERNAL_STORAGE = 11;

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView, so the window opens without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_full__screen);


        linearLayout = findViewById(R.id.linearr);
        relativeLayout = findViewById(R.id.relativv);
        imageView = findViewById(R.id.imageFull);
        lDownload = findViewById(R.id.layoutDownload);
        getback = findViewById(R.id.getback);
        // Kept in a field because onPermissionsGranted later downloads the same address that Glide
        // displays; it is null when the extra is absent.
        url = getIntent().getStringExtra("url");

        GlideApp.with(this)
                .load(url)
                .placeholder(R.drawable.loading)
                .into(imageView);


        lDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Full_Screen.super.requestAppPermissions(new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE


                            }, WRITE_EXTERNAL_STORAGE
                    );

            }
        });

        getback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Hide the controls shortly after opening; tapping the image shows them again
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lDownload.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
            }
        }, 3000);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                lDownload.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
            }
        });

    }





        /**
         * Starts the download for the stored url with an empty second argument. A "downloaded"
         * toast then appears after a fixed 5000 ms delay, so its timing follows the timer and not
         * the download's actual completion.
         */
        @Override
        public void onPermissionsGranted ( int requestCode){


            switch (requestCode) {

                case WRITE_EXTERNAL_STORAGE:

                    WallpaperHelper.downloadManager(getApplicationContext(), "", url);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Full_Screen.this,
                                    "دانلود شد...",
                                    Toast.LENGTH_LONG).show();

                        }
                    }, 5000);

                    break;
            }

        }


        /**
         * A denial for request code 11 only shows a toast. Any other code shows a different toast
         * and asks again for write-storage permission under code 11.
         */
        @Override
        public void onPermissionsDeny ( int requestCode){
            switch (requestCode) {
                case WRITE_EXTERNAL_STORAGE:
                    Toast.makeText(this, "مجوز برای دانلود عکس الزامی است", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "مجوز حافظه را تایید نکردید...", Toast.LENGTH_SHORT).show();
                    super.requestAppPermissions(new
                                    String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, WRITE_EXTERNAL_STORAGE);
                    break;
            }
        }

        @Override
        public void onBackPressed () {
            super.onBackPressed();

        }

    }
