package com.bralaza.parent.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bralaza.parent.R;

/**
 * 图片加载工具
 *
 */

public class LoadImage {
    /**
     * 根据图片在本地
     * @param url 图片资源ID @param imageView 目标视图对象
     */
    public static void loadThePicture(Context context, int url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, and Glide throws for a
        // destroyed Activity; callers can check AndroidLifecycleUtils.canLoadImage first.
        Glide
                .with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 根据图片在服务器
     * @param url 图片地址 @param imageView 目标视图对象
     */
    public static void loadThePicture(Context context, String url, ImageView imageView) {
        // Which overload runs depends on the argument's static type: an int goes to the resource
        // version above, a String comes here.
        Glide
                .with(context)
                .load(url)
                .into(imageView);
    }
    /**
     * 加载通用图片
     * @param url 图片地址 @param imageView 目标视图对象
     */
    public static void loadPicture(Context context, String url, ImageView imageView) {
        // The same drawable is used while loading and on failure, so a failed load looks like one
        // still in progress.
        Glide
                .with(context)
                .load(url)
                .placeholder(R.drawable.zhanwei_base) //占位图
                .error(R.drawable.zhanwei_base) //加载失败图
                .into(imageView);
    }
    /**
     * 加载圆形通用图片
     * @param url 图片地址 @param imageView 目标视图对象
     */
    public static void loadTheCirclePicture(Context context, String url, ImageView imageView) {
        // Unlike loadPicture, this sets no placeholder or error drawable.
        Glide
                .with(context)
                .load(url)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})//圆形图
                .into(imageView);
    }
    /**
     * 加载圆形通用图片
     * @param iconId 图片资源ID @param imageView 目标视图对象
     */
    public static void loadTheCirclePicture(Context context, int iconId, ImageView imageView) {
        Glide
                .with(context)
                .load(iconId)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})//圆形图
                .into(imageView);
    }


    /**
     * 加载圆形通用图片
     * @param url 图片地址 @param imageView 目标视图对象
     */
    public static void loadTheCirclePictureHander(Context context, String url, ImageView imageView) {
        // Same circular load as loadTheCirclePicture, plus the avatar drawable shown while loading
        // and on failure.
        Glide
                .with(context)
                .load(url)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})//圆形图
                .placeholder(R.drawable.zhanwei_touxiang) //占位图
                .error(R.drawable.zhanwei_touxiang) //加载失败图
                .into(imageView);
    }
}
