/*
 * Binds three views into WeiLinQuFragment: the received_notice_list list, the refresh layout cast
 * to the concrete SmartRefreshLayout type, and the wushuju_image view stored in the field
 * image_quexing. bind uses findRequiredView, so a missing id fails at bind time. unbind nulls all
 * three fields.
 */
package com.bralaza.parent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeiLinQuFragment$$ViewBinder<T extends WeiLinQuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.received_notice_list, "field 'receivedNoticeList'");
    target.receivedNoticeList = (ListView) finder.castView(view, R.id.received_notice_list, "field 'receivedNoticeList'");
    view = finder.findRequiredView(source, R.id.received_notice_refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.received_notice_refreshLayout, "field 'refreshLayout'");
    // The id and the field name differ here; the quoted label names the field, not the id.
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'image_quexing'");
    target.image_quexing = (LinearLayout) finder.castView(view, R.id.wushuju_image, "field 'image_quexing'");
  }

  @Override
  public void unbind(T target) {
    target.receivedNoticeList = null;
    target.refreshLayout = null;
    target.image_quexing = null;
  }
}
