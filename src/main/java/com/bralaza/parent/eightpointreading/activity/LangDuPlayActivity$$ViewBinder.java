/*
 * Connects the views of the LangDuPlayActivity layout to that activity's fields, and sends two of
 * those views' clicks to its onViewClicked. ButterKnife calls bind with the activity as target.
 * bind must run after the layout has been inflated, because every lookup is required and fails
 * when a view is missing. unbind sets every bound field back to null. Callbacks that can still
 * arrive after unbind therefore find null fields, which is why several of the activity's callbacks
 * check the fields before using them.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The generic bound lets the same binder serve LangDuPlayActivity and any subclass of it, because
 * it writes only to fields declared on that class.
 */
public class LangDuPlayActivity$$ViewBinder<T extends LangDuPlayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local view is reused for every lookup. It holds the view just found only long
    // enough to cast it and, for clickable views, to attach a listener.
    View view;
    // findRequiredView throws when the id is absent from the inflated layout. The description
    // string only serves to name the field and method in that error message.
    view = finder.findRequiredView(source, R.id.langdu_play_back, "field 'langduPlayBack' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, here an ImageView, and
    // throws with the same kind of description on a mismatch.
    target.langduPlayBack = finder.castView(view, R.id.langdu_play_back, "field 'langduPlayBack'");
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // on back or play calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, most views are bound without a listener. The activity attaches its own
    // listeners to comment, tape_love_num, huifu_btn and quxiao_btn in initData.
    view = finder.findRequiredView(source, R.id.langdu_play_fengxiang, "field 'langduPlayFengxiang'");
    target.langduPlayFengxiang = finder.castView(view, R.id.langdu_play_fengxiang, "field 'langduPlayFengxiang'");
    view = finder.findRequiredView(source, R.id.langdu_play_title, "field 'langduPlayTitle'");
    target.langduPlayTitle = finder.castView(view, R.id.langdu_play_title, "field 'langduPlayTitle'");
    view = finder.findRequiredView(source, R.id.langdu_play_content_title, "field 'langduPlayContentTitle'");
    target.langduPlayContentTitle = finder.castView(view, R.id.langdu_play_content_title, "field 'langduPlayContentTitle'");
    view = finder.findRequiredView(source, R.id.langdu_play_grade_title, "field 'langduPlayGradeTitle'");
    target.langduPlayGradeTitle = finder.castView(view, R.id.langdu_play_grade_title, "field 'langduPlayGradeTitle'");
    view = finder.findRequiredView(source, R.id.langdu_play_content_image, "field 'langduPlayContentImage'");
    target.langduPlayContentImage = finder.castView(view, R.id.langdu_play_content_image, "field 'langduPlayContentImage'");
    view = finder.findRequiredView(source, R.id.langdu_play_jindutiao, "field 'langduPlayJindutiao'");
    target.langduPlayJindutiao = finder.castView(view, R.id.langdu_play_jindutiao, "field 'langduPlayJindutiao'");
    view = finder.findRequiredView(source, R.id.langdu_jindutiao_mod, "field 'langduJindutiaoMod'");
    target.langduJindutiaoMod = finder.castView(view, R.id.langdu_jindutiao_mod, "field 'langduJindutiaoMod'");
    view = finder.findRequiredView(source, R.id.langdu_play_play_start, "field 'langduPlayPlayStart' and method 'onViewClicked'");
    target.langduPlayPlayStart = finder.castView(view, R.id.langdu_play_play_start, "field 'langduPlayPlayStart'");
    // This is the second view routed to the same onViewClicked, which tells back and play apart by
    // switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.langdu_play_play_mod, "field 'langduPlayPlayMod'");
    target.langduPlayPlayMod = finder.castView(view, R.id.langdu_play_play_mod, "field 'langduPlayPlayMod'");
    view = finder.findRequiredView(source, R.id.langdu_play_author_image, "field 'langdu_play_author_image'");
    target.langdu_play_author_image = finder.castView(view, R.id.langdu_play_author_image, "field 'langdu_play_author_image'");
    view = finder.findRequiredView(source, R.id.langdu_play_author_name, "field 'langdu_play_author_name'");
    target.langdu_play_author_name = finder.castView(view, R.id.langdu_play_author_name, "field 'langdu_play_author_name'");
    view = finder.findRequiredView(source, R.id.langdu_play_subscribe_num, "field 'langdu_play_subscribe_num'");
    target.langdu_play_subscribe_num = finder.castView(view, R.id.langdu_play_subscribe_num, "field 'langdu_play_subscribe_num'");
    view = finder.findRequiredView(source, R.id.langdu_play_jiejian_num, "field 'langdu_play_jiejian_num'");
    target.langdu_play_jiejian_num = finder.castView(view, R.id.langdu_play_jiejian_num, "field 'langdu_play_jiejian_num'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.comment_edittext, "field 'comment_edittext'");
    target.comment_edittext = finder.castView(view, R.id.comment_edittext, "field 'comment_edittext'");
    view = finder.findRequiredView(source, R.id.comment_recyclerview, "field 'comment_recyclerview'");
    target.comment_recyclerview = finder.castView(view, R.id.comment_recyclerview, "field 'comment_recyclerview'");
    view = finder.findRequiredView(source, R.id.pinglu, "field 'pinglu'");
    target.pinglu = finder.castView(view, R.id.pinglu, "field 'pinglu'");
    view = finder.findRequiredView(source, R.id.tape_love_num, "field 'tape_love_num'");
    target.tape_love_num = finder.castView(view, R.id.tape_love_num, "field 'tape_love_num'");
    view = finder.findRequiredView(source, R.id.langdu_bofang_jindu, "field 'langduBofangJindu'");
    target.langduBofangJindu = finder.castView(view, R.id.langdu_bofang_jindu, "field 'langduBofangJindu'");
    view = finder.findRequiredView(source, R.id.langdu_bofang_zhongshichang, "field 'langduBofangShichang'");
    target.langduBofangShichang = finder.castView(view, R.id.langdu_bofang_zhongshichang, "field 'langduBofangShichang'");
    view = finder.findRequiredView(source, R.id.pinglu_shuaxin, "field 'pingluShuaxin'");
    target.pingluShuaxin = finder.castView(view, R.id.pinglu_shuaxin, "field 'pingluShuaxin'");
    view = finder.findRequiredView(source, R.id.pinglun_layout, "field 'pinglun_layout'");
    target.pinglun_layout = finder.castView(view, R.id.pinglun_layout, "field 'pinglun_layout'");
    view = finder.findRequiredView(source, R.id.huifu_layout, "field 'huifu_layout'");
    target.huifu_layout = finder.castView(view, R.id.huifu_layout, "field 'huifu_layout'");
    view = finder.findRequiredView(source, R.id.huifu_edit, "field 'huifu_edit'");
    target.huifu_edit = finder.castView(view, R.id.huifu_edit, "field 'huifu_edit'");
    view = finder.findRequiredView(source, R.id.huifu_btn, "field 'huifu_btn'");
    target.huifu_btn = finder.castView(view, R.id.huifu_btn, "field 'huifu_btn'");
    // The layout id quxiao_huifu is stored in the field quxiao_btn. The description names the
    // field, so an error message shows the field name rather than the id.
    view = finder.findRequiredView(source, R.id.quxiao_huifu, "field 'quxiao_btn'");
    target.quxiao_btn = finder.castView(view, R.id.quxiao_huifu, "field 'quxiao_btn'");
  }

  @Override
  public void unbind(T target) {
    target.langduPlayBack = null;
    target.langduPlayFengxiang = null;
    target.langduPlayTitle = null;
    target.langduPlayContentTitle = null;
    target.langduPlayGradeTitle = null;
    target.langduPlayContentImage = null;
    target.langduPlayJindutiao = null;
    target.langduJindutiaoMod = null;
    target.langduPlayPlayStart = null;
    target.langduPlayPlayMod = null;
    target.langdu_play_author_image = null;
    target.langdu_play_author_name = null;
    target.langdu_play_subscribe_num = null;
    target.langdu_play_jiejian_num = null;
    target.comment = null;
    target.comment_edittext = null;
    target.comment_recyclerview = null;
    target.pinglu = null;
    target.tape_love_num = null;
    target.langduBofangJindu = null;
    target.langduBofangShichang = null;
    target.pingluShuaxin = null;
    target.pinglun_layout = null;
    target.huifu_layout = null;
    target.huifu_edit = null;
    target.huifu_btn = null;
    target.quxiao_btn = null;
  }
}
