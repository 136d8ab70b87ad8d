/*
 * Connects ViodeActivity's video grid, back icon and confirm text to its fields. Back clicks go to
 * back and confirm clicks go to quedin, both through debouncing listeners. unbind clears the three
 * fields again.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class ViodeActivity$$ViewBinder<T extends com.bralaza.parent.activity.ViodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The grid field is bound from the fl_content id, so the layout must place a RecyclerView
    // under that id for the cast to succeed.
    view = finder.findRequiredView(source, R.id.fl_content, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fl_content, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.video_back, "field 'videoBack' and method 'back'");
    target.videoBack = finder.castView(view, R.id.video_back, "field 'videoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.queding_viode, "field 'queding' and method 'quedin'");
    target.queding = finder.castView(view, R.id.queding_viode, "field 'queding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quedin(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.videoBack = null;
    target.queding = null;
  }
}
