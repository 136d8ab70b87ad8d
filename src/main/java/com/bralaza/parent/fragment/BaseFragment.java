package com.bralaza.parent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment基类: inflates the subclass's layout, binds its views, then runs initdata().
 */
public abstract class BaseFragment extends Fragment {

    /** The host activity, set when the fragment is attached. */
    protected Activity mActivity;
    /** The page title a tab strip shows for this fragment. */
    private CharSequence title;
    private View rootView;

    protected abstract int getLayoutResource();

    protected abstract void initdata();

    public BaseFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public CharSequence getTitle() {
        return title;
    }

    /** Hands a bundle to this page: it becomes the page's arguments (getArguments()). */
    public void transfer(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * The comment-like tap of CallbackInterface. Pages that show no comment list get no such taps,
     * so by default there is nothing to do; pages with comments override it.
     */
    public void Onlistener(CommentHolder holder, int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, rootView);
        initdata();
        return rootView;
    }

    /**
     * activity之间跳转   第三个布尔值判断是否销毁宿主Activity
     */
    protected void startActivityByIntent(Context context, Class<?> cls, boolean isFinish) {
        startActivityByIntent(new Intent(context, cls), isFinish);
    }

    /**
     * activity之间跳转   第二个布尔值判断是否销毁宿主Activity
     */
    protected void startActivityByIntent(Intent intent, boolean isFinish) {
        startActivity(intent);
        Activity activity = getActivity();
        if (isFinish) {
            activity.finish();
        }
        activity.overridePendingTransition(R.anim.anim_slide_forword_enter, R.anim.anim_slide_back_enter);
    }

    /**
     * 下拉刷新、上拉加载的样式: every refresh layout of this page refreshes when pulled down at its
     * top and loads more when the list reaches its end.
     */
    protected void pullDownStyles() {
        pullDownStyles(rootView);
    }

    private void pullDownStyles(View view) {
        if (view instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) view).setEnableRefresh(true).setEnableLoadmore(true).setEnableAutoLoadmore(true);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                pullDownStyles(group.getChildAt(i));
            }
        }
    }
}
