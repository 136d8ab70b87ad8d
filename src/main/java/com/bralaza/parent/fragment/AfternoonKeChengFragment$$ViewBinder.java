/*
 * Connects the six bound fields of the afternoon timetable fragment to views looked up by id in
 * the given source, and resets them on unbind. Every lookup is required, so the layout must
 * contain all six ids.
 */
package com.bralaza.parent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class AfternoonKeChengFragment$$ViewBinder<T extends com.bralaza.parent.fragment.AfternoonKeChengFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The fragment writes its heading text into this view.
    view = finder.findRequiredView(source, R.id.morning, "field 'morning'");
    target.morning = finder.castView(view, R.id.morning, "field 'morning'");
    view = finder.findRequiredView(source, R.id.integralmall_gridview, "field 'integralmall_gridview'");
    target.integralmall_gridview = finder.castView(view, R.id.integralmall_gridview, "field 'integralmall_gridview'");
    view = finder.findRequiredView(source, R.id.kechen_laoshi_image, "field 'kechenLaoshiImage'");
    target.kechenLaoshiImage = finder.castView(view, R.id.kechen_laoshi_image, "field 'kechenLaoshiImage'");
    view = finder.findRequiredView(source, R.id.kechen_laoshi_name, "field 'kechenLaoshiName'");
    target.kechenLaoshiName = finder.castView(view, R.id.kechen_laoshi_name, "field 'kechenLaoshiName'");
    // meiyou and kechen are the empty-message text and the timetable container; the fragment shows
    // one and hides the other.
    view = finder.findRequiredView(source, R.id.meiyou, "field 'meiyou'");
    target.meiyou = finder.castView(view, R.id.meiyou, "field 'meiyou'");
    view = finder.findRequiredView(source, R.id.kechen, "field 'kechen'");
    target.kechen = finder.castView(view, R.id.kechen, "field 'kechen'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the views once unbind is called.
    target.morning = null;
    target.integralmall_gridview = null;
    target.kechenLaoshiImage = null;
    target.kechenLaoshiName = null;
    target.meiyou = null;
    target.kechen = null;
  }
}
