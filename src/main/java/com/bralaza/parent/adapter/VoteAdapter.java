/*
 * Fills a RecyclerView with vote entries, one row per VotePreview.ArrayBean. The activity hands in
 * the data through setList, and each bind reads the entry at that position into the shared
 * arrayBean field. The entry then drives which views are shown: up to three result bars for a
 * finished vote, the join controls while it is open, the poster's identity or an anonymous label,
 * and a relative posting time. Tapping a row opens VoteFinishActivity with that entry's vote_id.
 */
package com.bralaza.parent.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.VoteFinishActivity;
import com.bralaza.parent.bean.VotePreview;
import com.bralaza.parent.utils.GlideUtil;
import com.bralaza.parent.utils.RelativeDateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VoteAdapter extends RecyclerView.Adapter {
    private boolean isChecked = true;
    /**
     * Holds the entry being bound and is overwritten on each onBindViewHolder call; the click
     * listener reads mList instead, so it does not depend on this field.
     */
    private VotePreview.ArrayBean arrayBean;
    private Activity activity;
    /**
     * Starts empty so getItemCount works before setList is called.
     */
    List<VotePreview.ArrayBean> mList = new ArrayList<>();
    /**
     * Last parsed creation time, reassigned on each bind.
     */
    private Date parse;

    public VoteAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the list as given, without copying it, so changes the caller makes to it later appear
     * on the next bind.
     */
    public void setList(List<VotePreview.ArrayBean> list) {
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.vote_underway, null);
        VoteViewHolder voteViewHolder = new VoteViewHolder(view, activity);
        return voteViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (mList != null) {
            arrayBean = mList.get(position);

            // For a finished entry, each bar's maximum is getNum and its progress is that item's
            // total_num. With num "20" and a first item total "5", rcpb1 runs from 0 to 20 and is
            // filled to 5, a quarter of its length. Entries with fewer than three items hide the
            // third bar's frame. Entries with three or more show it and fill it the same way.
            if (arrayBean.getIs_end().equals("1") && arrayBean.getVote_item().size() < 3) {

                ((VoteViewHolder) holder).rcpb1.setMax(Float.parseFloat(arrayBean.getNum()));
                ((VoteViewHolder) holder).sum1.setText(arrayBean.getVote_item().get(0).getTotal_num());
                ((VoteViewHolder) holder).rcpb1.setProgress(Float.parseFloat(arrayBean.getVote_item().get(0).getTotal_num()));
                ((VoteViewHolder) holder).tvTitle1.setText(arrayBean.getVote_item().get(0).getItem_name());

                ((VoteViewHolder) holder).rcpb2.setMax(Float.parseFloat(arrayBean.getNum()));
                ((VoteViewHolder) holder).sum2.setText(arrayBean.getVote_item().get(1).getTotal_num());
                ((VoteViewHolder) holder).rcpb2.setProgress(Float.parseFloat(arrayBean.getVote_item().get(1).getTotal_num()));
                ((VoteViewHolder) holder).tvTitle2.setText(arrayBean.getVote_item().get(1).getItem_name());

                ((VoteViewHolder) holder).fl_rcpb_3.setVisibility(View.GONE);

            } else if (arrayBean.getIs_end().equals("1") && arrayBean.getVote_item().size() >= 3) {
                ((VoteViewHolder) holder).rcpb1.setMax(Float.parseFloat(arrayBean.getNum()));
                ((VoteViewHolder) holder).sum1.setText(arrayBean.getVote_item().get(0).getTotal_num());
                ((VoteViewHolder) holder).rcpb1.setProgress(Float.parseFloat(arrayBean.getVote_item().get(0).getTotal_num()));
                ((VoteViewHolder) holder).tvTitle1.setText(arrayBean.getVote_item().get(0).getItem_name());

                ((VoteViewHolder) holder).rcpb2.setMax(Float.parseFloat(arrayBean.getNum()));
                ((VoteViewHolder) holder).sum2.setText(arrayBean.getVote_item().get(1).getTotal_num());
                ((VoteViewHolder) holder).rcpb2.setProgress(Float.parseFloat(arrayBean.getVote_item().get(1).getTotal_num()));
                ((VoteViewHolder) holder).tvTitle2.setText(arrayBean.getVote_item().get(1).getItem_name());

                ((VoteViewHolder) holder).fl_rcpb_3.setVisibility(View.VISIBLE);
                ((VoteViewHolder) holder).rcpb3.setMax(Float.parseFloat(arrayBean.getNum()));
                ((VoteViewHolder) holder).sum3.setText(arrayBean.getVote_item().get(2).getTotal_num());
                ((VoteViewHolder) holder).rcpb3.setProgress(Float.parseFloat(arrayBean.getVote_item().get(2).getTotal_num()));
                ((VoteViewHolder) holder).tvTitle3.setText(arrayBean.getVote_item().get(2).getItem_name());

            }


            // Only is_end "0" counts as in progress and shows the join controls while hiding the
            // progress bars. Any other value shows the bars and the finished label.
            if (arrayBean.getIs_end().equals("0")) {
                ((VoteViewHolder) holder).toupiaoJinxingzhong.setVisibility(View.VISIBLE);
                ((VoteViewHolder) holder).toupiaoJieshu.setVisibility(View.GONE);
                ((VoteViewHolder) holder).llLike.setVisibility(View.VISIBLE);

                ((VoteViewHolder) holder).llJindu.setVisibility(View.GONE);

            } else {
                ((VoteViewHolder) holder).llJindu.setVisibility(View.VISIBLE);
                ((VoteViewHolder) holder).llLike.setVisibility(View.GONE);
                ((VoteViewHolder) holder).toupiaoJieshu.setVisibility(View.VISIBLE);
                ((VoteViewHolder) holder).toupiaoJinxingzhong.setVisibility(View.GONE);

            }

            ((VoteViewHolder) holder).llTiaomu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, VoteFinishActivity.class);
                    Bundle b = new Bundle();
                    b.putString("vote_id", mList.get(position).getVote_id());
                    intent.putExtras(b);
                    activity.startActivity(intent);
                }

            });
            // Putting the constant first means a null v_type falls through to the second label
            // instead of throwing.
            if ("1".equals(arrayBean.getV_type())) {
                ((VoteViewHolder) holder).toupiaoLiji.setText("已参与");

            } else {
                ((VoteViewHolder) holder).toupiaoLiji.setText("立即投票");

            }
            ((VoteViewHolder) holder).voteRenshu.setText(mList.get(position).getInNum());

//投票信息
            if (arrayBean.getVote_anonymous().equals("1")) {
                // Only vote_anonymous "1" shows the poster's picture, name and class; a null
                // picture path clears the image view.
                if (mList.get(position).getUser_pic() != null) {
                    // The stored picture path is appended to a fixed base URL and loaded as a
                    // circular image.
                    GlideUtil.loadCircleImage("http://admin.example/" + mList.get(position).getUser_pic(),
                            ((VoteViewHolder) holder).voteImage);
                } else {
                    GlideUtil.loadCircleImage("", ((VoteViewHolder) holder).voteImage);
                }
                ((VoteViewHolder) holder).voteUsername.setText(arrayBean.getUser_name());
                ((VoteViewHolder) holder).voteClass.setText(arrayBean.getClass_name());
            } else {
                // Anonymous entries always show the fixed placeholder name and a blank class,
                // whatever user data the entry carries.
                GlideUtil.loadCircleImage("", ((VoteViewHolder) holder).voteImage);
                ((VoteViewHolder) holder).voteUsername.setText("匿名");
                ((VoteViewHolder) holder).voteClass.setText("");

            }

            ((VoteViewHolder) holder).voteContent.setText(arrayBean.getTitle());


//        粗体字
            TextPaint tp = ((VoteViewHolder) holder).tvTitle1.getPaint();
            // setFakeBoldText changes the paint that each title TextView draws with, so all three
            // titles render bold. It is set again on every bind, so a recycled row also ends up
            // bold.
            tp.setFakeBoldText(true);

            TextPaint tp1 = ((VoteViewHolder) holder).tvTitle2.getPaint();
            tp1.setFakeBoldText(true);

            TextPaint tp2 = ((VoteViewHolder) holder).tvTitle3.getPaint();
            tp2.setFakeBoldText(true);
//        时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
//String转换成Date
            String classTime;
            // create_time must match "yyyy-MM-dd HH:mm" to be shown relative to now through
            // RelativeDateFormat. A string that fails to parse is shown unchanged.
            try {
                parse = sdf.parse(arrayBean.getCreate_time());
                classTime = RelativeDateFormat.format(parse);
            } catch (ParseException e1) {
                e1.printStackTrace();
                classTime = arrayBean.getCreate_time();
            }

            ((VoteViewHolder) holder).voteTime.setText(classTime);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list reports zero rows.
        return mList.size() != 0 ? mList.size() : 0;
    }

    class VoteViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each field is filled by the matching view binder when the constructor calls
         * ButterKnife.bind, and it keeps its view until unbind clears it.
         */
        @Bind(R.id.vote_image)
        ImageView voteImage;
        @Bind(R.id.vote_username)
        TextView voteUsername;
        @Bind(R.id.vote_class)
        TextView voteClass;
        @Bind(R.id.vote_time)
        TextView voteTime;
        @Bind(R.id.class_itemClick)
        LinearLayout classItemClick;
        @Bind(R.id.vote_content)
        TextView voteContent;
        @Bind(R.id.vote_renshu)
        TextView voteRenshu;
        @Bind(R.id.toupiao_liji)
        TextView toupiaoLiji;
        @Bind(R.id.ll_like)
        LinearLayout llLike;
        @Bind(R.id.rcpb_1)
        RoundCornerProgressBar rcpb1;
        @Bind(R.id.diyi_1)
        ImageView diyi1;
        @Bind(R.id.tv_title1)
        TextView tvTitle1;
        @Bind(R.id.sum1)
        TextView sum1;
        @Bind(R.id.rcpb_2)
        RoundCornerProgressBar rcpb2;
        @Bind(R.id.diyi_2)
        ImageView diyi2;
        @Bind(R.id.tv_title2)
        TextView tvTitle2;
        @Bind(R.id.sum2)
        TextView sum2;
        @Bind(R.id.rcpb_3)
        RoundCornerProgressBar rcpb3;
        @Bind(R.id.fl_rcpb_3)
        FrameLayout fl_rcpb_3;
        @Bind(R.id.diyi_3)
        ImageView diyi3;
        @Bind(R.id.tv_title3)
        TextView tvTitle3;
        @Bind(R.id.sum3)
        TextView sum3;
        @Bind(R.id.ll_jindu)
        LinearLayout llJindu;
        @Bind(R.id.ll_tiaomu)
        LinearLayout llTiaomu;
        @Bind(R.id.toupiao_jinxingzhong)
        TextView toupiaoJinxingzhong;
        @Bind(R.id.toupiao_jieshu)
        TextView toupiaoJieshu;
        @Bind(R.id.vote_item)
        FrameLayout voteItem;

        private Activity activity;


        /**
         * ButterKnife.bind must run after super(view), because it looks up the ids inside the view
         * that the holder was constructed with.
         */
        VoteViewHolder(View view, Activity activity) {
            super(view);
            this.activity = activity;
            ButterKnife.bind(this, view);
        }
    }

}
