/*
 * Shows a single item's detail page in a WebView. initData wires the back image and title,
 * prepares the WebView and its progress bar through the base class, and then loads a page whose
 * address comes from an id in the launching intent; tapping the back image closes the screen.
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

public class XiaoUBannerDetailsListActivity extends BaseActivity implements View.OnClickListener {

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
        ActivityTaskManager.getInstance().addActivity("XiaoUBannerDetailsListActivity",this);
    }

    /**
     * Reads the id stored under the "listBean" extra and appends it as the id query parameter of a
     * fixed detail address; if that extra is missing, the id is null and string concatenation
     * appends the text "null".
     */
    private void loadingWebpages() {
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("listBean");
            String s = "http://campus-portal.example/home/lunbo/mxl_det?id=" + id;
            webView.loadUrl(s);
        }
    }

    /**
     * Only the back image registers this listener, so any click here ends the activity.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
