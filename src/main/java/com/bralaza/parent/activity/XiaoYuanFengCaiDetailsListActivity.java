/*
 * Screen that shows one campus detail page in a WebView, with a back button and a fixed title.
 * initData wires the back image, sets up the web view and progress bar through the inherited
 * setWebView, loads the page and registers the screen with ActivityTaskManager under its class
 * name.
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

public class XiaoYuanFengCaiDetailsListActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.xw)
    WebView webView;
    @Bind(R.id.progressBar1)
    ProgressBar progressBar;
    private String s;
    @Bind(R.id.xiao_yuan_feng_cai_image_back)
    ImageView xiaoYuanFengCaiImageBack;
    @Bind(R.id.xiao_yuan_feng_cai_title_text)
    TextView xiaoYuanFengCaiTitleText;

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

        ActivityTaskManager.getInstance().addActivity("XiaoYuanFengCaiDetailsListActivity",this);

    }


    private void loadingWebpages() {

        Intent intent = getIntent();
        // Without an intent nothing is loaded; a missing listBean extra gives null, which
        // concatenation turns into the text null as the id.
        if(intent != null) {
            String id = intent.getStringExtra("listBean");
            String s = "http://admin.campus.example/home/lunbo/detail?id="+id;
            webView.loadUrl(s);
        }

    }


    @Override
    public void onClick(View v) {
        finish();
    }
}
