/*
 * Attaches the nine view fields of CommentOnStudentsActivity to the views with matching ids
 * through ButterKnife's Finder, and detaches them again. bind looks up each id in source and casts
 * the result to the field's declared type, and unbind sets the same nine fields back to null. The
 * activity reads these fields only between the two calls.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

/**
 * Binder for any subclass of CommentOnStudentsActivity, because the type parameter is bounded by
 * it and the fields are set on that type.
 */
public class CommentOnStudentsActivity$$ViewBinder<T extends CommentOnStudentsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so an id missing from source fails here rather than leaving a null
   * field. The quoted string names the field so that failure can be traced.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view local is reused for every lookup. Each value is cast right away to the field's
    // type, so a view of another widget class fails at its own cast.
    view = finder.findRequiredView(source, R.id.commentonstudent_back, "field 'commentonstudentBack'");
    target.commentonstudentBack = finder.castView(view, R.id.commentonstudent_back, "field 'commentonstudentBack'");
    view = finder.findRequiredView(source, R.id.commentonstudent_wancheng, "field 'commentonstudentWancheng'");
    target.commentonstudentWancheng = finder.castView(view, R.id.commentonstudent_wancheng, "field 'commentonstudentWancheng'");
    view = finder.findRequiredView(source, R.id.commentonstudent_image_touxiang, "field 'commentonstudentImageTouxiang'");
    target.commentonstudentImageTouxiang = finder.castView(view, R.id.commentonstudent_image_touxiang, "field 'commentonstudentImageTouxiang'");
    view = finder.findRequiredView(source, R.id.commentonstudent_text_name, "field 'commentonstudentTextName'");
    target.commentonstudentTextName = finder.castView(view, R.id.commentonstudent_text_name, "field 'commentonstudentTextName'");
    view = finder.findRequiredView(source, R.id.commentonstudent_ratingBar, "field 'commentonstudentRatingBar'");
    target.commentonstudentRatingBar = finder.castView(view, R.id.commentonstudent_ratingBar, "field 'commentonstudentRatingBar'");
    view = finder.findRequiredView(source, R.id.commentonstudent_gridview, "field 'commentonstudentGridview'");
    target.commentonstudentGridview = finder.castView(view, R.id.commentonstudent_gridview, "field 'commentonstudentGridview'");
    view = finder.findRequiredView(source, R.id.commentonstudent_image_tianjia, "field 'commentonstudentImageTianjia'");
    target.commentonstudentImageTianjia = finder.castView(view, R.id.commentonstudent_image_tianjia, "field 'commentonstudentImageTianjia'");
    view = finder.findRequiredView(source, R.id.commentonstudent_text_tianjia, "field 'commentonstudentTextTianjia'");
    target.commentonstudentTextTianjia = finder.castView(view, R.id.commentonstudent_text_tianjia, "field 'commentonstudentTextTianjia'");
    view = finder.findRequiredView(source, R.id.commentonstudent_linearlayout_tianjia, "field 'commentonstudentLinearlayoutTianjia'");
    target.commentonstudentLinearlayoutTianjia = finder.castView(view, R.id.commentonstudent_linearlayout_tianjia, "field 'commentonstudentLinearlayoutTianjia'");
  }

  /**
   * Clears exactly the fields bind set, so that the target no longer holds references to the views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.commentonstudentBack = null;
    target.commentonstudentWancheng = null;
    target.commentonstudentImageTouxiang = null;
    target.commentonstudentTextName = null;
    target.commentonstudentRatingBar = null;
    target.commentonstudentGridview = null;
    target.commentonstudentImageTianjia = null;
    target.commentonstudentTextTianjia = null;
    target.commentonstudentLinearlayoutTianjia = null;
  }
}
