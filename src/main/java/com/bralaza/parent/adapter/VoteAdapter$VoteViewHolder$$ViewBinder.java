/*
 * Attaches the vote row's views to a VoteAdapter.VoteViewHolder and detaches them again. bind
 * looks up each view by resource id inside source through the Finder, casts it to the field's
 * declared type and stores it on the target. unbind sets those same fields back to null.
 * ButterKnife finds this class by its name when the holder's constructor calls ButterKnife.bind,
 * so the fields are filled once, right after the holder is built.
 */
package com.bralaza.parent.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bralaza.parent.R;

/**
 * The bound T extends VoteAdapter.VoteViewHolder, so the same binder also serves any subclass of
 * that holder, since it only touches fields declared there.
 */
public class VoteAdapter$VoteViewHolder$$ViewBinder<T extends VoteAdapter.VoteViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view goes straight into castView and then
    // into its field.
    View view;
    view = finder.findRequiredView(source, R.id.vote_image, "field 'voteImage'");
    // castView converts the found View to the field's type, an ImageView here, and reports the id
    // and field name if the view has another class.
    target.voteImage = finder.castView(view, R.id.vote_image, "field 'voteImage'");
    view = finder.findRequiredView(source, R.id.vote_username, "field 'voteUsername'");
    target.voteUsername = finder.castView(view, R.id.vote_username, "field 'voteUsername'");
    view = finder.findRequiredView(source, R.id.vote_class, "field 'voteClass'");
    target.voteClass = finder.castView(view, R.id.vote_class, "field 'voteClass'");
    view = finder.findRequiredView(source, R.id.vote_time, "field 'voteTime'");
    target.voteTime = finder.castView(view, R.id.vote_time, "field 'voteTime'");
    view = finder.findRequiredView(source, R.id.class_itemClick, "field 'classItemClick'");
    target.classItemClick = finder.castView(view, R.id.class_itemClick, "field 'classItemClick'");
    view = finder.findRequiredView(source, R.id.vote_content, "field 'voteContent'");
    target.voteContent = finder.castView(view, R.id.vote_content, "field 'voteContent'");
    view = finder.findRequiredView(source, R.id.vote_renshu, "field 'voteRenshu'");
    target.voteRenshu = finder.castView(view, R.id.vote_renshu, "field 'voteRenshu'");
    view = finder.findRequiredView(source, R.id.toupiao_liji, "field 'toupiaoLiji'");
    target.toupiaoLiji = finder.castView(view, R.id.toupiao_liji, "field 'toupiaoLiji'");
    view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike'");
    target.llLike = finder.castView(view, R.id.ll_like, "field 'llLike'");
    view = finder.findRequiredView(source, R.id.rcpb_1, "field 'rcpb1'");
    target.rcpb1 = finder.castView(view, R.id.rcpb_1, "field 'rcpb1'");
    view = finder.findRequiredView(source, R.id.diyi_1, "field 'diyi1'");
    target.diyi1 = finder.castView(view, R.id.diyi_1, "field 'diyi1'");
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.sum1, "field 'sum1'");
    target.sum1 = finder.castView(view, R.id.sum1, "field 'sum1'");
    view = finder.findRequiredView(source, R.id.rcpb_2, "field 'rcpb2'");
    target.rcpb2 = finder.castView(view, R.id.rcpb_2, "field 'rcpb2'");
    view = finder.findRequiredView(source, R.id.diyi_2, "field 'diyi2'");
    target.diyi2 = finder.castView(view, R.id.diyi_2, "field 'diyi2'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.sum2, "field 'sum2'");
    target.sum2 = finder.castView(view, R.id.sum2, "field 'sum2'");
    view = finder.findRequiredView(source, R.id.rcpb_3, "field 'rcpb3'");
    target.rcpb3 = finder.castView(view, R.id.rcpb_3, "field 'rcpb3'");
    view = finder.findRequiredView(source, R.id.fl_rcpb_3, "field 'fl_rcpb_3'");
    // fl_rcpb_3 is the container of the third progress bar, which VoteAdapter hides or shows
    // depending on how many vote items an entry has.
    target.fl_rcpb_3 = finder.castView(view, R.id.fl_rcpb_3, "field 'fl_rcpb_3'");
    view = finder.findRequiredView(source, R.id.diyi_3, "field 'diyi3'");
    target.diyi3 = finder.castView(view, R.id.diyi_3, "field 'diyi3'");
    view = finder.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3'");
    target.tvTitle3 = finder.castView(view, R.id.tv_title3, "field 'tvTitle3'");
    view = finder.findRequiredView(source, R.id.sum3, "field 'sum3'");
    target.sum3 = finder.castView(view, R.id.sum3, "field 'sum3'");
    view = finder.findRequiredView(source, R.id.ll_jindu, "field 'llJindu'");
    target.llJindu = finder.castView(view, R.id.ll_jindu, "field 'llJindu'");
    view = finder.findRequiredView(source, R.id.ll_tiaomu, "field 'llTiaomu'");
    target.llTiaomu = finder.castView(view, R.id.ll_tiaomu, "field 'llTiaomu'");
    view = finder.findRequiredView(source, R.id.toupiao_jinxingzhong, "field 'toupiaoJinxingzhong'");
    target.toupiaoJinxingzhong = finder.castView(view, R.id.toupiao_jinxingzhong, "field 'toupiaoJinxingzhong'");
    view = finder.findRequiredView(source, R.id.toupiao_jieshu, "field 'toupiaoJieshu'");
    target.toupiaoJieshu = finder.castView(view, R.id.toupiao_jieshu, "field 'toupiaoJieshu'");
    view = finder.findRequiredView(source, R.id.vote_item, "field 'voteItem'");
    target.voteItem = finder.castView(view, R.id.vote_item, "field 'voteItem'");
  }

  @Override
  public void unbind(T target) {
    target.voteImage = null;
    target.voteUsername = null;
    target.voteClass = null;
    target.voteTime = null;
    target.classItemClick = null;
    target.voteContent = null;
    target.voteRenshu = null;
    target.toupiaoLiji = null;
    target.llLike = null;
    target.rcpb1 = null;
    target.diyi1 = null;
    target.tvTitle1 = null;
    target.sum1 = null;
    target.rcpb2 = null;
    target.diyi2 = null;
    target.tvTitle2 = null;
    target.sum2 = null;
    target.rcpb3 = null;
    target.fl_rcpb_3 = null;
    target.diyi3 = null;
    target.tvTitle3 = null;
    target.sum3 = null;
    target.llJindu = null;
    target.llTiaomu = null;
    target.toupiaoJinxingzhong = null;
    target.toupiaoJieshu = null;
    target.voteItem = null;
  }
}
