// Stand-in for the like-button library's listener (not served by any reachable registry):
// only the two calls that the app's adapters receive.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
