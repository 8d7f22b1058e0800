/*
 * Registers the app's Glide module so Glide's annotation processor generates the GlideApp API used
 * in Full_Screen.
 */
package com.example.mycp;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class FutureStudioAppGlideModule extends AppGlideModule {

}
