/*
 * Connects the views of VoiceAuditionsActivity's layout to its fields and routes two clicks to its
 * onViewClicked handler. bind looks up each required view by id in the source and casts it to the
 * field's type before assigning it to the target. The play-start button and the
 * course_content_back view both get a debouncing listener that calls target.onViewClicked. unbind
 * nulls every field that bind set, so it must follow bind on the same target.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bralaza.parent.R;
import com.bralaza.parent.customlayout.TinyPingYinView;

public class VoiceAuditionsActivity$$ViewBinder<T extends VoiceAuditionsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text passed with each id names the field or method that needs the view, so a
   * missing or wrongly typed view is reported by name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.langdu_play_jindutiao, "field 'langduPlayJindutiao'");
    target.langduPlayJindutiao = (SeekBar) finder.castView(view, R.id.langdu_play_jindutiao, "field 'langduPlayJindutiao'");
    view = (View) finder.findRequiredView(source, R.id.langdu_play_play_start, "field 'langduPlayPlayStart' and method 'onViewClicked'");
    target.langduPlayPlayStart = (ImageButton) finder.castView(view, R.id.langdu_play_play_start, "field 'langduPlayPlayStart'");
    // The same view object feeds both the langduPlayPlayStart field and this listener, so
    // onViewClicked receives the button itself and can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.langdu_luyin_list, "field 'langduLuyinList'");
    target.langduLuyinList = (WheelPicker) finder.castView(view, R.id.langdu_luyin_list, "field 'langduLuyinList'");
    view = (View) finder.findRequiredView(source, R.id.jindutiao1, "field 'jindutiao1'");
    target.jindutiao1 = (TextView) finder.castView(view, R.id.jindutiao1, "field 'jindutiao1'");
    view = (View) finder.findRequiredView(source, R.id.jindutiao2, "field 'jindutiao2'");
    target.jindutiao2 = (TextView) finder.castView(view, R.id.jindutiao2, "field 'jindutiao2'");
    view = (View) finder.findRequiredView(source, R.id.jindutiao_div, "field 'jindutiao_div'");
    target.jindutiao_div = (RelativeLayout) finder.castView(view, R.id.jindutiao_div, "field 'jindutiao_div'");
    view = (View) finder.findRequiredView(source, R.id.langdu_xian1, "field 'langdu_xian1'");
    // These three fields are declared as plain View, so they are assigned without a castView
    // check.
    target.langdu_xian1 = view;
    view = (View) finder.findRequiredView(source, R.id.langdu_xian, "field 'langdu_xian'");
    target.langdu_xian = view;
    view = (View) finder.findRequiredView(source, R.id.kuangkuang, "field 'kuangkuang'");
    target.kuangkuang = view;
    view = (View) finder.findRequiredView(source, R.id.pinyintv, "field 'pinyintv'");
    target.pinyintv = (TinyPingYinView) finder.castView(view, R.id.pinyintv, "field 'pinyintv'");
    view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    // This view is bound only for its click listener and has no field, which is why unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.course_content_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the eleven fields bind assigned; the click listeners are left on their views.
   */
  @Override public void unbind(T target) {
    target.langduPlayJindutiao = null;
    target.langduPlayPlayStart = null;
    target.langduLuyinList = null;
    target.jindutiao1 = null;
    target.jindutiao2 = null;
    target.jindutiao_div = null;
    target.langdu_xian1 = null;
    target.langdu_xian = null;
    target.kuangkuang = null;
    target.pinyintv = null;
    target.scroll_view = null;
  }
}
