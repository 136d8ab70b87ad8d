/*
 * Wires SearchSchoolActivity's five view fields to their layout ids with the ButterKnife Finder,
 * casting each view to its field type. findRequiredView fails if an id is missing.
 * SearchSchoolActivity triggers this through ButterKnife.bind after setContentView, and unbind
 * clears the fields again.
 */
package com.bralaza.parent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class SearchSchoolActivity$$ViewBinder<T extends SearchSchoolActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
        target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
        view = finder.findRequiredView(source, R.id.search_teacher_list, "field 'searchTeacherList'");
        target.searchTeacherList = finder.castView(view, R.id.search_teacher_list, "field 'searchTeacherList'");
        view = finder.findRequiredView(source, R.id.img_fanhui, "field 'img_fanhui'");
        target.img_fanhui = finder.castView(view, R.id.img_fanhui, "field 'img_fanhui'");
        view = finder.findRequiredView(source, R.id.teacher_layout, "field 'teachersLayout'");
        target.teachersLayout = finder.castView(view, R.id.teacher_layout, "field 'teachersLayout'");
        view = finder.findRequiredView(source, R.id.parents_layout, "field 'parentsLayout'");
        target.parentsLayout = finder.castView(view, R.id.parents_layout, "field 'parentsLayout'");
    }

    /**
     * Nulls each field that bind assigned. Any field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.searchView = null;
        target.searchTeacherList = null;
        target.img_fanhui = null;
        target.teachersLayout = null;
        target.parentsLayout = null;
    }
}
