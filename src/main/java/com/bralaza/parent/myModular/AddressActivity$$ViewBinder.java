/*
 * Connects three views of the address list layout to the same-named fields of an AddressActivity:
 * the back icon, the relativeLayout_xinjian row and the list. bind looks up each id in source,
 * casts it to the field's type and assigns it, failing if the id is absent. unbind nulls all
 * three.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class AddressActivity$$ViewBinder<T extends com.bralaza.parent.myModular.AddressActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.address_back, "field 'back'");
		target.back = finder.castView(view, R.id.address_back, "field 'back'");
		view = finder.findRequiredView(source, R.id.address_relativelayout_xinjian, "field 'relativeLayout_xinjian'");
		target.relativeLayout_xinjian = finder.castView(view, R.id.address_relativelayout_xinjian, "field 'relativeLayout_xinjian'");
		// The list has to be bound here before the activity sets its adapter on it.
		view = finder.findRequiredView(source, R.id.address_listview, "field 'listView'");
		target.listView = finder.castView(view, R.id.address_listview, "field 'listView'");
	}

	@Override
	public void unbind(T target) {
		target.back = null;
		target.relativeLayout_xinjian = null;
		target.listView = null;
	}
}
