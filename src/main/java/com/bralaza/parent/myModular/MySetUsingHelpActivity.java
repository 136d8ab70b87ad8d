/*
 * Help screen that shows a fixed web page: init attaches the back handler, passes the bound
 * WebView and progress bar to the inherited setWebView, then loads the page.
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
 * 使用帮助
 */

public class MySetUsingHelpActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.progressBar11)
    ProgressBar progressBar11;
    @Bind(R.id.my_set_usinghelp_back)
    ImageView back;

    @Bind(R.id.my_set_usinghelp_web_view)
    WebView mySetAnnouncementWebView;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_set_usinghelp;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        back.setOnClickListener(this);
        // setWebView runs before loadingWebpages so that its configuration is in place before
        // loadUrl is called.
        setWebView(mySetAnnouncementWebView, progressBar11);
        loadingWebpages();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.my_set_usinghelp_back:
                finish();
                break;
        }
    }
    private void loadingWebpages(){
        Intent intent = getIntent();
        // The intent carries no data used here; it is only checked for null before the fixed page
        // is loaded.
        if(intent != null){
            mySetAnnouncementWebView.loadUrl("http://admin.school-app.example/home/install/help");
        }
    }
}
