/*
 * Wires the eight views of XiaoYuanFengCaiActivity for ButterKnife. bind finds each view by id in
 * the source and casts it to its field's type, which covers the status panels, the title, the
 * carousel, the list and the refresh container. unbind nulls every one of those fields again.
 */
package com.bralaza.parent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;
import com.bralaza.parent.customlayout.NoScrollCategoryListview;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class XiaoYuanFengCaiActivity$$ViewBinder<T extends XiaoYuanFengCaiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing, so the layout must hold all eight ids. castView
   * converts each view to the declared field type, including the library Banner and RefreshLayout
   * types and the custom NoScrollCategoryListview.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xiao_yuan_back, "field 'xiaoYuanBack'");
    target.xiaoYuanBack = finder.castView(view, R.id.xiao_yuan_back, "field 'xiaoYuanBack'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushuju_image'");
    target.wushuju_image = finder.castView(view, R.id.wushuju_image, "field 'wushuju_image'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluo_image'");
    target.wuwangluo_image = finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluo_image'");
    view = finder.findRequiredView(source, R.id.xiao_yuan_add, "field 'xiaoYuanAdd'");
    target.xiaoYuanAdd = finder.castView(view, R.id.xiao_yuan_add, "field 'xiaoYuanAdd'");
    view = finder.findRequiredView(source, R.id.xiao_yuan_feng_cai_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.xiao_yuan_feng_cai_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.xiao_yuan_feng_cai_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.xiao_yuan_feng_cai_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.xiao_yuan_scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.xiao_yuan_scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Once these fields are null, any callback that runs later and reads a view field must check it
   * first, as the list request's failure handler does for refreshLayout.
   */
  @Override public void unbind(T target) {
    target.xiaoYuanBack = null;
    target.wushuju_image = null;
    target.wuwangluo_image = null;
    target.xiaoYuanAdd = null;
    target.banner = null;
    target.listView = null;
    target.scrollView = null;
    target.refreshLayout = null;
  }
}
