/*
 * Lists recorded drafts in a RecyclerView, one row per CaoGaoBean.DataEntity, showing the title,
 * tape length and a round picture. Three controls per row report to the CallbackInterface from
 * setListener: the play area, the title area and the delete area, each with the bound position.
 * The listener must be set before any of them is clicked.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.CaoGaoBean;
import com.bralaza.parent.holder.VoiceDraftsHolder;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

/**
 * 草稿的adapter
 */
public class VoiceDraftsRecyclerViewAdapter extends RecyclerView.Adapter<VoiceDraftsHolder> {
    private Context context;
    private List<CaoGaoBean.DataEntity> data;

    public VoiceDraftsRecyclerViewAdapter(Context context, List<CaoGaoBean.DataEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public VoiceDraftsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voice_drafts, parent, false);
        VoiceDraftsHolder myHorder = new VoiceDraftsHolder(view);
        return myHorder;
    }

    @Override
    public void onBindViewHolder(VoiceDraftsHolder holder, final int position) {
        // Held final so the title click can pass this entry's title along with the position.
        final CaoGaoBean.DataEntity dataEntity = data.get(position);

        //设置专辑的名称
        holder.getItem_voice_drafts_album_name().setText(dataEntity.getTitle());
        holder.getItem_voice_drafts_album_time().setText(dataEntity.getTape_long());
        LoadImage.loadTheCirclePictureHander(context, dataEntity.getPicture(), holder.getItem_voice_drafts_album_image());
        holder.getItem_voice_drafts_play_rela_btn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickBack(position);
            }
        });

        //名称的点击事件
        holder.getItem_voice_drafts_up_div().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title click is the only one passing data beyond the position: the view, the
                // entry's title as bound, and the position.
                listener.onImageClickBig(v, dataEntity.getTitle(), position);
            }
        });

        //点击删除的点击事件
        holder.getItem_voice_drafts_delete_div().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnImageClICKlisten(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Stays null until setListener is called; none of the three handlers checks for null.
     */
    private CallbackInterface listener;

    public void setListener(CallbackInterface listener) {
        this.listener = listener;
    }
}
