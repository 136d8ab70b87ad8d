/*
 * Connects the views of the LangduLuYinActivity layout to the activity's fields and routes taps on
 * nine of them to its onViewClicked method, following ButterKnife's ViewBinder contract. bind
 * looks up each id in source and stores the view on target, casting it first when the field is
 * narrower than View. Views with a click handler also get a DebouncingOnClickListener that passes
 * the tapped view on. unbind clears the same fields afterwards, so bind must run before the
 * activity touches any of them.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

/**
 * T is bounded to LangduLuYinActivity, so bind and unbind can write that activity's
 * package-visible fields directly.
 */
public class LangduLuYinActivity$$ViewBinder<T extends com.bralaza.parent.eightpointreading.activity.LangduLuYinActivity> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lesson_afew_title, "field 'lessonAfewTitle'");
        target.lessonAfewTitle = finder.castView(view, R.id.lesson_afew_title, "field 'lessonAfewTitle'");
        view = finder.findRequiredView(source, R.id.langdu_luyin_list, "field 'langduLuyinList'");
        target.langduLuyinList = finder.castView(view, R.id.langdu_luyin_list, "field 'langduLuyinList'");
        view = finder.findRequiredView(source, R.id.item_coures_yinyue_text1, "field 'item_coures_yinyue_text1'");
        target.item_coures_yinyue_text1 = finder.castView(view, R.id.item_coures_yinyue_text1, "field 'item_coures_yinyue_text1'");
        view = finder.findRequiredView(source, R.id.item_coures_yinyue_text2, "field 'item_coures_yinyue_text2'");
        target.item_coures_yinyue_text2 = finder.castView(view, R.id.item_coures_yinyue_text2, "field 'item_coures_yinyue_text2'");
        view = finder.findRequiredView(source, R.id.item_coures_yinyue_text3, "field 'item_coures_yinyue_text3'");
        target.item_coures_yinyue_text3 = finder.castView(view, R.id.item_coures_yinyue_text3, "field 'item_coures_yinyue_text3'");
        view = finder.findRequiredView(source, R.id.item_coures_yinyue_text4, "field 'item_coures_yinyue_text4'");
        target.item_coures_yinyue_text4 = finder.castView(view, R.id.item_coures_yinyue_text4, "field 'item_coures_yinyue_text4'");
        view = finder.findRequiredView(source, R.id.item_coures_yinyue_bj1, "field 'itemCouresYinyueBj1'");
        // The four Bj fields, kuang and kuangkuang are declared as View, so the found view is
        // stored as is, without castView.
        target.itemCouresYinyueBj1 = view;
        view = finder.findRequiredView(source, R.id.item_coures_yinyue_bj2, "field 'itemCouresYinyueBj2'");
        target.itemCouresYinyueBj2 = view;
        view = finder.findRequiredView(source, R.id.item_coures_yinyue_bj3, "field 'itemCouresYinyueBj3'");
        target.itemCouresYinyueBj3 = view;
        view = finder.findRequiredView(source, R.id.item_coures_yinyue_bj4, "field 'itemCouresYinyueBj4'");
        target.itemCouresYinyueBj4 = view;
        // Ids that carry both a field and a click handler name both in the description, so a
        // missing view reports everything that depended on it.
        view = finder.findRequiredView(source, R.id.luyin, "field 'luyin' and method 'onViewClicked'");
        target.luyin = finder.castView(view, R.id.luyin, "field 'luyin'");
        // target is final so the anonymous listener can capture it. p0 is the tapped view, whose
        // id onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        // shiting and baocun are bound from the shiting_div and baocun_div ids, so field names and
        // ids differ here.
        view = finder.findRequiredView(source, R.id.shiting_div, "field 'shiting' and method 'onViewClicked'");
        target.shiting = finder.castView(view, R.id.shiting_div, "field 'shiting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.baocun_div, "field 'baocun' and method 'onViewClicked'");
        target.baocun = finder.castView(view, R.id.baocun_div, "field 'baocun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.kewen_title, "field 'kewen_title'");
        target.kewen_title = finder.castView(view, R.id.kewen_title, "field 'kewen_title'");
        view = finder.findRequiredView(source, R.id.kewen_author, "field 'kewen_author'");
        target.kewen_author = finder.castView(view, R.id.kewen_author, "field 'kewen_author'");
        view = finder.findRequiredView(source, R.id.btnCountTimer, "field 'btnCountTimer'");
        target.btnCountTimer = finder.castView(view, R.id.btnCountTimer, "field 'btnCountTimer'");
        view = finder.findRequiredView(source, R.id.luyin_time, "field 'luyin_time'");
        target.luyin_time = finder.castView(view, R.id.luyin_time, "field 'luyin_time'");
        view = finder.findRequiredView(source, R.id.kuang, "field 'kuang'");
        target.kuang = view;
        view = finder.findRequiredView(source, R.id.kuangkuang, "field 'kuangkuang'");
        target.kuangkuang = view;
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = finder.findRequiredView(source, R.id.langdu_yuanyin_play, "field 'langdu_yuanyin_play' and method 'onViewClicked'");
        target.langdu_yuanyin_play = finder.castView(view, R.id.langdu_yuanyin_play, "field 'langdu_yuanyin_play'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
        target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
        // peiyue1 to peiyue4 and course_content_back have no field on the activity. They are
        // looked up only to attach a listener, which is why unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.peiyue1, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.peiyue2, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.peiyue3, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.peiyue4, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.course_content_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    }

    /**
     * Nulls exactly the 22 fields that bind assigned, so the activity no longer holds those views.
     * The click listeners stay set on the views themselves.
     */
    @Override public void unbind(T target) {
        target.lessonAfewTitle = null;
        target.langduLuyinList = null;
        target.item_coures_yinyue_text1 = null;
        target.item_coures_yinyue_text2 = null;
        target.item_coures_yinyue_text3 = null;
        target.item_coures_yinyue_text4 = null;
        target.itemCouresYinyueBj1 = null;
        target.itemCouresYinyueBj2 = null;
        target.itemCouresYinyueBj3 = null;
        target.itemCouresYinyueBj4 = null;
        target.luyin = null;
        target.shiting = null;
        target.baocun = null;
        target.kewen_title = null;
        target.kewen_author = null;
        target.btnCountTimer = null;
        target.luyin_time = null;
        target.kuang = null;
        target.kuangkuang = null;
        target.tv = null;
        target.langdu_yuanyin_play = null;
        target.scroll_view = null;
    }
  }
