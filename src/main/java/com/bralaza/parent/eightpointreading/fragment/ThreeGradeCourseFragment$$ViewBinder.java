/*
 * Looks up the required list view by id in the given source, casts it and stores it in the
 * fragment's field; unbind clears that field again.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class ThreeGradeCourseFragment$$ViewBinder<T extends ThreeGradeCourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the layout has no view with the id, so
    // the layout and field must match.
    view = finder.findRequiredView(source, R.id.base_all_grade_course_list, "field 'base_all_grade_course_list'");
    target.base_all_grade_course_list = finder.castView(view, R.id.base_all_grade_course_list, "field 'base_all_grade_course_list'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the reference lets the view be released while the fragment object stays alive.
    target.base_all_grade_course_list = null;
  }
}
