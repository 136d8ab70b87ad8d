package com.bralaza.parent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.BaseBean;
import com.bralaza.parent.bean.ReceivedNoticeListBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通知回执：the parent signs the receipt of a notice (extras "bean", the notice, and "NoticeId").
 * A sent receipt returns result code RECEIPTe_NOTICE (1001) to the notice detail.
 */
public class ReceiptNoticeActivity extends BaseActivity implements View.OnClickListener {

    private String noticeId;
    private EditText receiptName;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_receipt_notice;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("ReceiptNoticeActivity", this);
        ReceivedNoticeListBean.Record bean = getIntent().getParcelableExtra("bean");
        noticeId = getIntent().getStringExtra("NoticeId");
        ((TextView) findViewById(R.id.base_middle_bar)).setText("通知回执");
        ((TextView) findViewById(R.id.receipt_notice_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.receipt_notice_content)).setText(bean.getThings());
        receiptName = (EditText) findViewById(R.id.receipt_notice_name);
        receiptName.setText(USER_NAME);
        findViewById(R.id.base_img_fanhui).setOnClickListener(this);
        findViewById(R.id.receipt_notice_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_img_fanhui:
                finish();
                break;
            case R.id.receipt_notice_btn:
                String name = receiptName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showShort(this, "请输入回执人姓名");
                } else {
                    receipt(name);
                }
                break;
        }
    }

    private void receipt(String name) {
        ServiceFactory.getInstance().parentReceiptNotice(UID, name, USER_STUDENT_ID, noticeId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() == null) {
                    LogUtil.e("通知回执ERR", String.valueOf(response.code()));
                    return;
                }
                ToastUtils.showShort(ReceiptNoticeActivity.this, response.body().getList());
                if ("1".equals(response.body().getStatus())) {
                    setResult(RECEIPTe_NOTICE);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LogUtil.e("通知回执ERR", t.toString());
                ToastUtils.showShort(ReceiptNoticeActivity.this, "连接服务器断开，请检查您的网络！");
            }
        });
    }
}
