/*
 * Binds GenRenActivity's four view fields and sends clicks on the back text and the add icon to
 * onViewClicked. It passes the clicked view along so the activity can switch on its id. unbind
 * nulls the four fields but does not remove the listeners from the views.
 */
package com.bralaza.parent.myModular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class GenRenActivity$$ViewBinder<T extends com.bralaza.parent.myModular.GenRenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.geren_fanhui, "field 'gerenFanhui' and method 'onViewClicked'");
    target.gerenFanhui = finder.castView(view, R.id.geren_fanhui, "field 'gerenFanhui'");
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been handled. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_content, "field 'ivAddContent' and method 'onViewClicked'");
    target.ivAddContent = finder.castView(view, R.id.iv_add_content, "field 'ivAddContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar and the list are bound as fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
    view = finder.findRequiredView(source, R.id.elv_timer_shaft, "field 'elvTimerShaft'");
    target.elvTimerShaft = finder.castView(view, R.id.elv_timer_shaft, "field 'elvTimerShaft'");
  }

  @Override
  public void unbind(T target) {
    target.gerenFanhui = null;
    target.ivAddContent = null;
    target.rlTitleBar = null;
    target.elvTimerShaft = null;
  }
}
