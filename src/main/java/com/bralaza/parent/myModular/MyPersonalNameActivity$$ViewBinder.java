/*
 * Binds the four annotated view fields of MyPersonalNameActivity from a layout source and releases
 * them again. bind looks up each id with findRequiredView, which fails when the id is missing,
 * then casts the found view to the field's declared type; unbind sets the same four fields back to
 * null so the activity no longer holds its views.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bralaza.parent.R;

public class MyPersonalNameActivity$$ViewBinder<T extends MyPersonalNameActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mypersonalname_save, "field 'save'");
    target.save = finder.castView(view, R.id.mypersonalname_save, "field 'save'");
    view = finder.findRequiredView(source, R.id.mypersonalname_edit_name, "field 'editText_name'");
    target.editText_name = finder.castView(view, R.id.mypersonalname_edit_name, "field 'editText_name'");
    view = finder.findRequiredView(source, R.id.mypersonalname_back, "field 'back'");
    target.back = finder.castView(view, R.id.mypersonalname_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
    target.relativeLayout3 = finder.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'");
  }

  /**
   * Must clear every field that bind assigns; a field added to bind but not here would keep its
   * view referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.save = null;
    target.editText_name = null;
    target.back = null;
    target.relativeLayout3 = null;
  }
}
