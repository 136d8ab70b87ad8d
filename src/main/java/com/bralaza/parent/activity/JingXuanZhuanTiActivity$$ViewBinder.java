/*
 * Binds JingXuanZhuanTiActivity's five view fields by resource id and routes clicks on the back
 * view to its onViewClicked method; unbind clears the fields again. Each view is looked up as
 * required, so a missing id fails with the quoted field description.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class JingXuanZhuanTiActivity$$ViewBinder<T extends JingXuanZhuanTiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhuanti_back, "field 'zhuantiBack' and method 'onViewClicked'");
    target.zhuantiBack = finder.castView(view, R.id.zhuanti_back, "field 'zhuantiBack'");
    // view still points at the back view here, so the debounced listener is attached to it before
    // the variable is reused for the next lookup; DebouncingOnClickListener drops taps that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.zhuanti_title, "field 'zhuantiTitle'");
    target.zhuantiTitle = finder.castView(view, R.id.zhuanti_title, "field 'zhuantiTitle'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluoImage'");
    target.wuwangluoImage = finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluoImage'");
    view = finder.findRequiredView(source, R.id.zhuanti_list, "field 'zhuantiList'");
    target.zhuantiList = finder.castView(view, R.id.zhuanti_list, "field 'zhuantiList'");
    view = finder.findRequiredView(source, R.id.zhuanti_shuaxin, "field 'zhuantiShuaxin'");
    target.zhuantiShuaxin = finder.castView(view, R.id.zhuanti_shuaxin, "field 'zhuantiShuaxin'");
  }

  /**
   * Clears the fields only; the click listener set in bind stays on the back view.
   */
  @Override
  public void unbind(T target) {
    target.zhuantiBack = null;
    target.zhuantiTitle = null;
    target.wuwangluoImage = null;
    target.zhuantiList = null;
    target.zhuantiShuaxin = null;
  }
}
