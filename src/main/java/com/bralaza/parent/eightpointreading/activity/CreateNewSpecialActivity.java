/*
 * Lets the user create an album with a title and an optional cover image. choosePhoto opens the
 * image picker, and its result in onActivityResult replaces paths and shows the image twice,
 * blurred as a background and plain as the cover. On create, submit checks that the title is not
 * blank and stores it in title. Then ImagePushDrafts uploads the first picked image together with
 * the title as a multipart form, or chuangjian posts the title alone. Both send to createAlbum
 * with UID and the stored student id, and a status of "1" shows a toast and closes the screen.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.eightpointreading.bean.CreateNewSpecialBean;
import com.bralaza.parent.http.API;
import com.bralaza.parent.http.OkhttpUtil;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CreateNewSpecialActivity extends BaseActivity implements View.OnClickListener {
    private TextView create_new_special;
    private ImageView voice_information_back;
    private ImageView course_beijing;
    private ImageView course_content_image;
    private EditText course_content_title;
    private TextView add_image;
    private TextView tishiContent;
    /**
     * Starts empty so the create click can test its size before any pick; the picker result
     * replaces the whole list.
     */
    private ArrayList<ImageItem> paths = new ArrayList<>();
    /**
     * Written by submit and read by both request builders, so submit must run before either
     * request.
     */
    private String title;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_create_new_special;
    }

    @Override
    public void initData() {
        initView();
    }

    private void initView() {


        imagePickers(true,1,false);
        course_content_title = (EditText) findViewById(R.id.course_content_title);
        create_new_special = (TextView)findViewById(R.id.create_new_special);
        add_image = (TextView)findViewById(R.id.add_image);
        tishiContent = (TextView)findViewById(R.id.tishi_content);
        create_new_special.setOnClickListener(this);
        course_beijing = (ImageView) findViewById(R.id.course_beijing);
        course_content_image = (ImageView) findViewById(R.id.course_content_image);
        voice_information_back = (ImageView) findViewById(R.id.voice_information_back);
        voice_information_back.setOnClickListener(this);
        course_content_image.setOnClickListener(this);
        tishiContent.setText("如果您的声音信息有一个合理并且好听的标题名称的话，将会受到更多用户的关注哦。（如果您朗读的小学课文里的内容标题将是不可更改的哦）\n二且有个好看的封面也会让您的曝光度更高哦！");

    }
    /**
     * Returns true only for a title that is non-empty after trimming; a blank title shows a toast
     * and returns false. In either case title holds the trimmed text.
     */
    private boolean submit() {


        boolean flag = false;
        title = course_content_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "添加标题", Toast.LENGTH_SHORT).show();
        }else{
            flag=true;
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.voice_information_back:
                finish();
                break;
            case R.id.course_content_image:
                // Passes a new empty list, so the picker opens with nothing preselected; the
                // chosen items come back in onActivityResult.
                choosePhoto(context,new ArrayList<ImageItem>());
                break;
            case R.id.create_new_special:
                if (submit()) {
                    // With at least one picked image, the album is created through the multipart
                    // upload; otherwise it goes through the plain form post without a picture.
                    if (paths.size() >= 1) {
                        File file = new File(paths.get(0).path);
                        ImagePushDrafts(file);
                    }else{
                        chuangjian();
                    }

                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the image picker opened by choosePhoto
        switch (requestCode) {
            case CROP_PHOTO:
                // Only the CROP_PHOTO request is handled, and only when resultCode equals
                // CROP_VIDEO. In that case the picked items are read from the extra_result_items
                // extra; any other result code is logged.
                if (resultCode == CROP_VIDEO) {
                    if (data != null) {
                        paths = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        // Only the first item is shown, which matches the create path, since it
                        // uploads only paths.get(0).
                        if (paths.get(0).path!=null) {
                            add_image.setVisibility(View.GONE);
                            // add_image is hidden once an image is set. The same path is loaded
                            // into course_beijing through BlurTransformation and, without blur,
                            // into course_content_image.
                            Glide.with(context).load(paths.get(0).path).bitmapTransform(new BlurTransformation(context)).into(course_beijing);
                            LoadImage.loadThePicture(context, paths.get(0).path, course_content_image);
                        }
                    }
                    break;
                } else {
                    Log.e("", "失败");
                    break;
                }
        }
    }
    private void ImagePushDrafts(File file) {
        // The image file becomes the picture part, typed as API.MEDIA_TYPE_PNG, next to the
        // parent_id, student_id and album_title text fields. The student id comes from SPDataUtils
        // and defaults to an empty string.
        RequestBody imageBody = RequestBody.create(API.MEDIA_TYPE_PNG, file);
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        RequestBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("picture", file.getName(), imageBody)
                .addFormDataPart("parent_id", UID)
                .addFormDataPart("student_id", user_student_id)
                .addFormDataPart("album_title", title)
                .build();
        Request request = new Request.Builder()
                .url("http://admin.readingapp.example/index.php/Home/Read/createAlbum")
                .post(multipartBody)
                .build();
        // enqueue returns at once, and both callbacks run on an OkHttp thread, not the main
        // thread.
        OkhttpUtil.getInstance().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("rrrr",e.toString());
                ToastUtils.showShort(CreateNewSpecialActivity.this,"文件上传失败！");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtil.e("tttt",string);
                // GsonUtil parses the body; a null bean or any status other than "1" goes to the
                // failure toast.
                CreateNewSpecialBean bean = GsonUtil.parseJsonToBean(string, CreateNewSpecialBean.class);
                if (bean != null && "1".equals(bean.getStatus())) {
                    // The success toast is posted to the UI thread through runOnUiThread, and
                    // finish() follows within the same callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(CreateNewSpecialActivity.this,"创建专辑成功！");
                        }
                    });
                    finish();
                } else {
                    ToastUtils.showShort(context,"文件上传失败！");
                }
            }
        });

    }
    /**
     * Makes the same album request without a picture, as a form post of parent_id, student_id and
     * album_title through RetrofitFactory. The toasts and finish() run in the Subobserver
     * callbacks.
     */
    private void chuangjian() {
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String ,String > map = new HashMap<>();
        map.put("parent_id", UID);
        map.put("student_id", user_student_id);
        map.put("album_title", title);
        RetrofitFactory.getInstance("http://admin.readingapp.example/index.php/Home/Read/").post("createAlbum", map).subscribe(new Subobserver() {
            @Override
            public void success(String json) {
                if (json!=null) {
                    CreateNewSpecialBean bean = new Gson().fromJson(json, CreateNewSpecialBean.class);
                    if (bean != null && "1".equals(bean.getStatus())) {
                        ToastUtils.showShort(CreateNewSpecialActivity.this,"创建专辑成功！");
                        finish();
                        return;
                    }
                }
                // Reached for null json, an unparsed bean or a status other than "1"; error()
                // shows the same toast.
                ToastUtils.showShort(CreateNewSpecialActivity.this,"创建专辑失败！");
            }

            @Override
            public void error() {
                ToastUtils.showShort(CreateNewSpecialActivity.this,"创建专辑失败！");
            }
        });
    }
}
