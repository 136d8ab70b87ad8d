/*
 * Binds AccountSecurityActivity's back, phone and password fields to views found by id in the
 * given source, and clears them in unbind; findRequiredView fails with an error that quotes the
 * description string when a view is missing.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class AccountSecurityActivity$$ViewBinder<T extends AccountSecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; castView converts it to the declared type of the field it is
    // assigned to.
    View view;
    view = finder.findRequiredView(source, R.id.accountsecurity_back, "field 'back'");
    target.back = finder.castView(view, R.id.accountsecurity_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.accountsecurity_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.accountsecurity_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.accountsecurity_password, "field 'password'");
    target.password = finder.castView(view, R.id.accountsecurity_password, "field 'password'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the views be collected after unbind.
    target.back = null;
    target.phone = null;
    target.password = null;
  }
}
