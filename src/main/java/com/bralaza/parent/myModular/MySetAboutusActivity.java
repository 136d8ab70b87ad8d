/*
 * About-us screen that shows a fixed web page. initData runs init, which wires the back button to
 * finish(), passes the WebView and its progress bar to the inherited setWebView, and then calls
 * loadingWebpages to load the page address.
 */
package com.bralaza.parent.myModular;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;

/**
 * 我的    设置     关于我们
 */

public class MySetAboutusActivity extends BaseActivity
        implements View.OnClickListener {

    @Bind(R.id.my_set_aboutust_web_view)
    WebView mySetAnnouncementWebView;
    @Bind(R.id.progressBar11)
    ProgressBar progressBar11;
    @Bind(R.id.my_set_aboutus_back)
    ImageView back;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_set_aboutus;
    }

    @Override
    public void initData() {

        init();
    }

    private void init() {
        back.setOnClickListener(this);
        // Called before loadingWebpages so the web view and progress bar are set up before the
        // first page load starts.
        setWebView(mySetAnnouncementWebView, progressBar11);
        loadingWebpages();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_set_aboutus_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void loadingWebpages() {
        Intent intent = getIntent();
        // The page loads only when getIntent returns an intent; the intent's contents are not
        // used.
        if (intent != null) {
            //WebView加载网页
            mySetAnnouncementWebView.loadUrl("http://admin.example/home/install/our");
        }
    }


}
