/*
 * Holds the views of one special-details row: four texts, an image and a delete container. The
 * fields are public with no getters, so the adapter reads and sets them directly, and each is
 * assigned once from itemView by id.
 */
package com.bralaza.parent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralaza.parent.R;

public class SpecialDetailsHolder extends RecyclerView.ViewHolder {
    public TextView read_album_vote_title,item_read_pinglun_num,item_read_course_num,read_album_play_num;
    public ImageView item_read_album_details_imge;
    /**
     * Must be a RelativeLayout in the row layout, or the constructor's assignment throws
     * ClassCastException.
     */
    public RelativeLayout delete_voice;
    public SpecialDetailsHolder(View itemView) {
        super(itemView);
        read_album_vote_title=itemView.findViewById(R.id.read_album_vote_title);
        item_read_pinglun_num=itemView.findViewById(R.id.item_read_pinglun_num);
        item_read_course_num=itemView.findViewById(R.id.item_read_course_num);
        read_album_play_num=itemView.findViewById(R.id.read_album_play_num);
        item_read_album_details_imge=itemView.findViewById(R.id.item_read_album_details_imge);
        delete_voice=itemView.findViewById(R.id.delete_voice);
    }
}
