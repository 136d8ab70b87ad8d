package com.bralaza.parent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

/**
 * Binds the eight views of AlbumVideoDetailsActivity by id; clicks are wired by the activity
 * itself through its onClick.
 */
public class AlbumVideoDetailsActivity$$ViewBinder<T extends AlbumVideoDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails binding when the layout lacks the id; the quoted text names the field for
    // that error.
    view = finder.findRequiredView(source, R.id.album_video_detail_back, "field 'baseImgFanhui'");
    target.baseImgFanhui = finder.castView(view, R.id.album_video_detail_back, "field 'baseImgFanhui'");
    view = finder.findRequiredView(source, R.id.album_video_detail_delete, "field 'baseImgDelete'");
    target.baseImgDelete = finder.castView(view, R.id.album_video_detail_delete, "field 'baseImgDelete'");
    view = finder.findRequiredView(source, R.id.album_video_detail_portrait, "field 'albumVideoDetailsHeadPortrait'");
    target.albumVideoDetailsHeadPortrait = finder.castView(view, R.id.album_video_detail_portrait, "field 'albumVideoDetailsHeadPortrait'");
    view = finder.findRequiredView(source, R.id.album_video_detail_teacher_name, "field 'albumVideoDetailsTeacherVideoName'");
    target.albumVideoDetailsTeacherVideoName = finder.castView(view, R.id.album_video_detail_teacher_name, "field 'albumVideoDetailsTeacherVideoName'");
    view = finder.findRequiredView(source, R.id.album_video_detail_time, "field 'albumVideoDetailsTime'");
    target.albumVideoDetailsTime = finder.castView(view, R.id.album_video_detail_time, "field 'albumVideoDetailsTime'");
    view = finder.findRequiredView(source, R.id.album_video_detail_center, "field 'albumVideoDetailsVideoCenter'");
    target.albumVideoDetailsVideoCenter = finder.castView(view, R.id.album_video_detail_center, "field 'albumVideoDetailsVideoCenter'");
    view = finder.findRequiredView(source, R.id.album_video_details_video_image, "field 'albumVideoDetailsVideoImage'");
    target.albumVideoDetailsVideoImage = finder.castView(view, R.id.album_video_details_video_image, "field 'albumVideoDetailsVideoImage'");
    view = finder.findRequiredView(source, R.id.album_video_detail_video_play_but, "field 'albumVideoDetailVideoPlayBut'");
    target.albumVideoDetailVideoPlayBut = finder.castView(view, R.id.album_video_detail_video_play_but, "field 'albumVideoDetailVideoPlayBut'");
  }

  /**
   * Nulls every field set in bind, so the activity stops holding the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.baseImgFanhui = null;
    target.baseImgDelete = null;
    target.albumVideoDetailsHeadPortrait = null;
    target.albumVideoDetailsTeacherVideoName = null;
    target.albumVideoDetailsTime = null;
    target.albumVideoDetailsVideoCenter = null;
    target.albumVideoDetailsVideoImage = null;
    target.albumVideoDetailVideoPlayBut = null;
  }
}
