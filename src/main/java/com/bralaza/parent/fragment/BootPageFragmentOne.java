/*
 * First guide page: its skip text opens the login screen, then asks the host activity, captured in
 * onAttach, to finish through FragmentListener.
 */
package com.bralaza.parent.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.LoginActivity;

/**
 * 引导页面第一页
 */

public class BootPageFragmentOne extends BaseFragment {
    @Bind(R.id.tiaoguo)
    TextView tiaoguo;//跳过的按钮
    public FragmentListener mListener;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_boot_page_one;
    }

    @Override
    protected void initdata() {
        //点击跳过事件
        tiaoguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is started first, so the host is asked to finish only after the next
                // screen has been requested.
                startActivityByIntent(getActivity(), LoginActivity.class,true);
                mListener.finishActivity();
            }
        });


    }
    //当附着时候就回调这个方法
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only if it implements FragmentListener; otherwise mListener stays null.
        if(context instanceof FragmentListener){
            mListener = (FragmentListener)context;
        }
    }

    /**
     * 关闭引导页
     */
    public interface FragmentListener{
        //关闭Activity
        void finishActivity();
    }
}
