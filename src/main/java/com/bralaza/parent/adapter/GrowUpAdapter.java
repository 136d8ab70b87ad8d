package com.bralaza.parent.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bralaza.parent.bean.GrowthBean;
import com.bralaza.parent.myModular.GrowthDetailsActivity;
import com.bralaza.parent.utils.LoadImage;

import java.util.HashMap;
import java.util.List;

/**
 * The pictures of one growth record, in a row. Tapping a picture opens that record's details,
 * like tapping the record itself.
 */
public class GrowUpAdapter extends RecyclerView.Adapter<GrowUpAdapter.PictureHolder> {

    private final List<String> pictures;
    private final Activity activity;
    private final List<GrowthBean.ArrayBean> records;

    public GrowUpAdapter(List<String> pictures, Activity activity, List<GrowthBean.ArrayBean> records,
                         HashMap<String, String> titleToGrowthId) {
        this.pictures = pictures;
        this.activity = activity;
        this.records = records;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(activity);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = size / 10;
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PictureHolder(image);
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        LoadImage.loadPicture(activity, pictures.get(position), holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (GrowthBean.ArrayBean record : records) {
                    if (record.getPicture() == pictures) {
                        Intent intent = new Intent(activity, GrowthDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("growth_id", record.getGrowth_id());
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PictureHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
