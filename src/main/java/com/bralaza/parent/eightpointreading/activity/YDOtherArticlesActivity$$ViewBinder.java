/*
 * Wires the views of YDOtherArticlesActivity. bind looks up the pager and the tab layout by id,
 * casts them into the activity's fields, and gives the back button a click listener that calls
 * onViewClicked; unbind clears the two fields again. bind must run after the layout is set,
 * because a missing required view makes the lookup fail.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class YDOtherArticlesActivity$$ViewBinder<T extends YDOtherArticlesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.yd_other_articles_view_pager, "field 'ydOtherArticlesViewPager'");
        target.ydOtherArticlesViewPager = (ViewPager) finder.castView(view, R.id.yd_other_articles_view_pager, "field 'ydOtherArticlesViewPager'");
        view = (View) finder.findRequiredView(source, R.id.tab, "field 'mTabLayout'");
        target.mTabLayout = (TabLayout) finder.castView(view, R.id.tab, "field 'mTabLayout'");
        // The back button gets only a listener and no field, so unbind has nothing to clear for
        // it. The debouncing listener drops repeat taps that arrive before the first one is
        // handled.
        view = (View) finder.findRequiredView(source, R.id.yd_other_articles_back, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onViewClicked();
                    }
                });
    }

    @Override public void unbind(T target) {
        target.ydOtherArticlesViewPager = null;
        target.mTabLayout = null;
    }
}
