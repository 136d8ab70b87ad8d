/*
 * Binds the class picker's back image and list view to the views with matching IDs, failing if
 * either is absent. unbind clears both fields so the activity no longer references them.
 */
package com.bralaza.parent.myModular;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class XuanZeBanJiActivity$$ViewBinder<T extends XuanZeBanJiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xuanzebanji_back, "field 'xuanzebanjiBack'");
    target.xuanzebanjiBack = finder.castView(view, R.id.xuanzebanji_back, "field 'xuanzebanjiBack'");
    view = finder.findRequiredView(source, R.id.xuanzebanji_listview, "field 'xuanzebanjiListview'");
    target.xuanzebanjiListview = finder.castView(view, R.id.xuanzebanji_listview, "field 'xuanzebanjiListview'");
  }

  @Override
  public void unbind(T target) {
    target.xuanzebanjiBack = null;
    target.xuanzebanjiListview = null;
  }
}
