/*
 * Shows one received notice: its title, body, sender name, sender picture and creation time.
 * getLayoutResource names the layout whose ids the view binder requires. initData fills those
 * views from a parcelable Record that the starting activity passes under the "receiveBean" extra.
 * The back button is the only click source, and it finishes the screen.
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
import com.bralaza.parent.utils.DateUtils;
import com.bralaza.parent.utils.LoadImage;

public class ReceiveNoticeDetailActivity extends BaseActivity implements View.OnClickListener {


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
    private ReceivedNoticeListBean.Record sendBean;

    @Override
    public int getLayoutResource() {
        // This layout must contain all ten ids that ReceiveNoticeDetailActivity$$ViewBinder looks
        // up, or binding fails.
        return R.layout.activity_send_notice_detail;
    }

    @Override
    public void initData() {
        // Registers this screen with the shared task manager under a fixed string key, so code
        // holding that manager can reach it by that name.
        ActivityTaskManager.getInstance().addActivity("ReceiveNoticeDetailActivity", this);
        imageFanhui.setOnClickListener(this);
        sendNoticeDetailTitle.setText("通知详情");
        Intent intent = getIntent();
        if (intent != null) {
            // The caller must put a ReceivedNoticeListBean.Record under exactly this key. The
            // lines below read its fields directly.
            ReceivedNoticeListBean.Record bean = intent.getParcelableExtra("receiveBean");
            sendNoticeDetailClass.setText(bean.getTitle());
            sendNoticeDetailContent.setText(bean.getThings());
            // The picture URL is built by appending from_picture to a fixed server base, so the
            // record is expected to carry a path relative to that server. The image is loaded as a
            // circle into imageTitle.
            LoadImage.loadTheCirclePictureHander(context, "http://admin.school-portal.example/" + bean.getFrom_picture(), imageTitle);
            // create_time is turned into display text by DateUtils before it is shown.
            String stringTime = DateUtils.getStringTime(bean.getCreate_time());
            sendNoticeDetailTime.setText(stringTime);
            sendNoticeTeacherName.setText(bean.getFrom_name());
        }

    }


    @Override
    public void onClick(View v) {
        // Only the back button has this listener registered, so only its id leads to finish().
        switch (v.getId()){
            case R.id.send_notice_fanhui:
                finish();
                break;
            default:
                break;

        }

    }
}
