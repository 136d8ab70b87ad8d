/*
 * Connects nine views of the edit-address layout to the fields of an EditAddressActivity: the back
 * icon, the save text, two rows, a switch, the shanchu text and three text inputs. bind finds each
 * id in source, casts the view to the field's declared type and stores it on target. unbind nulls
 * the same nine fields. Binding must come before the activity's init, which calls
 * setOnClickListener on six of these fields.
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

public class EditAddressActivity$$ViewBinder<T extends com.bralaza.parent.myModular.EditAddressActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView stops with an error quoting the field description if the layout has no
		// view with this id, so every id listed here has to exist in the layout.
		view = finder.findRequiredView(source, R.id.editaddress_back, "field 'back'");
		target.back = finder.castView(view, R.id.editaddress_back, "field 'back'");
		view = finder.findRequiredView(source, R.id.editaddress_save, "field 'save'");
		target.save = finder.castView(view, R.id.editaddress_save, "field 'save'");
		view = finder.findRequiredView(source, R.id.editaddress_relativelayout_diqu, "field 'diqu'");
		target.diqu = finder.castView(view, R.id.editaddress_relativelayout_diqu, "field 'diqu'");
		view = finder.findRequiredView(source, R.id.editaddress_relativelayout_jiedao, "field 'jiedao'");
		target.jiedao = finder.castView(view, R.id.editaddress_relativelayout_jiedao, "field 'jiedao'");
		// castView checks that the view fits the Switch type of aSwitch. A mismatch is reported
		// with the same description rather than as a bare cast failure.
		view = finder.findRequiredView(source, R.id.editaddress_switch, "field 'aSwitch'");
		target.aSwitch = finder.castView(view, R.id.editaddress_switch, "field 'aSwitch'");
		view = finder.findRequiredView(source, R.id.editaddress_shanchudizhi, "field 'shanchu'");
		target.shanchu = finder.castView(view, R.id.editaddress_shanchudizhi, "field 'shanchu'");
		view = finder.findRequiredView(source, R.id.editaddress_edittext_shouhuoren, "field 'editText_shouhuoren'");
		target.editText_shouhuoren = finder.castView(view, R.id.editaddress_edittext_shouhuoren, "field 'editText_shouhuoren'");
		view = finder.findRequiredView(source, R.id.editaddress_edittext_phone, "field 'editText_phone'");
		target.editText_phone = finder.castView(view, R.id.editaddress_edittext_phone, "field 'editText_phone'");
		view = finder.findRequiredView(source, R.id.editaddress_edittext_jiedao, "field 'editText_jiedao'");
		target.editText_jiedao = finder.castView(view, R.id.editaddress_edittext_jiedao, "field 'editText_jiedao'");
	}

	@Override
	public void unbind(T target) {
		target.back = null;
		target.save = null;
		target.diqu = null;
		target.jiedao = null;
		target.aSwitch = null;
		target.shanchu = null;
		target.editText_shouhuoren = null;
		target.editText_phone = null;
		target.editText_jiedao = null;
	}
}
