package com.hyphenate.easeui.domain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.bralaza.parent.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records a video with the device camera and returns RESULT_OK with the Serializable extra
 * "viodes" (a DynamicMediaDataBean holding the video file and its first frame).
 */
public class DynamicViodesActivity extends Activity {

    private static final int RECORD_VIDEO = 1;
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("videoFile") != null) {
            videoFile = new File(savedInstanceState.getString("videoFile"));
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "myVideo");
        dir.mkdirs();
        videoFile = new File(dir, System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", videoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, RECORD_VIDEO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("videoFile", videoFile.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECORD_VIDEO && resultCode == RESULT_OK && videoFile.length() > 0) {
            String mediaPath = videoFile.getPath();
            Intent result = new Intent();
            result.putExtra("viodes", new DynamicMediaDataBean(mediaPath, saveFirstFrame(mediaPath)));
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** Saves the video's first frame as a JPEG next to it; null when no frame can be read. */
    private String saveFirstFrame(String mediaPath) {
        Bitmap frame = BaseActivity.createVideoThumbnail(mediaPath, 1);
        if (frame == null) {
            return null;
        }
        File jpg = new File(mediaPath.replace(".mp4", ".jpg"));
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return jpg.getPath();
    }
}
