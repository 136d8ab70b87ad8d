/*
 * Fills the five fields of a GeRenViewHolder from its row view and clears them again. bind finds
 * each required view by id, fails with the quoted field name if the id is absent, and casts the
 * view to the field's type. unbind sets the same five fields back to null so the holder stops
 * referencing the views.
 */
package com.bralaza.parent.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class GeRenAdapter$GeRenViewHolder$$ViewBinder<T extends GeRenAdapter.GeRenViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.grow_title, "field 'growTitle'");
        target.growTitle = finder.castView(view, R.id.grow_title, "field 'growTitle'");
        view = finder.findRequiredView(source, R.id.grow_content, "field 'growContent'");
        target.growContent = finder.castView(view, R.id.grow_content, "field 'growContent'");
        view = finder.findRequiredView(source, R.id.rv_image, "field 'rvImage'");
        target.rvImage = finder.castView(view, R.id.rv_image, "field 'rvImage'");
        view = finder.findRequiredView(source, R.id.ll_xiangqing, "field 'llXiangqing'");
        target.llXiangqing = finder.castView(view, R.id.ll_xiangqing, "field 'llXiangqing'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field; a field added to bind needs its null reset here as well.
        target.time = null;
        target.growTitle = null;
        target.growContent = null;
        target.rvImage = null;
        target.llXiangqing = null;
    }
}
