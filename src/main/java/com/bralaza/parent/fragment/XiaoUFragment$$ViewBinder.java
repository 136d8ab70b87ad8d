package com.bralaza.parent.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;
import com.bralaza.parent.customlayout.NoScrollCategoryListview;
import com.bralaza.parent.customlayout.RoundImageView;
import com.bralaza.parent.customlayout.XiaoUBannerLayout;

/**
 * Binds the layout views into the fragment's fields and routes the listed clicks to onViewClicked;
 * unbind clears those fields. Each id here must exist in the layout.
 */
public class XiaoUFragment$$ViewBinder<T extends XiaoUFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout. The description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.id_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.id_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.xiao_u_notice_time, "field 'xiaoUNotiveContent'");
    target.xiaoUNotiveContent = finder.castView(view, R.id.xiao_u_notice_time, "field 'xiaoUNotiveContent'");
    view = finder.findRequiredView(source, R.id.shao_yi_sao, "field 'saoyishao' and method 'onViewClicked'");
    target.saoyishao = finder.castView(view, R.id.shao_yi_sao, "field 'saoyishao'");
    // Quick repeated taps are collapsed into one, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jianxuan_yuanjia, "field 'jianxuan_yuanjia'");
    target.jianxuan_yuanjia = finder.castView(view, R.id.jianxuan_yuanjia, "field 'jianxuan_yuanjia'");
    view = finder.findRequiredView(source, R.id.kechen_viewpager, "field 'kechenViewpager'");
    target.kechenViewpager = finder.castView(view, R.id.kechen_viewpager, "field 'kechenViewpager'");
    view = finder.findRequiredView(source, R.id.jiaoyu_zixun, "field 'jiaoyuZixun'");
    target.jiaoyuZixun = finder.castView(view, R.id.jiaoyu_zixun, "field 'jiaoyuZixun'");
    view = finder.findRequiredView(source, R.id.tongzhi_tishi, "field 'tongzhiTishi'");
    target.tongzhiTishi = finder.castView(view, R.id.tongzhi_tishi, "field 'tongzhiTishi'");
    view = finder.findRequiredView(source, R.id.zuoye_tishi, "field 'zuoyeTishi'");
    target.zuoyeTishi = finder.castView(view, R.id.zuoye_tishi, "field 'zuoyeTishi'");
    view = finder.findRequiredView(source, R.id.toupiao_tishi, "field 'toupiaoTishi'");
    target.toupiaoTishi = finder.castView(view, R.id.toupiao_tishi, "field 'toupiaoTishi'");
    view = finder.findRequiredView(source, R.id.langdu_tishi, "field 'langdu_tishi'");
    target.langdu_tishi = finder.castView(view, R.id.langdu_tishi, "field 'langdu_tishi'");
    view = finder.findRequiredView(source, R.id.jianxuan_title, "field 'jianxuanTitle' and method 'onViewClicked'");
    target.jianxuanTitle = finder.castView(view, R.id.jianxuan_title, "field 'jianxuanTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jianxuan_image, "field 'jianxuanImage'");
    target.jianxuanImage = finder.castView(view, R.id.jianxuan_image, "field 'jianxuanImage'");
    view = finder.findRequiredView(source, R.id.jinxuan_mianfei, "field 'jinxuanMianfei'");
    target.jinxuanMianfei = finder.castView(view, R.id.jinxuan_mianfei, "field 'jinxuanMianfei'");
    view = finder.findRequiredView(source, R.id.jianxuan_title_name, "field 'jianxuan_title_name'");
    target.jianxuan_title_name = finder.castView(view, R.id.jianxuan_title_name, "field 'jianxuan_title_name'");
    // Views that only carry a click handler get no field. Their ids must also appear in the
    // @OnClick list and the switch in onViewClicked.
    view = finder.findRequiredView(source, R.id.kechangbaio, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoyu_zixun_gengduo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jinxuan_chakan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.class_tongzhi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.class_zuoye, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.class_toupiao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aishang_langdu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.class_album_text, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoyuan_fengcai_text, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only fields are cleared. Click listeners stay on the views and go away with the view
   * hierarchy.
   */
  @Override
  public void unbind(T target) {
    // After this, fragment code must null-check these fields or use the getters that look the view
    // up again.
    target.banner = null;
    target.xiaoUNotiveContent = null;
    target.saoyishao = null;
    target.jianxuan_yuanjia = null;
    target.kechenViewpager = null;
    target.jiaoyuZixun = null;
    target.tongzhiTishi = null;
    target.zuoyeTishi = null;
    target.toupiaoTishi = null;
    target.langdu_tishi = null;
    target.jianxuanTitle = null;
    target.jianxuanImage = null;
    target.jinxuanMianfei = null;
    target.jianxuan_title_name = null;
  }
}
