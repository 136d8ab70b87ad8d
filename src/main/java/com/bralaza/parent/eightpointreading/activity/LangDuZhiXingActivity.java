/*
 * Shows two tabbed pages for one book, each a fragment that receives the book id from the
 * launching intent. The pages sit in a ViewPager that is tied to an XTabLayout. initData reads the
 * id before building the pager, because getFragmentList copies bookid into each fragment's
 * arguments at creation. The back view closes the screen.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.eightpointreading.adapter.FragmentViewPagerAdapter;
import com.bralaza.parent.eightpointreading.fragment.ClassmateFragment;
import com.bralaza.parent.eightpointreading.fragment.ReadingAloudStarFragment;
import com.bralaza.parent.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LangDuZhiXingActivity extends BaseActivity {

    /**
     * Read from the intent extra "book_id" and passed on to both fragments under the key "bookid".
     */
    private String bookid;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_lang_du_zhi_xing;
    }

    @Override
    public void initData() {

        Intent home_intent = getIntent();
        bookid = home_intent.getStringExtra("book_id");

        setViewPagerAdapter();
    }

    private void setViewPagerAdapter() {
        // The adapter gets the fragments in list order, so that order also sets the order of the
        // tabs.
        FragmentViewPagerAdapter pagerAdapter = new FragmentViewPagerAdapter(this, getSupportFragmentManager(), getFragmentList());
        course_details_pager.setAdapter(pagerAdapter);
        //将上面的ViewPager和TabLayout绑定到一起

        course_details_tab.setupWithViewPager(course_details_pager);
        // setIndicator is posted to the tab layout's message queue, so it runs after initData
        // returns rather than on tabs that were only just created.
        course_details_tab.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(course_details_tab, 30, 30);
            }
        });
        course_details_tab.setTabMode(0);
        pagerAdapter.notifyDataSetChanged();

    }

    /**
     * 朗读之星与同班同学两个页面，均带上书本id
     */
    private List<BaseFragment> getFragmentList() {
        List<BaseFragment> baseFragmentList = new ArrayList<>();
        if (baseFragmentList != null) {
            ReadingAloudStarFragment readingAloudStarFragment = new ReadingAloudStarFragment();
            Bundle reading_aloud = new Bundle();
            reading_aloud.putString("bookid", bookid);
            readingAloudStarFragment.setArguments(reading_aloud);

            ClassmateFragment classmate3 = new ClassmateFragment();
            Bundle classmate = new Bundle();
            classmate.putString("bookid", bookid);
            classmate3.setArguments(classmate);

            // setTitle returns the fragment itself, which is added directly. The star page is
            // added first and the classmates page second.
            baseFragmentList.add(readingAloudStarFragment.setTitle("朗读之星"));
            baseFragmentList.add(classmate3.setTitle("同班同学"));
        }
        return baseFragmentList;
    }


    /**
     * Bound to the back view through the view binder and closes the screen.
     */
    @OnClick(R.id.langdu_zhixing_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Filled by LangDuZhiXingActivity$$ViewBinder.bind. setViewPagerAdapter dereferences both
     * fields, so binding must happen before initData.
     */
    @Bind(R.id.course_details_tab)
    XTabLayout course_details_tab;
    @Bind(R.id.course_details_pager)
    ViewPager course_details_pager;
}
