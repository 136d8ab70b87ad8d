/*
 * Caches the photo ImageView of one album item so the adapter can set its image whenever the row
 * is reused.
 */
package com.bralaza.parent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bralaza.parent.R;

public class PhotoHolder extends RecyclerView.ViewHolder {
    private ImageView photoImage;

    public PhotoHolder(View itemView) {
        super(itemView);

        photoImage = itemView.findViewById(R.id.item_album_photo_image);
    }

    public ImageView getPhotoView() {
        return photoImage;
    }
}
