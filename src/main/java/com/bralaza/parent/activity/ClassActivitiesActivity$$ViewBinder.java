/*
 * Copies views out of the inflated layout into the six annotated fields of the list screen, and
 * clears those fields again. bind looks up each id in source through the finder, casts the view to
 * the field's declared type and stores it; unbind sets the same six fields back to null. bind must
 * run before the activity touches any of these fields, and after unbind they are null again.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class ClassActivitiesActivity$$ViewBinder<T extends ClassActivitiesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds the view by id, then casts it. The quoted text names the target field
   * and goes into the finder's error when the id is missing or the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.class_activity_back, "field 'baseImgLeftBack'");
    target.baseImgLeftBack = finder.castView(view, R.id.class_activity_back, "field 'baseImgLeftBack'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushuju_image'");
    target.wushuju_image = finder.castView(view, R.id.wushuju_image, "field 'wushuju_image'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluo_image'");
    target.wuwangluo_image = finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluo_image'");
    view = finder.findRequiredView(source, R.id.class_activity_title, "field 'baseMiddleBar'");
    target.baseMiddleBar = finder.castView(view, R.id.class_activity_title, "field 'baseMiddleBar'");
    view = finder.findRequiredView(source, R.id.class_activities_list_View, "field 'classActivitiesListView'");
    target.classActivitiesListView = finder.castView(view, R.id.class_activities_list_View, "field 'classActivitiesListView'");
    view = finder.findRequiredView(source, R.id.class_activities_refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.class_activities_refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Drops every reference bind stored, so the target no longer holds the layout's views.
   */
  @Override public void unbind(T target) {
    target.baseImgLeftBack = null;
    target.wushuju_image = null;
    target.wuwangluo_image = null;
    target.baseMiddleBar = null;
    target.classActivitiesListView = null;
    target.refreshLayout = null;
  }
}
