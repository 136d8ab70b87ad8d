/*
 * Looks up the three views YiLingQuFragment reads from its inflated layout by resource id, casts
 * each to its field's declared type and assigns it to the fragment, then clears the fields again
 * on unbind. The quoted field names are descriptions that ButterKnife puts in its error message
 * when a required view is missing.
 */
package com.bralaza.parent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class YiLingQuFragment$$ViewBinder<T extends YiLingQuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.received_notice_list, "field 'receivedNoticeList'");
    target.receivedNoticeList = finder.castView(view, R.id.received_notice_list, "field 'receivedNoticeList'");

    view = finder.findRequiredView(source, R.id.received_notice_refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.received_notice_refreshLayout, "field 'refreshLayout'");

    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'image_quexing'");
    target.image_quexing = finder.castView(view, R.id.wushuju_image, "field 'image_quexing'");
  }

  /**
   * Setting the fields to null drops the fragment's references to views from a layout that is no
   * longer in use.
   */
  @Override
  public void unbind(T target) {
    target.receivedNoticeList = null;
    target.refreshLayout = null;
    target.image_quexing = null;
  }
}
