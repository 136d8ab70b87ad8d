/*
 * Attaches the six annotated view fields of CommodityXiangQing_yilingquActivity to views found by
 * id in its layout and detaches them in unbind. The ids match those used for
 * CommodityXiangQingActivity, since both activities inflate the same layout.
 */
package com.bralaza.parent.myModular;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class CommodityXiangQing_yilingquActivity$$ViewBinder<T extends CommodityXiangQing_yilingquActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes bind fail with the quoted description, and a view of the wrong type fails
    // at the cast.
    view = finder.findRequiredView(source, R.id.commodity_back_xiangqing, "field 'back'");
    target.back = finder.castView(view, R.id.commodity_back_xiangqing, "field 'back'");
    view = finder.findRequiredView(source, R.id.commodity_image_xiangqing, "field 'image'");
    target.image = finder.castView(view, R.id.commodity_image_xiangqing, "field 'image'");
    view = finder.findRequiredView(source, R.id.commodity_shangpin_xiangqing, "field 'shangpin'");
    target.shangpin = finder.castView(view, R.id.commodity_shangpin_xiangqing, "field 'shangpin'");
    view = finder.findRequiredView(source, R.id.commodity_edt_xiangqing, "field 'edt'");
    target.edt = finder.castView(view, R.id.commodity_edt_xiangqing, "field 'edt'");
    view = finder.findRequiredView(source, R.id.commodity_shuzi_wenzi_xiangqing, "field 'shuzi'");
    target.shuzi = finder.castView(view, R.id.commodity_shuzi_wenzi_xiangqing, "field 'shuzi'");
    view = finder.findRequiredView(source, R.id.commodity_button_xiangqing, "field 'button'");
    target.button = finder.castView(view, R.id.commodity_button_xiangqing, "field 'button'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the six fields so the target drops its view references.
    target.back = null;
    target.image = null;
    target.shangpin = null;
    target.edt = null;
    target.shuzi = null;
    target.button = null;
  }
}
