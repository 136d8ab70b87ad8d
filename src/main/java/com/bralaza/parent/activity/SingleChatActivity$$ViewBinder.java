/*
 * Binds SingleChatActivity's three view fields to their layout views and routes clicks on the back
 * image to the activity's back method. unbind nulls the fields but leaves the click listener on
 * the view.
 */
package com.bralaza.parent.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

public class SingleChatActivity$$ViewBinder<T extends com.bralaza.parent.activity.SingleChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view both fills baseImgLeftBack and receives the click listener, so the error text
    // names both uses.
    view = finder.findRequiredView(source, R.id.base_img_fanhui, "field 'baseImgLeftBack' and method 'back'");
    target.baseImgLeftBack = finder.castView(view, R.id.base_img_fanhui, "field 'baseImgLeftBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeated
    // taps do not each call back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.base_middle_bar, "field 'baseMiddleBar'");
    target.baseMiddleBar = finder.castView(view, R.id.base_middle_bar, "field 'baseMiddleBar'");
    view = finder.findRequiredView(source, R.id.single_fragment_chat, "field 'singleFragmentChat'");
    target.singleFragmentChat = finder.castView(view, R.id.single_fragment_chat, "field 'singleFragmentChat'");
  }

  @Override
  public void unbind(T target) {
    target.baseImgLeftBack = null;
    target.baseMiddleBar = null;
    target.singleFragmentChat = null;
  }
}
