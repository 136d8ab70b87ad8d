/*
 * Wires each bound field of ReceiveNoticeDetailActivity to its view in the inflated layout. It
 * looks up every id under the given source through the ButterKnife Finder and casts the result to
 * the field's declared type. bind must run after the layout exists, and findRequiredView fails
 * when an id is absent. unbind clears the same fields so the activity stops holding view
 * references.
 */
package com.bralaza.parent.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class ReceiveNoticeDetailActivity$$ViewBinder<T extends ReceiveNoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of statements finds one id and then casts it. The quoted description names the
     * target field in the error raised when the view is missing or has another type. All ten ids
     * must therefore exist in the layout the activity inflates.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.send_notice_detail_title, "field 'sendNoticeDetailTitle'");
        target.sendNoticeDetailTitle = finder.castView(view, R.id.send_notice_detail_title, "field 'sendNoticeDetailTitle'");
        view = finder.findRequiredView(source, R.id.send_notice_detail_class, "field 'sendNoticeDetailClass'");
        target.sendNoticeDetailClass = finder.castView(view, R.id.send_notice_detail_class, "field 'sendNoticeDetailClass'");
        view = finder.findRequiredView(source, R.id.image_title, "field 'imageTitle'");
        target.imageTitle = finder.castView(view, R.id.image_title, "field 'imageTitle'");
        view = finder.findRequiredView(source, R.id.send_notice_fanhui, "field 'imageFanhui'");
        target.imageFanhui = finder.castView(view, R.id.send_notice_fanhui, "field 'imageFanhui'");
        view = finder.findRequiredView(source, R.id.send_notice_teacher_name, "field 'sendNoticeTeacherName'");
        target.sendNoticeTeacherName = finder.castView(view, R.id.send_notice_teacher_name, "field 'sendNoticeTeacherName'");
        view = finder.findRequiredView(source, R.id.send_notice_detail_time, "field 'sendNoticeDetailTime'");
        target.sendNoticeDetailTime = finder.castView(view, R.id.send_notice_detail_time, "field 'sendNoticeDetailTime'");
        view = finder.findRequiredView(source, R.id.send_notice_btn, "field 'sendNoticeBtn'");
        target.sendNoticeBtn = finder.castView(view, R.id.send_notice_btn, "field 'sendNoticeBtn'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.send_notice_detail_content, "field 'sendNoticeDetailContent'");
        target.sendNoticeDetailContent = finder.castView(view, R.id.send_notice_detail_content, "field 'sendNoticeDetailContent'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
    }

    /**
     * Sets to null every field that bind assigned, one for one. A field added to bind must also be
     * cleared here, or the activity keeps a reference to a view from a destroyed layout.
     */
    @Override public void unbind(T target) {
        target.sendNoticeDetailTitle = null;
        target.sendNoticeDetailClass = null;
        target.imageTitle = null;
        target.imageFanhui = null;
        target.sendNoticeTeacherName = null;
        target.sendNoticeDetailTime = null;
        target.sendNoticeBtn = null;
        target.title = null;
        target.sendNoticeDetailContent = null;
        target.content = null;
    }
}
