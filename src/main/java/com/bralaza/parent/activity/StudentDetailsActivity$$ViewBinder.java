/*
 * Connects the student details layout to StudentDetailsActivity. bind looks up each of 27 views by
 * resource id in the given source, casts it to the type of the matching field and stores it on the
 * target. Five of these views also get a debounced click listener that forwards to the activity's
 * single onViewClicked handler. unbind later clears the same 27 fields to null. bind must run
 * before the activity touches any of these fields, and the ids used here must stay in step with
 * the activity's @Bind annotations and its @OnClick id list.
 */
package com.bralaza.parent.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

/**
 * Generic over StudentDetailsActivity and its subclasses, so the same binder can fill the
 * package-visible fields on any of them.
 */
public class StudentDetailsActivity$$ViewBinder<T extends StudentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One reused local holds each lookup in turn. findRequiredView fails with the quoted description
   * when an id is missing from the inflated layout, so a renamed or removed id surfaces here at
   * bind time rather than as a null field later. The description strings only feed those error
   * messages, and target is final so the anonymous listeners can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back arrow is both a field and a click source, so after the cast the same view also gets
    // a listener.
    view = finder.findRequiredView(source, R.id.student_img_fanhui, "field 'studentImgFanhui' and method 'onViewClicked'");
    target.studentImgFanhui = finder.castView(view, R.id.student_img_fanhui, "field 'studentImgFanhui'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap fires onViewClicked once. Every listener here calls that same
    // handler, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.student_title_image, "field 'studentImgHander'");
    target.studentImgHander = finder.castView(view, R.id.student_title_image, "field 'studentImgHander'");
    view = finder.findRequiredView(source, R.id.student_middle_bar, "field 'studentMiddleBar'");
    target.studentMiddleBar = finder.castView(view, R.id.student_middle_bar, "field 'studentMiddleBar'");
    view = finder.findRequiredView(source, R.id.student_name, "field 'studentName'");
    target.studentName = finder.castView(view, R.id.student_name, "field 'studentName'");
    view = finder.findRequiredView(source, R.id.student_class, "field 'studentClass'");
    target.studentClass = finder.castView(view, R.id.student_class, "field 'studentClass'");
    view = finder.findRequiredView(source, R.id.student_father_name, "field 'studentFatherName'");
    target.studentFatherName = finder.castView(view, R.id.student_father_name, "field 'studentFatherName'");
    view = finder.findRequiredView(source, R.id.student_father_phone, "field 'studentFatherPhone'");
    target.studentFatherPhone = finder.castView(view, R.id.student_father_phone, "field 'studentFatherPhone'");
    // Each parent's message button is a click source; onViewClicked uses its id to open the chat
    // with the father or the mother.
    view = finder.findRequiredView(source, R.id.send_massege_father, "field 'sendMassegeFather' and method 'onViewClicked'");
    target.sendMassegeFather = finder.castView(view, R.id.send_massege_father, "field 'sendMassegeFather'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.student_mother_name, "field 'studentMotherName'");
    target.studentMotherName = finder.castView(view, R.id.student_mother_name, "field 'studentMotherName'");
    view = finder.findRequiredView(source, R.id.student_mother_phone, "field 'studentMotherPhone'");
    target.studentMotherPhone = finder.castView(view, R.id.student_mother_phone, "field 'studentMotherPhone'");
    view = finder.findRequiredView(source, R.id.send_massege_mother, "field 'sendMassegeMother' and method 'onViewClicked'");
    target.sendMassegeMother = finder.castView(view, R.id.send_massege_mother, "field 'sendMassegeMother'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.student_title_bar, "field 'studentTitleBar'");
    target.studentTitleBar = finder.castView(view, R.id.student_title_bar, "field 'studentTitleBar'");
    view = finder.findRequiredView(source, R.id.student, "field 'student'");
    target.student = finder.castView(view, R.id.student, "field 'student'");
    view = finder.findRequiredView(source, R.id.student_father_linearLayout, "field 'studentFatherLinearLayout'");
    target.studentFatherLinearLayout = finder.castView(view, R.id.student_father_linearLayout, "field 'studentFatherLinearLayout'");
    // The phone rows are clickable as well; onViewClicked maps this id to dialing the stored
    // father number and the mother row's id to the mother number.
    view = finder.findRequiredView(source, R.id.student_father_phone_layout, "field 'studentFatherPhoneLayout' and method 'onViewClicked'");
    target.studentFatherPhoneLayout = finder.castView(view, R.id.student_father_phone_layout, "field 'studentFatherPhoneLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.student_linearLayout, "field 'studentLinearLayout'");
    target.studentLinearLayout = finder.castView(view, R.id.student_linearLayout, "field 'studentLinearLayout'");
    view = finder.findRequiredView(source, R.id.student_mother_phone_layout, "field 'studentMotherPhoneLayout' and method 'onViewClicked'");
    target.studentMotherPhoneLayout = finder.castView(view, R.id.student_mother_phone_layout, "field 'studentMotherPhoneLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.student_relative_layout, "field 'studentRelativeLayout'");
    target.studentRelativeLayout = finder.castView(view, R.id.student_relative_layout, "field 'studentRelativeLayout'");
    // These five fields are declared as plain View, so the found view is assigned directly without
    // castView, and any view type under these ids is accepted.
    view = finder.findRequiredView(source, R.id.tab_bar_x, "field 'tabBarX'");
    target.tabBarX = view;
    view = finder.findRequiredView(source, R.id.student_father_name_xian, "field 'studentFatherNameXian'");
    target.studentFatherNameXian = view;
    view = finder.findRequiredView(source, R.id.student_father_phone_xian, "field 'studentFatherPhoneXian'");
    target.studentFatherPhoneXian = view;
    view = finder.findRequiredView(source, R.id.student_mother_name_xian, "field 'studentMotherNameXian'");
    target.studentMotherNameXian = view;
    view = finder.findRequiredView(source, R.id.student_mother_phone_xian, "field 'studentMotherPhoneXian'");
    target.studentMotherPhoneXian = view;
    view = finder.findRequiredView(source, R.id.relationship_student_father, "field 'relationshipStudentFather'");
    target.relationshipStudentFather = finder.castView(view, R.id.relationship_student_father, "field 'relationshipStudentFather'");
    view = finder.findRequiredView(source, R.id.relationship_student_father_phone, "field 'relationshipStudentFatherPhone'");
    target.relationshipStudentFatherPhone = finder.castView(view, R.id.relationship_student_father_phone, "field 'relationshipStudentFatherPhone'");
    view = finder.findRequiredView(source, R.id.relationship_student_mother, "field 'relationshipStudentMother'");
    target.relationshipStudentMother = finder.castView(view, R.id.relationship_student_mother, "field 'relationshipStudentMother'");
    view = finder.findRequiredView(source, R.id.relationship_student_mother_phone, "field 'relationshipStudentMotherPhone'");
    target.relationshipStudentMotherPhone = finder.castView(view, R.id.relationship_student_mother_phone, "field 'relationshipStudentMotherPhone'");
  }

  /**
   * Nulls every field that bind set, dropping the view references. The click listeners stay
   * attached to their views and still reach the target through the captured variable.
   */
  @Override public void unbind(T target) {
    target.studentImgFanhui = null;
    target.studentImgHander = null;
    target.studentMiddleBar = null;
    target.studentName = null;
    target.studentClass = null;
    target.studentFatherName = null;
    target.studentFatherPhone = null;
    target.sendMassegeFather = null;
    target.studentMotherName = null;
    target.studentMotherPhone = null;
    target.sendMassegeMother = null;
    target.studentTitleBar = null;
    target.student = null;
    target.studentFatherLinearLayout = null;
    target.studentFatherPhoneLayout = null;
    target.studentLinearLayout = null;
    target.studentMotherPhoneLayout = null;
    target.studentRelativeLayout = null;
    target.tabBarX = null;
    target.studentFatherNameXian = null;
    target.studentFatherPhoneXian = null;
    target.studentMotherNameXian = null;
    target.studentMotherPhoneXian = null;
    target.relationshipStudentFather = null;
    target.relationshipStudentFatherPhone = null;
    target.relationshipStudentMother = null;
    target.relationshipStudentMotherPhone = null;
  }
}
