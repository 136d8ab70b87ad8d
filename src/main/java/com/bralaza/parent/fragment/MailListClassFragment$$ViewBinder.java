/*
 * Finds the four views that MailListClassFragment binds with @Bind, casts each to its field's type
 * and stores it. unbind nulls all four, which is why the fragment's network callbacks check these
 * views for null when they arrive after the view is gone.
 */
package com.bralaza.parent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MailListClassFragment$$ViewBinder<T extends com.bralaza.parent.fragment.MailListClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when a required id is missing from the
    // inflated layout, or when castView finds a view of a different type.
    view = (View) finder.findRequiredView(source, R.id.mail_class_list_class, "field 'classListView'");
    target.classListView = (ListView) finder.castView(view, R.id.mail_class_list_class, "field 'classListView'");
    view = (View) finder.findRequiredView(source, R.id.wushuju_image, "field 'wushuju_image'");
    target.wushuju_image = (LinearLayout) finder.castView(view, R.id.wushuju_image, "field 'wushuju_image'");
    view = (View) finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluo_image'");
    target.wuwangluo_image = (LinearLayout) finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluo_image'");
    view = (View) finder.findRequiredView(source, R.id.class_main_refreshLayout, "field 'class_main_refreshLayout'");
    target.class_main_refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.class_main_refreshLayout, "field 'class_main_refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.classListView = null;
    target.wushuju_image = null;
    target.wuwangluo_image = null;
    target.class_main_refreshLayout = null;
  }
}
