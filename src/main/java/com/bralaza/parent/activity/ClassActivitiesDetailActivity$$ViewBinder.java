/*
 * Copies views out of the detail layout into the twelve annotated fields of the detail screen, and
 * clears them again. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and assigns it; unbind sets the same twelve fields back to null. The
 * activity may use these fields only after bind has run.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class ClassActivitiesDetailActivity$$ViewBinder<T extends ClassActivitiesDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_detail_image_back, "field 'baseImgLeftBack'");
    target.baseImgLeftBack = finder.castView(view, R.id.activity_detail_image_back, "field 'baseImgLeftBack'");
    view = finder.findRequiredView(source, R.id.activity_detail_title_text, "field 'baseMiddleBar'");
    target.baseMiddleBar = finder.castView(view, R.id.activity_detail_title_text, "field 'baseMiddleBar'");
    view = finder.findRequiredView(source, R.id.activities_detail_theme, "field 'activitiesDetailTheme'");
    target.activitiesDetailTheme = finder.castView(view, R.id.activities_detail_theme, "field 'activitiesDetailTheme'");
    view = finder.findRequiredView(source, R.id.activities_detail_site, "field 'activitiesDetailSite'");
    target.activitiesDetailSite = finder.castView(view, R.id.activities_detail_site, "field 'activitiesDetailSite'");
    view = finder.findRequiredView(source, R.id.activities_of_max, "field 'activitiesOfMax'");
    target.activitiesOfMax = finder.castView(view, R.id.activities_of_max, "field 'activitiesOfMax'");
    view = finder.findRequiredView(source, R.id.activities_detail_activities_start, "field 'activitiesDetailActivitiesStart'");
    target.activitiesDetailActivitiesStart = finder.castView(view, R.id.activities_detail_activities_start, "field 'activitiesDetailActivitiesStart'");
    view = finder.findRequiredView(source, R.id.activities_detail_activities_deadline, "field 'activitiesDetailActivitiesDeadline'");
    target.activitiesDetailActivitiesDeadline = finder.castView(view, R.id.activities_detail_activities_deadline, "field 'activitiesDetailActivitiesDeadline'");
    view = finder.findRequiredView(source, R.id.activities_detail_activities_of_end, "field 'activitiesDetailActivitiesOfEnd'");
    target.activitiesDetailActivitiesOfEnd = finder.castView(view, R.id.activities_detail_activities_of_end, "field 'activitiesDetailActivitiesOfEnd'");
    view = finder.findRequiredView(source, R.id.activities_detail_matters_need_attention, "field 'activitiesDetailMattersNeedAttention'");
    target.activitiesDetailMattersNeedAttention = finder.castView(view, R.id.activities_detail_matters_need_attention, "field 'activitiesDetailMattersNeedAttention'");
    view = finder.findRequiredView(source, R.id.activities_detail_content, "field 'activitiesDetailContent'");
    target.activitiesDetailContent = finder.castView(view, R.id.activities_detail_content, "field 'activitiesDetailContent'");
    // The RecyclerView is bound like the text views. Its layout manager and adapter are attached
    // later by the activity, in setRecyclerAdapter.
    view = finder.findRequiredView(source, R.id.activities_detail_recycler, "field 'activitiesDetailRecycler'");
    target.activitiesDetailRecycler = finder.castView(view, R.id.activities_detail_recycler, "field 'activitiesDetailRecycler'");
    view = finder.findRequiredView(source, R.id.activity_detail_btn, "field 'activitiesDetailBtn'");
    target.activitiesDetailBtn = finder.castView(view, R.id.activity_detail_btn, "field 'activitiesDetailBtn'");
  }

  /**
   * Clears all twelve references so the activity stops holding the layout's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.baseImgLeftBack = null;
    target.baseMiddleBar = null;
    target.activitiesDetailTheme = null;
    target.activitiesDetailSite = null;
    target.activitiesOfMax = null;
    target.activitiesDetailActivitiesStart = null;
    target.activitiesDetailActivitiesDeadline = null;
    target.activitiesDetailActivitiesOfEnd = null;
    target.activitiesDetailMattersNeedAttention = null;
    target.activitiesDetailContent = null;
    target.activitiesDetailRecycler = null;
    target.activitiesDetailBtn = null;
  }
}
