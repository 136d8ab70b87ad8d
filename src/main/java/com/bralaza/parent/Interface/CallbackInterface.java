package com.bralaza.parent.Interface;

import android.view.View;

import com.bralaza.parent.eightpointreading.adapter.CommentHolder;

/**
 * Item and image callbacks; AlbumPhotoDetailsActivity reads the int of OnItemClickBack as a
 * picture index.
 */
public interface CallbackInterface {
    void OnItemClickBack(int id);
    void OnImageClICKlisten(View view ,int position );
    void onImageClickBig(View view, String url, int position);

    void OnItemClick(View view ,int poiition);
    void Onlistener(CommentHolder holder, int position);
}
