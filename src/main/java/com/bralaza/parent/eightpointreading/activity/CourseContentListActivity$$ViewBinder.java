/*
 * Binds the activity's views and click handlers. bind finds each required view by resource id in
 * the source, casts it into the matching field of the target, and gives three of the views a
 * listener that forwards to target.onViewClicked; unbind later clears the same fields.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class CourseContentListActivity$$ViewBinder<T extends CourseContentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws when an id is absent from the
    // layout, and the quoted text names the field or method that needed it.
    View view;
    view = finder.findRequiredView(source, R.id.course_content_title, "field 'courseContentTitle'");
    target.courseContentTitle = finder.castView(view, R.id.course_content_title, "field 'courseContentTitle'");
    view = finder.findRequiredView(source, R.id.course_content_miaoshu, "field 'courseContentMiaoshu'");
    target.courseContentMiaoshu = finder.castView(view, R.id.course_content_miaoshu, "field 'courseContentMiaoshu'");
    view = finder.findRequiredView(source, R.id.course_content_list, "field 'courseContentList'");
    target.courseContentList = finder.castView(view, R.id.course_content_list, "field 'courseContentList'");
    view = finder.findRequiredView(source, R.id.my_smart_list, "field 'my_smart_list'");
    target.my_smart_list = finder.castView(view, R.id.my_smart_list, "field 'my_smart_list'");
    view = finder.findRequiredView(source, R.id.qing_course_content_btn, "field 'qingCourseContentBtn' and method 'onViewClicked'");
    target.qingCourseContentBtn = finder.castView(view, R.id.qing_course_content_btn, "field 'qingCourseContentBtn'");
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once. All three clickable views share that one method, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushujuImage'");
    target.wushujuImage = finder.castView(view, R.id.wushuju_image, "field 'wushujuImage'");
    view = finder.findRequiredView(source, R.id.course_content_btn, "field 'courseContentBtn' and method 'onViewClicked'");
    target.courseContentBtn = finder.castView(view, R.id.course_content_btn, "field 'courseContentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.course_content_title_idv, "field 'course_content_title_idv'");
    target.course_content_title_idv = finder.castView(view, R.id.course_content_title_idv, "field 'course_content_title_idv'");
    // The back view gets only a listener and no field, which is why unbind has no line for it.
    view = finder.findRequiredView(source, R.id.course_content_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.courseContentTitle = null;
    target.courseContentMiaoshu = null;
    target.courseContentList = null;
    target.my_smart_list = null;
    target.qingCourseContentBtn = null;
    target.wushujuImage = null;
    target.courseContentBtn = null;
    target.course_content_title_idv = null;
  }
}
