/*
 * Feeds LangDuStarBean entries to a list widget through BaseAdapter, reusing row views via a
 * holder stored as each view's tag. getView fills each row with the class and student name, the
 * school name and a round avatar built from a fixed server address plus the entry's picture.
 * Tapping the play icon starts CoursePlayActivity with the tapped entry's id, its index and the
 * whole list as extras.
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

public class StarlistAdapter extends BaseAdapter {

    Context context;
    List<LangDuStarBean.DataEntity> dataList;

    public StarlistAdapter(Context context, List<LangDuStarBean.DataEntity> dataList) {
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
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        holder holder = null;
        // A fresh row inflates the layout and caches its five views in a holder stored as the
        // view's tag. A recycled row reads the holder back instead of searching the view tree
        // again.
        if (view == null) {
            holder = new holder();
            view = View.inflate(context, R.layout.item_reading_starf, null);
            holder.reading_starf_play_rela_btn = (RelativeLayout) view.findViewById(R.id.reading_starf_play_rela_btn);
            holder.reading_starf_student_img = (ImageView) view.findViewById(R.id.reading_starf_student_img);
            holder.reading_starf_student_name = (TextView) view.findViewById(R.id.reading_starf_student_name);
            holder.reading_starf_school_name = (TextView) view.findViewById(R.id.reading_starf_school_name);
            holder.reading_starf_play = (ImageView) view.findViewById(R.id.reading_starf_play);

            view.setTag(holder);
        } else {
            holder = (holder) view.getTag();
        }

        // Class name and student name are joined with no separator, e.g. "Class 2" and "Lily" give
        // "Class 2Lily".
        holder.reading_starf_student_name.setText(dataList.get(i).getClass_name() + dataList.get(i).getStudent_name());
        holder.reading_starf_school_name.setText(dataList.get(i).getSchool_name());

        LoadImage.loadTheCirclePictureHander(context, "http://admin.server.example/" + dataList.get(i).getPicture(), holder.reading_starf_student_img);


        // A new listener is set on every call, so a recycled view launches the entry at its
        // current index i, not the one it showed earlier.
        holder.reading_starf_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CoursePlayActivity.class);
                intent.putExtra("tape_id", dataList.get(i).getId());
                intent.putExtra("type", "star");
                intent.putExtra("currIndex", i);
                // The cast requires dataList to be an ArrayList of Parcelable elements; otherwise
                // the click throws ClassCastException before the activity starts.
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
