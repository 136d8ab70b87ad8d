/*
 * Fills MzViewHolder's three view fields by looking up tv_title, tv_all and recyclerview in the
 * source view and casting each to its field type. findRequiredView throws if an id is absent,
 * naming the field in the message. unbind nulls the same fields so the holder stops referencing
 * the views.
 */
package com.bralaza.parent.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class MzBannerAdapter$MzViewHolder$$ViewBinder<T extends MzBannerAdapter.MzViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
        target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    }

    @Override
    public void unbind(T target) {
        // Only the three fields set in bind are cleared. The bind and unbind field sets must stay
        // in step.
        target.tvTitle = null;
        target.tvAll = null;
        target.recyclerview = null;
    }
}
