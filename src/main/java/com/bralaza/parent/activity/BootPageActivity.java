/*
 * Shows the intro pages. After BaseActivity inflates activity_boot_page and binds bootViewPage,
 * initData registers this screen and attaches a BootPageViewPagerAdapter over four page fragments.
 * Implementing BootPageFragmentOne.FragmentListener lets a page close the screen through
 * finishActivity.
 */
package com.bralaza.parent.activity;

import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BootPageViewPagerAdapter;
import com.bralaza.parent.fragment.BaseFragment;
import com.bralaza.parent.fragment.BootPageFragmentFor;
import com.bralaza.parent.fragment.BootPageFragmentOne;
import com.bralaza.parent.fragment.BootPageFragmentThree;
import com.bralaza.parent.fragment.BootPageFragmentTwo;

import java.util.ArrayList;
import java.util.List;

public class BootPageActivity extends BaseActivity implements BootPageFragmentOne.FragmentListener{

    @Bind(R.id.boot_view_page)
    ViewPager bootViewPage;
    private BootPageViewPagerAdapter adapter;
    private List<BaseFragment> fragmentList = new ArrayList<>();


    @Override
    public int getLayoutResource() {
        return R.layout.activity_boot_page;
    }

    @Override
    public void initData() {
        // This adds a second registration under "BootPageActivity", on top of the one BaseActivity
        // makes under "BaseActivity".
        ActivityTaskManager.getInstance().addActivity("BootPageActivity",this);
        setViewPagerAdapter();
    }
    private void setViewPagerAdapter() {
        adapter = new BootPageViewPagerAdapter(this, getSupportFragmentManager(), getFragmentsDate());
        bootViewPage.setAdapter(adapter);
    }

    /**
     * Appends to the existing list rather than replacing it, so calling it twice would give eight
     * pages. The null check always passes because the list is created with the object.
     */
    private List<BaseFragment> getFragmentsDate() {
        if (null != fragmentList){
            fragmentList.add(new BootPageFragmentOne());
            fragmentList.add(new BootPageFragmentTwo());
            fragmentList.add(new BootPageFragmentThree());
            fragmentList.add(new BootPageFragmentFor());
        }
        return fragmentList;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
