/*
 * Wires the four views of XiaoUBannerDetailsListActivity for ButterKnife. bind looks up each view
 * by id in the source and assigns it to the matching field of the target, and unbind sets those
 * same fields back to null.
 */
package com.bralaza.parent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class XiaoUBannerDetailsListActivity$$ViewBinder<T extends XiaoUBannerDetailsListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView fails when an id is absent from the source, and
   * castView converts the view to the field's declared type, so the layout must contain all four
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * After this runs, the activity holds no references to its views, so later code must not touch
   * these fields.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
    target.xiaoYuanFengCaiImageBack = null;
    target.xiaoYuanFengCaiTitleText = null;
  }
}
