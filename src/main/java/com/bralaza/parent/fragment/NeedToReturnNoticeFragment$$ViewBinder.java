/*
 * Copies four views from an inflated layout into NeedToReturnNoticeFragment's package-private
 * fields, and clears them again. bind looks up each id and casts the view to the field's type.
 * unbind nulls the same four fields, so the fragment keeps no view references afterwards.
 */
package com.bralaza.parent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NeedToReturnNoticeFragment$$ViewBinder<T extends NeedToReturnNoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused for every lookup. findRequiredView is the required
    // lookup, so a layout that lacks any of these ids fails here instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.send_notice_list, "field 'sendNoticeList'");
    target.sendNoticeList = (ListView) finder.castView(view, R.id.send_notice_list, "field 'sendNoticeList'");
    view = finder.findRequiredView(source, R.id.send_notice_refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.send_notice_refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushuju_image'");
    target.wushuju_image = (LinearLayout) finder.castView(view, R.id.wushuju_image, "field 'wushuju_image'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluo_image'");
    target.wuwangluo_image = (LinearLayout) finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluo_image'");
  }

  @Override
  public void unbind(T target) {
    target.sendNoticeList = null;
    target.refreshLayout = null;
    target.wushuju_image = null;
    target.wuwangluo_image = null;
  }
}
