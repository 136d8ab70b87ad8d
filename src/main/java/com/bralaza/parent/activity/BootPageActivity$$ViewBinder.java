/*
 * Connects BootPageActivity's bootViewPage field to the view with id boot_view_page. bind looks
 * the view up through the finder, which requires it to be present, and casts it into the field.
 * unbind clears the field again.
 */
package com.bralaza.parent.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class BootPageActivity$$ViewBinder<T extends BootPageActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.boot_view_page, "field 'bootViewPage'");
        target.bootViewPage = finder.castView(view, R.id.boot_view_page, "field 'bootViewPage'");
    }

    @Override public void unbind(T target) {
        target.bootViewPage = null;
    }
}
