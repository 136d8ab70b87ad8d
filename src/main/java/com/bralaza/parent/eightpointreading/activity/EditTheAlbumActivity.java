/*
 * Lets the user rename an album and optionally replace its cover image, then sends the edit to the
 * server. initData takes the album id, name and cover URL from the launching intent and shows
 * them. A tap on the cover opens the image picker, and onActivityResult stores the picked image in
 * paths and previews it. Submitting sends a multipart upload through OkHttp when paths holds an
 * image, and otherwise a plain form post through RetrofitFactory. Both paths close the screen on
 * status "1" and otherwise turn the submit view back on.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.eightpointreading.bean.UpdateSpecialBean;
import com.bralaza.parent.http.API;
import com.bralaza.parent.http.OkhttpUtil;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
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

/**
 * context, imagePickers, choosePhoto, CROP_PHOTO and CROP_VIDEO are used here but not declared in
 * this class, so they come from BaseActivity or its supertypes.
 */
public class EditTheAlbumActivity extends BaseActivity {


    @Bind(R.id.course_content_big_title)
    TextView courseContentBigTitle;
    @Bind(R.id.course_content_title_miaoshu)
    TextView courseContentTitleMiaoshu;
    @Bind(R.id.course_content_title_idv)
    LinearLayout courseContentTitleIdv;
    @Bind(R.id.course_content_image)
    ImageView course_content_image;
    @Bind(R.id.course_beijing)
    ImageView course_beijing;
    @Bind(R.id.course_content_image_div)
    RelativeLayout courseContentImageDiv;
    @Bind(R.id.course_title)
    TextView courseTitle;
    @Bind(R.id.course_content_title)
    EditText courseContentTitle;
    @Bind(R.id.course_title_div)
    RelativeLayout courseTitleDiv;
    @Bind(R.id.shang_chuan_voice)
    TextView shangChuanVoice;

    /**
     * This stays empty until a picker result replaces the whole list. The submit handler uses only
     * index 0, and only when the list is non-empty.
     */
    private ArrayList<ImageItem> paths = new ArrayList<>();
    @Bind(R.id.tishi_content)
    TextView tishiContent;
    @Bind(R.id.add_image)
    TextView add_image;

    /**
     * Sent as album_id in both the form post and the multipart upload, and comes straight from the
     * launching intent.
     */
    private String album_id;
    /**
     * initData calls isEmpty on this without a null check, so the launching intent must supply
     * album_picture, even if only as an empty string.
     */
    private String album_picture;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_edit_the_album;
    }

    @Override
    public void initData() {
        imagePickers(true, 1, false);

        Intent home_intent = getIntent();
        album_id = home_intent.getStringExtra("album_id");
        String album_name = home_intent.getStringExtra("album_name");
        album_picture = home_intent.getStringExtra("album_picture");
        courseContentTitle.setText(album_name);

        // Registers this instance with ActivityTaskManager under the key "EditTheAlbumActivity".
        ActivityTaskManager.getInstance().addActivity("EditTheAlbumActivity", this);

        tishiContent.setText("如果您的声音信息有一个合理并且好听的标题名称的话，将会受到更多用户的关注哦。（如果您朗读的小学课文里的内容标题将是不可更改的哦）\n" +
                "二且有个好看的封面也会让您的曝光度更高哦！");
        // When an existing cover URL is present, the add-image hint is hidden. A blurred copy of
        // the cover fills course_beijing and a normal copy goes into course_content_image. With an
        // empty string the hint stays visible.
        if (!album_picture.isEmpty()) {
            add_image.setVisibility(View.GONE);
            Glide.with(context)
                    .load(album_picture)
                    .bitmapTransform(new BlurTransformation(context))
                    .into(course_beijing);
            LoadImage.loadThePicture(context, album_picture, course_content_image);

        }
    }

    /**
     * Reached from the three debouncing listeners in the view binder, and the view's id picks the
     * action.
     */
    @OnClick({R.id.voice_information_back, R.id.course_content_image,
            R.id.shang_chuan_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voice_information_back:
                finish();
                break;
            case R.id.course_content_image:
                // The picker opens empty. If it does not return result 1004, the cover chosen
                // before stays.
                choosePhoto(context, new ArrayList<ImageItem>());
                break;
            case R.id.shang_chuan_voice:

                // Disabled so a second tap cannot send a duplicate edit. A reply whose status is
                // not "1", or a failed request, turns it back on.
                shangChuanVoice.setEnabled(false);

                // Finds the title field by id again if the bound field is null, so reading the
                // text below cannot fail on a missing reference.
                if (courseContentTitle == null) {
                    courseContentTitle = (EditText) findViewById(R.id.course_content_title);
                }
                // Leading and trailing spaces are removed, so "  Spring  " is sent as "Spring". An
                // empty title is still sent.
                String name_ = courseContentTitle.getText().toString().trim();

                // A non-empty paths means a new cover was picked, so the edit goes out as a
                // multipart upload with that file. Otherwise only id and title are posted.
                if (paths.size() >= 1) {
                    // 选了新封面时连同图片一起上传
                    File file = new File(paths.get(0).path);
                    bianjizhuanji(name_, file);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("album_id", album_id);
                    map.put("title", name_);


                    // Base URL plus "editAlbum" reaches the same endpoint that bianjizhuanji posts
                    // to directly, and the reply comes back as a raw JSON string.
                    RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/")
                            .post("editAlbum", map)
                            .subscribe(new Subobserver<String>() {
                                @Override
                                public void success(String data) {
                                    if (data != null) {
                                        Gson gson = new Gson();
                                        // Only the exact string "1" counts as success. Any other
                                        // status keeps the screen open and re-enables submit so
                                        // the user can try again.
                                        UpdateSpecialBean ancientPoetryBean = gson.fromJson(data, UpdateSpecialBean.class);
                                        String status = ancientPoetryBean.getStatus();
                                        if ("1".equals(status)) {
                                            finish();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.showShort(context, "修改成功");
                                                }
                                            });


                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    shangChuanVoice.setEnabled(true);
                                                    ToastUtils.showShort(context, "您还没有修改");
                                                }
                                            });
                                        }
                                    }
                                }

                                @Override
                                public void error() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            shangChuanVoice.setEnabled(true);
                                            ToastUtils.showShort(context, "修改失败");
                                        }
                                    });
                                }
                            });
                }
                break;
        }
    }


    /**
     * Only the CROP_PHOTO request is handled. Within it, a result code equal to CROP_VIDEO means
     * an image was picked, and anything else is logged while paths stays as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CROP_PHOTO:
                if (resultCode == CROP_VIDEO) {
                    if (data != null) {
                        // The picker's whole item list replaces paths, so an earlier pick is
                        // discarded. Only the first entry is previewed here and uploaded later.
                        paths = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                        if (paths.get(0).path != null) {
                            // Each view is found by id again if its bound field is null, so the
                            // preview below always has targets.
                            if (add_image == null) {
                                add_image = (TextView) findViewById(R.id.add_image);
                            }
                            if (course_beijing == null) {
                                course_beijing = (ImageView) findViewById(R.id.course_beijing);
                            }
                            if (course_content_image == null) {
                                course_content_image = (ImageView) findViewById(R.id.course_content_image);
                            }

                            // Same preview as in initData, but loaded from the picked local file
                            // path instead of the album's URL.
                            add_image.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(paths.get(0).path)
                                    .bitmapTransform(new BlurTransformation(context))
                                    .into(course_beijing);
                            LoadImage.loadThePicture(context, paths.get(0).path, course_content_image);
                        }

                    }
                } else {
                    Log.e("", "失败");
                }

                break;

        }

    }

    /**
     * Builds a multipart form with the file under "picture" plus album_id and title. It posts the
     * form to the editAlbum URL, which is the same endpoint the Retrofit path uses.
     */
    private void bianjizhuanji(String name_, File file) {
        // The file is given the PNG media type from API whatever its real format, and its bytes
        // are read when the request is sent.
        RequestBody fileBody = RequestBody.create(API.MEDIA_TYPE_PNG, file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("picture", file.getName(), fileBody)
                .addFormDataPart("album_id", album_id)
                .addFormDataPart("title", name_)
                .build();

        Request request = new Request.Builder()
                .url("http://api.example/index.php/Home/Read/editAlbum")
                .post(multipartBody)
                .build();
        // OkHttp runs these callbacks off the main thread, so every view change goes through
        // runOnUiThread. A network failure is logged and turns submit back on.
        OkhttpUtil.getInstance().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("rrrr", e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shangChuanVoice.setEnabled(true);
                        ToastUtils.showShort(context, "修改失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is turned into a string here and parsed
                // from that.
                String ancientPoet = response.body().string();
                UpdateSpecialBean ancientPoetryBean = GsonUtil.parseJsonToBean(ancientPoet, UpdateSpecialBean.class);
                // A null parse result becomes a null status, which fails the "1" check below and
                // takes the re-enable branch.
                String status = ancientPoetryBean == null ? null : ancientPoetryBean.getStatus();
                if ("1".equals(status)) {
                    finish();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(context, "修改成功");
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shangChuanVoice.setEnabled(true);
                            ToastUtils.showShort(context, "您还没有修改");
                        }
                    });
                }
            }
        });

    }


}
