/*
 * Connects a DynamicViewHolder to the views of its row. bind finds each required view in the
 * source by id, casts it to the target field's type and stores it. unbind later clears those same
 * fields. The image and share views also get click listeners that forward to the holder's
 * onViewClicked, whose switch on the view id decides what a click does. bind must run before any
 * field is read, and after unbind every field is null again.
 */
package com.bralaza.parent.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class DynamicViewHolder$$ViewBinder<T extends DynamicViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup, so each setOnClickListener call below acts on the view stored
        // just before it.
        View view;
        view = finder.findRequiredView(source, R.id.class_image, "field 'classImage' and method 'onViewClicked'");
        target.classImage = finder.castView(view, R.id.class_image, "field 'classImage'");
        // DebouncingOnClickListener drops any click that arrives before the main thread has run
        // the re-enable posted by the previous click, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dynamic_video_imagee, "field 'dynamic_video_image'");
        target.dynamic_video_image = finder.castView(view, R.id.dynamic_video_imagee, "field 'dynamic_video_image'");
        view = finder.findRequiredView(source, R.id.class_username, "field 'classUsername'");
        target.classUsername = finder.castView(view, R.id.class_username, "field 'classUsername'");
        view = finder.findRequiredView(source, R.id.class_itemClick, "field 'classItemClick'");
        target.classItemClick = finder.castView(view, R.id.class_itemClick, "field 'classItemClick'");
        view = finder.findRequiredView(source, R.id.class_content, "field 'classContent'");
        target.classContent = finder.castView(view, R.id.class_content, "field 'classContent'");
        view = finder.findRequiredView(source, R.id.class_time, "field 'classTime'");
        target.classTime = finder.castView(view, R.id.class_time, "field 'classTime'");
        view = finder.findRequiredView(source, R.id.class_like, "field 'classLike'");
        target.classLike = finder.castView(view, R.id.class_like, "field 'classLike'");
        view = finder.findRequiredView(source, R.id.class_message, "field 'classMessage'");
        target.classMessage = finder.castView(view, R.id.class_message, "field 'classMessage'");
        view = finder.findRequiredView(source, R.id.class_share, "field 'classShare' and method 'onViewClicked'");
        target.classShare = finder.castView(view, R.id.class_share, "field 'classShare'");
        // Same forwarding as for the image; onViewClicked tells the two apart by the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.class_ll, "field 'classLl'");
        target.classLl = finder.castView(view, R.id.class_ll, "field 'classLl'");
        // The praiseListView id fills the field named tvPraiseTest, and the cast yields that
        // field's PraiseListView type.
        view = finder.findRequiredView(source, R.id.praiseListView, "field 'tvPraiseTest'");
        target.tvPraiseTest = finder.castView(view, R.id.praiseListView, "field 'tvPraiseTest'");
        view = finder.findRequiredView(source, R.id.dynamic_nine_grid, "field 'dynamicNineGrid'");
        target.dynamicNineGrid = finder.castView(view, R.id.dynamic_nine_grid, "field 'dynamicNineGrid'");
        view = finder.findRequiredView(source, R.id.commentList, "field 'mCommentListView'");
        target.mCommentListView = finder.castView(view, R.id.commentList, "field 'mCommentListView'");
        view = finder.findRequiredView(source, R.id.digdianzanBody, "field 'digdianzanBody'");
        target.digdianzanBody = finder.castView(view, R.id.digdianzanBody, "field 'digdianzanBody'");
        view = finder.findRequiredView(source, R.id.class_delete, "field 'classDelete'");
        target.classDelete = finder.castView(view, R.id.class_delete, "field 'classDelete'");
        view = finder.findRequiredView(source, R.id.dynamic_video_relative_layout, "field 'dynamic_video_relative_layout'");
        target.dynamic_video_relative_layout = finder.castView(view, R.id.dynamic_video_relative_layout, "field 'dynamic_video_relative_layout'");
        view = finder.findRequiredView(source, R.id.fengexian, "field 'fenGeXian'");
        // The divider field is declared as a plain View, so the found view is stored without a
        // cast.
        target.fenGeXian = view;
    }

    @Override
    public void unbind(T target) {
        // Clears the same seventeen fields that bind sets, so the holder no longer references the
        // row's views; a field added to bind needs its reset here too.
        target.classImage = null;
        target.dynamic_video_image = null;
        target.classUsername = null;
        target.classItemClick = null;
        target.classContent = null;
        target.classTime = null;
        target.classLike = null;
        target.classMessage = null;
        target.classShare = null;
        target.classLl = null;
        target.tvPraiseTest = null;
        target.dynamicNineGrid = null;
        target.mCommentListView = null;
        target.digdianzanBody = null;
        target.classDelete = null;
        target.dynamic_video_relative_layout = null;
        target.fenGeXian = null;
    }
}
