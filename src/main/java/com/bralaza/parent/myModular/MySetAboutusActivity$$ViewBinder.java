/*
 * Binds the three annotated view fields of MySetAboutusActivity from a layout source. Each id is
 * looked up with findRequiredView, which fails when the id is missing, then cast to the field's
 * type; the web view id my_set_aboutust_web_view feeds the field mySetAnnouncementWebView. unbind
 * nulls all three fields again.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bralaza.parent.R;

public class MySetAboutusActivity$$ViewBinder<T extends MySetAboutusActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_set_aboutus_back, "field 'back'");
    target.back = finder.castView(view, R.id.my_set_aboutus_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.my_set_aboutust_web_view, "field 'mySetAnnouncementWebView'");
    target.mySetAnnouncementWebView = finder.castView(view, R.id.my_set_aboutust_web_view, "field 'mySetAnnouncementWebView'");
    view = finder.findRequiredView(source, R.id.progressBar11, "field 'progressBar11'");
    target.progressBar11 = finder.castView(view, R.id.progressBar11, "field 'progressBar11'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.mySetAnnouncementWebView = null;
    target.progressBar11 = null;
  }
}
