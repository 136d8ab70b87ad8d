/*
 * Connects the nine annotated view fields of CommodityDetailsActivity to views in the inflated
 * layout and later releases them. bind looks each id up in source through the finder, casts the
 * view to the field's declared type and assigns it; unbind sets the same nine fields back to null.
 */
package com.bralaza.parent.myModular;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class CommodityDetailsActivity$$ViewBinder<T extends CommodityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source, so
    // every one of these views must exist in the layout; the cast that follows checks the view
    // against the field's type.
    view = finder.findRequiredView(source, R.id.commodity_back, "field 'back'");
    target.back = finder.castView(view, R.id.commodity_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.commodity_image, "field 'image'");
    target.image = finder.castView(view, R.id.commodity_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.commodity_shangpin, "field 'shangpin'");
    target.shangpin = finder.castView(view, R.id.commodity_shangpin, "field 'shangpin'");
    view = finder.findRequiredView(source, R.id.commodityintegral_shuzi, "field 'shuzi'");
    target.shuzi = finder.castView(view, R.id.commodityintegral_shuzi, "field 'shuzi'");
    view = finder.findRequiredView(source, R.id.commodity_button, "field 'button'");
    target.button = finder.castView(view, R.id.commodity_button, "field 'button'");
    view = finder.findRequiredView(source, R.id.commodity_integral_jifen, "field 'commodityIntegralJifen'");
    target.commodityIntegralJifen = finder.castView(view, R.id.commodity_integral_jifen, "field 'commodityIntegralJifen'");
    view = finder.findRequiredView(source, R.id.addbt, "field 'addbt'");
    target.addbt = finder.castView(view, R.id.addbt, "field 'addbt'");
    view = finder.findRequiredView(source, R.id.subbt, "field 'subbt'");
    target.subbt = finder.castView(view, R.id.subbt, "field 'subbt'");
    view = finder.findRequiredView(source, R.id.commodity_content, "field 'xiangqing'");
    target.xiangqing = finder.castView(view, R.id.commodity_content, "field 'xiangqing'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference lets the views be released while the activity object lives on; the
    // fields are unusable until the next bind.
    target.back = null;
    target.image = null;
    target.shangpin = null;
    target.shuzi = null;
    target.button = null;
    target.commodityIntegralJifen = null;
    target.addbt = null;
    target.subbt = null;
    target.xiangqing = null;
  }
}
