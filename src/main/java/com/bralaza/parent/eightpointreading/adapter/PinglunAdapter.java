/*
 * Binds comment and reply entries to RecyclerView rows, one row per list element. Each bind fills
 * the name, time, avatar, praise count and icon. It styles the content by the entry's is_replay
 * flag, and a reply shows its target's name ahead of the text. Praise-icon and row clicks go to
 * the CallbackInterface from setListener, which must be set before any row is clicked.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.bean.TapeDetailsBean;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

public class PinglunAdapter extends RecyclerView.Adapter<CommentHolder> {


    Context context;
    List<TapeDetailsBean.DataEntity.ReplayInfoEntity> replayInfo;
    /**
     * Scratch result of splitting the reply target's name, rewritten on every bind.
     */
    private String[] split;
    private CallbackInterface listener;

    public PinglunAdapter(
            Context context, List<TapeDetailsBean.DataEntity.ReplayInfoEntity> replayInfo) {
        this.context = context;
        this.replayInfo = replayInfo;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.comment_listview_layout, parent, false);
        CommentHolder myHorder = new CommentHolder(view);
        return myHorder;
    }

    /**
     * Rewritten on every bind, so it only reflects the praise state of the last bound row.
     */
    private boolean flag;

    @Override
    public void onBindViewHolder(final CommentHolder holder, final int position) {


        //评论人的姓名
        holder.item_name_school.setText(replayInfo.get(position).getReplay_name());              //留言人的姓名


        //回复用户的名字
        String to_replay_name = replayInfo.get(position).getTo_replay_name();
        // Only the text before the first "-" is shown as the reply target, e.g. "Tom-12" gives
        // "Tom". Without a "-", the whole name is kept, so split[0] always exists.
        if (to_replay_name.indexOf("-") != -1) {
            split = to_replay_name.split("-");
        } else {
            split = new String[]{to_replay_name};
        }


        //如果是真实的评论
        if ("1".equals(replayInfo.get(position).getIs_replay())) {
            // Is_replay "1" styles the whole content with tv_style2. Only "1" and "0" touch the
            // content view, so any other value leaves the text from an earlier bind of this
            // holder.
            SpannableString spinglun = new SpannableString(replayInfo.get(position).getContent());                       //评论的内容
            spinglun.setSpan(new TextAppearanceSpan(context, R.style.tv_style2), 0, replayInfo.get(position).getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.item_content.setText(spinglun);                                                //评论的内容
            holder.item_content.setLineSpacing(1.5f, 1.5f);
        }
        //如果是回复的评论
        if ("0".equals(replayInfo.get(position).getIs_replay())) {
            // The text is the prefix (two characters and two spaces), the target name, a colon and
            // a newline, then the content. For target "Tom" and content "hi" that is 4 + 3 + 2 + 2
            // = 11 characters.
            SpannableString spinglun = new SpannableString("回复  " + split[0] + ":\n" + replayInfo.get(position).getContent());
            // Offsets are split[0].length() plus fixed amounts. With "Tom", tv_style1 covers 0 to
            // 8 (prefix, name and colon) and tv_style2 covers 8 to 11 (newline and content),
            // ending exactly at the text length.
            spinglun.setSpan(new TextAppearanceSpan(context, R.style.tv_style1), 0, split[0].length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spinglun.setSpan(new TextAppearanceSpan(context, R.style.tv_style2), split[0].length() + 5, split[0].length() + 6 + replayInfo.get(position).getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.item_content.setText(spinglun);                                                //评论的内容
            holder.item_content.setLineSpacing(1.5f, 1.5f);
        }


        holder.item_time.setText(replayInfo.get(position).getCreate_time());                   //评论时间
        // The stored picture value is appended to a fixed server address to form the avatar URL.
        LoadImage.loadTheCirclePictureHander(context, "http://admin.server.example/" + replayInfo.get(position).getReplay_picture(), holder.item_comment_image); //头像

        holder.dianzan_num.setText(replayInfo.get(position).getReplay_praise_num());
        //获取用户赞的状态
        if ("1".equals(replayInfo.get(position).getIs_replay_praise())) {
            // Is_replay_praise "1" picks one icon and any other value picks the other. Both
            // branches set the image, so a recycled holder never keeps the previous row's icon.
            holder.dianzan_image.setImageResource(R.drawable.langdudianzan_dl);
            flag = false;
        } else {
            holder.dianzan_image.setImageResource(R.drawable.langdudianzan_zh);
            flag = true;
        }

        //点赞的监听
        holder.dianzan_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed at bind time, and the holder is passed along so the
                // receiver gets this row's views.
                listener.Onlistener(holder, position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return replayInfo.size();
    }

    public void setListener(CallbackInterface listener) {
        this.listener = listener;
    }
}
