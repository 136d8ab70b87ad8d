/*
 * Connects six views of the laoshijiangli layout to a LaoShiJiangLiActivity: two image views,
 * three text views and a button. bind looks up each id in source, casts it to the field's type and
 * assigns it. unbind sets all six back to null.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class LaoShiJiangLiActivity$$ViewBinder<T extends com.bralaza.parent.myModular.LaoShiJiangLiActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.laoshijiangli_back, "field 'back'");
		target.back = finder.castView(view, R.id.laoshijiangli_back, "field 'back'");
		view = finder.findRequiredView(source, R.id.laoshijiangli_image, "field 'image'");
		target.image = finder.castView(view, R.id.laoshijiangli_image, "field 'image'");
		view = finder.findRequiredView(source, R.id.laoshijiangli_shangpin, "field 'shangpin'");
		target.shangpin = finder.castView(view, R.id.laoshijiangli_shangpin, "field 'shangpin'");
		view = finder.findRequiredView(source, R.id.laoshijiangli_shuzi, "field 'shuzi'");
		target.shuzi = finder.castView(view, R.id.laoshijiangli_shuzi, "field 'shuzi'");
		view = finder.findRequiredView(source, R.id.laoshijiangli_name, "field 'name'");
		target.name = finder.castView(view, R.id.laoshijiangli_name, "field 'name'");
		// The view must be a Button or a subclass to match the field. The activity later sets a
		// listener and text on it, so those calls depend on this binding.
		view = finder.findRequiredView(source, R.id.laoshijiangli_button, "field 'button'");
		target.button = finder.castView(view, R.id.laoshijiangli_button, "field 'button'");
	}

	@Override
	public void unbind(T target) {
		target.back = null;
		target.image = null;
		target.shangpin = null;
		target.shuzi = null;
		target.name = null;
		target.button = null;
	}
}
