/*
 * Binds PersonalNewActivity's six views by id and routes clicks on the back and finish text views
 * to target.onViewClicked. bind looks up each required view and casts it into its field, and
 * unbind clears all six fields.
 */
package com.bralaza.parent.myModular;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class PersonalNewActivity$$ViewBinder<T extends com.bralaza.parent.myModular.PersonalNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.geren_fanhui, "field 'gerenFanhui' and method 'onViewClicked'");
    target.gerenFanhui = finder.castView(view, R.id.geren_fanhui, "field 'gerenFanhui'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same target method as the back view; onViewClicked tells the two apart with getId.
    view = finder.findRequiredView(source, R.id.dgeren_wancheng, "field 'dgerenWancheng' and method 'onViewClicked'");
    target.dgerenWancheng = finder.castView(view, R.id.dgeren_wancheng, "field 'dgerenWancheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views get fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
    view = finder.findRequiredView(source, R.id.title_et, "field 'titleEt'");
    target.titleEt = finder.castView(view, R.id.title_et, "field 'titleEt'");
    view = finder.findRequiredView(source, R.id.content_et, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.content_et, "field 'contentEt'");
    view = finder.findRequiredView(source, R.id.recycler_view_picker, "field 'recyclerViewPicker'");
    target.recyclerViewPicker = finder.castView(view, R.id.recycler_view_picker, "field 'recyclerViewPicker'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views themselves.
    target.gerenFanhui = null;
    target.dgerenWancheng = null;
    target.rlTitleBar = null;
    target.titleEt = null;
    target.contentEt = null;
    target.recyclerViewPicker = null;
  }
}
