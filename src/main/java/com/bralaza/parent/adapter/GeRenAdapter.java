/*
 * Shows a list of growth records, one row per GrowthBean.ArrayBean, with title, content, creation
 * time and a horizontal strip of that record's pictures. onBindViewHolder fills a GeRenViewHolder
 * and records the title-to-growth_id pair in checkedId. It then hands the record's pictures, the
 * activity, the full list and that map to a new GrowUpAdapter. Tapping the details area opens
 * GrowthDetailsActivity with the record's growth_id in the extras under the key growth_id.
 */
package com.bralaza.parent.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bralaza.parent.Interface.CallBackItemLisenter;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.GrowthBean;
import com.bralaza.parent.myModular.GrowthDetailsActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GeRenAdapter extends RecyclerView.Adapter implements CallBackItemLisenter {
    private Activity activity;
    private GrowthBean.ArrayBean arrayBean;
    /**
     * Replaced wholesale by setList; a null list makes the adapter report zero rows and bind
     * nothing.
     */
    List<GrowthBean.ArrayBean> mList = new ArrayList<>();
    private Date parse;
    /**
     * Keyed by title, so when two records share a title only the growth_id of the one bound later
     * is kept; entries are added as rows are bound and are not removed in this class.
     */
    private HashMap<String, String> checkedId = new HashMap<>();

    public GeRenAdapter(Activity activity) {
        this.activity = activity;
    }


    /**
     * Stores the caller's list by reference; the RecyclerView shows the new rows only after one of
     * the adapter's notify methods runs.
     */
    public void setList(List<GrowthBean.ArrayBean> mList) {
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied to the row.
        View view = View.inflate(activity, R.layout.gerenchengzhang_adapter1, null);
        GeRenViewHolder geRenViewHolder = new GeRenViewHolder(view);
        return geRenViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (mList != null) {
            // The holder's layout position is used instead of the position argument, so each
            // lookup reads the entry the holder currently shows.
            arrayBean = mList.get(holder.getLayoutPosition());
            checkedId.put(mList.get(holder.getLayoutPosition()).getTitle(), mList.get(holder.getLayoutPosition()).getGrowth_id());
            ((GeRenViewHolder) holder).growTitle.setText(mList.get(holder.getLayoutPosition()).getTitle());
            ((GeRenViewHolder) holder).growContent.setText(mList.get(holder.getLayoutPosition()).getContent());
            ((GeRenViewHolder) holder).time.setText(mList.get(holder.getLayoutPosition()).getCreate_time());
            ((GeRenViewHolder) holder).llXiangqing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read again at tap time, and that entry's own growth_id is sent.
                    String s = mList.get(holder.getLayoutPosition()).getGrowth_id();
                    Intent intent = new Intent(activity, GrowthDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("growth_id", s);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous record's pictures.
            GrowUpAdapter growUpAdapter = new GrowUpAdapter(mList.get(holder.getLayoutPosition()).getPicture(), activity, mList,checkedId);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((GeRenViewHolder) holder).rvImage.setLayoutManager(linearLayoutManager);
            ((GeRenViewHolder) holder).rvImage.setAdapter(growUpAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, matching the null check in onBindViewHolder.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onItemLisenter(View view, int position) {

    }

    class GeRenViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.grow_title)
        TextView growTitle;
        @Bind(R.id.grow_content)
        TextView growContent;
        @Bind(R.id.rv_image)
        RecyclerView rvImage;
        @Bind(R.id.time)
        Button time;
        @Bind(R.id.ll_xiangqing)
        LinearLayout llXiangqing;

        GeRenViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
