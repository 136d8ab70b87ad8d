/*
 * Backs a ListView of replies to a tape. getView inflates a row only when no recycled view is
 * given and keeps its views in a holder stored as the tag. It then fills in the replier name, the
 * content, the creation time with a reply label, and a round avatar for the entry at that
 * position.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.bean.TapeDetailsBean;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

public class MyListviewAdapter extends BaseAdapter {

    /**
     * The list is kept by reference, so changes made to it appear after notifyDataSetChanged.
     */
    List<TapeDetailsBean.DataEntity.ReplayInfoEntity> replayInfo;
    Context context;

    public MyListviewAdapter(Context context, List<TapeDetailsBean.DataEntity.ReplayInfoEntity> replayInfo) {
        this.context = context;
        this.replayInfo = replayInfo;
    }

    @Override
    public int getCount() {
        return replayInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return replayInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {


        holder holder = null;
        // Every row must come from comment_listview_layout, because a recycled view is assumed to
        // carry this holder in its tag.
        if (view == null){
            holder = new holder();
            view = View.inflate(context, R.layout.comment_listview_layout, null);
            holder.item_name_school = (TextView)view.findViewById(R.id.item_name_school);
            holder.item_content = (TextView) view.findViewById(R.id.item_content);
            holder.item_time = (TextView) view.findViewById(R.id.item_time);
            holder.item_comment_image = (ImageView) view.findViewById(R.id.item_comment_image);
            holder.dianzan_image = (ImageView) view.findViewById(R.id.dianzan_image);
            holder.dianzan_num = (TextView) view.findViewById(R.id.dianzan_num);
            view.setTag(holder);
        }else {
            holder = (holder) view.getTag();
        }

        /*  给Item加数据     */
    holder.item_name_school.setText(replayInfo.get(position).getReplay_name());
    holder.item_content.setText(replayInfo.get(position).getContent());
    // The time gets a trailing reply label, e.g. a create time T becomes "T.  回复".
    holder.item_time.setText(replayInfo.get(position).getCreate_time()+".  回复");

    /*   item     头像    */
    LoadImage.loadTheCirclePicture(context,replayInfo.get(position).getReplay_picture(), holder.item_comment_image);

    /*   给Item点击事件  */
    holder.dianzan_image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            /*  点赞   */
        }
    });

        return view;
    }

    class holder{
        TextView item_name_school;
        TextView item_content;
        TextView item_time;
        ImageView item_comment_image;
        ImageView dianzan_image;
        TextView dianzan_num;
    }
}
