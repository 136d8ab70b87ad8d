/*
 * Finds the required quan_image view in the source and stores it in the holder's quanImage field;
 * unbind sets that field back to null.
 */
package com.bralaza.parent.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class HeaderViewHolder$$ViewBinder<T extends HeaderViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.quan_image, "field 'quanImage'");
        target.quanImage = finder.castView(view, R.id.quan_image, "field 'quanImage'");
    }

    @Override
    public void unbind(T target) {
        target.quanImage = null;
    }
}
