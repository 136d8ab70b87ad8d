/*
 * Shows a titled screen with two tabbed pages of past notices: one for notices that need a receipt
 * and one for notices that don't. initData builds the pager adapter over the fragment list and
 * links the tab bar to the pager. It also wires the back arrow to close the screen and registers
 * the activity with ActivityTaskManager under a fixed string key. The tab indicator is adjusted in
 * a posted task so that it runs after the tab bar has been laid out.
 */
package com.bralaza.parent.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.adapter.FragmentViewPagerAdapter;
import com.bralaza.parent.fragment.BaseFragment;
import com.bralaza.parent.fragment.NeedToReturnNoticeFragment;
import com.bralaza.parent.fragment.NoNeedToGetBackNoticeFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryNoticeActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.notice_tab)
    XTabLayout noticeTab;
    @Bind(R.id.notice_pager)
    ViewPager noticeVP;
    @Bind(R.id.notice_back)
    ImageView noticeBack;
    /**
     * Created in setViewPagerAdapter over the list that getFragmentList returns.
     */
    private FragmentViewPagerAdapter adapter;
    @Bind(R.id.title_text)
    TextView titleText;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_history_notice;
    }

    @Override
    public void initData() {
        setViewPagerAdapter();
        noticeBack.setOnClickListener(this);
        titleText.setText("历史通知");
        // Registers this instance in the shared ActivityTaskManager under the key
        // "HistoryNoticeActivity".
        ActivityTaskManager.getInstance().addActivity("HistoryNoticeActivity", this);
    }

    private void setViewPagerAdapter() {
        adapter = new FragmentViewPagerAdapter(this, getSupportFragmentManager(), getFragmentList());
        noticeVP.setAdapter(adapter);
        // Must follow setAdapter so the tabs are built from the adapter's pages and stay in step
        // with page swipes.
        noticeTab.setupWithViewPager(noticeVP);
        // Deferred with post so that setIndicator runs only after the tab bar has measured its
        // tabs; the two 30s are passed to it unchanged.
        noticeTab.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(noticeTab, 30, 30);
            }
        });
        noticeTab.setTabMode(0);
        adapter.notifyDataSetChanged();
    }

    /***
     * 放入viewPage中的fragment的list
     */
    private List<BaseFragment> getFragmentList() {
        // The add order fixes the tab order: the receipt-required page is position 0 and the
        // no-receipt page is position 1.
        List<BaseFragment> fragmentList = new ArrayList<>();
        if (fragmentList != null) {
            fragmentList.add(new NeedToReturnNoticeFragment().setTitle("需要回执"));
            fragmentList.add(new NoNeedToGetBackNoticeFragment().setTitle("不需回执"));
        }
        return fragmentList;

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is given this listener in initData, so every other id falls through
        // with no action.
        switch (v.getId()) {
            case R.id.notice_back:
                finish();
                break;

        }
    }
}
