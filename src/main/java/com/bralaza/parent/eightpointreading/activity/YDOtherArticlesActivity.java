/*
 * Shows the articles of one special as tabs in a pager. initData reads the special id from the
 * launching intent, registers the activity with the task manager and starts an asynchronous
 * request for the special's types. When the reply arrives, an "all" fragment plus one fragment per
 * type is built, set on the pager, and mirrored by the tab layout. The special id field is shared
 * by the request and the first fragment, so it must be read before getData runs.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.eightpointreading.adapter.FragmentViewPagerAdapter;
import com.bralaza.parent.eightpointreading.bean.YDOtherBean;
import com.bralaza.parent.eightpointreading.fragment.AllBaseVoiceFragment;
import com.bralaza.parent.eightpointreading.fragment.AllGradeCourseFragment;
import com.bralaza.parent.fragment.BaseFragment;
import com.bralaza.parent.http.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YDOtherArticlesActivity extends BaseActivity {

    @Bind(com.bralaza.parent.R.id.yd_other_articles_view_pager)
    ViewPager ydOtherArticlesViewPager;
    @Bind(com.bralaza.parent.R.id.tab)
    TabLayout mTabLayout;

    private FragmentViewPagerAdapter adapter;
    private String specialid;
    private List<String> list = new ArrayList<>();


    @Override
    public int getLayoutResource() {
        return com.bralaza.parent.R.layout.activity_ydother_articles;
    }

    @Override
    public void initData() {
        // The intent key is "special_id", while the fragment later receives the same value under
        // "specialid".
        specialid = getIntent().getStringExtra("special_id");
        ActivityTaskManager.getInstance().addActivity("YDOtherArticlesActivity", this);

        getData();

    }

    /**
     * Retrofit calls this on the main thread. The adapter is always built, but it is attached only
     * while both views are bound; after unbind has cleared them it is not attached.
     */
    private void setViewPagerAdapter1(List<YDOtherBean.Data> data) {

        adapter = new FragmentViewPagerAdapter(YDOtherArticlesActivity.this, getSupportFragmentManager(), getFragmentList1(data));
        if (ydOtherArticlesViewPager != null && mTabLayout != null) {
            ydOtherArticlesViewPager.setAdapter(adapter);
            // The support ViewPager raises limits below 1 to its default of 1, so neighbouring
            // pages are still created.
            ydOtherArticlesViewPager.setOffscreenPageLimit(0);
            mTabLayout.setupWithViewPager(ydOtherArticlesViewPager);
        }
    }

    /**
     * Index 0 is always the "all" course fragment keyed by special id, followed by one voice
     * fragment per type entry in reply order, each given its type level and title as arguments.
     * Two entries give three tabs, and an empty list gives only the "all" tab. data must not be
     * null.
     */
    private List<BaseFragment> getFragmentList1(List<YDOtherBean.Data> data) {
        List<BaseFragment> fragmentList =
                new ArrayList<>();
        fragmentList.clear();
        if (fragmentList != null) {
            AllGradeCourseFragment gradeCourseFragment = new AllGradeCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("specialid", specialid);
            gradeCourseFragment.transfer(bundle);
            fragmentList.add(gradeCourseFragment.setTitle("全部"));


            String title;
            for (int i = 0; i < data.size(); i++) {
                title = data.get(i).getType_name();
                BaseFragment fragmentList2 = new AllBaseVoiceFragment().setTitle(title);

                Bundle bundle1 = new Bundle();
                bundle1.putString("type", data.get(i).getType_level());
                bundle1.putString("title", title);

                fragmentList2.setArguments(bundle1);
                fragmentList.add(fragmentList2);
            }

        }
        return fragmentList;
    }


    //获取数据
    private void getData() {
        ServiceFactory.getInstance().getYdoSpecialType(specialid).enqueue(new Callback<YDOtherBean>() {
            @Override
            public void onResponse(Call<YDOtherBean> call, Response<YDOtherBean> response) {
                YDOtherBean body = response.body();
                // A missing body, such as on a non-2xx reply, leaves the pager without an adapter.
                // onFailure also shows nothing.
                if (body == null) {
                    return;
                }
                List<YDOtherBean.Data> data = body.getData();
                setViewPagerAdapter1(data);
            }

            @Override
            public void onFailure(Call<YDOtherBean> call, Throwable t) {

            }
        });
    }

    @OnClick(com.bralaza.parent.R.id.yd_other_articles_back)
    public void onViewClicked() {
        finish();
    }
}
