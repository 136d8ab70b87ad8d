/*
 * Binds the six views that DynamicFragment uses to its fields by resource id, and clears them
 * again. bind looks up each required view in the source, casts it to the field's type and assigns
 * it. The plus icon also gets a debouncing click listener that forwards to the fragment's
 * onViewClicked. unbind sets the same six fields to null, so the fragment keeps no view references
 * once ButterKnife.unbind runs in onDestroyView.
 */
package com.bralaza.parent.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;
import com.bralaza.parent.views.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragment$$ViewBinder<T extends com.bralaza.parent.fragment.DynamicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is absent from the source view, and the
    // quoted text names the field in that error. The result is then cast, so a view of the wrong
    // type also fails here.
    view = finder.findRequiredView(source, R.id.base_fanhui, "field 'baseFanhui'");
    target.baseFanhui = (TextView) finder.castView(view, R.id.base_fanhui, "field 'baseFanhui'");
    view = finder.findRequiredView(source, R.id.iv_JiaHao, "field 'ivJiaHao' and method 'onViewClicked'");
    target.ivJiaHao = (ImageView) finder.castView(view, R.id.iv_JiaHao, "field 'ivJiaHao'");
    // The debouncing listener filters rapid repeat clicks, so a quick double tap on the plus icon
    // starts the new-post screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = (RelativeLayout) finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
    view = finder.findRequiredView(source, R.id.rv_dunamic, "field 'rvDunamic'");
    target.rvDunamic = (RecyclerView) finder.castView(view, R.id.rv_dunamic, "field 'rvDunamic'");
    view = finder.findRequiredView(source, R.id.class_activities_refreshLayout, "field 'classActivitiesRefreshLayout'");
    target.classActivitiesRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.class_activities_refreshLayout, "field 'classActivitiesRefreshLayout'");
    view = finder.findRequiredView(source, R.id.v_image_watcher, "field 'vImageWatcher'");
    target.vImageWatcher = (ImageWatcher) finder.castView(view, R.id.v_image_watcher, "field 'vImageWatcher'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.baseFanhui = null;
    target.ivJiaHao = null;
    target.rlTitleBar = null;
    target.rvDunamic = null;
    target.classActivitiesRefreshLayout = null;
    target.vImageWatcher = null;
  }
}
