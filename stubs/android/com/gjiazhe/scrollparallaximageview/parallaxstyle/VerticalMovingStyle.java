// Stand-in for the scroll-parallax library's vertical style (not served by any reachable
// registry): moves a centre-cropped image up and down within the part that the crop hides, from
// one end as the view enters the bottom of the window to the other as it leaves at the top.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

public class VerticalMovingStyle {

    public void transform(ScrollParallaxImageView view, Canvas canvas, int x, int y) {
        Drawable drawable = view.getDrawable();
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        float scale = Math.max((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        float hidden = (imageHeight * scale - viewHeight) / 2;
        int windowHeight = view.getRootView().getHeight();
        if (hidden <= 0 || windowHeight <= 0) {
            return;
        }
        float progress = (float) (y + viewHeight) / (windowHeight + viewHeight);
        progress = Math.max(0f, Math.min(1f, progress));
        canvas.translate(0, (progress - 0.5f) * 2 * hidden);
    }
}
