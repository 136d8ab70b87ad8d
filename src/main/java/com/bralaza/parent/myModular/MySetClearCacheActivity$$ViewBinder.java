/*
 * Binds the single back icon of the clear-cache layout to MySetClearCacheActivity.back and nulls
 * it on unbind. Binding fails with the field description if the id is absent or the view can't be
 * cast.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class MySetClearCacheActivity$$ViewBinder<T extends com.bralaza.parent.myModular.MySetClearCacheActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.my_set_clearcache_back, "field 'back'");
		target.back = finder.castView(view, R.id.my_set_clearcache_back, "field 'back'");
	}

	@Override
	public void unbind(T target) {
		target.back = null;
	}
}
