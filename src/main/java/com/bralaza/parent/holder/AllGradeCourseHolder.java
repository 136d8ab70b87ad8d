/*
 * Holds the views of one course row for a RecyclerView adapter, looking each up by id once when
 * the holder is created so recycled rows can be filled through the getters. A field is null if the
 * inflated layout has no view with that id.
 */
package com.bralaza.parent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralaza.parent.R;

public class AllGradeCourseHolder extends RecyclerView.ViewHolder {
    private TextView item_course_title;
    private TextView item_course_content;
    private TextView item_course_read_num;
    private TextView item_course_grade_title;
    private TextView zuoye_tishi;
    private RelativeLayout item_course_read_title;

    /**
     * The generic findViewById casts to each field's type, so a view of another class under one of
     * these ids throws ClassCastException here.
     */
    public AllGradeCourseHolder(View itemView) {
        super(itemView);
        item_course_title = itemView.findViewById(R.id.item_course_title);
        item_course_content = itemView.findViewById(R.id.item_course_content);
        item_course_read_num = itemView.findViewById(R.id.item_course_read_num);
        item_course_grade_title = itemView.findViewById(R.id.item_course_grade_title);
        item_course_read_title = itemView.findViewById(R.id.item_course_read_title);
        zuoye_tishi = itemView.findViewById(R.id.zuoye_tishi);
    }

    public TextView getItem_course_title() {
        return item_course_title;
    }

    public TextView getZuoye_tishi() {
        return zuoye_tishi;
    }

    public TextView getItem_course_content() {
        return item_course_content;
    }

    public RelativeLayout getItem_course_read_title() {
        return item_course_read_title;
    }

    public TextView getItem_course_read_num() {
        return item_course_read_num;
    }

    public TextView getItem_course_grade_title() {
        return item_course_grade_title;
    }
}
