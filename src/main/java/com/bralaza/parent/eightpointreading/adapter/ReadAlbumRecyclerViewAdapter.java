/*
 * Shows album entries in a RecyclerView, one row per element of the list given to the constructor.
 * Each bind sets the album title and picture and, when the album has tapes, the course name with
 * play and tape counts. Two buttons per row report the position to the CallbackInterface set
 * through setListener, which must be in place before any click.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.bean.MyAllSpecialBean;
import com.bralaza.parent.holder.ReadAlbumHolder;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

/**
 * 专辑adapter
 */
public class ReadAlbumRecyclerViewAdapter extends RecyclerView.Adapter<ReadAlbumHolder> {

    private Context context;
    private List<MyAllSpecialBean.DataEntity> myAllSpecialData;

    public ReadAlbumRecyclerViewAdapter(Context context, List<MyAllSpecialBean.DataEntity> myAllSpecialData) {
        this.context = context;
        this.myAllSpecialData = myAllSpecialData;
    }

    @Override
    public ReadAlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_read_album, parent, false);
        ReadAlbumHolder myHorder = new ReadAlbumHolder(view);
        return myHorder;
    }

    @Override
    public void onBindViewHolder(ReadAlbumHolder holder, final int position) {

        // A tape count of exactly "0" hides the course name and its counts row. Both branches set
        // visibility explicitly because holders are reused, and a view hidden by an earlier bind
        // would otherwise stay hidden.
        if ("0".equals(myAllSpecialData.get(position).getTape_num())) {
            holder.getItem_read_album_course_name().setVisibility(View.GONE);
            holder.getItem_read_linearlayout().setVisibility(View.GONE);
        } else {
            holder.getItem_read_album_course_name().setVisibility(View.VISIBLE);
            holder.getItem_read_linearlayout().setVisibility(View.VISIBLE);
            holder.getItem_read_album_course_name().setText(myAllSpecialData.get(position).getTape_title());               //课程的名称
            holder.getItem_read_anbum_num1().setText(myAllSpecialData.get(position).getAll_play_num());
            holder.getItem_read_anbum_num2().setText(myAllSpecialData.get(position).getTape_num());
        }

        holder.getItem_read_album_name().setText(myAllSpecialData.get(position).getAlbum_title());          //专辑的名称

        LoadImage.loadThePicture(context, myAllSpecialData.get(position).getAlbum_picture(), holder.getItem_read_album_image());


        //跳转到课程的播放页面
        holder.getItem_read_album_rela_btn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row-level button goes to OnImageClICKlisten with the view and position,
                // while the album button below goes to OnItemClickBack with the position only.
                listener.OnImageClICKlisten(v, position);
            }
        });

        //跳转到课程包的详情
        holder.getItem_reade_album_btn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickBack(position);
            }
        });
    }


    /**
     * Set by setListener; the click handlers call it without a null check.
     */
    private CallbackInterface listener;

    @Override
    public int getItemCount() {
        return myAllSpecialData.size();
    }

    public void setListener(CallbackInterface listener) {
        this.listener = listener;
    }
}
