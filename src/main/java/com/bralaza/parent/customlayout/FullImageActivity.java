package com.bralaza.parent.customlayout;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bralaza.parent.R;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Shows one picture full screen. The picture comes from the sticky FullImageInfo that
 * BaseActivity.enlargePicture posts; the picture grows from the rectangle of the tapped view.
 * A tap on the picture, or back, closes the screen.
 */
public class FullImageActivity extends Activity {

    private PhotoView fullImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        fullImage = (PhotoView) findViewById(R.id.full_image);
        fullImage.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final FullImageInfo info) {
        EventBus.getDefault().removeStickyEvent(info);
        Glide.with(this).load(info.getImageUrl()).dontAnimate().into(fullImage);
        fullImage.post(new Runnable() {
            @Override
            public void run() {
                int[] origin = new int[2];
                fullImage.getLocationOnScreen(origin);
                fullImage.setPivotX(0);
                fullImage.setPivotY(0);
                fullImage.setScaleX((float) info.getWidth() / fullImage.getWidth());
                fullImage.setScaleY((float) info.getHeight() / fullImage.getHeight());
                fullImage.setTranslationX(info.getLocationX() - origin[0]);
                fullImage.setTranslationY(info.getLocationY() - origin[1]);
                fullImage.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(300).start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
