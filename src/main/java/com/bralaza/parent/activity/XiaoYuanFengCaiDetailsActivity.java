/*
 * Shows a banner item's detail page in a WebView. initData wires the back image and title,
 * prepares the WebView and progress bar through the base class, and then loadingWebpages picks the
 * address from the Record passed under the "student" extra. Tapping the back image closes the
 * screen.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.XiaoYuanFengCaiLunBoBean;

/**
 * 校园风采详情
 */
public class XiaoYuanFengCaiDetailsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.xw)
    WebView webView;
    @Bind(R.id.progressBar1)
    ProgressBar progressBar;
    @Bind(R.id.xiao_yuan_feng_cai_image_back)
    ImageView xiaoYuanFengCaiImageBack;
    @Bind(R.id.xiao_yuan_feng_cai_title_text)
    TextView xiaoYuanFengCaiTitleText;
    private String s;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_xiao_yuan_feng_cai_details;
    }

    @Override
    public void initData() {
        xiaoYuanFengCaiImageBack.setOnClickListener(this);
        xiaoYuanFengCaiTitleText.setText("校园风采");
        setWebView(webView, progressBar);
       loadingWebpages();
        ActivityTaskManager.getInstance().addActivity("XiaoYuanFengCaiDetailsActivity",this);
    }

    private void loadingWebpages() {
        Intent intent = getIntent();
        if (intent != null) {
            XiaoYuanFengCaiLunBoBean.Record student = intent.getParcelableExtra("student");
            String id = student.getId();
            // Type "0" builds a detail address from the record id, and type "1" uses the things
            // field directly as the address. Any other type leaves s null, so nothing is loaded.
            if ("0".equals(student.getType())) {
                s = "http://campus-portal.example/home/lunbo/detail?id=" + id;
            }
            if ("1".equals(student.getType())) {
                s = student.getThings();
            }
            if (s != null) {
                webView.loadUrl(s);
            }
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
