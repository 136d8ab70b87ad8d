package com.bralaza.parent.commentList;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralaza.parent.bean.DynamicBean;

import java.util.List;

/**
 * The comments under a class-circle post, one line each: "name：content" for a comment on the
 * post itself (addressed to the post's author), "name 回复 name：content" for a reply to another
 * comment. Tapping a line reports its index in the comment list.
 */
public class CommentListView extends LinearLayout {
    private static final int NAME_COLOR = 0xFF576B95;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @param userId          the post author's id
     * @param teacherOrParent the post author's type
     */
    public void setDatas(List<DynamicBean.ArrayBean.CommentBean> comments, String userId, String teacherOrParent) {
        removeAllViews();
        int padding = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < comments.size(); i++) {
            DynamicBean.ArrayBean.CommentBean comment = comments.get(i);
            SpannableStringBuilder text = new SpannableStringBuilder();
            appendName(text, comment.getReplay_name());
            boolean toAuthor = TextUtils.equals(userId, comment.getTo_replay_id())
                    && TextUtils.equals(teacherOrParent, comment.getTo_replay_type());
            if (!toAuthor) {
                text.append(" 回复 ");
                appendName(text, comment.getTo_replay_name());
            }
            text.append("：").append(comment.getContent());

            TextView line = new TextView(getContext());
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            line.setPadding(0, padding, 0, padding);
            line.setText(text);
            final int index = i;
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(index);
                    }
                }
            });
            addView(line);
        }
    }

    private static void appendName(SpannableStringBuilder text, String name) {
        int start = text.length();
        text.append(name);
        text.setSpan(new ForegroundColorSpan(NAME_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
