/*
 * Looks up the required list view by id in the given source, casts it and stores it in the
 * fragment's field; unbind clears it again.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class TwoGradeCourseFragment$$ViewBinder<T extends TwoGradeCourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the layout has no view with the id, so
    // the layout and field must match.
    view = finder.findRequiredView(source, R.id.two_grade_course_list, "field 'two_grade_course_list'");
    target.two_grade_course_list = finder.castView(view, R.id.two_grade_course_list, "field 'two_grade_course_list'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the reference lets the view be released while the fragment object stays alive.
    target.two_grade_course_list = null;
  }
}
