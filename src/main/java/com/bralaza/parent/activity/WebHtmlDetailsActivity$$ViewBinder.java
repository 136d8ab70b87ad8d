/*
 * Connects WebHtmlDetailsActivity's web view, progress bar, back icon and title text to its
 * fields, casting each view to the field's declared type. No click listeners are attached here,
 * since the activity sets its own on the back icon. unbind clears all four fields.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class WebHtmlDetailsActivity$$ViewBinder<T extends com.bralaza.parent.activity.WebHtmlDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xw, "field 'webView'");
    target.webView = finder.castView(view, R.id.xw, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar1, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.xiao_yuan_feng_cai_image_back, "field 'xiaoYuanFengCaiImageBack'");
    target.xiaoYuanFengCaiImageBack = finder.castView(view, R.id.xiao_yuan_feng_cai_image_back, "field 'xiaoYuanFengCaiImageBack'");
    view = finder.findRequiredView(source, R.id.xiao_yuan_feng_cai_title_text, "field 'xiaoYuanFengCaiTitleText'");
    target.xiaoYuanFengCaiTitleText = finder.castView(view, R.id.xiao_yuan_feng_cai_title_text, "field 'xiaoYuanFengCaiTitleText'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
    target.xiaoYuanFengCaiImageBack = null;
    target.xiaoYuanFengCaiTitleText = null;
  }
}
