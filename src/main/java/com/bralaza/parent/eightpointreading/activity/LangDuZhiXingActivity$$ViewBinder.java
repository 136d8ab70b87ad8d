/*
 * Connects the reading-star screen's tab bar and pager to LangDuZhiXingActivity's fields and makes
 * its back view call onViewClicked. bind must run before the activity uses either field, and
 * unbind clears both fields.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class LangDuZhiXingActivity$$ViewBinder<T extends LangDuZhiXingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.course_details_tab, "field 'course_details_tab'");
    target.course_details_tab = finder.castView(view, R.id.course_details_tab, "field 'course_details_tab'");
    view = finder.findRequiredView(source, R.id.course_details_pager, "field 'course_details_pager'");
    target.course_details_pager = finder.castView(view, R.id.course_details_pager, "field 'course_details_pager'");
    // The back view only needs a click, so it gets no field. Its listener calls the activity's
    // no-argument onViewClicked.
    view = finder.findRequiredView(source, R.id.langdu_zhixing_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears both bound fields, while the back view's listener stays attached to the view.
   */
  @Override
  public void unbind(T target) {
    target.course_details_tab = null;
    target.course_details_pager = null;
  }
}
