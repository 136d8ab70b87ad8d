// Stand-in for SuperKotlin pictureviewer (not served by any registry): only the members this app calls.
package com.SuperKotlin.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Swipes through the configured pictures from the configured position. "下载" saves the picture
 * on screen into the configured folder under external storage. A tap on a picture closes it.
 */
public class ImagePagerActivity extends Activity {
    private static final String EXTRA_CONFIG = "config";

    private PictureConfig config;
    private ViewPager pager;
    private TextView number;

    public static void startActivity(Context context, PictureConfig config) {
        context.startActivity(new Intent(context, ImagePagerActivity.class).putExtra(EXTRA_CONFIG, config));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(ImagePagerActivity.this).load(config.list.get(position))
                        .placeholder(config.placeHolder).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        root.addView(pager);

        number = new TextView(this);
        number.setTextColor(Color.WHITE);
        number.setTextSize(18);
        number.setPadding(0, (int) (16 * density), 0, 0);
        number.setVisibility(config.showNumber ? View.VISIBLE : View.GONE);
        root.addView(number, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        Button download = new Button(this);
        download.setText("下载");
        download.setVisibility(config.needDownload ? View.VISIBLE : View.GONE);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(config.list.get(pager.getCurrentItem()));
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(0, 0, (int) (16 * density), (int) (16 * density));
        root.addView(download, lp);

        setContentView(root);
        pager.setCurrentItem(config.position);
        showNumber(config.position);
    }

    private void showNumber(int position) {
        number.setText((position + 1) + "/" + config.list.size());
    }

    /** Fetches the picture through Glide's cache and copies the file into the download folder. */
    private void download(final String url) {
        Glide.with(this).load(url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                File dir = new File(Environment.getExternalStorageDirectory(), config.downloadPath);
                File out = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                try {
                    dir.mkdirs();
                    copy(resource, out);
                    Toast.makeText(ImagePagerActivity.this, "图片已保存到" + out.getPath(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(ImagePagerActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                Toast.makeText(ImagePagerActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
