/*
 * Connects an AllBaseVoiceFragment's four view fields to its layout and later clears them. bind
 * finds each id with findRequiredView, which fails when the view is absent, then casts the view to
 * the field's type. unbind sets the same four fields back to null. The fragment's callbacks depend
 * on this: their null checks on allgrade_smart detect a response that arrives after the view is
 * gone.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class AllBaseVoiceFragment$$ViewBinder<T extends AllBaseVoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_all_grade_course_list, "field 'courseContentList'");
    target.courseContentList = finder.castView(view, R.id.base_all_grade_course_list, "field 'courseContentList'");
    view = finder.findRequiredView(source, R.id.allgrade_smart, "field 'allgrade_smart'");
    target.allgrade_smart = finder.castView(view, R.id.allgrade_smart, "field 'allgrade_smart'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushujuImage'");
    target.wushujuImage = finder.castView(view, R.id.wushuju_image, "field 'wushujuImage'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluoImage'");
    target.wuwangluoImage = finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluoImage'");
  }

  /**
   * Each field set in bind is cleared here, so a view added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.courseContentList = null;
    target.allgrade_smart = null;
    target.wushujuImage = null;
    target.wuwangluoImage = null;
  }
}
