/*
 * Binds seven views from the activity's layout into its fields, sends clicks on the back button to
 * the activity's back method, and clears those fields again when unbound. bind has to run after
 * the layout is set, because each lookup needs its id to be present in that view tree.
 */
package com.bralaza.parent.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassAlbumActivity$$ViewBinder<T extends com.bralaza.parent.activity.ClassAlbumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted description, if the id is absent, so every id
    // listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.class_album_back, "field 'classAlbumBack' and method 'back'");
    target.classAlbumBack = finder.castView(view, R.id.class_album_back, "field 'classAlbumBack'");
    // DebouncingOnClickListener suppresses a burst of repeated clicks, so a fast double tap on
    // back calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.class_album_title, "field 'classAlbumTitle'");
    target.classAlbumTitle = finder.castView(view, R.id.class_album_title, "field 'classAlbumTitle'");
    view = finder.findRequiredView(source, R.id.class_album_list_view, "field 'classAlbumListView'");
    target.classAlbumListView = finder.castView(view, R.id.class_album_list_view, "field 'classAlbumListView'");
    view = finder.findRequiredView(source, R.id.class_activities_refreshLayout1, "field 'classActivitiesRefreshLayout'");
    target.classActivitiesRefreshLayout = finder.castView(view, R.id.class_activities_refreshLayout1, "field 'classActivitiesRefreshLayout'");
    view = finder.findRequiredView(source, R.id.class_album_class, "field 'classAlbumClass'");
    target.classAlbumClass = finder.castView(view, R.id.class_album_class, "field 'classAlbumClass'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushuju'");
    target.wushuju = finder.castView(view, R.id.wushuju_image, "field 'wushuju'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluo'");
    target.wuwangluo = finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluo'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls every field that bind assigned; the click listener set on the back view is not
    // removed here.
    target.classAlbumBack = null;
    target.classAlbumTitle = null;
    target.classAlbumListView = null;
    target.classActivitiesRefreshLayout = null;
    target.classAlbumClass = null;
    target.wushuju = null;
    target.wuwangluo = null;
  }
}
