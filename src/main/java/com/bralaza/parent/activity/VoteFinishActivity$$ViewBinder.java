/*
 * Connects the vote detail screen's fields to the views of its inflated layout, and routes taps on
 * five of those views to one handler. bind looks up each of the sixteen views by id, casts it to
 * the matching field's type and stores it on the target. rvBackLayout, voteTongji, voteShanchu,
 * llToupiao and buttonToupiao also get a click listener that calls target.onViewClicked with the
 * tapped view. unbind clears the same sixteen fields, so the target holds no views once unbound.
 */
package com.bralaza.parent.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;
import com.bralaza.parent.customlayout.NoScrollCategoryListview;

public class VoteFinishActivity$$ViewBinder<T extends VoteFinishActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves ids against source, which can be an activity, a view or a dialog.
   * findRequiredView throws an exception naming the field when an id is absent, so the layout must
   * contain every id below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only feeds the error message; it shows that this view backs both a field and
    // the click method.
    view = finder.findRequiredView(source, R.id.rv_back_layout, "field 'rvBackLayout' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type, here a TextView, and reports
    // the same field name if the cast fails.
    target.rvBackLayout = finder.castView(view, R.id.rv_back_layout, "field 'rvBackLayout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vote_tongji, "field 'voteTongji' and method 'onViewClicked'");
    target.voteTongji = finder.castView(view, R.id.vote_tongji, "field 'voteTongji'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vote_shanchu, "field 'voteShanchu' and method 'onViewClicked'");
    target.voteShanchu = finder.castView(view, R.id.vote_shanchu, "field 'voteShanchu'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups from here to llToupiao only set fields; these views get no listener from the
    // binder.
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
    view = finder.findRequiredView(source, R.id.vote_image, "field 'voteImage'");
    target.voteImage = finder.castView(view, R.id.vote_image, "field 'voteImage'");
    view = finder.findRequiredView(source, R.id.vote_username, "field 'voteUsername'");
    target.voteUsername = finder.castView(view, R.id.vote_username, "field 'voteUsername'");
    view = finder.findRequiredView(source, R.id.vote_end_time, "field 'voteEndTime'");
    target.voteEndTime = finder.castView(view, R.id.vote_end_time, "field 'voteEndTime'");
    view = finder.findRequiredView(source, R.id.tv_sum, "field 'tvSum'");
    target.tvSum = finder.castView(view, R.id.tv_sum, "field 'tvSum'");
    view = finder.findRequiredView(source, R.id.class_itemClick, "field 'classItemClick'");
    target.classItemClick = finder.castView(view, R.id.class_itemClick, "field 'classItemClick'");
    view = finder.findRequiredView(source, R.id.vote_content, "field 'voteContent'");
    target.voteContent = finder.castView(view, R.id.vote_content, "field 'voteContent'");
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    view = finder.findRequiredView(source, R.id.rv_option, "field 'rvOption'");
    target.rvOption = finder.castView(view, R.id.rv_option, "field 'rvOption'");
    view = finder.findRequiredView(source, R.id.vote_image1, "field 'voteImage1'");
    target.voteImage1 = finder.castView(view, R.id.vote_image1, "field 'voteImage1'");
    // llToupiao and buttonToupiao both forward to onViewClicked, where their different ids select
    // different actions.
    view = finder.findRequiredView(source, R.id.ll_toupiao, "field 'llToupiao' and method 'onViewClicked'");
    target.llToupiao = finder.castView(view, R.id.ll_toupiao, "field 'llToupiao'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_toupiao, "field 'buttonToupiao' and method 'onViewClicked'");
    target.buttonToupiao = finder.castView(view, R.id.button_toupiao, "field 'buttonToupiao'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.assignment_detail_recyclerView, "field 'assignmentDetailRecyclerView'");
    target.assignmentDetailRecyclerView = finder.castView(view, R.id.assignment_detail_recyclerView, "field 'assignmentDetailRecyclerView'");
  }

  /**
   * Nulls exactly the sixteen fields that bind set, so the activity keeps no reference to its old
   * layout's views.
   */
  @Override public void unbind(T target) {
    target.rvBackLayout = null;
    target.voteTongji = null;
    target.voteShanchu = null;
    target.rlTitleBar = null;
    target.voteImage = null;
    target.voteUsername = null;
    target.voteEndTime = null;
    target.tvSum = null;
    target.classItemClick = null;
    target.voteContent = null;
    target.select = null;
    target.rvOption = null;
    target.voteImage1 = null;
    target.llToupiao = null;
    target.buttonToupiao = null;
    target.assignmentDetailRecyclerView = null;
  }
}
