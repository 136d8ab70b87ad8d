/*
 * Connects SearchersActivity's annotated view fields to the views in its layout. bind looks up
 * each id in source through the finder and casts the view to the field's type. unbind nulls the
 * same seven fields so the activity stops holding its views. bind has to run before any code in
 * SearchersActivity reads these fields.
 */
package com.bralaza.parent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class SearchersActivity$$ViewBinder<T extends com.bralaza.parent.activity.SearchersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair finds the view by id and then casts it, and
    // the quoted text names the field in the error raised when a view is missing or has the wrong
    // type.
    View view;
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.search_teacher_list, "field 'searchTeacherList'");
    target.searchTeacherList = finder.castView(view, R.id.search_teacher_list, "field 'searchTeacherList'");
    view = finder.findRequiredView(source, R.id.search_parent_list, "field 'searchParentList'");
    target.searchParentList = finder.castView(view, R.id.search_parent_list, "field 'searchParentList'");
    view = finder.findRequiredView(source, R.id.base_img_fanhui, "field 'baseImgFanhui'");
    target.baseImgFanhui = finder.castView(view, R.id.base_img_fanhui, "field 'baseImgFanhui'");
    view = finder.findRequiredView(source, R.id.base_middle_bar, "field 'baseMiddleBar'");
    target.baseMiddleBar = finder.castView(view, R.id.base_middle_bar, "field 'baseMiddleBar'");
    // The teacher_layout id feeds the field teachersLayout, so the names differ here. The id, the
    // field and its @Bind annotation have to stay in step.
    view = finder.findRequiredView(source, R.id.teacher_layout, "field 'teachersLayout'");
    target.teachersLayout = finder.castView(view, R.id.teacher_layout, "field 'teachersLayout'");
    view = finder.findRequiredView(source, R.id.parents_layout, "field 'parentsLayout'");
    target.parentsLayout = finder.castView(view, R.id.parents_layout, "field 'parentsLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so a field added to bind needs a matching line
    // here.
    target.searchView = null;
    target.searchTeacherList = null;
    target.searchParentList = null;
    target.baseImgFanhui = null;
    target.baseMiddleBar = null;
    target.teachersLayout = null;
    target.parentsLayout = null;
  }
}
