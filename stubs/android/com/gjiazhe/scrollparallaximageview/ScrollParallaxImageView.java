// Stand-in for the scroll-parallax image view library (not served by any reachable registry): an
// ImageView that redraws while anything around it scrolls, shifting its image by its style.
package com.gjiazhe.scrollparallaximageview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalMovingStyle;

public class ScrollParallaxImageView extends ImageView implements ViewTreeObserver.OnScrollChangedListener {

    private final int[] location = new int[2];
    private VerticalMovingStyle parallaxStyles;

    public ScrollParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParallaxStyles(VerticalMovingStyle parallaxStyles) {
        this.parallaxStyles = parallaxStyles;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (parallaxStyles == null || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        getLocationInWindow(location);
        canvas.save();
        parallaxStyles.transform(this, canvas, location[0], location[1]);
        super.onDraw(canvas);
        canvas.restore();
    }
}
