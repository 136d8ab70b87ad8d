/*
 * Holds the views of one assignment row: a NineGridLayout for its pictures, a container
 * LinearLayout and a separate ImageView. They are found once by id in the constructor and handed
 * to the adapter through getters.
 */
package com.bralaza.parent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bralaza.parent.R;
import com.bralaza.parent.customlayout.NineGridLayout;

//作业
public class AssignmentHolder extends RecyclerView.ViewHolder {
    private NineGridLayout iconImg;
    private LinearLayout linearLayout;
    private ImageView imageView;

    public AssignmentHolder(View itemView) {
        super(itemView);
        iconImg = itemView.findViewById(R.id.layout_nine_grid);
        linearLayout = itemView.findViewById(R.id.assignment_linear_layout);
        imageView = itemView.findViewById(R.id.imageqw);
    }

    public NineGridLayout getIconImg() {
        return iconImg;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
