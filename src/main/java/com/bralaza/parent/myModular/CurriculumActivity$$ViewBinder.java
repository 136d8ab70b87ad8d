/*
 * Wires CurriculumActivity's annotated view fields to the views in its inflated layout and clears
 * them again. bind looks up each id in source through the finder and casts the found view to the
 * field's declared type. unbind nulls the same twelve fields. So bind has to run before the
 * activity touches any of these fields, and after unbind they can no longer be used.
 */
package com.bralaza.parent.myModular;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

/**
 * Sits in the activity's package, so it can assign the activity's package-private fields directly.
 * T may be the activity itself or any subclass of it.
 */
public class CurriculumActivity$$ViewBinder<T extends com.bralaza.parent.myModular.CurriculumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each find is followed at once by the
    // cast into its field.
    View view;
    // findRequiredView fails with an error that includes the quoted description if the id is not
    // in the view tree. Every id listed here must therefore exist in the layout. castView then
    // checks the view against the type of the target field.
    view = finder.findRequiredView(source, R.id.curriculum_back, "field 'back'");
    target.back = finder.castView(view, R.id.curriculum_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.curriculum_name, "field 'curriculumName'");
    target.curriculumName = finder.castView(view, R.id.curriculum_name, "field 'curriculumName'");
    view = finder.findRequiredView(source, R.id.curriculum_xuexiao, "field 'curriculumXuexiao'");
    target.curriculumXuexiao = finder.castView(view, R.id.curriculum_xuexiao, "field 'curriculumXuexiao'");
    view = finder.findRequiredView(source, R.id.curriculum_namebaba, "field 'curriculumNamebaba'");
    target.curriculumNamebaba = finder.castView(view, R.id.curriculum_namebaba, "field 'curriculumNamebaba'");
    view = finder.findRequiredView(source, R.id.curriculum_namebaba_phone, "field 'curriculumNamebabaPhone'");
    target.curriculumNamebabaPhone = finder.castView(view, R.id.curriculum_namebaba_phone, "field 'curriculumNamebabaPhone'");
    view = finder.findRequiredView(source, R.id.curriculum_namemama, "field 'curriculumNamemama'");
    target.curriculumNamemama = finder.castView(view, R.id.curriculum_namemama, "field 'curriculumNamemama'");
    view = finder.findRequiredView(source, R.id.curriculum_namemama_phone, "field 'curriculumNamemamaPhone'");
    target.curriculumNamemamaPhone = finder.castView(view, R.id.curriculum_namemama_phone, "field 'curriculumNamemamaPhone'");
    view = finder.findRequiredView(source, R.id.babaname, "field 'babaname'");
    target.babaname = finder.castView(view, R.id.babaname, "field 'babaname'");
    view = finder.findRequiredView(source, R.id.babaphone, "field 'babaphone'");
    target.babaphone = finder.castView(view, R.id.babaphone, "field 'babaphone'");
    view = finder.findRequiredView(source, R.id.mamaname, "field 'mamaname'");
    target.mamaname = finder.castView(view, R.id.mamaname, "field 'mamaname'");
    view = finder.findRequiredView(source, R.id.mamaphone, "field 'mamaphone'");
    target.mamaphone = finder.castView(view, R.id.mamaphone, "field 'mamaphone'");
    // The lookups are independent of each other, so their order does not matter; the avatar image
    // simply comes last.
    view = finder.findRequiredView(source, R.id.curriculum_image_touxiang, "field 'touxiang'");
    target.touxiang = finder.castView(view, R.id.curriculum_image_touxiang, "field 'touxiang'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to its view hierarchy. Any later read of
    // these fields in the activity gets null.
    target.back = null;
    target.curriculumName = null;
    target.curriculumXuexiao = null;
    target.curriculumNamebaba = null;
    target.curriculumNamebabaPhone = null;
    target.curriculumNamemama = null;
    target.curriculumNamemamaPhone = null;
    target.babaname = null;
    target.babaphone = null;
    target.mamaname = null;
    target.mamaphone = null;
    target.touxiang = null;
  }
}
