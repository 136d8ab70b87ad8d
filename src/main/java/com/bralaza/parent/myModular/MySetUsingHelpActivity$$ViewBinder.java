/*
 * Binds MySetUsingHelpActivity's back icon, WebView and progress bar: bind finds each required
 * view by id and casts it into the target's field, and unbind sets the three fields to null.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class MySetUsingHelpActivity$$ViewBinder<T extends com.bralaza.parent.myModular.MySetUsingHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_set_usinghelp_back, "field 'back'");
    target.back = finder.castView(view, R.id.my_set_usinghelp_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.my_set_usinghelp_web_view, "field 'mySetAnnouncementWebView'");
    target.mySetAnnouncementWebView = finder.castView(view, R.id.my_set_usinghelp_web_view, "field 'mySetAnnouncementWebView'");
    // The progress bar gets a field so the activity can hand it to the WebView setup together with
    // the WebView.
    view = finder.findRequiredView(source, R.id.progressBar11, "field 'progressBar11'");
    target.progressBar11 = finder.castView(view, R.id.progressBar11, "field 'progressBar11'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.mySetAnnouncementWebView = null;
    target.progressBar11 = null;
  }
}
