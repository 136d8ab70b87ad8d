/*
 * Assigns CommodityActivity's back button, tab bar and view pager fields from the views with
 * matching ids, and clears all three again in unbind. Each view is required and is cast to the
 * field's declared type, so an absent or mistyped view fails during bind.
 */
package com.bralaza.parent.myModular;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.bralaza.parent.R;

public class CommodityActivity$$ViewBinder<T extends CommodityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_commodity_back, "field 'back'");
    target.back = finder.castView(view, R.id.activity_commodity_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.activity_commodity_tab, "field 'noticeTab'");
    target.noticeTab = finder.castView(view, R.id.activity_commodity_tab, "field 'noticeTab'");
    view = finder.findRequiredView(source, R.id.activity_commodity_pager, "field 'noticeVP'");
    target.noticeVP = finder.castView(view, R.id.activity_commodity_pager, "field 'noticeVP'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.noticeTab = null;
    target.noticeVP = null;
  }
}
