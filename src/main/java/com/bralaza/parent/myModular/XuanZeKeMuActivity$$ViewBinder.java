/*
 * Attaches the subject picker's back image, done text and list view to their layout views by ID;
 * each lookup fails if its view is absent. unbind nulls all three fields. bind must run before the
 * activity's initData uses them.
 */
package com.bralaza.parent.myModular;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class XuanZeKeMuActivity$$ViewBinder<T extends XuanZeKeMuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xuanzekemu_back, "field 'xuanzekemuBack'");
    target.xuanzekemuBack = finder.castView(view, R.id.xuanzekemu_back, "field 'xuanzekemuBack'");
    view = finder.findRequiredView(source, R.id.xuanzekemu_wancheng, "field 'xuanzekemuWancheng'");
    target.xuanzekemuWancheng = finder.castView(view, R.id.xuanzekemu_wancheng, "field 'xuanzekemuWancheng'");
    view = finder.findRequiredView(source, R.id.xuanzekemu_listview, "field 'xuanzekemuListview'");
    target.xuanzekemuListview = finder.castView(view, R.id.xuanzekemu_listview, "field 'xuanzekemuListview'");
  }

  @Override
  public void unbind(T target) {
    target.xuanzekemuBack = null;
    target.xuanzekemuWancheng = null;
    target.xuanzekemuListview = null;
  }
}
