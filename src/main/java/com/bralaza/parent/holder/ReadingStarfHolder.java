/*
 * Holds the views of one reading-star row: a play container and a play icon, a student image, and
 * student-name and school-name texts. All five are found by id once in the constructor and
 * returned unchanged by the getters, so the adapter binds a recycled row without new lookups.
 */
package com.bralaza.parent.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralaza.parent.R;

public class ReadingStarfHolder extends RecyclerView.ViewHolder {
    private RelativeLayout reading_starf_play_rela_btn;
    private ImageView reading_starf_student_img;
    /**
     * The two texts share a declaration, but each is filled from its own id.
     */
    private TextView reading_starf_student_name,reading_starf_school_name;
    private ImageView reading_starf_play;
    /**
     * A field whose id is absent from the inflated row stays null, and its getter then returns
     * null.
     */
    public ReadingStarfHolder(View itemView) {
        super(itemView);
        reading_starf_play_rela_btn=itemView.findViewById(R.id.reading_starf_play_rela_btn);
        reading_starf_student_img=itemView.findViewById(R.id.reading_starf_student_img);
        reading_starf_student_name=itemView.findViewById(R.id.reading_starf_student_name);
        reading_starf_school_name=itemView.findViewById(R.id.reading_starf_school_name);
        reading_starf_play=itemView.findViewById(R.id.reading_starf_play);
    }

    public RelativeLayout getReading_starf_play_rela_btn() {
        return reading_starf_play_rela_btn;
    }

    public ImageView getReading_starf_student_img() {
        return reading_starf_student_img;
    }

    public TextView getReading_starf_student_name() {
        return reading_starf_student_name;
    }

    public TextView getReading_starf_school_name() {
        return reading_starf_school_name;
    }

    public ImageView getReading_starf_play() {
        return reading_starf_play;
    }
}
