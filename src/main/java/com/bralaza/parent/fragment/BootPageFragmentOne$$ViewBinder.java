/*
 * Binds the first guide page's single required tiaoguo view to the fragment field, and clears it
 * on unbind. The layout must contain that id.
 */
package com.bralaza.parent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class BootPageFragmentOne$$ViewBinder<T extends com.bralaza.parent.fragment.BootPageFragmentOne> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tiaoguo, "field 'tiaoguo'");
    target.tiaoguo = finder.castView(view, R.id.tiaoguo, "field 'tiaoguo'");
  }

  @Override
  public void unbind(T target) {
    target.tiaoguo = null;
  }
}
