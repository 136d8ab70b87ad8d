/*
 * Shows one received notice passed in through an intent extra and lets the parent send a receipt
 * for it. initData fills the sender, time and content views from the Record and sets up the action
 * button by status. Status "0" opens ReceiptNoticeActivity for a result, and status "1" shows a
 * disabled done label. onActivityResult disables the button once the receipt screen reports
 * success.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.ReceivedNoticeListBean;
import com.bralaza.parent.utils.LoadImage;

/**
 * 功能：通知详情页面，未回执的通知可在此回执
 *
 */
public class NeedToReturnNoticeDetailActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.send_notice_detail_title)
    TextView sendNoticeDetailTitle;
    @Bind(R.id.send_notice_detail_class)
    TextView sendNoticeDetailClass;
    @Bind(R.id.image_title)
    ImageView imageTitle;
    @Bind(R.id.send_notice_fanhui)
    ImageButton imageFanhui;

    @Bind(R.id.send_notice_teacher_name)
    TextView sendNoticeTeacherName;
    @Bind(R.id.send_notice_detail_time)
    TextView sendNoticeDetailTime;
    @Bind(R.id.send_notice_btn)
    Button sendNoticeBtn;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.send_notice_detail_content)
    TextView sendNoticeDetailContent;
    @Bind(R.id.content)
    RelativeLayout content;

    /**
     * Record read from the "sendBean" extra; it is handed unchanged to the receipt screen as
     * "bean".
     */
    private ReceivedNoticeListBean.Record sendBean;

    /**
     * Filled at the end of initData from the Record. The receipt listener reads it only at click
     * time, when it has already been set.
     */
    private String noticeId;
    @Override
    public int getLayoutResource() {
        return R.layout.activity_send_notice_detail;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("NeedToReturnNoticeDetailActivity", this);
        imageFanhui.setOnClickListener(this);
        sendNoticeDetailTitle.setText("通知详情");
        Intent intent = getIntent();
        if (intent != null ){
            sendBean = intent.getParcelableExtra("sendBean");

            // Only statuses "0" and "1" change the button; any other value leaves it as the layout
            // defines it.
            String status = sendBean.getStatus();
            if ("0".equals(status)){
                sendNoticeBtn.setVisibility(View.VISIBLE);
                sendNoticeBtn.setText("回执");
                sendNoticeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(NeedToReturnNoticeDetailActivity.this,ReceiptNoticeActivity.class);
                        intent.putExtra("bean",sendBean);
                        intent.putExtra("NoticeId",noticeId);
                        // Started with RECEIPTe_NOTICE_CODE, so the reply reaches the matching
                        // case in onActivityResult.
                        startActivityByIntent(intent,false,RECEIPTe_NOTICE_CODE);
                    }
                });
            }
            if ("1".equals(status)){
                sendNoticeBtn.setVisibility(View.VISIBLE);
                sendNoticeBtn.setText("已回执");
                sendNoticeBtn.setEnabled(false);
            }
            sendNoticeDetailClass.setText(sendBean.getTitle());
            sendNoticeDetailContent.setText(sendBean.getThings());
            sendNoticeDetailTime.setText(sendBean.getCreate_time());
            sendNoticeTeacherName.setText(sendBean.getFrom_name());
            // The sender's picture path is appended to a fixed host prefix, and the image is
            // loaded into imageTitle.
            LoadImage.loadTheCirclePictureHander(context, "http://server.example/"+sendBean.getFrom_picture(), imageTitle);
            noticeId = sendBean.getId();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this activity as its listener; the receipt button uses
        // its own anonymous listener, so a single case covers every click routed here.
        switch (v.getId()){
            case R.id.send_notice_fanhui:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Any other result code leaves the button enabled, so the receipt can be started
            // again.
            case RECEIPTe_NOTICE_CODE:
                // 回执成功后更新按钮状态
                if (resultCode == RECEIPTe_NOTICE){
                    sendNoticeBtn.setText("已回执");
                    sendNoticeBtn.setEnabled(false);
                }
                break;
        }
    }
}
