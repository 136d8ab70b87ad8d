/*
 * Binds and clears the three view fields of a MailListFragment. bind looks up each required view
 * by its resource id in the source and casts it to the field's declared type, and unbind sets the
 * same three fields back to null.
 */
package com.bralaza.parent.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.bralaza.parent.R;

public class MailListFragment$$ViewBinder<T extends MailListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The quoted field description is what ButterKnife puts in the exception when the id is
    // missing from the layout or the view has a different type.
    View view = (View) finder.findRequiredView(source, R.id.details_tab, "field 'mailListTab'");
    target.mailListTab = (XTabLayout) finder.castView(view, R.id.details_tab, "field 'mailListTab'");
    View view1 = (View) finder.findRequiredView(source, R.id.line_layout_re, "field 'mailLayout'");
    target.mailLayout = (RelativeLayout) finder.castView(view1, R.id.line_layout_re, "field 'mailLayout'");
    View view2 = (View) finder.findRequiredView(source, R.id.details_pager, "field 'mailListVP'");
    target.mailListVP = (ViewPager) finder.castView(view2, R.id.details_pager, "field 'mailListVP'");
  }

  @Override
  public void unbind(T target) {
    target.mailListTab = null;
    target.mailLayout = null;
    target.mailListVP = null;
  }
}
