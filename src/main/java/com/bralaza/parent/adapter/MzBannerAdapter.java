/*
 * Shows vote statistics as a banner that looks endless. The item count is reported as
 * Integer.MAX_VALUE, and each position is wrapped onto the real list by modulo. Each page shows an
 * item's name and total, plus a nested three-column grid of its vote log driven by
 * VoteStatisticsAdapter. MzViewHolder gets its views through ButterKnife, whose generated binder
 * fills the annotated fields.
 */
package com.bralaza.parent.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bralaza.parent.R;
import com.bralaza.parent.bean.Vote_StatisticsBean;
import com.bralaza.parent.views.BannerLayout;

import java.util.List;

public class MzBannerAdapter extends RecyclerView.Adapter<MzBannerAdapter.MzViewHolder> {
    private List<Vote_StatisticsBean.ArrayBean> mList;
    private Context context;


    public MzBannerAdapter(Context context, List<Vote_StatisticsBean.ArrayBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout is inflated with the parent's context, while the nested grid below uses the
        // stored context.
        return new MzViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vote_all_adapter, parent, false));

    }

    @Override
    public void onBindViewHolder(final MzViewHolder holder, int position) {
        // This guard also prevents a division by zero in the modulo below, which would throw
        // ArithmeticException.
        if (mList == null || mList.isEmpty()) {
            return;
        }
        //    position % mList.size() 可以无限滑动，越界取模又会从0开始

        int P = position % mList.size();
        // With three items, position 7 maps to 7 % 3 = 1, so it shows the second item.
        Vote_StatisticsBean.ArrayBean arrayBean = mList.get(P);
        List<Vote_StatisticsBean.ArrayBean.VoteLogBean> vote_log = arrayBean.getVote_log();
        holder.tvTitle.setText(arrayBean.getItem_name());
        holder.tvAll.setText(arrayBean.getTotal_num());

        // Every bind builds a new inner adapter and GridLayoutManager for the reused RecyclerView,
        // replacing the ones from the previous bind.
        VoteStatisticsAdapter voteStatisticsAdapter = new VoteStatisticsAdapter(vote_log, context);
        holder.recyclerview.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        holder.recyclerview.setAdapter(voteStatisticsAdapter);



    }

    @Override
    public int getItemCount() {
        // The count does not depend on the list, so the banner can scroll far in either direction.
        // An empty or null list gives blank pages because of the early return in onBindViewHolder.
        return Integer.MAX_VALUE;

    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields. The fields are
     * package-visible so the generated binder can assign them.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_all)
        TextView tvAll;
        @Bind(R.id.recyclerview)
        RecyclerView recyclerview;

        MzViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
