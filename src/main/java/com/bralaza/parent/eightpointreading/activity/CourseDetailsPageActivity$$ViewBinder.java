/*
 * Binds the course-details activity's views. bind looks up each required view by resource id in
 * source and stores it, cast to the field's declared type, in the target activity's fields. unbind
 * sets those same eleven fields back to null. bind must run before the activity touches any of
 * these fields, and unbind drops the activity's references to the views.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

/**
 * The type bound lets this binder write to fields of CourseDetailsPageActivity or any subclass of
 * it; those fields must not be private, because they are assigned directly here.
 */
public class CourseDetailsPageActivity$$ViewBinder<T extends CourseDetailsPageActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup. findRequiredView throws if the id is absent from
		// source, naming the field in its message, so a layout missing any of these ids stops
		// binding at that field.
		View view;
		view = finder.findRequiredView(source, R.id.course_details_main_title, "field 'course_details_main_title'");
		// castView checks the found view against the field's type; the quoted string only feeds
		// its error message.
		target.course_details_main_title = (TextView) finder.castView(view, R.id.course_details_main_title, "field 'course_details_main_title'");
		view = finder.findRequiredView(source, R.id.content_relative_layout, "field 'content_relative_layout'");
		target.content_relative_layout = (RelativeLayout) finder.castView(view, R.id.content_relative_layout, "field 'content_relative_layout'");
		view = finder.findRequiredView(source, R.id.course_details_sub_title, "field 'course_details_sub_title'");
		target.course_details_sub_title = (TextView) finder.castView(view, R.id.course_details_sub_title, "field 'course_details_sub_title'");
		view = finder.findRequiredView(source, R.id.langdu_play_jianshao, "field 'langdu_play_jianshao'");
		target.langdu_play_jianshao = (RelativeLayout) finder.castView(view, R.id.langdu_play_jianshao, "field 'langdu_play_jianshao'");
		view = finder.findRequiredView(source, R.id.course_details_description_view, "field 'course_details_description_view'");
		target.course_details_description_view = (TextView) finder.castView(view, R.id.course_details_description_view, "field 'course_details_description_view'");
		view = finder.findRequiredView(source, R.id.course_details_expand_view, "field 'course_details_expand_view'");
		// course_details_expand_view and langdu_jiebian are declared as plain View, so they are
		// assigned without a cast.
		target.course_details_expand_view = view;
		view = finder.findRequiredView(source, R.id.shouqi, "field 'shouqi'");
		target.shouqi = (TextView) finder.castView(view, R.id.shouqi, "field 'shouqi'");
		view = finder.findRequiredView(source, R.id.langduzhixing, "field 'langduzhixing'");
		target.langduzhixing = (LinearLayout) finder.castView(view, R.id.langduzhixing, "field 'langduzhixing'");
		view = finder.findRequiredView(source, R.id.course_details_langdu_btn, "field 'course_details_langdu_btn'");
		target.course_details_langdu_btn = (TextView) finder.castView(view, R.id.course_details_langdu_btn, "field 'course_details_langdu_btn'");
		view = finder.findRequiredView(source, R.id.course_details_back, "field 'course_details_back'");
		target.course_details_back = (ImageView) finder.castView(view, R.id.course_details_back, "field 'course_details_back'");
		view = finder.findRequiredView(source, R.id.langdu_jiebian, "field 'langdu_jiebian'");
		target.langdu_jiebian = view;
	}

	@Override
	public void unbind(T target) {
		// Nulls exactly the fields that bind sets, so any field added to bind needs a matching
		// line here.
		target.course_details_main_title = null;
		target.content_relative_layout = null;
		target.course_details_sub_title = null;
		target.langdu_play_jianshao = null;
		target.course_details_description_view = null;
		target.course_details_expand_view = null;
		target.shouqi = null;
		target.langduzhixing = null;
		target.course_details_langdu_btn = null;
		target.course_details_back = null;
		target.langdu_jiebian = null;
	}
}
