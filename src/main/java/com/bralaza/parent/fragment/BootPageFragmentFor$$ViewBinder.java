/*
 * Binds the fourth guide page's single required lijitiyan view to the fragment field, and clears
 * it on unbind. The layout must contain that id.
 */
package com.bralaza.parent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class BootPageFragmentFor$$ViewBinder<T extends com.bralaza.parent.fragment.BootPageFragmentFor> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lijitiyan, "field 'lijitiyan'");
    target.lijitiyan = finder.castView(view, R.id.lijitiyan, "field 'lijitiyan'");
  }

  @Override
  public void unbind(T target) {
    target.lijitiyan = null;
  }
}
