/*
 * Holds the views of one voice-draft row: a play container, an album image, album-name and
 * album-time texts, a separate time text, and delete and upload containers. The constructor finds
 * all seven by id once, and the getters return them unchanged, so the adapter fills and wires up a
 * recycled row without searching the tree again. A field is null if the inflated layout lacks its
 * id.
 */
package com.bralaza.parent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralaza.parent.R;

public class VoiceDraftsHolder extends RecyclerView.ViewHolder {
    private RelativeLayout item_voice_drafts_play_rela_btn;
    private ImageView item_voice_drafts_album_image;
    private TextView item_voice_drafts_album_name;
    /**
     * Kept apart from item_voice_drafts_time; the two come from different ids and can show
     * different values.
     */
    private TextView item_voice_drafts_album_time;
    private TextView item_voice_drafts_time;
    /**
     * This container and the upload one below are RelativeLayouts, so the views under their ids
     * must be of that class or a subclass.
     */
    private RelativeLayout item_voice_drafts_delete_div;
    private RelativeLayout item_voice_drafts_up_div;
    /**
     * Every lookup searches only below itemView, so it must be the inflated row root.
     */
    public VoiceDraftsHolder(View itemView) {
        super(itemView);
        item_voice_drafts_play_rela_btn=itemView.findViewById(R.id.item_voice_drafts_play_rela_btn);
        item_voice_drafts_album_image=itemView.findViewById(R.id.item_voice_drafts_album_image);
        item_voice_drafts_album_name=itemView.findViewById(R.id.item_voice_drafts_album_name);
        item_voice_drafts_album_time=itemView.findViewById(R.id.item_voice_drafts_album_time);
        item_voice_drafts_time=itemView.findViewById(R.id.item_voice_drafts_time);
        item_voice_drafts_delete_div=itemView.findViewById(R.id.item_voice_drafts_delete_div);
        item_voice_drafts_up_div=itemView.findViewById(R.id.item_voice_drafts_up_div);
    }

    public RelativeLayout getItem_voice_drafts_play_rela_btn() {
        return item_voice_drafts_play_rela_btn;
    }

    public ImageView getItem_voice_drafts_album_image() {
        return item_voice_drafts_album_image;
    }

    public TextView getItem_voice_drafts_album_name() {
        return item_voice_drafts_album_name;
    }

    public TextView getItem_voice_drafts_album_time() {
        return item_voice_drafts_album_time;
    }

    public TextView getItem_voice_drafts_time() {
        return item_voice_drafts_time;
    }

    public RelativeLayout getItem_voice_drafts_delete_div() {
        return item_voice_drafts_delete_div;
    }

    public RelativeLayout getItem_voice_drafts_up_div() {
        return item_voice_drafts_up_div;
    }
}
