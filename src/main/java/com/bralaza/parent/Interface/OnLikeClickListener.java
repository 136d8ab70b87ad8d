package com.bralaza.parent.Interface;

import android.view.View;

/**
 * Click callbacks for discuss, like, comment-item and delete actions, each keyed by a list
 * position.
 */
public interface OnLikeClickListener {
    void onDiscussButtonClick(View view, int position);
    void onLikeItemClick(View view,int position);
    void onDiscussItemClick(int position,int commentPosition);
    void onDeleteLisenter(View view ,int pisioon);
}
