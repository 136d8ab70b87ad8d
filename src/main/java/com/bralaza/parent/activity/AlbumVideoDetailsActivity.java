package com.bralaza.parent.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.hyphenate.easeui.utils.DynamicViodeActivity;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.utils.LoadImage;

/**
 * Shows one album video entry with its cover image; the play button hands the video to
 * DynamicViodeActivity.
 */
public class AlbumVideoDetailsActivity extends BaseActivity  implements View.OnClickListener {

    @Bind(R.id.album_video_detail_back)
    ImageView baseImgFanhui;
    @Bind(R.id.album_video_detail_delete)
    ImageView baseImgDelete;
    @Bind(R.id.album_video_detail_portrait)
    ImageView albumVideoDetailsHeadPortrait;
    @Bind(R.id.album_video_detail_teacher_name)
    TextView albumVideoDetailsTeacherVideoName;
    @Bind(R.id.album_video_detail_time)
    TextView albumVideoDetailsTime;
    @Bind(R.id.album_video_detail_center)
    TextView albumVideoDetailsVideoCenter;
    @Bind(R.id.album_video_details_video_image)
    ImageView albumVideoDetailsVideoImage;
    @Bind(R.id.album_video_detail_video_play_but)
    ImageView albumVideoDetailVideoPlayBut;
    private Dialog mCameraDialog;
    private Context context;
    private String videoUrl;
    private String videoImageUrl;
    private String albumPhotoName;
    private String albumPhotoTime;
    private String albumPhotoContent;
    private String albumUserPicture;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_album_video_details;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("AlbumVideoDetailsActivity",this);
        baseImgFanhui.setVisibility(View.VISIBLE);
        baseImgDelete.setOnClickListener(this);
        baseImgFanhui.setOnClickListener(this);
        albumVideoDetailVideoPlayBut.setOnClickListener(this);
        context=this;

        Intent intent = getIntent();
        // Without an intent these fields stay null, and the loads and setText calls below still
        // run with them.
        if(intent!=null){
            videoUrl = intent.getStringExtra("VideoUrl");
            videoImageUrl = intent.getStringExtra("VideoImageUrl");
             albumPhotoName = intent.getStringExtra("albumPhotoName");
             albumPhotoTime = intent.getStringExtra("albumPhotoTime");
             albumPhotoContent = intent.getStringExtra("albumPhotoContent");
             albumUserPicture = intent.getStringExtra("albumUserPicture");
        }
        // The cover URL is used as given, while the portrait and the video path get the server
        // host prefixed.
        LoadImage.loadPicture(context,videoImageUrl,albumVideoDetailsVideoImage);
        albumVideoDetailsTeacherVideoName.setText(albumPhotoName);
        albumVideoDetailsTime.setText(albumPhotoTime);
        albumVideoDetailsVideoCenter.setText(albumPhotoContent);
        LoadImage.loadTheCirclePictureHander(context,"http://admin.parentapp.example/"+albumUserPicture,albumVideoDetailsHeadPortrait);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.album_video_detail_back:
                    finish();
                break;
            case R.id.album_video_detail_video_play_but:
                    // Only videoUrl is passed, under the key media, as an absolute URL with the
                    // host prefix.
                    Intent intent1 = new Intent(this, DynamicViodeActivity.class);
                    intent1.putExtra("media", "http://admin.parentapp.example/" + videoUrl);
                    startActivity(intent1);


                break;
        }
    }
    private void openVideo(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), mimeType);
        startActivity(intent);
    }
    private void showShate() {

    }
}
