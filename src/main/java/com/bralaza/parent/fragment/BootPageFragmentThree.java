/*
 * Third guide page: tapping its skip text starts the login screen, and the page loads nothing
 * else.
 */
package com.bralaza.parent.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.LoginActivity;

/**
 * 引导页面第三页
 */

public class BootPageFragmentThree extends BaseFragment {
    @Bind(R.id.tiaoguo)
    TextView tiaoguo;//跳过的按钮


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_boot_page_three;

    }

    @Override
    protected void initdata() {

        //点击跳过事件
        tiaoguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the first page, the host activity is not asked to finish here.
                startActivityByIntent(getActivity(), LoginActivity.class,true);
            }
        });
    }
}
