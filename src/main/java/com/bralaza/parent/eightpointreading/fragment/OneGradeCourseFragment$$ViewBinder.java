/*
 * ButterKnife binder for OneGradeCourseFragment: bind resolves the required RecyclerView by id,
 * throwing if absent, and assigns the cast view to the fragment field; unbind clears the field to
 * release the view reference.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class OneGradeCourseFragment$$ViewBinder<T extends OneGradeCourseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.base_all_grade_course_list, "field 'base_all_grade_course_list'");
        target.base_all_grade_course_list = finder.castView(view, R.id.base_all_grade_course_list, "field 'base_all_grade_course_list'");
    }

    @Override
    public void unbind(T target) {
        target.base_all_grade_course_list = null;
    }
}
