/*
 * Wires BralaZaPastCommendation's back button and grid RecyclerView: bind finds each required view
 * by id and casts it into the target field, and unbind nulls both fields.
 */
package com.bralaza.parent.myModular;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class BralaZaPastCommendation$$ViewBinder<T extends com.bralaza.parent.myModular.BralaZaPastCommendation> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup fail, and the quoted field description names the culprit in
    // the error.
    view = finder.findRequiredView(source, R.id.guowang_back, "field 'guowangBack'");
    target.guowangBack = finder.castView(view, R.id.guowang_back, "field 'guowangBack'");
    view = finder.findRequiredView(source, R.id.guowang_gridview_jintian, "field 'guowangGridviewJintian'");
    target.guowangGridviewJintian = finder.castView(view, R.id.guowang_gridview_jintian, "field 'guowangGridviewJintian'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's references to the views.
    target.guowangBack = null;
    target.guowangGridviewJintian = null;
  }
}
