/*
 * Holds the views of one feed row and shares that row's entry through a share dialog. The
 * constructor binds every annotated field through ButterKnife and then keeps the activity that
 * will host the dialog. setClass_circle_id and setTitle must be called for the row before a share
 * tap, because showShare reads both fields at click time to build the shared title and links.
 */
package com.bralaza.parent.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bralaza.parent.R;
import com.bralaza.parent.commentList.CommentListView;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.views.NineGridTestLayout;
import com.bralaza.parent.views.PraiseListView;

import java.util.HashMap;

class DynamicViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.class_image)
    ImageView classImage;
    @Bind(R.id.dynamic_video_imagee)
    ImageView dynamic_video_image;
    @Bind(R.id.class_username)
    TextView classUsername;
    @Bind(R.id.class_itemClick)
    LinearLayout classItemClick;
    @Bind(R.id.class_content)
    TextView classContent;
    @Bind(R.id.class_time)
    TextView classTime;
    @Bind(R.id.class_like)
    TextView classLike;
    @Bind(R.id.class_message)
    TextView classMessage;
    @Bind(R.id.class_share)
    TextView classShare;
    @Bind(R.id.class_ll)
    LinearLayout classLl;
    @Bind(R.id.praiseListView)
    PraiseListView tvPraiseTest;
    @Bind(R.id.dynamic_nine_grid)
    NineGridTestLayout dynamicNineGrid;
    @Bind(R.id.commentList)
    CommentListView mCommentListView;
    @Bind(R.id.digdianzanBody)
    LinearLayout digdianzanBody;
    @Bind(R.id.class_delete)
    TextView classDelete;
    @Bind(R.id.dynamic_video_relative_layout)
    RelativeLayout dynamic_video_relative_layout;
    @Bind(R.id.fengexian)
    View fenGeXian;
    /**
     * Stays null until setClass_circle_id runs; string concatenation would then put the text null
     * into both share links.
     */
    private String class_circle_id;

    public void setClass_circle_id(String class_circle_id) {
        this.class_circle_id = class_circle_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    /**
     * Passed to oks.show as the host, so it must be a live activity when the share view is tapped.
     */
    Activity activity;
    private DynamicAdapter dynamicAdapter;

    DynamicViewHolder(View view, Activity activity, DynamicAdapter dynamicAdapter) {
        super(view);
        // Fills every @Bind field from view and attaches the click handling for the image and
        // share views; without this call all those fields stay null.
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.dynamicAdapter=dynamicAdapter;
    }


    @OnClick({R.id.class_image, R.id.class_share})
    public void onViewClicked(View view) {
        // Only the share view's id leads to an action; a tap on the image arrives here too but
        // matches no case, so it does nothing.
        switch (view.getId()) {
            case R.id.class_share:
                showShare(class_circle_id);
                break;
        }
    }

    private void showShare(String class_circle_id) {
        // A fresh OnekeyShare is built on each tap, so it uses the values from the most recent
        // setter calls.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        // The title link and the page link both end with the same class_circle_id query value.
        oks.setTitleUrl("http://203.0.113.10/new_zxapp/index.php/home/Demo/web?class_circle_id="+class_circle_id);
        oks.setText("分享来自：\n               示例APP随时记录孩子的点点滴滴");
        oks.setImageUrl("http://203.0.113.10/new_zxapp/uploads/logo/20180116132211.png");
        oks.setUrl("http://203.0.113.10/new_zxapp/index.php/home/Demo/web?class_circle_id="+class_circle_id);

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Only failures leave a trace: the throwable's text goes to LogUtil.e under the
                // tag throwable, while completion and cancel are ignored.
                LogUtil.e("throwable",throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(activity);
    }
}
