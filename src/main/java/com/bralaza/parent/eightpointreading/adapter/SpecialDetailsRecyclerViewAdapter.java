/*
 * Shows the tapes of one album in a RecyclerView, one row per element of tapeInfo. Each bind fills
 * the title, comment count, shortened duration, play count and a round picture, then wires a
 * delete button and a whole-row click. Both clicks hand the position to the CallbackInterface from
 * setListener, which must be set before the first click.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.bean.SpecialDetailsBean;
import com.bralaza.parent.holder.SpecialDetailsHolder;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

/**
 * 专辑详情的
 */
public class SpecialDetailsRecyclerViewAdapter extends RecyclerView.Adapter<SpecialDetailsHolder> {

    Context context;
    List<SpecialDetailsBean.DataEntity.TapeInfoEntity> tapeInfo;
    String student_id;

    public SpecialDetailsRecyclerViewAdapter(
            Context context, List<SpecialDetailsBean.DataEntity.TapeInfoEntity> tapeInfo, String student_id) {
        this.context = context;
        this.tapeInfo = tapeInfo;
        this.student_id = student_id;
    }

    @Override
    public SpecialDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_read_album_details, parent, false);
        SpecialDetailsHolder myHorder = new SpecialDetailsHolder(view);
        return myHorder;
    }

    @Override
    public void onBindViewHolder(final SpecialDetailsHolder holder, final int position) {

        //如果列表不为空  说明有音频课程数据
        if (tapeInfo.size() > 0) {
            //专辑的标题
            holder.read_album_vote_title.setText(tapeInfo.get(position).getTitle());
            //评论的人数
            holder.item_read_pinglun_num.setText(tapeInfo.get(position).getReplay_num());
            //朗读的时间
            if (tapeInfo.get(position).getTape_long().length() > 3) {
                // Durations longer than three characters lose their first three, e.g. "00:03:25"
                // becomes "03:25". A value of length three or less is shown unchanged.
                String substring = tapeInfo.get(position).getTape_long().substring(3);
                holder.item_read_course_num.setText(substring);
            } else {
                holder.item_read_course_num.setText(tapeInfo.get(position).getTape_long());
            }
            //朗读的人数
            holder.read_album_play_num.setText(tapeInfo.get(position).getPlay_num());
            //设置课程位图
            LoadImage.loadTheCirclePictureHander(context, tapeInfo.get(position).getPicture(), holder.item_read_album_details_imge);
            //删除的点击事件
            holder.delete_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete reports only the position through OnItemClickBack; the row click
                    // below uses OnItemClick with the view as well.
                    listener.OnItemClickBack(position);
                }
            });


        }

        //点击条目跳转到音频播放的页面

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row click is wired outside the size check, so it is set on every bind.
                listener.OnItemClick(view, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return tapeInfo.size();
    }


    /**
     * Declared after the methods but read by both click handlers; it stays null until setListener
     * is called.
     */
    private CallbackInterface listener;

    public void setListener(CallbackInterface listener) {
        this.listener = listener;
    }
}
