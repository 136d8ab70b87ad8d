/*
 * Binds HistoryNoticeActivity's four view fields from the source by resource id, and unbind clears
 * them again. Each view is looked up as required and then cast to its field's type. The quoted
 * description names the field in the error raised when that lookup fails.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class HistoryNoticeActivity$$ViewBinder<T extends HistoryNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notice_tab, "field 'noticeTab'");
    target.noticeTab = finder.castView(view, R.id.notice_tab, "field 'noticeTab'");
    view = finder.findRequiredView(source, R.id.notice_pager, "field 'noticeVP'");
    target.noticeVP = finder.castView(view, R.id.notice_pager, "field 'noticeVP'");
    view = finder.findRequiredView(source, R.id.notice_back, "field 'noticeBack'");
    target.noticeBack = finder.castView(view, R.id.notice_back, "field 'noticeBack'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
  }

  /**
   * Nulls every bound field so the activity stops holding its views; the fields must be bound
   * again before use.
   */
  @Override public void unbind(T target) {
    target.noticeTab = null;
    target.noticeVP = null;
    target.noticeBack = null;
    target.titleText = null;
  }
}
