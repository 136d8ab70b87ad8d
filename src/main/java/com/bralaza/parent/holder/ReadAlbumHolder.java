/*
 * Holds the views of one read-album row for a RecyclerView adapter: a rounded cover image, name
 * and course-name texts, two number texts, an image button and three container layouts. The
 * constructor finds all nine by id once, so rebinding a recycled row does no tree search. Each
 * field has a matching getter, and a field stays null if the inflated layout lacks its id.
 */
package com.bralaza.parent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralaza.parent.R;
import com.bralaza.parent.customlayout.RoundImageView;

public class ReadAlbumHolder extends RecyclerView.ViewHolder {
    private RoundImageView item_read_album_image;
    private TextView item_read_album_name;
    private TextView item_read_album_course_name;
    private TextView item_read_anbum_num1;
    private TextView item_read_anbum_num2;
    private ImageButton item_reade_album_btn;
    /**
     * Both fields are RelativeLayout, so the views under these ids must be RelativeLayout or a
     * subclass, or the assignments in the constructor throw ClassCastException.
     */
    private RelativeLayout item_read_album_rela_btn,item_create_special_recycler_view;
    private LinearLayout item_read_linearlayout;
    /**
     * itemView must be the row root inflated from the layout that holds these ids, since each
     * lookup searches only below it.
     */
    public ReadAlbumHolder(View itemView) {
        super(itemView);
        item_read_album_image=itemView.findViewById(R.id.item_read_album_image);
        item_read_album_name=itemView.findViewById(R.id.item_read_album_name);
        item_read_album_course_name=itemView.findViewById(R.id.item_read_album_course_name);
        item_read_anbum_num1=itemView.findViewById(R.id.item_read_anbum_num1);
        item_read_anbum_num2=itemView.findViewById(R.id.item_read_anbum_num2);
        item_reade_album_btn=itemView.findViewById(R.id.item_reade_album_btn);
        item_read_album_rela_btn=itemView.findViewById(R.id.item_read_album_rela_btn);
        item_create_special_recycler_view=itemView.findViewById(R.id.item_create_special_recycler_view);
        item_read_linearlayout=itemView.findViewById(R.id.item_read_linearlayout);
    }

    public RoundImageView getItem_read_album_image() {
        return item_read_album_image;
    }

    public LinearLayout getItem_read_linearlayout() {
        return item_read_linearlayout;
    }

    public TextView getItem_read_album_name() {
        return item_read_album_name;
    }

    public TextView getItem_read_album_course_name() {
        return item_read_album_course_name;
    }

    public TextView getItem_read_anbum_num1() {
        return item_read_anbum_num1;
    }

    public TextView getItem_read_anbum_num2() {
        return item_read_anbum_num2;
    }

    public ImageButton getItem_reade_album_btn() {
        return item_reade_album_btn;
    }

    public RelativeLayout getItem_read_album_rela_btn() {
        return item_read_album_rela_btn;
    }

    public RelativeLayout getItem_create_special_recycler_view() {
        return item_create_special_recycler_view;
    }
}
