/*
 * Holds the image view of a header row; the constructor binds quanImage through ButterKnife as
 * soon as the view is wrapped.
 */
package com.bralaza.parent.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bralaza.parent.R;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.quan_image)
    ImageView quanImage;
    HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
