/*
 * Binds GrowthDetailsActivity's seven view fields from the inflated layout. It attaches a
 * debounced click listener to the back text that calls the no-argument onViewClicked. unbind nulls
 * the same seven fields and does not touch the listener.
 */
package com.bralaza.parent.myModular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class GrowthDetailsActivity$$ViewBinder<T extends com.bralaza.parent.myModular.GrowthDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.geren_fanhui, "field 'gerenFanhui' and method 'onViewClicked'");
    target.gerenFanhui = finder.castView(view, R.id.geren_fanhui, "field 'gerenFanhui'");
    // The clicked view is not passed on, which matches onViewClicked's empty parameter list in the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_back_layout, "field 'rvBackLayout'");
    target.rvBackLayout = finder.castView(view, R.id.rv_back_layout, "field 'rvBackLayout'");
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The activity declares time as a Button, and castView checks the found view against that
    // type.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    // recyclerview receives its adapter later, in the activity's handler, so only the view
    // reference is bound here.
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.gerenFanhui = null;
    target.rvBackLayout = null;
    target.rlTitleBar = null;
    target.tvTitle = null;
    target.time = null;
    target.ivContent = null;
    target.recyclerview = null;
  }
}
