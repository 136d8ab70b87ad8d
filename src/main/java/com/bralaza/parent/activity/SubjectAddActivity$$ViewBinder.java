/*
 * Connects the views of SubjectAddActivity's layout to its fields and sends their clicks to one
 * handler. bind looks up each id in the source, casts the view to the field's type and stores it.
 * For the back icon, the back text, the done control and the course input, it also attaches a
 * listener that forwards the clicked view to onViewClicked, which tells them apart by id. unbind
 * clears the same eight fields, so the activity no longer holds the views.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class SubjectAddActivity$$ViewBinder<T extends com.bralaza.parent.activity.SubjectAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted text names the
    // field and method, so that failure says which binding broke.
    view = finder.findRequiredView(source, R.id.base_img_fanhui, "field 'baseImgFanhui' and method 'onViewClicked'");
    target.baseImgFanhui = finder.castView(view, R.id.base_img_fanhui, "field 'baseImgFanhui'");
    // The debouncing listener drops a further click that arrives before the first has been
    // handled, so a quick double tap on back does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.base_fanhui, "field 'baseFanhui' and method 'onViewClicked'");
    target.baseFanhui = finder.castView(view, R.id.base_fanhui, "field 'baseFanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.base_middle_bar1, "field 'baseMiddleBar'");
    target.baseMiddleBar = finder.castView(view, R.id.base_middle_bar1, "field 'baseMiddleBar'");
    view = finder.findRequiredView(source, R.id.iv_diandian, "field 'ivDiandian'");
    target.ivDiandian = finder.castView(view, R.id.iv_diandian, "field 'ivDiandian'");
    view = finder.findRequiredView(source, R.id.iv_accomplish, "field 'ivAccomplish' and method 'onViewClicked'");
    target.ivAccomplish = finder.castView(view, R.id.iv_accomplish, "field 'ivAccomplish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
    // view2 is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    // The course input is bound for clicks too, but onViewClicked has no case for its id, so a tap
    // on it reaches the handler and does nothing there.
    view = finder.findRequiredView(source, R.id.et_course_add, "field 'etCourseAdd' and method 'onViewClicked'");
    target.etCourseAdd = finder.castView(view, R.id.et_course_add, "field 'etCourseAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here one for one, so the activity no longer references its
    // old views.
    target.baseImgFanhui = null;
    target.baseFanhui = null;
    target.baseMiddleBar = null;
    target.ivDiandian = null;
    target.ivAccomplish = null;
    target.rlTitleBar = null;
    target.view2 = null;
    target.etCourseAdd = null;
  }
}
