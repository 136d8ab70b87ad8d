/*
 * Connects VoteActivity's back text, divider view, vote list and refresh layout to its fields.
 * Only the back text gets a click listener, which forwards debounced clicks to onViewClicked.
 * unbind clears all four fields.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class VoteActivity$$ViewBinder<T extends com.bralaza.parent.activity.VoteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_back_layout, "field 'rvBackLayout' and method 'onViewClicked'");
    target.rvBackLayout = finder.castView(view, R.id.rv_back_layout, "field 'rvBackLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.rv_vote, "field 'rvVote'");
    target.rvVote = finder.castView(view, R.id.rv_vote, "field 'rvVote'");
    // The refresh layout must be a SmartRefreshLayout for this cast to succeed, since VoteActivity
    // attaches its refresh and load-more listeners to it.
    view = finder.findRequiredView(source, R.id.class_activities_refreshLayout, "field 'classActivitiesRefreshLayout'");
    target.classActivitiesRefreshLayout = finder.castView(view, R.id.class_activities_refreshLayout, "field 'classActivitiesRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rvBackLayout = null;
    target.view2 = null;
    target.rvVote = null;
    target.classActivitiesRefreshLayout = null;
  }
}
