package com.bralaza.parent.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bralaza.parent.R;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * The image picker's loader: shows the device's pictures with Glide.
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(new File(path))
                .placeholder(R.drawable.zhanwei_base)
                .error(R.drawable.zhanwei_base)
                .override(width, height)
                .centerCrop()
                .into(imageView);
    }
}
