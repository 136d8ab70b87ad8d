/*
 * Connects the four view fields of XiaoYuanFengCaiDetailsListActivity to their layout views and
 * releases them again. bind runs each lookup against the source, and unbind clears the same
 * fields, so the two methods must list the same four fields.
 */
package com.bralaza.parent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class XiaoYuanFengCaiDetailsListActivity$$ViewBinder<T extends XiaoYuanFengCaiDetailsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, and castView casts to the declared field type, so a layout missing any of these ids
    // stops binding.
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
