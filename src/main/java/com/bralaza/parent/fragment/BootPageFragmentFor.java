/*
 * Fourth guide page: tapping its one bound image opens the login screen.
 */
package com.bralaza.parent.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.LoginActivity;

/**
 * 引导页面 第四页
 */

public class BootPageFragmentFor extends BaseFragment {

    @Bind(R.id.lijitiyan)
    ImageView lijitiyan;//立即体验按钮

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_boot_page_for;
    }

    @Override
    protected void initdata() {
        lijitiyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is this page's only action. Unlike the first page, no listener is
                // told to close the host activity.
                startActivityByIntent(getActivity(), LoginActivity.class, true);//跳转到登录页面
            }
        });
    }

}
