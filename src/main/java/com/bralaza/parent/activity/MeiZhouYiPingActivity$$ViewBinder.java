/*
 * Binds the views of the weekly-review screen to the activity's fields and routes clicks on its
 * two header controls to `onViewClicked`. `bind` resolves each view by id, casts it to the field's
 * type and stores it on the target. `unbind` clears the same nine fields so the activity no longer
 * holds references to its views.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class MeiZhouYiPingActivity$$ViewBinder<T extends MeiZhouYiPingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails with the given description if the id is absent from the layout, so
    // every field here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.mygrada_back, "field 'mygradaBack' and method 'onViewClicked'");
    target.mygradaBack = finder.castView(view, R.id.mygrada_back, "field 'mygradaBack'");
    // Clicks pass through ButterKnife's debouncing listener, which drops a repeat click arriving
    // before the previous one has been handled, then reach `onViewClicked` with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mygrada_wancheng, "field 'mygradaWancheng' and method 'onViewClicked'");
    target.mygradaWancheng = finder.castView(view, R.id.mygrada_wancheng, "field 'mygradaWancheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining seven views are bound to fields only, with no listeners attached.
    view = finder.findRequiredView(source, R.id.mzyp_student_title_image, "field 'mzypStudentTitleImage'");
    target.mzypStudentTitleImage = finder.castView(view, R.id.mzyp_student_title_image, "field 'mzypStudentTitleImage'");
    view = finder.findRequiredView(source, R.id.mygrada_student_name, "field 'mygradaStudentName'");
    target.mygradaStudentName = finder.castView(view, R.id.mygrada_student_name, "field 'mygradaStudentName'");
    view = finder.findRequiredView(source, R.id.mzyp_student_class, "field 'mzypStudentClass'");
    target.mzypStudentClass = finder.castView(view, R.id.mzyp_student_class, "field 'mzypStudentClass'");
    view = finder.findRequiredView(source, R.id.mzyp_listView, "field 'mzypListView'");
    target.mzypListView = finder.castView(view, R.id.mzyp_listView, "field 'mzypListView'");
    view = finder.findRequiredView(source, R.id.mzyp_student, "field 'mzyp_student'");
    target.mzyp_student = finder.castView(view, R.id.mzyp_student, "field 'mzyp_student'");
    view = finder.findRequiredView(source, R.id.mzyp_student_rel, "field 'mzyp_student_rel'");
    target.mzyp_student_rel = finder.castView(view, R.id.mzyp_student_rel, "field 'mzyp_student_rel'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushujuImage'");
    target.wushujuImage = finder.castView(view, R.id.wushuju_image, "field 'wushujuImage'");
  }

  /**
   * Nulls exactly the fields set in `bind`; code that touches these fields after unbinding sees
   * null.
   */
  @Override public void unbind(T target) {
    target.mygradaBack = null;
    target.mygradaWancheng = null;
    target.mzypStudentTitleImage = null;
    target.mygradaStudentName = null;
    target.mzypStudentClass = null;
    target.mzypListView = null;
    target.mzyp_student = null;
    target.mzyp_student_rel = null;
    target.wushujuImage = null;
  }
}
