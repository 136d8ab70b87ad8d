/*
 * Connects an AllGradeCourseFragment's four view fields to its layout and clears them again. bind
 * finds each id with findRequiredView, which fails when the view is missing, and casts the view to
 * the field's type. unbind sets the four fields to null, and the fragment's network callbacks
 * check for that before touching any view.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class AllGradeCourseFragment$$ViewBinder<T extends AllGradeCourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_all_grade_course_list, "field 'baseAllGradeCourseList'");
    target.baseAllGradeCourseList = finder.castView(view, R.id.base_all_grade_course_list, "field 'baseAllGradeCourseList'");
    view = finder.findRequiredView(source, R.id.allgrade_smart, "field 'allgrade_smart'");
    target.allgrade_smart = finder.castView(view, R.id.allgrade_smart, "field 'allgrade_smart'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushujuImage'");
    target.wushujuImage = finder.castView(view, R.id.wushuju_image, "field 'wushujuImage'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluoImage'");
    target.wuwangluoImage = finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluoImage'");
  }

  /**
   * Clears the same four fields that bind sets; a field added to bind also needs a line here.
   */
  @Override public void unbind(T target) {
    target.baseAllGradeCourseList = null;
    target.allgrade_smart = null;
    target.wushujuImage = null;
    target.wuwangluoImage = null;
  }
}
