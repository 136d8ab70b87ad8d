/*
 * Screen with a back button and a two-tab pager whose pages are the fragments titled 未领取 and 已领取.
 * initData calls init, which registers listeners and then builds a fragment adapter on the support
 * fragment manager. It links the tab bar to the pager and queues the indicator sizing for later. A
 * tab selection moves the pager to the matching page, and back closes the screen.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.eightpointreading.adapter.FragmentViewPagerAdapter;
import com.bralaza.parent.fragment.BaseFragment;
import com.bralaza.parent.fragment.WeiLinQuFragment;
import com.bralaza.parent.fragment.YiLingQuFragment;

import java.util.ArrayList;
import java.util.List;

public class CommodityActivity extends BaseActivity implements View.OnClickListener, XTabLayout.OnTabSelectedListener {


    @Bind(R.id.activity_commodity_back)
    ImageView back;
    @Bind(R.id.activity_commodity_tab)
    XTabLayout noticeTab;
    @Bind(R.id.activity_commodity_pager)
    ViewPager noticeVP;
    /**
     * Assigned in init before the adapter is built, because the adapter receives it.
     */
    private Context context;

    private FragmentViewPagerAdapter adapter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_commodity;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        context = this;
        back.setOnClickListener(this);
        noticeTab.setOnTabSelectedListener(this);
        setViewPagerAdapter();
    }

    /**
     * 设置ViewPager的Adapter
     */
    private void setViewPagerAdapter() {
        // The fragment list order fixes the page order, and setupWithViewPager then makes the tabs
        // follow that order.
        adapter = new FragmentViewPagerAdapter(context, getSupportFragmentManager(), getFragmentList());
        noticeVP.setAdapter(adapter);
        noticeTab.setupWithViewPager(noticeVP);
        // setIndicator is posted instead of called directly, so it runs on the tab bar's message
        // queue after the current setup has returned.
        noticeTab.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(noticeTab, 30, 30);
            }
        });
        noticeTab.setTabMode(0);
    }

    /**
     * 获取所有Fragment
     */
    private List<BaseFragment> getFragmentList() {
        // Index 0 is the 未领取 page and index 1 is the 已领取 page. onTabSelected relies on these two
        // positions.
        List<BaseFragment> fragmentList = new ArrayList<>();
        //动态添加Fragment
        if (fragmentList != null) {
            fragmentList.add(new WeiLinQuFragment().setTitle("未领取"));
            fragmentList.add(new YiLingQuFragment().setTitle("已领取"));
        }
        return fragmentList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_commodity_back:
                finish();
                break;
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Only positions 0 and 1 are mapped, which matches the two fragments. Any other position
        // leaves the pager unchanged.
        switch (tab.getPosition()) {
            case 0:
                noticeVP.setCurrentItem(0);
                break;

            case 1:
                noticeVP.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
