/*
 * Binds AddAnExpressionActiviyt's back image, finish text, grid and edit text by resource id from
 * the given source, and unbind sets all four to null. Each lookup goes through findRequiredView,
 * which raises an error naming the field from the description string when the id is absent, and
 * castView then converts the view to the field's declared type.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class AddAnExpressionActiviyt$$ViewBinder<T extends AddAnExpressionActiviyt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addanexpression_back, "field 'addanexpressionBack'");
    target.addanexpressionBack = finder.castView(view, R.id.addanexpression_back, "field 'addanexpressionBack'");
    view = finder.findRequiredView(source, R.id.addanexpression_wancheng, "field 'addanexpressionWancheng'");
    target.addanexpressionWancheng = finder.castView(view, R.id.addanexpression_wancheng, "field 'addanexpressionWancheng'");
    // The grid and edit text ids start with addanexpression while their fields start with
    // commentonstudent; the description strings follow the field names so errors point at the
    // right field.
    view = finder.findRequiredView(source, R.id.addanexpression_gridview, "field 'commentonstudentGridview'");
    target.commentonstudentGridview = finder.castView(view, R.id.addanexpression_gridview, "field 'commentonstudentGridview'");
    view = finder.findRequiredView(source, R.id.addanexpression_edittext, "field 'commentonstudentEdittext'");
    target.commentonstudentEdittext = finder.castView(view, R.id.addanexpression_edittext, "field 'commentonstudentEdittext'");
  }

  @Override
  public void unbind(T target) {
    target.addanexpressionBack = null;
    target.addanexpressionWancheng = null;
    target.commentonstudentGridview = null;
    target.commentonstudentEdittext = null;
  }
}
