package com.bralaza.parent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralaza.parent.R;

/**
 * A badge cell (gridview_integralreward): the badge picture, its name and how many were won.
 */
public class MyGradeHolder extends RecyclerView.ViewHolder {
    private final ImageView imageView;
    private final TextView textView;
    private final TextView shuzi;

    public MyGradeHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.integralreward_image);
        textView = itemView.findViewById(R.id.integralreward_text);
        shuzi = itemView.findViewById(R.id.integralreward_shuzi);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    /** The count of this badge. */
    public TextView getShuzi() {
        return shuzi;
    }
}
