/*
 * Backs a ListView of reading stars. getView inflates a row once, caches its views in a holder
 * stored as the row's tag, then fills in class and student name, school name and a round photo for
 * the entry. Tapping the play icon opens CoursePlayActivity with the entry's tape id, type "star",
 * its index and the whole list, so the player can move through the same entries.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.activity.CoursePlayActivity;
import com.bralaza.parent.eightpointreading.bean.LangDuStarBean;
import com.bralaza.parent.utils.LoadImage;

import java.util.ArrayList;
import java.util.List;

public class ClassmateAdapter extends BaseAdapter {

    Context context;
    List<LangDuStarBean.DataEntity> dataList;

    public ClassmateAdapter(Context context, List<LangDuStarBean.DataEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they change whenever the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        holder h = null;

        // A null convertView means no recycled row is available. Otherwise the holder saved in the
        // tag is reused, so every row must use the same layout.
        if (view == null) {
            h = new holder();
            view = View.inflate(context, R.layout.item_reading_starf, null);
            h.reading_starf_play_rela_btn = (RelativeLayout) view.findViewById(R.id.reading_starf_play_rela_btn);
            h.reading_starf_student_img = (ImageView) view.findViewById(R.id.reading_starf_student_img);
            h.reading_starf_student_name = (TextView) view.findViewById(R.id.reading_starf_student_name);
            h.reading_starf_school_name = (TextView) view.findViewById(R.id.reading_starf_school_name);

            h.reading_starf_play = (ImageView) view.findViewById(R.id.reading_starf_play);

            view.setTag(h);
        } else {

            h = (holder) view.getTag();
        }

        // Class name and student name are joined with no separator.
        h.reading_starf_student_name.setText(dataList.get(i).getClass_name() + dataList.get(i).getStudent_name());
        h.reading_starf_school_name.setText(dataList.get(i).getSchool_name());
        // The picture field is a relative path, appended to a fixed host base before loading.
        LoadImage.loadTheCirclePictureHander(context,
                "http://admin.example/" + dataList.get(i).getPicture(), h.reading_starf_student_img);

        h.reading_starf_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, CoursePlayActivity.class);
                intent.putExtra("tape_id", dataList.get(i).getId());
                intent.putExtra("type", "star");
                intent.putExtra("currIndex", i);
                // The cast requires the list given to the constructor to be an ArrayList of
                // Parcelable entries; any other List type fails with ClassCastException on tap.
                intent.putParcelableArrayListExtra("typeInfo", (ArrayList<? extends Parcelable>) dataList);
                context.startActivity(intent);
            }
        });
        return view;
    }


    class holder {
        RelativeLayout reading_starf_play_rela_btn;
        ImageView reading_starf_student_img;
        TextView reading_starf_student_name;
        TextView reading_starf_school_name;
        ImageView reading_starf_play;

    }
}
