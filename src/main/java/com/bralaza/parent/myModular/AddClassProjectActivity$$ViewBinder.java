/*
 * Binds AddClassProjectActivity's back image and list view by id from the given source, failing
 * with the description string when either required view is missing, and unbind nulls both
 * references.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class AddClassProjectActivity$$ViewBinder<T extends AddClassProjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addclassproject_back, "field 'addclassprojectBack'");
    target.addclassprojectBack = finder.castView(view, R.id.addclassproject_back, "field 'addclassprojectBack'");
    // castView returns the type of the field it is assigned to, here ListView.
    view = finder.findRequiredView(source, R.id.addclassproject_listview, "field 'addclassprojectListview'");
    target.addclassprojectListview = finder.castView(view, R.id.addclassproject_listview, "field 'addclassprojectListview'");
  }

  @Override
  public void unbind(T target) {
    target.addclassprojectBack = null;
    target.addclassprojectListview = null;
  }
}
