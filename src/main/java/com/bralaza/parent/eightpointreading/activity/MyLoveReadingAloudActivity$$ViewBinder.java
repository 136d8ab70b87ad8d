/*
 * Connects the reading screen's layout views to the activity. bind looks up the back button, the
 * homework hint and the title bar and stores them in the activity's fields. It routes taps on the
 * back button and on the three subject entries to onViewClicked through debouncing listeners.
 * unbind clears the three stored fields so the activity no longer holds those views.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class MyLoveReadingAloudActivity$$ViewBinder<T extends MyLoveReadingAloudActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.badian_yue_du_back, "field 'badian_yue_du_back' and method 'onViewClicked'");
    target.badian_yue_du_back = finder.castView(view, R.id.badian_yue_du_back, "field 'badian_yue_du_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.badian_yue_du_zuoye_tishi, "field 'zuoye_tishi'");
    target.zuoye_tishi = finder.castView(view, R.id.badian_yue_du_zuoye_tishi, "field 'zuoye_tishi'");
    view = finder.findRequiredView(source, R.id.biaoti, "field 'biaoti'");
    target.biaoti = finder.castView(view, R.id.biaoti, "field 'biaoti'");
    // The subject entries are only click targets, so no field is stored for them and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.yuwen, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yingyu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yuedu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.badian_yue_du_back = null;
    target.zuoye_tishi = null;
    target.biaoti = null;
  }
}
