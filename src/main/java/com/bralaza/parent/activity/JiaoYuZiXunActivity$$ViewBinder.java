/*
 * Binds JiaoYuZiXunActivity's five view fields by resource id and routes clicks on the back view
 * to its onViewClicked method; unbind clears the fields again. Each view is looked up as required,
 * so a missing id fails with the quoted field description.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class JiaoYuZiXunActivity$$ViewBinder<T extends JiaoYuZiXunActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jiaoyu_back, "field 'jiaoyuBack' and method 'onViewClicked'");
    target.jiaoyuBack = finder.castView(view, R.id.jiaoyu_back, "field 'jiaoyuBack'");
    // view still points at the back view here, so the debounced listener is attached to it before
    // the variable is reused for the next lookup; DebouncingOnClickListener drops taps that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoyu_title, "field 'jiaoyuTitle'");
    target.jiaoyuTitle = finder.castView(view, R.id.jiaoyu_title, "field 'jiaoyuTitle'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluoImage'");
    target.wuwangluoImage = finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluoImage'");
    view = finder.findRequiredView(source, R.id.jiaoyu_list, "field 'jiaoyuList'");
    target.jiaoyuList = finder.castView(view, R.id.jiaoyu_list, "field 'jiaoyuList'");
    view = finder.findRequiredView(source, R.id.jiaoyu_shuaxin, "field 'jiaoyuShuaxin'");
    target.jiaoyuShuaxin = finder.castView(view, R.id.jiaoyu_shuaxin, "field 'jiaoyuShuaxin'");
  }

  /**
   * Clears the fields only; the click listener set in bind stays on the back view.
   */
  @Override
  public void unbind(T target) {
    target.jiaoyuBack = null;
    target.jiaoyuTitle = null;
    target.wuwangluoImage = null;
    target.jiaoyuList = null;
    target.jiaoyuShuaxin = null;
  }
}
