/*
 * Connects ReadAlbumDetailsActivity to its layout. bind looks up each view by resource id in the
 * source, casts it to the type of the matching activity field and stores it there. It then
 * attaches click handlers to three views, and all three forward to onViewClicked. unbind reverses
 * only the field assignments, setting each view field back to null; the click listeners stay on
 * the views. bind must run before the activity reads any of these fields.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;
import com.bralaza.parent.customlayout.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadAlbumDetailsActivity$$ViewBinder<T extends ReadAlbumDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source, and the quoted text names the
   * field or method in that error. castView is generic over the assigned field's type, so a layout
   * view of the wrong class fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.read_album_details_title_text, "field 'readAlbumDetailsTitleText'");
    target.readAlbumDetailsTitleText = finder.castView(view, R.id.read_album_details_title_text, "field 'readAlbumDetailsTitleText'");
    view = finder.findRequiredView(source, R.id.read_album_details_image, "field 'readAlbumDetailsImage'");
    target.readAlbumDetailsImage = finder.castView(view, R.id.read_album_details_image, "field 'readAlbumDetailsImage'");
    view = finder.findRequiredView(source, R.id.read_album_details_name, "field 'readAlbumDetailsName'");
    target.readAlbumDetailsName = finder.castView(view, R.id.read_album_details_name, "field 'readAlbumDetailsName'");
    view = finder.findRequiredView(source, R.id.read_album_details_author_name, "field 'readAlbumDetailsAuthorName'");
    target.readAlbumDetailsAuthorName = finder.castView(view, R.id.read_album_details_author_name, "field 'readAlbumDetailsAuthorName'");
    view = finder.findRequiredView(source, R.id.read_album_details_updata_time, "field 'readAlbumDetailsUpdataTime'");
    target.readAlbumDetailsUpdataTime = finder.castView(view, R.id.read_album_details_updata_time, "field 'readAlbumDetailsUpdataTime'");
    view = finder.findRequiredView(source, R.id.read_album_details_content_list, "field 'readAlbumDetailsContentList'");
    target.readAlbumDetailsContentList = finder.castView(view, R.id.read_album_details_content_list, "field 'readAlbumDetailsContentList'");
    view = finder.findRequiredView(source, R.id.voice_num, "field 'voice_num'");
    target.voice_num = finder.castView(view, R.id.voice_num, "field 'voice_num'");
    view = finder.findRequiredView(source, R.id.read_album_details_shuaxin, "field 'albumDetailsShuaxin'");
    target.albumDetailsShuaxin = finder.castView(view, R.id.read_album_details_shuaxin, "field 'albumDetailsShuaxin'");
    // Each of the three click views gets its own DebouncingOnClickListener, which drops a click
    // arriving too soon after a previously handled one. It passes the clicked view on so
    // onViewClicked can switch on its id.
    view = finder.findRequiredView(source, R.id.read_album_details_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.read_album_details_fenxiang, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.read_album_details_dingyue, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same eight fields that bind assigned; the listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.readAlbumDetailsTitleText = null;
    target.readAlbumDetailsImage = null;
    target.readAlbumDetailsName = null;
    target.readAlbumDetailsAuthorName = null;
    target.readAlbumDetailsUpdataTime = null;
    target.readAlbumDetailsContentList = null;
    target.voice_num = null;
    target.albumDetailsShuaxin = null;
  }
}
