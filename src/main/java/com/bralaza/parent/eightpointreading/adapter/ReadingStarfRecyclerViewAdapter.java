/*
 * Lists AllGradeCourseBean items in a RecyclerView, showing each item's title and content text
 * with an avatar image. The avatar is loaded from one fixed address for every row, not from the
 * item. Two controls per row forward the position to the CallbackInterface from setListener, which
 * has to be set before either is clicked.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.bean.AllGradeCourseBean;
import com.bralaza.parent.holder.ReadingStarfHolder;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

public class ReadingStarfRecyclerViewAdapter extends RecyclerView.Adapter<ReadingStarfHolder> {
    private Context context;
    private List<AllGradeCourseBean> list;
    /**
     * Receives the row callbacks; it is set through setListener after construction.
     */
    private CallbackInterface listener;

    public ReadingStarfRecyclerViewAdapter(Context context, List<AllGradeCourseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ReadingStarfHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reading_starf, parent, false);
        ReadingStarfHolder myHorder = new ReadingStarfHolder(view);
        return myHorder;
    }

    @Override
    public void onBindViewHolder(ReadingStarfHolder holder, final int position) {

        AllGradeCourseBean allGradeCourseBean = list.get(position);
        // The title goes to the student-name view and the content to the school-name view.
        holder.getReading_starf_student_name().setText(allGradeCourseBean.getTitle());
        holder.getReading_starf_school_name().setText(allGradeCourseBean.getContent());

        LoadImage.loadTheCirclePictureHander(context, "http://img0.imgtn.bdimg.com/it/u=2097996470,2706206864&fm=27&gp=0.jpg", holder.getReading_starf_student_img());

        //专辑详情
        holder.getReading_starf_play_rela_btn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The surrounding play area reports only the position through OnItemClickBack; the
                // play icon below also passes its view through OnImageClICKlisten.
                listener.OnItemClickBack(position);
            }
        });

        //课程播放
        holder.getReading_starf_play().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnImageClICKlisten(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(CallbackInterface listener) {
        this.listener = listener;
    }
}
