/*
 * Connects the eight view fields of MyPersonalActivity to views in its layout by id, and lets go
 * of them again. bind runs two steps per field: findRequiredView looks the id up in source, and
 * castView converts the result to the field's declared widget type. The quoted field name goes
 * into the error text if either step fails. unbind sets the same eight fields to null so the
 * activity stops holding views, so it must come after bind and before any later rebind.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class MyPersonalActivity$$ViewBinder<T extends com.bralaza.parent.myModular.MyPersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each found view is written into its field
    // before the next lookup replaces it.
    View view;
    // A required lookup fails at bind time when the id is absent from the layout, rather than
    // leaving the field null.
    view = (View) finder.findRequiredView(source, R.id.mypersonal_back, "field 'back'");
    // The cast targets the field's own type, so the widget declared in the layout for this id must
    // be an ImageView.
    target.back = (ImageView) finder.castView(view, R.id.mypersonal_back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.touXiang, "field 'touXiang'");
    target.touXiang = (ImageView) finder.castView(view, R.id.touXiang, "field 'touXiang'");
    view = (View) finder.findRequiredView(source, R.id.mypersonal_name_Layout, "field 'layout_name'");
    target.layout_name = (RelativeLayout) finder.castView(view, R.id.mypersonal_name_Layout, "field 'layout_name'");
    view = (View) finder.findRequiredView(source, R.id.mypersonal_address, "field 'layout_address'");
    target.layout_address = (RelativeLayout) finder.castView(view, R.id.mypersonal_address, "field 'layout_address'");
    view = (View) finder.findRequiredView(source, R.id.mypersonal_touxiang, "field 'layout_touxiang'");
    target.layout_touxiang = (RelativeLayout) finder.castView(view, R.id.mypersonal_touxiang, "field 'layout_touxiang'");
    view = (View) finder.findRequiredView(source, R.id.mypersonal_zhuzhi, "field 'zhuzhi'");
    target.zhuzhi = (TextView) finder.castView(view, R.id.mypersonal_zhuzhi, "field 'zhuzhi'");
    view = (View) finder.findRequiredView(source, R.id.mypersonal_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.mypersonal_name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.mypersonal_dingdan, "field 'mypersonalDingdan'");
    target.mypersonalDingdan = (TextView) finder.castView(view, R.id.mypersonal_dingdan, "field 'mypersonalDingdan'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is cleared here; a field added to bind needs a matching line in
    // this method.
    target.back = null;
    target.touXiang = null;
    target.layout_name = null;
    target.layout_address = null;
    target.layout_touxiang = null;
    target.zhuzhi = null;
    target.name = null;
    target.mypersonalDingdan = null;
  }
}
