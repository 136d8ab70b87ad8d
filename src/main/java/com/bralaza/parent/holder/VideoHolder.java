/*
 * Caches the thumbnail ImageView and the selector child of one video item.
 */
package com.bralaza.parent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bralaza.parent.R;

public class VideoHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;
    private View view;

    public VideoHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image_item_video);
        view = itemView.findViewById(R.id.view_selector);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Returns the child found under view_selector, not the row's root itemView.
     */
    public View getView() {
        return view;
    }
}
