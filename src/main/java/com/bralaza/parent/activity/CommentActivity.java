/*
 * Sends either a comment on a class-circle entry or a reply to one of its existing comments, as
 * chosen by the "type" extra. onCreate reads the extras and binds the views, and the send tap
 * dispatches to commentConnect or to replyConnectedNet. Both build a form map and post it with
 * Utils.getDatas to the same replay endpoint; they differ in whose ids fill the to_replay fields.
 * Tapping the outer layout, or a successful send, closes the screen.
 */
package com.bralaza.parent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.DynamicBean;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;
import com.bralaza.parent.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 评论的Activity
 */
public class CommentActivity extends Activity {

    @Bind(R.id.rel_comment)
    RelativeLayout relComment;
    @Bind(R.id.edit_text)
    EditText editText;
    @Bind(R.id.emotion_add)
    TextView emotionAdd;
    private DynamicBean.ArrayBean mCommentbean;
    private String mType;
    private String mClassid;
    private int mCommentposition;
    private String user_student_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        // With no "type" extra, none of the fields below are set and the send tap does nothing.
        if (mType != null) {
            if (mType.equals("reply")) {
                mCommentbean = (DynamicBean.ArrayBean) intent.getSerializableExtra("commentbean");
                // Index into the entry's comment list of the comment being answered; it defaults
                // to 0 when the extra is missing.
                mCommentposition = intent.getIntExtra("commentposition", 0);
                mClassid = intent.getStringExtra("classid");

            } else {
                mCommentbean = (DynamicBean.ArrayBean) intent.getSerializableExtra("commentbean");
                mClassid = intent.getStringExtra("classid");
            }
        }
        // Binding comes after setContentView, because ButterKnife looks up the views in the
        // content layout set there.
        ButterKnife.bind(this);
        ActivityTaskManager.getInstance().addActivity("CommentActivity", this);
    }

    @OnClick({R.id.rel_comment, R.id.emotion_add})
    public void onViewClicked(View view) {
        // Both bound views call this handler, so the view id decides between closing and sending.
        switch (view.getId()) {
            case R.id.rel_comment:
                finish();
                break;
            case R.id.emotion_add:
                String s = editText.getText().toString();
                if (mType != null) {
                    if (mType.equals("reply")) {
                        // For a reply, the target comment is chosen from the entry's own comment
                        // list using the position passed in.
                        List<DynamicBean.ArrayBean.CommentBean> comment = mCommentbean.getComment();
                        replyConnectedNet(mCommentposition,mClassid,comment,s);
                    } else {
                        commentConnect(s);
                    }
                }
                break;
        }
    }

    private void commentConnect(final String commentContent) {
        Map<String, String> map = new HashMap<>();
        // class_circle_id comes from the "classid" extra, and the sender is identified by
        // BaseActivity.UID together with the stored student id.
        map.put("class_circle_id", mClassid);
        map.put("replay_id", BaseActivity.UID);
        map.put("replay_type", "1");

        map.put("to_replay_id", mCommentbean.getUser_id());
        map.put("content", commentContent);
        // The target's student id is sent only when teacher_or_parent is "1", and that same value
        // is passed on as to_replay_type.
        if (mCommentbean.getTeacher_or_parent().equals("1")) {
            map.put("to_replay_student_id", mCommentbean.getStudent_id());
        }
        map.put("to_replay_type", mCommentbean.getTeacher_or_parent());
        map.put("replay_student_id", user_student_id);
        Utils.getInstance().getDatas(CommentActivity.this, "http://server.example/home/circlee/replay", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are only logged; the screen stays open with the text still in place.
                Log.e("tagretwt", e.getMessage());
            }

            // Any response string counts as success: a toast is shown and the screen closes
            // without the body being inspected.
            @Override
            public void onResponse(String response, int id) {
                System.out.println("response:index");
                System.out.println(response + "我的");
                ToastUtils.showShort(getApplicationContext(), "成功");
                Log.e("tag", response);
                finish();
            }
        });
    }

    /**
     * 专门用于回复别人的评论
     */
    private void replyConnectedNet(int commentPosition, String class_circle_id, List<DynamicBean.ArrayBean.CommentBean> comment, final String content) {
        Map<String, String> map = new HashMap<>();
        map.put("class_circle_id", class_circle_id);
        map.put("replay_id", BaseActivity.UID);
        map.put("replay_type", "1");
        // The target is the author of the chosen comment. For example, commentPosition 2 takes the
        // replay_id of the third comment in the list.
        map.put("to_replay_id", comment.get(commentPosition).getReplay_id());
        map.put("content", content);
        map.put("replay_student_id", user_student_id);
        // Follows the same rule as commentConnect, keyed on the target comment's replay_type
        // instead of teacher_or_parent.
        if (comment.get(commentPosition).getReplay_type().equals("1")) {
            map.put("to_replay_student_id", comment.get(commentPosition).getReplay_student_id());
        }
        map.put("to_replay_type", comment.get(commentPosition).getReplay_type());
        Utils.getInstance().getDatas(CommentActivity.this, "http://server.example/home/circlee/replay", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("tag", e.getMessage());
            }

            // Closes on any response, with no toast, unlike commentConnect.
            @Override
            public void onResponse(String response, int id) {
                System.out.println(response + "我的");
                Log.e("tag1", response);
                finish();
            }
        });
    }
}
