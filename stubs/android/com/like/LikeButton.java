// Stand-in for the like-button library's view (not served by any reachable registry): a word that
// a tap toggles between liked (red) and not liked (grey), telling the listener each time.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class LikeButton extends TextView implements View.OnClickListener {

    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("♥ پسند");
        setOnClickListener(this);
        showState();
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public void onClick(View view) {
        liked = !liked;
        showState();
        if (onLikeListener == null) {
            return;
        }
        if (liked) {
            onLikeListener.liked(this);
        } else {
            onLikeListener.unLiked(this);
        }
    }

    private void showState() {
        setTextColor(liked ? 0xFFD32F2F : 0xFF757575);
    }
}
