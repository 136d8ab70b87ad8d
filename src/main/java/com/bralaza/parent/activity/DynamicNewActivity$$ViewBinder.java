/*
 * Wires the views of the post-publishing screen into the activity's fields and sends their taps to
 * one handler. bind looks up each required view by resource id in the source, casts it to the
 * field's type and stores it on the target. Four of the views (back, done, video preview, close)
 * also get a click listener that forwards the tapped view to onViewClicked, which tells them apart
 * by id. unbind clears the same nine fields. bind must run before the activity reads any of these
 * fields.
 */
package com.bralaza.parent.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class DynamicNewActivity$$ViewBinder<T extends DynamicNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the finder reports when the id is missing from the layout, so
    // it names the field the view was meant for.
    view = finder.findRequiredView(source, R.id.content_et, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.content_et, "field 'contentEt'");
    view = finder.findRequiredView(source, R.id.recycler_view_picker, "field 'recyclerViewPicker'");
    target.recyclerViewPicker = finder.castView(view, R.id.recycler_view_picker, "field 'recyclerViewPicker'");
    // The listener is set on the found view rather than on the cast field, but both refer to the
    // same object.
    view = finder.findRequiredView(source, R.id.dynamic_fanhui, "field 'dynamicFanhui' and method 'onViewClicked'");
    target.dynamicFanhui = finder.castView(view, R.id.dynamic_fanhui, "field 'dynamicFanhui'");
    // DebouncingOnClickListener filters out rapid repeat taps, so a double tap on done does not
    // start two uploads back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dynamic_wancheng, "field 'dynamicWancheng' and method 'onViewClicked'");
    target.dynamicWancheng = finder.castView(view, R.id.dynamic_wancheng, "field 'dynamicWancheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
    view = finder.findRequiredView(source, R.id.dynamic_video_image, "field 'dynamicVideoImage' and method 'onViewClicked'");
    target.dynamicVideoImage = finder.castView(view, R.id.dynamic_video_image, "field 'dynamicVideoImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_album_video_play_but, "field 'itemAlbumVideoPlayBut'");
    target.itemAlbumVideoPlayBut = finder.castView(view, R.id.item_album_video_play_but, "field 'itemAlbumVideoPlayBut'");
    view = finder.findRequiredView(source, R.id.dynamic_video_relative_layout, "field 'dynamicVideoRelativeLayout'");
    target.dynamicVideoRelativeLayout = finder.castView(view, R.id.dynamic_video_relative_layout, "field 'dynamicVideoRelativeLayout'");
    view = finder.findRequiredView(source, R.id.iv_colse, "field 'ivColse' and method 'onViewClicked'");
    target.ivColse = finder.castView(view, R.id.iv_colse, "field 'ivColse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.contentEt = null;
    target.recyclerViewPicker = null;
    target.dynamicFanhui = null;
    target.dynamicWancheng = null;
    target.rlTitleBar = null;
    target.dynamicVideoImage = null;
    target.itemAlbumVideoPlayBut = null;
    target.dynamicVideoRelativeLayout = null;
    target.ivColse = null;
  }
}
