/*
 * Wires the views of ClassAssignmentActivity for ButterKnife: bind looks up each required view by
 * id, casts it into the matching activity field and attaches a click handler to the back arrow,
 * and unbind clears those same fields. The activity itself only declares annotated fields and
 * calls nothing here directly.
 */
package com.bralaza.parent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassAssignmentActivity$$ViewBinder<T extends ClassAssignmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so every id used in
    // this method must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.class_assignment_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.class_assignment_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ass_refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.ass_refreshLayout, "field 'refreshLayout'");
    // One lookup serves both the field and the click handler, which is why the description string
    // names both.
    view = finder.findRequiredView(source, R.id.class_assignment_back, "field 'classAssignmentBack' and method 'back'");
    target.classAssignmentBack = finder.castView(view, R.id.class_assignment_back, "field 'classAssignmentBack'");
    // ButterKnife's DebouncingOnClickListener drops further clicks arriving right after one it has
    // handled, so a fast double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.class_assignment_title, "field 'classAssignmentTitle'");
    target.classAssignmentTitle = finder.castView(view, R.id.class_assignment_title, "field 'classAssignmentTitle'");
    view = finder.findRequiredView(source, R.id.class_assigment_add, "field 'classAssigmentAdd'");
    target.classAssigmentAdd = finder.castView(view, R.id.class_assigment_add, "field 'classAssigmentAdd'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushuju_image'");
    target.wushuju_image = finder.castView(view, R.id.wushuju_image, "field 'wushuju_image'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluo_image'");
    target.wuwangluo_image = finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluo_image'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the seven fields bind assigned, so the activity keeps no view references
    // after unbinding.
    target.listView = null;
    target.refreshLayout = null;
    target.classAssignmentBack = null;
    target.classAssignmentTitle = null;
    target.classAssigmentAdd = null;
    target.wushuju_image = null;
    target.wuwangluo_image = null;
  }
}
