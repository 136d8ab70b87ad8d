/*
 * Binds the six view fields of a MorningKeChengFragment from its layout and clears them again.
 * bind finds each view by resource id, failing if it is absent, and casts it to the field's
 * declared type. unbind nulls the same six fields, and the fragment's onDestroyView triggers it
 * through ButterKnife.unbind.
 */
package com.bralaza.parent.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class MorningKeChengFragment$$ViewBinder<T extends MorningKeChengFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each quoted field name appears in ButterKnife's exception message if that id is missing or
    // the view cannot be cast to the field's type.
    View view = (View) finder.findRequiredView(source, R.id.morning, "field 'morning'");
    target.morning = (TextView) finder.castView(view, R.id.morning, "field 'morning'");
    View view1 = (View) finder.findRequiredView(source, R.id.integralmall_gridview, "field 'integralmall_gridview'");
    target.integralmall_gridview = (GridView) finder.castView(view1, R.id.integralmall_gridview, "field 'integralmall_gridview'");
    View view2 = (View) finder.findRequiredView(source, R.id.kechen_laoshi_image, "field 'kechenLaoshiImage'");
    target.kechenLaoshiImage = (ImageView) finder.castView(view2, R.id.kechen_laoshi_image, "field 'kechenLaoshiImage'");
    View view3 = (View) finder.findRequiredView(source, R.id.kechen_laoshi_name, "field 'kechenLaoshiName'");
    target.kechenLaoshiName = (TextView) finder.castView(view3, R.id.kechen_laoshi_name, "field 'kechenLaoshiName'");
    View view4 = (View) finder.findRequiredView(source, R.id.meiyou, "field 'meiyou'");
    target.meiyou = (TextView) finder.castView(view4, R.id.meiyou, "field 'meiyou'");
    View view5 = (View) finder.findRequiredView(source, R.id.kechen, "field 'kechen'");
    target.kechen = (LinearLayout) finder.castView(view5, R.id.kechen, "field 'kechen'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the destroyed view hierarchy, so the
    // fragment does not keep those views reachable.
    target.morning = null;
    target.integralmall_gridview = null;
    target.kechenLaoshiImage = null;
    target.kechenLaoshiName = null;
    target.meiyou = null;
    target.kechen = null;
  }
}
