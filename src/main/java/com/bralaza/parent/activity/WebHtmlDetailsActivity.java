/*
 * Shows a web page chosen by the "type" extra of the launching intent, under a title and a back
 * icon. For the two topic types the page URL is taken straight from an extra. For the two article
 * types the URL is built from UID and an article id extra. Any other type, or no intent, loads
 * nothing and leaves the title as the layout sets it.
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

/**
 * 精选专题和教育资讯的网页详情页
 */

public class WebHtmlDetailsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.xiao_yuan_feng_cai_image_back)
    ImageView xiaoYuanFengCaiImageBack;//返回按钮
    @Bind(R.id.xiao_yuan_feng_cai_title_text)
    TextView xiaoYuanFengCaiTitleText;//页面标题
    //展示网络路径的容器
    @Bind(R.id.xw)
    WebView webView;
    @Bind(R.id.progressBar1)
    ProgressBar progressBar;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_xiao_yuan_feng_cai_details;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("WebHtmlDetailsActivity",WebHtmlDetailsActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            // Each type value reads its own extra key, so the caller must pair the type with the
            // matching key; the type strings all differ, so at most one branch runs.
            if ("zhuanti".equals(type)) {
                xiaoYuanFengCaiTitleText.setText("精选专题");
                String jiaoyuid = intent.getStringExtra("jingxuan");
                webView.loadUrl(jiaoyuid);
            }
            if ("zhuantiL".equals(type)) {
                xiaoYuanFengCaiTitleText.setText("精选专题");
                String jiaoyuid = intent.getStringExtra("jinxuanidL");
                webView.loadUrl(jiaoyuid);
            }
            if ("zixunL".equals(type)) {
                String jiaoyuid = intent.getStringExtra("jiaoyuidL");
                xiaoYuanFengCaiTitleText.setText("教育资讯");
                // With UID "12" and article id "7", the path ends in
                // /article_detail/user_id/12/user_type/1/article_id/7.
                String url = "http://admin.parent-school.example/index.php/Home/Article/article_detail/user_id/"
                        +UID+"/user_type/1/article_id/" + jiaoyuid;

                webView.loadUrl(url);
            }
            if ("zixun".equals(type)) {
                String jiaoyuid = intent.getStringExtra("jiaoyuid");
                xiaoYuanFengCaiTitleText.setText("教育资讯");
                String url = "http://admin.parent-school.example/index.php/Home/Article/article_detail/user_id/"
                        +UID+"/user_type/1/article_id/" + jiaoyuid;

                webView.loadUrl(url);
            }
        }



        // The back icon is the only view given this listener, so onClick finishes without checking
        // which view was clicked.
        xiaoYuanFengCaiImageBack.setOnClickListener(this);
        // setWebView from BaseActivity receives both the web view and the progress bar after the
        // URL load above has been started.
        setWebView(webView, progressBar);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
