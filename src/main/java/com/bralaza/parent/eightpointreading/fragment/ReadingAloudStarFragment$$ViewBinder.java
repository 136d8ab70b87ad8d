/*
 * Binds the star fragment's three fields to views found by id in the given source, and clears them
 * again on unbind. Each lookup is required, so a layout missing any of these ids makes binding
 * fail with the quoted field name.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class ReadingAloudStarFragment$$ViewBinder<T extends com.bralaza.parent.eightpointreading.fragment.ReadingAloudStarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reading_aloud_star_recycler, "field 'reading_aloud_star_list'");
    target.reading_aloud_star_list = finder.castView(view, R.id.reading_aloud_star_recycler, "field 'reading_aloud_star_list'");
    view = finder.findRequiredView(source, R.id.star_smart, "field 'star_smart'");
    target.star_smart = finder.castView(view, R.id.star_smart, "field 'star_smart'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushujuImage'");
    target.wushujuImage = finder.castView(view, R.id.wushuju_image, "field 'wushujuImage'");
  }

  @Override
  public void unbind(T target) {
    // The fragment's network callback and setadapter test these nulled fields to skip work once
    // the view is gone.
    target.reading_aloud_star_list = null;
    target.star_smart = null;
    target.wushujuImage = null;
  }
}
