/*
 * Lets a parent compose a class post with a title and either photos (up to 20) or one recorded
 * video, then uploads it as a multipart form. initData reads class_id from the launching intent
 * and sets up the photo grid. A tap on the grid's add cell opens a bottom dialog that starts the
 * photo picker or the video recorder. onActivityResult stores the results in list/paths1, or in
 * mediaPath plus a thumbnail built on a background thread. The done button runs initdata, which
 * checks the input, prepares the files and posts through OkHttp, and the reply's status decides
 * whether the screen closes.
 */
package com.bralaza.parent.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.DynamicViodeActivity;
import com.hyphenate.easeui.utils.UploadPromptDialoge;
import com.lzy.imagepicker.bean.ImageItem;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallBackCloseLisenter;
import com.bralaza.parent.Interface.CallBackItemLisenter;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.PhotoAdapter;
import com.bralaza.parent.bean.BaseBean;
import com.bralaza.parent.bean.VideoInfo;
import com.bralaza.parent.http.API;
import com.bralaza.parent.util.ImageUtil;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtil;
import com.bralaza.parent.utils.VideoUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能：发布动态
 */
public class DynamicNewActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "DynamicNewActivity111";
    @Bind(R.id.dynamic_fanhui)
    TextView dynamicFanhui;
    @Bind(R.id.dynamic_wancheng)
    TextView dynamicWancheng;
    @Bind(R.id.content_et)
    EditText contentEt;
    @Bind(R.id.recycler_view_picker)
    RecyclerView recyclerViewPicker;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    private PhotoAdapter photoAdapter;
    /**
     * list holds the file paths shown in the grid and handed to the viewer, while paths1 holds the
     * matching ImageItems that initdata uploads; the two are kept index-aligned.
     */
    private List<String> list = new ArrayList<>();
    private String cachePath;
    private Dialog bottomDialog;
    /**
     * The raw picker result from the most recent CROP_PHOTO return, copied into list and paths1.
     */
    private ArrayList<ImageItem> paths = new ArrayList<>();
    private ArrayList<ImageItem> paths1 = new ArrayList<>();
    /**
     * Rebuilt on every press of done, so parts from an earlier attempt never carry over into the
     * next request.
     */
    private MultipartBody.Builder bodyimg;
    private UploadPromptDialoge uploadPromptDialoge;
    private String class_id;
    private String firstFrame = "";
    @Bind(R.id.dynamic_video_image)
    ImageView dynamicVideoImage;
    /**
     * Replaced on each return from the recorder.
     */
    private ArrayList<VideoInfo> parcelableArrayListExtra = new ArrayList<>();

    @Bind(R.id.item_album_video_play_but)
    ImageView itemAlbumVideoPlayBut;
    @Bind(R.id.dynamic_video_relative_layout)
    RelativeLayout dynamicVideoRelativeLayout;

    @Bind(R.id.iv_colse)
    ImageView ivColse;
    private long videoSize;

    /**
     * Stays null until the background thread finishes; initdata treats a set mediaPath with a null
     * thumbnail as a video still being processed.
     */
    private Bitmap videoThumbnail;

    @Override
    public int getLayoutResource() {
        return R.layout.dynamic_xinjian;
    }

    @Override
    public void initData() {

        ActivityTaskManager.getInstance().addActivity("DynamicNewActivity", this);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, since getExtras() returns null otherwise and
        // this line would throw; the value is later sent as the class_id form field.
        class_id = extras.getString("class_id");
        uploadPromptDialoge = new UploadPromptDialoge(this, R.style.CustomDialog);
        initView();
    }

    private void initView() {
        // 图片存储地址
        cachePath = Environment.getExternalStorageDirectory() + "/bjhj/file/";
        File fPath = new File(cachePath);
        if (!fPath.exists()) {
            fPath.mkdirs();
        }
        //最多只能发20张图
        imagePickers(true, 20, false);
        // Four columns, growing vertically.
        recyclerViewPicker.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // The adapter gets this same list instance, so changing list and calling
        // notifyDataSetChanged is enough to refresh the grid.
        photoAdapter = new PhotoAdapter(20, this, list);
        recyclerViewPicker.setAdapter(photoAdapter);

        //删除图片
        photoAdapter.setCallBackLisenter(new CallBackCloseLisenter() {
            @Override
            public void onColseButton(View view, int position) {

                // The same index is removed from both lists so they stay aligned; removing from
                // only one would make a later upload send a photo other than the one shown.
                list.remove(position);
                paths1.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
        });

        photoAdapter.setCallBackItemLisenter(new CallBackItemLisenter() {
            @Override
            public void onItemLisenter(View view, int position) {
                if (photoAdapter.getItemViewType(position) == 1) {//加号
                    show();
                } else {
                    imageLiuLan(position);
                }
            }
        });
    }


    private void imageLiuLan(int position) {
        // The cast holds because list is created as an ArrayList and never reassigned.
        ArrayList<String> ur = (ArrayList<String>) list;
        PictureConfig pictureConfig = new PictureConfig
                .Builder()
                .setListData(ur)//图片数据List<String> list
                .setPosition(position)//图片下标（从第position张图片开始浏览）
                .setDownloadPath("pictureviewer")//图片下载文件夹地址
                .setIsShowNumber(true)//是否显示数字下标
                .needDownload(true)//是否支持下载
                .build();
        ImagePagerActivity.startActivity(context, pictureConfig);
    }


    /**
     * 从相册中选择还是拍照
     */
    private void show() {

        // A new dialog is built on each call; bottomDialog keeps the latest one so onClick can
        // cancel it.
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_bottom, null);
        Button PopupOk = (Button) contentView.findViewById(R.id.popup_ok);
        Button popup_xiangji = (Button) contentView.findViewById(R.id.popup_xiangji);
        PopupOk.setText("从相册中选择");

        popup_xiangji.setText("拍摄或录制");

        popup_xiangji.setVisibility(View.VISIBLE);
        Button PopupCancel = (Button) contentView.findViewById(R.id.popup_cancel);
        PopupOk.setOnClickListener(this);
        PopupCancel.setOnClickListener(this);
        popup_xiangji.setOnClickListener(this);
        bottomDialog.setContentView(contentView);
        // Read only after setContentView, which gives the inflated view layout params; inflating
        // with a null parent leaves it with none. The width is then set to the screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_xiangji://照相
                // Recording is offered only while no photos are chosen.
                if (paths1.size() == 0) {
                    Intent intent = new Intent(this, ViodeActivity.class);
                    startActivityByIntent(intent, false, RESULT_CODE_VIDEO);
                    bottomDialog.cancel();
                } else {
                    ToastUtil.showToast("您已选择了图片");
                }

                break;

            case R.id.popup_ok://从图册取
                choosePhoto(this, paths1);
                bottomDialog.cancel();
                break;
            case R.id.popup_cancel://取消
                bottomDialog.cancel();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_CODE_VIDEO://视频
                if (resultCode == RESULT_OK) {
                    // Each returned VideoInfo overwrites mediaPath, so after the loop only the
                    // last video in the list is kept.
                    parcelableArrayListExtra = data.getParcelableArrayListExtra("result_video");
                    for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                        dynamicVideoRelativeLayout.setVisibility(View.VISIBLE);
                        recyclerViewPicker.setVisibility(View.GONE);
                        VideoInfo videoInfo = parcelableArrayListExtra.get(i);
                        mediaPath = videoInfo.getPath();
                        videoSize = videoInfo.getSize();
                        Glide.with(getApplicationContext())
                                .load(mediaPath)
                                .centerCrop()
                                .thumbnail(0.1f)
                                .placeholder(R.drawable.zhanwei_base)
                                .error(R.drawable.zhanwei_base)
                                .into(dynamicVideoImage);

                        // Captures the path this thread works on, so the check in the UI runnable
                        // can drop the thumbnail if the user has since picked another video or
                        // closed it (mediaPath then differs or is null).
                        final String thumbPath = mediaPath;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Thumbnail extraction runs off the UI thread, and the result is
                                // handed back through runOnUiThread. This way videoThumbnail is
                                // only written on the UI thread, the same thread initdata reads it
                                // on.
                                final Bitmap thumb = VideoUtils.getVideoThumbnail(thumbPath);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (TextUtils.equals(thumbPath, mediaPath)) {
                                            videoThumbnail = thumb;
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                }
                break;

            case CROP_PHOTO://照片
                // A result is taken only when resultCode equals CROP_VIDEO; any other code just
                // logs and leaves both lists as they were.
                if (resultCode == CROP_VIDEO) {
                    if (data != null) {
                        recyclerViewPicker.setVisibility(View.VISIBLE);
                        paths = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        // With more than one returned item both lists are cleared first, so the
                        // selection is replaced; a single item is appended instead. For example, 3
                        // chosen then 1 picked gives 4, while 3 chosen then 2 picked gives 2.
                        if (paths.size() > 1) {
                            list.clear();
                            paths1.clear();
                        }
                        for (int i = 0; i < paths.size(); i++) {
                            if (list != null) {
                                list.add(paths.get(i).path);
                                paths1.add(paths.get(i));
                            }
                        }
                    }
                } else {
                    Log.e("", "失败");
                }
                // Runs on success and failure alike, so the grid always redraws after a picker
                // return.
                photoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick({R.id.dynamic_fanhui, R.id.dynamic_wancheng, R.id.dynamic_video_image, R.id.iv_colse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dynamic_fanhui:
                finish();
                break;


            case R.id.dynamic_wancheng:
                initdata();
                break;

            // Opens the preview for the current mediaPath.
            case R.id.dynamic_video_image:
                Intent intent = new Intent(this, DynamicViodeActivity.class);
                intent.putExtra("media", mediaPath);
                startActivity(intent);
                break;

            case R.id.iv_colse:
                // Drops the chosen video, so it is not uploaded.
                dynamicVideoRelativeLayout.setVisibility(View.GONE);
                recyclerViewPicker.setVisibility(View.VISIBLE);
                videoThumbnail = null;
                mediaPath = null;
                break;
        }
    }


    /**
     * Path of the chosen video, null when none. It is set by the recorder return, cleared by the
     * close button, and read by the preview and the upload.
     */
    private String mediaPath;

    /**
     * 上传接口
     */
    private void initdata() {
        final String title = contentEt.getText().toString();
        // The title is trimmed only for this check; the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast("请输入标题");
        } else if (paths1.size() == 0 && mediaPath != null && videoThumbnail == null) {
            ToastUtil.showToast("视频处理中，请稍候");
        } else {
            // The progress dialog is closed on every failure path below and in each response
            // callback.
            uploadPromptDialoge.show();
            bodyimg = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (paths1.size() != 0) {//有照片
                for (int i = 0; i < paths1.size(); i++) {
                    String path = paths1.get(i).path;
                    // 压缩图片分辨率尺寸及大小
                    String filePath = ImageUtil.compressImage(path, cachePath + new File(path).getName(), 30);
                    File file = new File(filePath);
                    bodyimg.addFormDataPart("picture" + i, file.getName(), MultipartBody.create(API.MEDIA_TYPE_PNG, file));
                }
            }


            //有视频没有图片
            if (paths1.size() == 0 && videoThumbnail != null) {//第一帧缩略图
                Log.d("", "initdata() called  tempVideoThumbnail!=null");
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                videoThumbnail.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                // saveBitmapFile writes to one fixed file and returns null on an IOException,
                // which aborts the upload below.
                File bitmapFile = saveBitmapFile(videoThumbnail);
                if (bitmapFile == null) {
                    uploadPromptDialoge.cancel();
                    ToastUtil.showToast("缩略图保存失败");
                    return;
                }
                bodyimg.addFormDataPart("picture", bitmapFile.getName(), MultipartBody.create(API.MEDIA_TYPE_PNG, bitmapFile));
                // Kept until the post succeeds, so a later press sends the video again.


                File video = new File(mediaPath);
                // The video file is checked again here because it may have been removed after
                // recording; in that case nothing is sent.
                if (!video.exists()) {
                    uploadPromptDialoge.cancel();
                    ToastUtil.showToast("视频文件不存在");
                    return;
                }


                bodyimg.addFormDataPart("video", video.getName(), MultipartBody.create(API.MEDIA_TYPE_PNG, video));
                OkHttpClient okHttpClientimg = new OkHttpClient.Builder().build();

                // Both ids come from SharedPreferences with "" as the default, so a missing value
                // is sent as an empty field.
                String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
                String school_id = (String) SPDataUtils.get(this, "getSchool_id", "");//学校

                // The common fields are appended after the media parts. teacher_or_parent is
                // always "1", and UID comes from the base activity.
                MultipartBody body = bodyimg

                        .addFormDataPart("title", title)
                        .addFormDataPart("teacher_or_parent", "1")
                        .addFormDataPart("user_id", UID)
                        .addFormDataPart("class_id", class_id)//班级
                        .addFormDataPart("school_id", school_id)
                        .addFormDataPart("student_id", user_student_id)
                        .build();
                Request requestImg = new Request.Builder().post(body).url("http://app.example/home/circlee/add")
                        .build();
                // enqueue returns at once and the callbacks run on an OkHttp worker thread, which
                // is why the toasts are posted through runOnUiThread.
                okHttpClientimg.newCall(requestImg).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        uploadPromptDialoge.cancel();

                        System.out.println(e.getMessage());
                    }


                    @Override //请求成功后
                    public void onResponse(Call call, Response response) throws IOException {

                        String result = response.body().string();
                        LogUtil.e("AAAAAA", result);//这里只是显示是不是发布成功

                        BaseBean reply = GsonUtil.parseJsonToBean(result, BaseBean.class);
                        // Success requires a parsed reply whose status equals "1"; anything else
                        // keeps the screen open so the user can press done again.
                        if (reply != null && "1".equals(reply.getStatus())) {
                            finish();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToastS("发布成功");
                                }
                            });
                        } else {
                            uploadPromptDialoge.cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToastS("服务器异常");
                                }
                            });
                        }
                        uploadPromptDialoge.cancel();
                    }
                });


            } else {
                // Reached with photos, or with neither photos nor a thumbnail, in which case the
                // body carries only the text fields.
                OkHttpClient okHttpClientimg = new OkHttpClient.Builder().build();

                String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
                String school_id = (String) SPDataUtils.get(this, "getSchool_id", "");//学校

                MultipartBody body = bodyimg

                        .addFormDataPart("title", title)
                        .addFormDataPart("teacher_or_parent", "1")
                        .addFormDataPart("user_id", UID)
                        .addFormDataPart("class_id", class_id)//班级
                        .addFormDataPart("school_id", school_id)
                        .addFormDataPart("student_id", user_student_id)
                        .build();
                Request requestImg = new Request.Builder().post(body).url("http://app.example/home/circlee/add")
                        .build();
                // Same reply handling as the video branch: status "1" closes the screen, anything
                // else shows an error toast.
                okHttpClientimg.newCall(requestImg).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {


                        System.out.println(e.getMessage());
                        uploadPromptDialoge.cancel();
                    }

                    @Override //请求成功后
                    public void onResponse(Call call, Response response) throws IOException {

                        String result = response.body().string();
                        LogUtil.e("AAAAAA", result);//这里只是显示是不是发布成功

                        BaseBean reply = GsonUtil.parseJsonToBean(result, BaseBean.class);
                        if (reply != null && "1".equals(reply.getStatus())) {
                            finish();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToastS("发布成功");
                                }
                            });
                        } else {
                            uploadPromptDialoge.cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToastS("服务器异常");
                                }
                            });
                        }
                        uploadPromptDialoge.cancel();
                    }
                });
            }
        }

    }


    /**
     * Always writes to one fixed path, so each call overwrites the previous thumbnail. The JPEG is
     * written at quality 100. If an IOException occurs, null is returned.
     */
    public File saveBitmapFile(Bitmap bitmap) {
        // cachePath ends with a slash, so the file is named ".jpg" inside the cache folder.
        File file = new File(cachePath + ".jpg");//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }


}
