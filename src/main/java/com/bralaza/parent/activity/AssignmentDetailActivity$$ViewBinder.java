/*
 * Binds the assignment detail screen's layout views to the activity's fields, wires the back
 * button's click, and clears those fields again on unbind. bind looks up each view id in the
 * source through the finder, casts the view into the matching field, and gives the back button a
 * debouncing listener that forwards to onViewClicked. unbind nulls the same nine fields so the
 * activity stops holding the views. bind must run before the activity reads any of these fields.
 */
package com.bralaza.parent.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class AssignmentDetailActivity$$ViewBinder<T extends AssignmentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.notice_img_fanhui, "field 'noticeImgFanhui' and method 'onViewClicked'");
    target.noticeImgFanhui = finder.castView(view, R.id.notice_img_fanhui, "field 'noticeImgFanhui'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.assignment_title_img, "field 'assignmentTitleImg'");
    target.assignmentTitleImg = finder.castView(view, R.id.assignment_title_img, "field 'assignmentTitleImg'");
    view = finder.findRequiredView(source, R.id.notice_middle_bar, "field 'noticeMiddleBar'");
    target.noticeMiddleBar = finder.castView(view, R.id.notice_middle_bar, "field 'noticeMiddleBar'");
    view = finder.findRequiredView(source, R.id.assignment_detail_title, "field 'assignmentTitle'");
    target.assignmentTitle = finder.castView(view, R.id.assignment_detail_title, "field 'assignmentTitle'");
    view = finder.findRequiredView(source, R.id.assignment_teacher_name, "field 'teacherName'");
    target.teacherName = finder.castView(view, R.id.assignment_teacher_name, "field 'teacherName'");
    view = finder.findRequiredView(source, R.id.assignment_detail_time, "field 'assignmentDetailTime'");
    target.assignmentDetailTime = finder.castView(view, R.id.assignment_detail_time, "field 'assignmentDetailTime'");
    view = finder.findRequiredView(source, R.id.assignment_detail_content, "field 'assignmentDetailContent'");
    target.assignmentDetailContent = finder.castView(view, R.id.assignment_detail_content, "field 'assignmentDetailContent'");
    view = finder.findRequiredView(source, R.id.assignment_detail_recyclerView, "field 'assignmentDetailRecyclerView'");
    target.assignmentDetailRecyclerView = finder.castView(view, R.id.assignment_detail_recyclerView, "field 'assignmentDetailRecyclerView'");
    // asd is bound as a field only and gets no click handling.
    view = finder.findRequiredView(source, R.id.asd, "field 'asd'");
    target.asd = finder.castView(view, R.id.asd, "field 'asd'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, so a field added to bind needs a matching line
    // here.
    target.noticeImgFanhui = null;
    target.assignmentTitleImg = null;
    target.noticeMiddleBar = null;
    target.assignmentTitle = null;
    target.teacherName = null;
    target.assignmentDetailTime = null;
    target.assignmentDetailContent = null;
    target.assignmentDetailRecyclerView = null;
    target.asd = null;
  }
}
