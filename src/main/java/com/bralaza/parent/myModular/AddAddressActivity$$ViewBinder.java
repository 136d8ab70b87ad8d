/*
 * Connects nine views of the add-address layout to the fields of an AddAddressActivity, and later
 * releases them. bind looks up each id in source through the ButterKnife finder, casts the view to
 * the field's declared type and stores it on target. unbind sets the same nine fields back to
 * null. bind has to run before the activity touches any of these fields, and after unbind they are
 * null again, so they must not be used.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One scratch reference is reused for every field: each lookup overwrites it just before
		// the cast that uses it.
		View view;
		// findRequiredView fails with an error carrying the quoted description when source has no
		// view with this id. A layout lacking any of these ids therefore stops binding at that
		// field instead of leaving it null.
		view = finder.findRequiredView(source, R.id.addadddress_back, "field 'back'");
		target.back = finder.castView(view, R.id.addadddress_back, "field 'back'");
		view = finder.findRequiredView(source, R.id.addadddress_save, "field 'save'");
		target.save = finder.castView(view, R.id.addadddress_save, "field 'save'");
		view = finder.findRequiredView(source, R.id.addadddress_edittext_zhuzhi, "field 'edittext_zhuzhi'");
		target.edittext_zhuzhi = finder.castView(view, R.id.addadddress_edittext_zhuzhi, "field 'edittext_zhuzhi'");
		view = finder.findRequiredView(source, R.id.addadddress_edittext_shouhuoren, "field 'editText_shouhuoren'");
		target.editText_shouhuoren = finder.castView(view, R.id.addadddress_edittext_shouhuoren, "field 'editText_shouhuoren'");
		view = finder.findRequiredView(source, R.id.addadddress_switch, "field 'sawitch'");
		target.sawitch = finder.castView(view, R.id.addadddress_switch, "field 'sawitch'");
		view = finder.findRequiredView(source, R.id.addadddress_edittext_phone, "field 'editText_phone'");
		target.editText_phone = finder.castView(view, R.id.addadddress_edittext_phone, "field 'editText_phone'");
		view = finder.findRequiredView(source, R.id.address_relativelayout_diqu, "field 'relativelayoutDiqu'");
		target.relativelayoutDiqu = finder.castView(view, R.id.address_relativelayout_diqu, "field 'relativelayoutDiqu'");
		view = finder.findRequiredView(source, R.id.address_relativelayout_jiedao, "field 'relativelayoutJiedao'");
		target.relativelayoutJiedao = finder.castView(view, R.id.address_relativelayout_jiedao, "field 'relativelayoutJiedao'");
		view = finder.findRequiredView(source, R.id.addadddress_edittext_jiedao, "field 'editText_jiedao'");
		target.editText_jiedao = finder.castView(view, R.id.addadddress_edittext_jiedao, "field 'editText_jiedao'");
	}

	@Override
	public void unbind(T target) {
		target.back = null;
		target.save = null;
		target.edittext_zhuzhi = null;
		target.editText_shouhuoren = null;
		target.sawitch = null;
		target.editText_phone = null;
		target.relativelayoutDiqu = null;
		target.relativelayoutJiedao = null;
		target.editText_jiedao = null;
	}
}
