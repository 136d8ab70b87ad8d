/*
 * Connects a ClassmateFragment's three view fields to its layout and clears them again. bind finds
 * each id with findRequiredView, which fails when the view is missing, and casts it to the field's
 * type. unbind sets all three fields to null, and the fragment's callbacks check for that before
 * touching any view.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class ClassmateFragment$$ViewBinder<T extends ClassmateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.classmate_smart, "field 'classmate_smart'");
    target.classmate_smart = finder.castView(view, R.id.classmate_smart, "field 'classmate_smart'");
    view = finder.findRequiredView(source, R.id.classmate_list, "field 'classmate_list'");
    target.classmate_list = finder.castView(view, R.id.classmate_list, "field 'classmate_list'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushujuImage'");
    target.wushujuImage = finder.castView(view, R.id.wushuju_image, "field 'wushujuImage'");
  }

  @Override public void unbind(T target) {
    target.classmate_smart = null;
    target.classmate_list = null;
    target.wushujuImage = null;
  }
}
