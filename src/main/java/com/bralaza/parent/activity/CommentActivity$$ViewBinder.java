/*
 * Binds the three views of CommentActivity by id and routes clicks on both the outer layout and
 * the send control to the same onViewClicked method, which tells them apart by view id. unbind
 * clears the three fields again.
 */
package com.bralaza.parent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The outer layout gets a debounced click handler as well as a field, so tapping outside the
    // input reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.rel_comment, "field 'relComment' and method 'onViewClicked'");
    target.relComment = finder.castView(view, R.id.rel_comment, "field 'relComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
    // The send control shares the same handler as the outer layout.
    view = finder.findRequiredView(source, R.id.emotion_add, "field 'emotionAdd' and method 'onViewClicked'");
    target.emotionAdd = finder.castView(view, R.id.emotion_add, "field 'emotionAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.relComment = null;
    target.editText = null;
    target.emotionAdd = null;
  }
}
