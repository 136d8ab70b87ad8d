package com.bralaza.parent.utils;

import android.widget.ImageView;

/**
 * Glide loads for callers that have only the ImageView; the work is done by LoadImage.
 */
public class GlideUtil {

    public static void loadImage(String url, ImageView imageView) {
        LoadImage.loadThePicture(imageView.getContext(), url, imageView);
    }

    public static void loadCircleImage(String url, ImageView imageView) {
        LoadImage.loadTheCirclePicture(imageView.getContext(), url, imageView);
    }
}
