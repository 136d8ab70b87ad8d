/*
 * Connects MyPersonalAddressActivity's back icon, save label and address input to layout views by
 * id. bind looks each id up as a required view and casts it to the field's type; the quoted field
 * name names the field in any error. unbind nulls the same three fields, so any field added to one
 * method needs a matching line in the other.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class MyPersonalAddressActivity$$ViewBinder<T extends com.bralaza.parent.myModular.MyPersonalAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable carries each found view into the cast for its field before the next
    // lookup replaces it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.mypersonaladdress_back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.mypersonaladdress_back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.mypersonaladdress_save, "field 'save'");
    target.save = (TextView) finder.castView(view, R.id.mypersonaladdress_save, "field 'save'");
    view = (View) finder.findRequiredView(source, R.id.mypersonaladdress_edittext, "field 'editText'");
    target.editText = (EditText) finder.castView(view, R.id.mypersonaladdress_edittext, "field 'editText'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.save = null;
    target.editText = null;
  }
}
