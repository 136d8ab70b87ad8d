package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

/**
 * Binds the page pager and the tab strip for MainActivity.
 */
public class MainActivity$$ViewBinder<T extends com.bralaza.parent.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tab, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab, "field 'mTabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
