package com.bralaza.parent.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

/**
 * Binds the seven views of AlbumPhotoDetailsActivity by id. No click listeners are attached here;
 * the activity sets its own in initData.
 */
public class AlbumPhotoDetailsActivity$$ViewBinder<T extends AlbumPhotoDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails binding if the layout lacks the id; the quoted text names the field for
    // that error.
    view = finder.findRequiredView(source, R.id.album_photo_detail_back, "field 'baseImgFanhui'");
    target.baseImgFanhui = finder.castView(view, R.id.album_photo_detail_back, "field 'baseImgFanhui'");
    view = finder.findRequiredView(source, R.id.album_photo_detail_delete, "field 'ivDiandian'");
    target.ivDiandian = finder.castView(view, R.id.album_photo_detail_delete, "field 'ivDiandian'");
    view = finder.findRequiredView(source, R.id.album_photo_detail_portrait, "field 'albumDetailAlbumHeadPortrait'");
    target.albumDetailAlbumHeadPortrait = finder.castView(view, R.id.album_photo_detail_portrait, "field 'albumDetailAlbumHeadPortrait'");
    view = finder.findRequiredView(source, R.id.album_photo_detail_teacher_name, "field 'album_photo_detail_teacher_name'");
    target.album_photo_detail_teacher_name = finder.castView(view, R.id.album_photo_detail_teacher_name, "field 'album_photo_detail_teacher_name'");
    view = finder.findRequiredView(source, R.id.album_photo_detail_time, "field 'albumDetailAlbumTime'");
    target.albumDetailAlbumTime = finder.castView(view, R.id.album_photo_detail_time, "field 'albumDetailAlbumTime'");
    view = finder.findRequiredView(source, R.id.album_photo_detail_center, "field 'albumDetailAlbumCenter'");
    target.albumDetailAlbumCenter = finder.castView(view, R.id.album_photo_detail_center, "field 'albumDetailAlbumCenter'");
    view = finder.findRequiredView(source, R.id.album_photo_detail_recyclerView, "field 'albumDetailAlbumRecyclerView'");
    target.albumDetailAlbumRecyclerView = finder.castView(view, R.id.album_photo_detail_recyclerView, "field 'albumDetailAlbumRecyclerView'");
  }

  /**
   * Nulls every field set in bind, so the activity no longer holds the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.baseImgFanhui = null;
    target.ivDiandian = null;
    target.albumDetailAlbumHeadPortrait = null;
    target.album_photo_detail_teacher_name = null;
    target.albumDetailAlbumTime = null;
    target.albumDetailAlbumCenter = null;
    target.albumDetailAlbumRecyclerView = null;
  }
}
