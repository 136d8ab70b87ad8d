/*
 * Binds VoiceDraftsActivity's layout views into the activity's fields and attaches a listener to
 * its back control, so the activity can use those fields once binding is done. unbind clears those
 * fields again afterwards.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceDraftsActivity$$ViewBinder<T extends VoiceDraftsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView fails with the quoted field name when the id is absent from the
    // layout. castView then converts the found view to the type of the field it is assigned to.
    View view;
    view = finder.findRequiredView(source, R.id.voice_drafts_title_text, "field 'voiceDraftsTitleText'");
    target.voiceDraftsTitleText = finder.castView(view, R.id.voice_drafts_title_text, "field 'voiceDraftsTitleText'");
    view = finder.findRequiredView(source, R.id.not_up_num_text, "field 'notUpNumText'");
    target.notUpNumText = finder.castView(view, R.id.not_up_num_text, "field 'notUpNumText'");
    view = finder.findRequiredView(source, R.id.voice_num_text, "field 'voiceNumText'");
    target.voiceNumText = finder.castView(view, R.id.voice_num_text, "field 'voiceNumText'");
    view = finder.findRequiredView(source, R.id.voice_drafts_recycler, "field 'voiceDraftsRecycler'");
    target.voiceDraftsRecycler = finder.castView(view, R.id.voice_drafts_recycler, "field 'voiceDraftsRecycler'");
    view = finder.findRequiredView(source, R.id.voice_drafts_shauxin, "field 'voice_drafts_shauxin'");
    target.voice_drafts_shauxin = finder.castView(view, R.id.voice_drafts_shauxin, "field 'voice_drafts_shauxin'");
    view = finder.findRequiredView(source, R.id.wushuju_image, "field 'wushujuImage'");
    target.wushujuImage = finder.castView(view, R.id.wushuju_image, "field 'wushujuImage'");
    view = finder.findRequiredView(source, R.id.wuwangluo_image, "field 'wuwangluoImage'");
    target.wuwangluoImage = finder.castView(view, R.id.wuwangluo_image, "field 'wuwangluoImage'");
    // The back control gets no field, only a debounced click listener that forwards to
    // onViewClicked, so quick repeated taps collapse into one call.
    view = finder.findRequiredView(source, R.id.voice_drafts_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven bound fields are set back to null here; the click listener attached in bind
    // is left on its view.
    target.voiceDraftsTitleText = null;
    target.notUpNumText = null;
    target.voiceNumText = null;
    target.voiceDraftsRecycler = null;
    target.voice_drafts_shauxin = null;
    target.wushujuImage = null;
    target.wuwangluoImage = null;
  }
}
