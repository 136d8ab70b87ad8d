/*
 * Screen for creating a growth record with a title, content and a grid of picked photos, sent as
 * one multipart POST. Two lists run in parallel: list holds the photo paths shown by the adapter
 * and the image viewer, and paths1 holds the picked ImageItems that get uploaded. Every add,
 * remove or clear touches both lists at the same index. Photos come back from the picker in
 * onActivityResult, which replaces both lists. The finish button validates the text, shows the
 * upload dialog and posts through OkHttp, whose callbacks run on a background thread.
 */
package com.bralaza.parent.myModular;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.hyphenate.easeui.utils.UploadPromptDialoge;
import com.lzy.imagepicker.bean.ImageItem;
import com.bralaza.parent.Interface.CallBackCloseLisenter;
import com.bralaza.parent.Interface.CallBackItemLisenter;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.PhotoAdapter;
import com.bralaza.parent.http.API;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtil;

import java.io.File;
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
 * Description:
 * 成长档案 新建成长
 */
public class PersonalNewActivity extends BaseActivity {

    @Bind(R.id.geren_fanhui)
    TextView gerenFanhui;
    @Bind(R.id.dgeren_wancheng)
    TextView dgerenWancheng;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @Bind(R.id.title_et)
    EditText titleEt;
    @Bind(R.id.content_et)
    EditText contentEt;
    @Bind(R.id.recycler_view_picker)
    RecyclerView recyclerViewPicker;

    private PhotoAdapter photoAdapter;
    /**
     * Photo paths for the adapter and image viewer, kept index-aligned with paths1.
     */
    private List<String> list = new ArrayList<>();
    /**
     * ImageItems that will be uploaded, one form part each.
     */
    private ArrayList<ImageItem> paths1 = new ArrayList<>();
    /**
     * Raw result of the last picker return, copied into list and paths1.
     */
    private ArrayList<ImageItem> paths = new ArrayList<>();
    private UploadPromptDialoge uploadPromptDialoge;
    /**
     * Rebuilt on every finish tap, so an earlier attempt's parts are not reused.
     */
    private MultipartBody.Builder bodyimg;
    private RecyclerView recyclerView;

    @OnClick({R.id.geren_fanhui, R.id.dgeren_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.geren_fanhui:
                finish();
                break;
            case R.id.dgeren_wancheng:
                initdata();
                break;
        }
    }

    private void initdata() {
        String title = titleEt.getText().toString();
        String content = contentEt.getText().toString();
        // The checks use trimmed text, so whitespace-only input is rejected, but the untrimmed
        // strings are what gets sent.
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast("请输入标题");
        } else if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.showToast("请输入内容");
        } else {
            // The dialog stays up until either callback cancels it.
            uploadPromptDialoge.show();
            bodyimg = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // Each photo becomes a part named picture plus its index; three photos, for example,
            // give picture0, picture1 and picture2, all with the PNG media type from API whatever
            // the file format.
            for (int i = 0; i < paths1.size(); i++) {
                File file = new File(paths1.get(i).path);
                bodyimg.addFormDataPart("picture" + i, file.getName(), MultipartBody.create(API.MEDIA_TYPE_PNG, file));
            }
            String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
            // A new client is built for this single request.
            OkHttpClient okHttpClientimg = new OkHttpClient.Builder()
                    .build();
            // Text fields are appended after the picture parts; user_id is the inherited UID and
            // student_id comes from stored data, defaulting to an empty string.
            MultipartBody build = bodyimg
                    .addFormDataPart("title", title)
                    .addFormDataPart("content", content)
                    .addFormDataPart("user_id", UID)
                    .addFormDataPart("student_id", user_student_id)
                    .build();

            Request requestImg = new Request.Builder()
                    .post(build)
                    .url("http://admin.school-app.example/home/growth/add").build();

            // enqueue returns at once and both callbacks run on an OkHttp worker thread, so toasts
            // are posted back with runOnUiThread.
            okHttpClientimg.newCall(requestImg).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    System.out.println(e.getMessage());
                    uploadPromptDialoge.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToastS("发布失败");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Success means an HTTP 2xx status; the body is not read, only closed so the
                    // connection is released.
                    boolean success = response.isSuccessful();
                    response.body().close();
                    uploadPromptDialoge.cancel();
                    if (!success) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToastS("发布失败");
                            }
                        });
                        return;
                    }
                    // On success the screen finishes first, and the toast is then posted through
                    // runOnUiThread from a new thread.
                    finish();
                    new Thread() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToastS("发布成功");
                                }
                            });
                        }
                    }.start();
                }
            });
        }
    }


    @Override
    public int getLayoutResource() {
        return R.layout.personal_activity;
    }

    @Override
    public void initData() {
        initView();
    }

    private void initView() {
        uploadPromptDialoge = new UploadPromptDialoge(this, R.style.CustomDialog);
        imagePickers(true, 20, false);
        recyclerViewPicker.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new PhotoAdapter(20, this, list);
        recyclerViewPicker.setAdapter(photoAdapter);

        // Removing a photo drops the same index from both lists so they stay aligned, then
        // refreshes the grid.
        photoAdapter.setCallBackLisenter(new CallBackCloseLisenter() {
            @Override
            public void onColseButton(View v, int postion) {

                //移除选择的图片集
                list.remove(postion);
                paths1.remove(postion);
                photoAdapter.notifyDataSetChanged();
            }
        });
        photoAdapter.setCallBackItemLisenter(new CallBackItemLisenter() {
            @Override
            public void onItemLisenter(View v, int postion) {
                // Item type 1 opens the photo chooser with the current paths1; any other type
                // opens the full-size viewer at that position.
                if (photoAdapter.getItemViewType(postion) == 1) {
                    //进入相册
                    choosePhoto(PersonalNewActivity.this, paths1);
                } else {
                    //进入查看大图
                    imageLiuLan(postion);
                }
            }
        });
    }

    /**
     * 进入查看大图
     */
    private void imageLiuLan(int position) {
        // list is created as an ArrayList, so this cast holds.
        ArrayList<String> ur = (ArrayList<String>) list;
        PictureConfig config = new PictureConfig.Builder()
                .setListData(ur)//图片地址
                .setPosition(position)//图片下标（查看第几张）
                .setDownloadPath("pictureviewer")//图片下载地址
                .setIsShowNumber(true)//是否显示数字下标
                .needDownload(true)//是否支持图片下载
                .build();
        ImagePagerActivity.startActivity(context, config);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CROP_PHOTO results are handled; a result code equal to CROP_VIDEO counts as a
        // successful pick.
        switch (requestCode) {
            case CROP_PHOTO:
                if (resultCode == CROP_VIDEO) {
                    if (data != null) {
                        recyclerViewPicker.setVisibility(View.VISIBLE);
                        // The picker returns its ImageItems under extra_result_items; a non-null
                        // result replaces the previous selection in both lists rather than adding
                        // to it.
                        paths = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        if (paths != null) {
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
                // The refresh runs on every CROP_PHOTO return, including failed ones, so the grid
                // always reflects the lists.
                photoAdapter.notifyDataSetChanged();
                break;
        }
    }

}
