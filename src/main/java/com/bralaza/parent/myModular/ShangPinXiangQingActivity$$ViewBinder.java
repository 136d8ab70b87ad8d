/*
 * Connects the product-detail screen's six view fields to views in its inflated layout, and
 * releases them again. bind looks up each view by resource ID in the given source and casts it to
 * the field's declared type. unbind sets the same six fields back to null, so the activity no
 * longer holds the views. bind has to finish before any activity code reads these fields.
 */
package com.bralaza.parent.myModular;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class ShangPinXiangQingActivity$$ViewBinder<T extends ShangPinXiangQingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // This is a required lookup. When the layout has no view with this ID, it fails with the
    // quoted field description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.back_xiangqing, "field 'backXiangqing'");
    target.backXiangqing = finder.castView(view, R.id.back_xiangqing, "field 'backXiangqing'");
    view = finder.findRequiredView(source, R.id.image_xiangqing, "field 'imageXiangqing'");
    target.imageXiangqing = finder.castView(view, R.id.image_xiangqing, "field 'imageXiangqing'");
    view = finder.findRequiredView(source, R.id.shangpin_xiangqing, "field 'shangpinXiangqing'");
    target.shangpinXiangqing = finder.castView(view, R.id.shangpin_xiangqing, "field 'shangpinXiangqing'");
    view = finder.findRequiredView(source, R.id.integral_jifen_xiangqing, "field 'integralJifenXiangqing'");
    target.integralJifenXiangqing = finder.castView(view, R.id.integral_jifen_xiangqing, "field 'integralJifenXiangqing'");
    view = finder.findRequiredView(source, R.id.edt_xiangqing, "field 'edtXiangqing'");
    target.edtXiangqing = finder.castView(view, R.id.edt_xiangqing, "field 'edtXiangqing'");
    view = finder.findRequiredView(source, R.id.shuzi_wenzi_xiangqing, "field 'shuziWenziXiangqing'");
    target.shuziWenziXiangqing = finder.castView(view, R.id.shuzi_wenzi_xiangqing, "field 'shuziWenziXiangqing'");
  }

  @Override
  public void unbind(T target) {
    target.backXiangqing = null;
    target.imageXiangqing = null;
    target.shangpinXiangqing = null;
    target.integralJifenXiangqing = null;
    target.edtXiangqing = null;
    target.shuziWenziXiangqing = null;
  }
}
