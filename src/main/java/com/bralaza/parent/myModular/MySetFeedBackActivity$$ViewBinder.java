/*
 * Binds MySetFeedBackActivity's back icon, text field and confirm text view by id: bind looks up
 * each required view in the source and casts it into the matching field, and unbind sets all three
 * to null.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class MySetFeedBackActivity$$ViewBinder<T extends com.bralaza.parent.myModular.MySetFeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description appears in the error raised when a required id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.my_set_feedback_back, "field 'back'");
    target.back = finder.castView(view, R.id.my_set_feedback_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.my_set_feedback_edittext, "field 'editText'");
    target.editText = finder.castView(view, R.id.my_set_feedback_edittext, "field 'editText'");
    view = finder.findRequiredView(source, R.id.my_set_feedback_queding, "field 'queding'");
    target.queding = finder.castView(view, R.id.my_set_feedback_queding, "field 'queding'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.editText = null;
    target.queding = null;
  }
}
