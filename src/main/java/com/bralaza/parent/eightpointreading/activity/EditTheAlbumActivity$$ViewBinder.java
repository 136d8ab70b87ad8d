/*
 * Connects the album-editing screen's views to fields on EditTheAlbumActivity and sends clicks on
 * three of its views to that activity's onViewClicked. bind looks up each view by id, casts it to
 * the field's type and stores it on the target. The cover image, the submit text and the back view
 * each get a debouncing click listener. bind must run before the activity touches any of these
 * fields, and unbind clears the twelve fields again.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class EditTheAlbumActivity$$ViewBinder<T extends EditTheAlbumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored or given its listener
    // before the next lookup replaces it.
    View view;
    // findRequiredView throws when the id is not in the layout, and the quoted text names the
    // field in that error, so a renamed or removed view fails fast here.
    view = finder.findRequiredView(source, R.id.course_content_big_title, "field 'courseContentBigTitle'");
    target.courseContentBigTitle = finder.castView(view, R.id.course_content_big_title, "field 'courseContentBigTitle'");
    view = finder.findRequiredView(source, R.id.course_content_title_miaoshu, "field 'courseContentTitleMiaoshu'");
    target.courseContentTitleMiaoshu = finder.castView(view, R.id.course_content_title_miaoshu, "field 'courseContentTitleMiaoshu'");
    view = finder.findRequiredView(source, R.id.course_content_title_idv, "field 'courseContentTitleIdv'");
    target.courseContentTitleIdv = finder.castView(view, R.id.course_content_title_idv, "field 'courseContentTitleIdv'");
    // This view is needed both as a field and as a click source, so it is stored and then given a
    // listener.
    view = finder.findRequiredView(source, R.id.course_content_image, "field 'course_content_image' and method 'onViewClicked'");
    target.course_content_image = finder.castView(view, R.id.course_content_image, "field 'course_content_image'");
    // DebouncingOnClickListener ignores a tap that comes in before the previous tap's handling has
    // been released on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.course_beijing, "field 'course_beijing'");
    target.course_beijing = finder.castView(view, R.id.course_beijing, "field 'course_beijing'");
    view = finder.findRequiredView(source, R.id.course_content_image_div, "field 'courseContentImageDiv'");
    target.courseContentImageDiv = finder.castView(view, R.id.course_content_image_div, "field 'courseContentImageDiv'");
    view = finder.findRequiredView(source, R.id.course_title, "field 'courseTitle'");
    target.courseTitle = finder.castView(view, R.id.course_title, "field 'courseTitle'");
    view = finder.findRequiredView(source, R.id.course_content_title, "field 'courseContentTitle'");
    target.courseContentTitle = finder.castView(view, R.id.course_content_title, "field 'courseContentTitle'");
    view = finder.findRequiredView(source, R.id.course_title_div, "field 'courseTitleDiv'");
    target.courseTitleDiv = finder.castView(view, R.id.course_title_div, "field 'courseTitleDiv'");
    view = finder.findRequiredView(source, R.id.shang_chuan_voice, "field 'shangChuanVoice' and method 'onViewClicked'");
    target.shangChuanVoice = finder.castView(view, R.id.shang_chuan_voice, "field 'shangChuanVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tishi_content, "field 'tishiContent'");
    target.tishiContent = finder.castView(view, R.id.tishi_content, "field 'tishiContent'");
    view = finder.findRequiredView(source, R.id.add_image, "field 'add_image'");
    target.add_image = finder.castView(view, R.id.add_image, "field 'add_image'");
    // The back view is bound only for its click and has no field, which is why unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.voice_information_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every bound field to null so the activity no longer holds those views, while the click
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.courseContentBigTitle = null;
    target.courseContentTitleMiaoshu = null;
    target.courseContentTitleIdv = null;
    target.course_content_image = null;
    target.course_beijing = null;
    target.courseContentImageDiv = null;
    target.courseTitle = null;
    target.courseContentTitle = null;
    target.courseTitleDiv = null;
    target.shangChuanVoice = null;
    target.tishiContent = null;
    target.add_image = null;
  }
}
