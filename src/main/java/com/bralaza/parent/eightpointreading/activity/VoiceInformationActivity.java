/*
 * Lets the user finish a voice recording handed over through intent extras: give it a title, pick
 * an album, optionally attach a cover image, set two 0/1 sharing flags, preview it, then publish
 * it or save it as a draft. Picking happens asynchronously and leaves its result in fields: the
 * album dialog sets album_id, onActivityResult fills paths, and the toggle taps set zuoye and
 * dongtai. The two submit buttons check the title, then the album, and pass those fields to one of
 * four methods that each post a multipart form with OkHttp. Preview playback runs through the
 * shared VoiceManager, with playState and isPlay deciding what the next play tap does.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.UploadPromptDialoge;
import com.lzy.imagepicker.bean.ImageItem;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.YueDuBaseBean;
import com.bralaza.parent.eightpointreading.adapter.ChoiceSpecialRecyclerAdapter;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.eightpointreading.bean.DefaultSpecialBean;
import com.bralaza.parent.http.OkhttpUtil;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.util.VoiceManager;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VoiceInformationActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These views are looked up in init(), which initData calls before touching any of them.
     */
    TextView courseContentTitle;
    TextView courseContentAlbumName;
    ImageView course_content_image;
    View course_content_view;
    TextView add_image;
    ImageView course_beijing;
    TextView tishiContent;
    TextView tongbuZuoyeLiang;
    TextView tongbuZuoyeHui;
    TextView tongbuDongtaiHui;
    TextView tongbuDongtaiLiang;
    RelativeLayout tongbuZuoyeDiv;
    RelativeLayout cours_esynchronization_div;
    /**
     * Path and duration string of the recording, both taken from intent extras. The path is the
     * file uploaded and the one played in the preview; the duration is sent unchanged as
     * tape_long.
     */
    private String mp3Path;
    private String mp3Long;
    private String book_id;
    private Context context;
    /**
     * Holds whichever bottom dialog was created last: the preview from readEditShow or the album
     * list from createSpecial. The preview's cancel button and the album selection both dismiss
     * through this field.
     */
    private Dialog dialog;
    private ImageButton draftsPlayPlayStart;
    /**
     * playState is true when the next play tap should switch to the pause icon. isPlay is true
     * until startPlay has been called for the current preview. Both return to true when the
     * preview is cancelled.
     */
    private boolean playState = true;
    private boolean isPlay = true;
    private VoiceManager voiceManager;
    /**
     * Albums from the last successful album request; the position passed by the list adapter
     * indexes into this list.
     */
    private List<DefaultSpecialBean.DataEntity> defaultSpecialData;
    /**
     * Null until an album row is tapped; both submit buttons refuse to upload while it is null or
     * empty.
     */
    private String album_id;
    /**
     * Only the string "1" shows the two sync option rows; any other value, including a missing
     * extra, hides them.
     */
    private String isWork;
    private String mp3Name;
    private String title;
    /**
     * Images picked as the cover. Only the first element is uploaded, and an empty list makes the
     * submit paths use the request without an image part.
     */
    private ArrayList<ImageItem> paths = new ArrayList<>();
    /**
     * 0/1 flags sent as synchroWork and is_circle. They start at 0 and change only through the
     * toggle taps in onViewClicked.
     */
    private int zuoye = 0;
    private int dongtai = 0;
    /**
     * Progress dialog shown while an upload is in flight; every upload callback cancels it.
     */
    private UploadPromptDialoge uploadPromptDialoge;
    private String book_idname;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_voice_information;
    }

    @Override
    public void initData() {
        context = VoiceInformationActivity.this;
        // init() must run first: the tishiContent, tongbuZuoyeDiv and courseContentTitle calls
        // below would hit null fields without it.
        init();
        imagePickers(true, 1, false);
        Intent intent = getIntent();
        uploadPromptDialoge = new UploadPromptDialoge(context, R.style.CustomDialog);
        voiceManager = VoiceManager.getInstance(context);
        // Without an intent every extra stays null. isWork then hides the sync rows, and the title
        // view receives null, which a TextView shows as empty.
        if (intent != null) {
            mp3Path = intent.getStringExtra("mp3Path");
            mp3Long = intent.getStringExtra("mp3Long");
            book_id = intent.getStringExtra("book_id");
            isWork = intent.getStringExtra("isWork");
            mp3Name = intent.getStringExtra("mp3Name");
            book_idname = intent.getStringExtra("book_idname");
        }
        ActivityTaskManager.getInstance().addActivity("VoiceInformationActivity", this);
        tishiContent.setText("如果您的声音信息有一个合理并且好听的标题名称的话，将会受到更多用户的关注哦。（如果您朗读的小学课文里的内容标题将是不可更改的哦）\n而且有个好看的封面也会让您的曝光度更高哦！");

        // The comparison is constant-first, so a null extra simply falls through to the hidden
        // branch.
        if ("1".equals(isWork)) {
            tongbuZuoyeDiv.setVisibility(View.VISIBLE);
            cours_esynchronization_div.setVisibility(View.VISIBLE);
        } else {
            tongbuZuoyeDiv.setVisibility(View.GONE);
            cours_esynchronization_div.setVisibility(View.GONE);
        }
        // Prefills the editable title with the recording's name. Submit reads the title back from
        // this view, so any edits the user makes replace it.
        courseContentTitle.setText(mp3Name);
    }


    /**
     * Single dispatcher for every tappable view on the screen. It switches on the view id and has
     * no default branch, so an id not listed here does nothing.
     */
    @OnClick({R.id.voice_information_back, R.id.course_content_image, R.id.shang_chuan_voice, R.id.course_content_album_name, R.id.cours_esynchronization_div, R.id.tongbu_zuoye_liang, R.id.tongbu_zuoye_hui, R.id.tongbu_dongtai_hui, R.id.tongbu_dongtai_liang, R.id.voice_shiting_btn, R.id.voice_cun_caogao_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voice_information_back:
                ShowDialog();
                break;
            case R.id.course_content_image:
                // Earlier choices are cleared before the picker opens. If the pick is cancelled,
                // onActivityResult leaves paths empty and the next upload goes without an image.
                paths.clear();
                choosePhoto(context, paths);
                break;
            case R.id.shang_chuan_voice:
                // 上传到服务器
                if (courseContentTitle != null) {
                    // The title is read at tap time, so the text currently in the view is what
                    // gets uploaded.
                    title = courseContentTitle.getText().toString();
                }
                // Checks run in a fixed order: an empty title is reported before a missing album,
                // and nothing is sent until both pass.
                if (title.isEmpty()) {
                    ToastUtils.showShort(context, "请填写标题");
                } else {
                    if (album_id == null || album_id.isEmpty()) {
                        ToastUtils.showShort(context, "请选择专辑");
                    } else {
                        // The progress dialog is shown before the request is queued and is
                        // cancelled from the request's callbacks.
                        uploadPromptDialoge.show();
                        File f1 = new File(mp3Path);
                        // Picks the overload by whether a cover was chosen; here the audio file is
                        // the first argument, the reverse of ImagePushDrafts below.
                        if (paths.size() >= 1) {
                            File f2 = new File(paths.get(0).path);
                            pushMp3(f1, f2);
                        } else {
                            pushMp3(f1);
                        }
                    }
                }
                break;
            case R.id.course_content_album_name:
                createSpecial();
                break;
            // Each sync option is a pair of views, and tapping one swaps which is visible and
            // writes the flag. Tapping tongbu_zuoye_liang hides it, shows tongbu_zuoye_hui and
            // sets zuoye to 0; the next case does the reverse and sets it to 1.
            case R.id.tongbu_zuoye_liang:
                tongbuZuoyeLiang.setVisibility(View.GONE);
                tongbuZuoyeHui.setVisibility(View.VISIBLE);
                zuoye = 0;
                break;
            case R.id.tongbu_zuoye_hui:
                tongbuZuoyeLiang.setVisibility(View.VISIBLE);
                tongbuZuoyeHui.setVisibility(View.GONE);
                zuoye = 1;
                break;
            // Same pattern for dongtai, which only the draft requests send, as is_circle.
            case R.id.tongbu_dongtai_hui:
                tongbuDongtaiLiang.setVisibility(View.VISIBLE);
                tongbuDongtaiHui.setVisibility(View.GONE);
                dongtai = 1;
                break;
            case R.id.tongbu_dongtai_liang:
                tongbuDongtaiLiang.setVisibility(View.GONE);
                tongbuDongtaiHui.setVisibility(View.VISIBLE);
                dongtai = 0;
                break;
            case R.id.voice_shiting_btn:
                readEditShow();
                break;
            // Same checks as publishing, but the upload goes to the draft requests, which also
            // carry dongtai.
            case R.id.voice_cun_caogao_btn:
                if (courseContentTitle != null) {
                    title = courseContentTitle.getText().toString();
                }
                if (title.isEmpty()) {
                    ToastUtils.showShort(context, "请填写标题");
                } else {
                    if (album_id == null || album_id.isEmpty()) {
                        ToastUtils.showShort(context, "请选择专辑");
                    } else {
                        uploadPromptDialoge.show();
                        File f1 = new File(mp3Path);
                        if (paths.size() >= 1) {
                            File f2 = new File(paths.get(0).path);
                            // Argument order is image first and voice second, the reverse of
                            // pushMp3.
                            ImagePushDrafts(f2, f1);
                        } else {
                            NoImagePushDrafts(f1);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Confirm dialog for leaving the screen. The negative button only closes it; the positive one
     * closes it and finishes the activity, dropping everything entered so far.
     */
    private void ShowDialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("是否放弃录音？").setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).create().show();
    }


    /**
     * Routes the system back key through the same confirm dialog instead of finishing straight
     * away.
     */
    @Override
    public void onBackPressed() {
        ShowDialog();
    }

    /**
     * Publishes the recording with a cover image. Student and class ids come from stored
     * preferences with an empty-string default; the form carries both files plus the metadata
     * fields. enqueue returns at once and the callbacks run on OkHttp's worker thread, which is
     * why the failure path switches to the UI thread before touching the dialog.
     */
    private void pushMp3(File f1, File f2) {
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), f1);
        // The image part is labelled image/jpg whatever format the picked file actually has.
        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/jpg"), f2);
        String class_id = (String) SPDataUtils.get(this, "class_id", "");
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("第一次录音", f1.getName(), fileBody)
                .addFormDataPart("第一张图片", f2.getName(), fileBody2)
                .addFormDataPart("synchroWork", zuoye + "")
                .addFormDataPart("parent_id", UID)
                .addFormDataPart("student_id", user_student_id)
                .addFormDataPart("book_id", book_id)
                .addFormDataPart("album_id", album_id)
                .addFormDataPart("title", title)
                .addFormDataPart("class_id", class_id)
                .addFormDataPart("tape_long", mp3Long)
                .build();
        Request request = new Request.Builder()
                .url("http://admin.reading-server.example/index.php/home/Read/addTape")
                .post(requestBody)
                .build();

        OkhttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("rrrr", e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadPromptDialoge.cancel();
                        ToastUtils.showShort(context, "文件上传失败！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so the string is kept and then both
                // logged and parsed.
                String string = response.body().string();
                LogUtil.e("tttt", string);
                Gson gson = new Gson();
                YueDuBaseBean yueDuBaseBean = gson.fromJson(string, YueDuBaseBean.class);
                // Status "1" counts as success and leads to the success dialog, built on the UI
                // thread because it creates views. Any other status, including a missing one, is
                // treated as failure.
                if ("1".equals(yueDuBaseBean.getStatus())) {
                    uploadPromptDialoge.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDialog();
                        }
                    });
                } else {
                    uploadPromptDialoge.cancel();
                    ToastUtils.showShort(context, "文件上传失败！");
                }
            }
        });
    }

    /**
     * Same request as the two-file overload minus the image part; neither publish request sends
     * dongtai.
     */
    private void pushMp3(File f1) {
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), f1);
        String class_id = (String) SPDataUtils.get(this, "class_id", "");
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("第一次录音", f1.getName(), fileBody)
                .addFormDataPart("synchroWork", zuoye + "")
                .addFormDataPart("parent_id", UID)
                .addFormDataPart("student_id", user_student_id)
                .addFormDataPart("book_id", book_id)
                .addFormDataPart("album_id", album_id)
                .addFormDataPart("title", title)
                .addFormDataPart("class_id", class_id)
                .addFormDataPart("tape_long", mp3Long)
                .build();
        Request request = new Request.Builder()
                .url("http://admin.reading-server.example/index.php/home/Read/addTape")
                .post(requestBody)
                .build();

        OkhttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("rrrr", e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadPromptDialoge.cancel();
                        ToastUtils.showShort(context, "文件上传失败！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtil.e("tttt", string);
                Gson gson = new Gson();
                YueDuBaseBean yueDuBaseBean = gson.fromJson(string, YueDuBaseBean.class);
                if ("1".equals(yueDuBaseBean.getStatus())) {
                    uploadPromptDialoge.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDialog();
                        }
                    });
                } else {
                    uploadPromptDialoge.cancel();
                    ToastUtils.showShort(context, "文件上传失败！");
                }
            }
        });
    }

    /**
     * Saves the recording as a draft with a cover image. The form matches pushMp3's with is_circle
     * added, and it is posted to a different endpoint from publishing. On status "1" it opens
     * VoiceDraftsActivity instead of the success dialog.
     */
    private void ImagePushDrafts(File imageFile, File voiceFile) {
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), voiceFile);
        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/jpg"), imageFile);
        String class_id = (String) SPDataUtils.get(this, "class_id", "");
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("第一次录音", voiceFile.getName(), fileBody)
                .addFormDataPart("第一张图片", imageFile.getName(), fileBody2)
                .addFormDataPart("synchroWork", zuoye + "")
                .addFormDataPart("is_circle", dongtai + "")
                .addFormDataPart("parent_id", UID)
                .addFormDataPart("student_id", user_student_id)
                .addFormDataPart("book_id", book_id)
                .addFormDataPart("album_id", album_id)
                .addFormDataPart("title", title)
                .addFormDataPart("class_id", class_id)
                .addFormDataPart("tape_long", mp3Long)
                .build();
        Request request = new Request.Builder()
                .url("http://admin.reading-server.example/index.php/home/Read/addRecycle")
                .post(requestBody)
                .build();

        OkhttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("rrrr", e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadPromptDialoge.cancel();
                        ToastUtils.showShort(context, "文件上传失败！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtil.e("tttt", string);
                Gson gson = new Gson();
                YueDuBaseBean yueDuBaseBean = gson.fromJson(string, YueDuBaseBean.class);
                if ("1".equals(yueDuBaseBean.getStatus())) {
                    uploadPromptDialoge.cancel();
                    startActivityByIntent(context, VoiceDraftsActivity.class, true);
                } else {
                    uploadPromptDialoge.cancel();
                    ToastUtils.showShort(context, "文件上传失败！");
                }
            }
        });

    }

    /**
     * Draft save without an image part; otherwise identical to ImagePushDrafts.
     */
    private void NoImagePushDrafts(File voiceFile) {
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), voiceFile);
        String class_id = (String) SPDataUtils.get(this, "class_id", "");
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("第一次录音", voiceFile.getName(), fileBody)
                .addFormDataPart("synchroWork", zuoye + "")
                .addFormDataPart("is_circle", dongtai + "")
                .addFormDataPart("parent_id", UID)
                .addFormDataPart("student_id", user_student_id)
                .addFormDataPart("book_id", book_id)
                .addFormDataPart("album_id", album_id)
                .addFormDataPart("title", title)
                .addFormDataPart("class_id", class_id)
                .addFormDataPart("tape_long", mp3Long)
                .build();
        Request request = new Request.Builder()
                .url("http://admin.reading-server.example/index.php/home/Read/addRecycle")
                .post(requestBody)
                .build();

        OkhttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("rrrr", e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadPromptDialoge.cancel();
                        ToastUtils.showShort(context, "文件上传失败！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtil.e("tttt", string);
                Gson gson = new Gson();
                YueDuBaseBean yueDuBaseBean = gson.fromJson(string, YueDuBaseBean.class);
                if ("1".equals(yueDuBaseBean.getStatus())) {
                    uploadPromptDialoge.cancel();
                    startActivityByIntent(context, VoiceDraftsActivity.class, true);
                } else {
                    uploadPromptDialoge.cancel();
                    ToastUtils.showShort(context, "文件上传失败！");
                }
            }
        });
    }

    /**
     * Builds and shows the bottom preview dialog, then hooks its seek bar and time labels to
     * VoiceManager callbacks. Playback does not start here; the first tap on the play button
     * starts it, through onClick.
     */
    private void readEditShow() {

        dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.voice_drafts_play_dialog, null);
        draftsPlayPlayStart = (ImageButton) contentView.findViewById(R.id.langdu_play_play_start);
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.langdu_play_jindutiao);
        TextView total_schedule_length_text = (TextView) contentView.findViewById(R.id.total_schedule_length_text);
        TextView scheduleLengthText = (TextView) contentView.findViewById(R.id.schedule_length_text);
        TextView langdu_play_grade_title = (TextView) contentView.findViewById(R.id.langdu_play_grade_title);
        TextView langdu_play_content_title = (TextView) contentView.findViewById(R.id.langdu_play_content_title);
        RelativeLayout cancel = (RelativeLayout) contentView.findViewById(R.id.voice_drafts_play_cancel);
        langdu_play_content_title.setText(mp3Name);
        langdu_play_grade_title.setText(book_idname);

        // The play and cancel buttons go to this activity's onClick, which shares playState and
        // isPlay with the callbacks below.
        draftsPlayPlayStart.setOnClickListener(this);
        cancel.setOnClickListener(this);

        dialog.setContentView(contentView);
        // setContentView must come first: the view was inflated with a null parent, so it has no
        // layout params until the dialog adds it. The width is then forced to the full screen
        // width in pixels.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Outside taps do not close the dialog; the cancel button dismisses it and also stops
        // playback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

        voiceManager.setSeekBarListener(seekBar);
        voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
            @Override
            public void voiceTotalLength(long time, String strTime) {
                total_schedule_length_text.setText(strTime);
            }

            @Override
            public void playDoing(long time, String strTime) {
                scheduleLengthText.setText(strTime);
            }

            // Pausing changes only the icon; on that path playState is kept by onClick.
            @Override
            public void playPause() {
                draftsPlayPlayStart.setImageResource(R.drawable.langdubofang);
            }

            // playStart and playFinish keep playState in step with the player. After playback ends
            // on its own, the next tap again takes the branch that shows the pause icon.
            @Override
            public void playStart() {
                draftsPlayPlayStart.setImageResource(R.drawable.langduzanting);
                playState = false;
            }

            @Override
            public void playFinish() {
                draftsPlayPlayStart.setImageResource(R.drawable.langdubofang);
                playState = true;
            }
        });
    }

    /**
     * Fetches the user's albums (page 1 only) and, on status "3", shows them in a half-height
     * bottom list. The parent id here comes from the user_id preference rather than from UID as in
     * the uploads.
     */
    private void createSpecial() {
        String parent_id = (String) SPDataUtils.get(this, "user_id", "");
        String student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("parent_id", parent_id);
        map.put("student_id", student_id);
        map.put("page", "1");
        RetrofitFactory.getInstance("http://admin.reading-server.example/index.php/Home/Read/").post("createDelaultAlbum", map).subscribe(new Subobserver() {
            @Override
            public void success(String s) {
                // A null response or any status other than "3" shows nothing and gives no message;
                // only error() shows a toast.
                if (s != null) {
                    Gson gson = new Gson();
                    DefaultSpecialBean defaultSpecialBean = gson.fromJson(s, DefaultSpecialBean.class);
                    if ("3".equals(defaultSpecialBean.getStatus())) {
                        // Kept in a field because the row callback below looks up albums by
                        // position.
                        defaultSpecialData = defaultSpecialBean.getData();
                        dialog = new Dialog(VoiceInformationActivity.this, R.style.BottomDialog);
                        View contentView = LayoutInflater.from(VoiceInformationActivity.this).inflate(R.layout.createnewspeciallayout, null);
                        RecyclerView new_special_recycler_view = (RecyclerView) contentView.findViewById(R.id.new_special_recycler_view);
                        TextView special_number = (TextView) contentView.findViewById(R.id.special_number);
                        special_number.setText("可选择专辑   (" + defaultSpecialData.size() + "个)");
                        LinearLayout create_linear = (LinearLayout) contentView.findViewById(R.id.create_linear);
                        // The create row closes the list and opens CreateNewSpecialActivity; each
                        // tap on the album name calls createSpecial, so reopening the list fetches
                        // it again.
                        create_linear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                startActivity(new Intent(VoiceInformationActivity.this, CreateNewSpecialActivity.class));
                            }
                        });
                        new_special_recycler_view.setLayoutManager(new LinearLayoutManager(VoiceInformationActivity.this));
                        ChoiceSpecialRecyclerAdapter choiceSpecialRecyclerAdapter = new ChoiceSpecialRecyclerAdapter(VoiceInformationActivity.this, defaultSpecialData);
                        new_special_recycler_view.setAdapter(choiceSpecialRecyclerAdapter);
                        // Of these callback methods only OnImageClICKlisten acts, and it is the
                        // one that selects an album.
                        choiceSpecialRecyclerAdapter.setListener(new CallbackInterface() {
                            @Override
                            public void OnItemClickBack(int position) {

                            }

                            @Override
                            public void OnItemClick(View view, int position) {

                            }

                            @Override
                            public void OnImageClICKlisten(View view, int position) {
                                // Selection copies the album id for the upload and shows its title
                                // on the screen; for example, tapping row 2 reads
                                // defaultSpecialData.get(2).
                                String album_title = defaultSpecialData.get(position).getAlbum_title();
                                album_id = defaultSpecialData.get(position).getId();
                                courseContentAlbumName.setText(album_title);
                                dialog.dismiss();
                            }

                            @Override
                            public void Onlistener(CommentHolder holder, int position) {

                            }

                            @Override
                            public void onImageClickBig(View v, String img, int urlList) {

                            }
                        });
                        dialog.setContentView(contentView);
                        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                        // Height is half the screen, for example 960 px on a display 1920 px tall,
                        // with the list scrolling inside it.
                        layoutParams.height = getResources().getDisplayMetrics().heightPixels / 2;
                        contentView.setLayoutParams(layoutParams);
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                        dialog.show();
                    }
                }

            }

            @Override
            public void error() {
                ToastUtils.showShort(context, "获取专辑失败");
            }
        });
    }

    /**
     * Handles the two buttons inside the preview dialog, and continueOrPausePlay is called on
     * every play tap before the state check. From a fresh dialog, the first tap (both flags true)
     * shows the pause icon and calls startPlay(mp3Path), leaving both flags false. The second tap
     * shows the play icon and sets playState true. The third shows pause again but skips startPlay
     * because isPlay is now false.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.langdu_play_play_start:
                voiceManager.continueOrPausePlay();
                if (playState) {
                    draftsPlayPlayStart.setImageResource(R.drawable.langduzanting);
                    if (isPlay) {
                        isPlay = false;
                        if (voiceManager != null) {
                            voiceManager.startPlay(mp3Path);
                        }
                    }
                    playState = false;
                } else {
                    draftsPlayPlayStart.setImageResource(R.drawable.langdubofang);
                    playState = true;
                }
                break;
            case R.id.voice_drafts_play_cancel:
                // Cancel stops playback and resets both flags, so the next preview begins with
                // startPlay again.
                dialog.dismiss();
                if (voiceManager != null) {
                    voiceManager.stopPlay();
                }
                playState = true;
                isPlay = true;
                break;
        }
    }

    /**
     * Accepts the picker's result only when requestCode is CROP_PHOTO, resultCode is CROP_VIDEO
     * and data is non-null. Anything else leaves paths and the cover views unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CROP_PHOTO:
                if (resultCode == CROP_VIDEO) {
                    if (data != null) {
                        // paths is replaced by the picker's list under extra_result_items rather
                        // than added to, so only the latest pick counts.
                        paths = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        if (paths.get(0).path != null) {
                            // Hides the placeholder and shows the cover area, then loads a blurred
                            // copy as the background and the plain image as the cover.
                            add_image.setVisibility(View.GONE);
                            course_content_view.setVisibility(View.VISIBLE);
                            Glide.with(context).load(paths.get(0).path).bitmapTransform(new BlurTransformation(context, 155)).into(course_beijing);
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
     * Success dialog after publishing. show() is called before the window content is replaced,
     * because showing the AlertDialog installs its own layout, which would overwrite an earlier
     * setContentView.
     */
    private void showDialog() {
        final AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(this, R.style.common_dialog_style).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.voice_up_success_dialog_layout);
        TextView content = (TextView) window.findViewById(R.id.dialog_tishi_content);
        TextView chaKan = (TextView) window.findViewById(R.id.voice_dialog_xiangqing);
        ImageView guanBi = (ImageView) window.findViewById(R.id.voice_dialog_guanbi);
        content.setText("好的阅读习惯可以让你更加的聪\n明和可爱，爸爸、妈妈也会为你\n自豪的呦！");

        // The close icon and the details link do the same thing: open ReadTheAlbumListActivity
        // with the two boolean extras, then dismiss the dialog.
        guanBi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReadTheAlbumListActivity.class);
                intent.putExtra("IsFinase", true);
                intent.putExtra("Issuccess", true);
                startActivityByIntent(intent, true);
                alertDialog.dismiss();
            }
        });
        chaKan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReadTheAlbumListActivity.class);
                intent.putExtra("IsFinase", true);
                intent.putExtra("Issuccess", true);
                startActivityByIntent(intent, true);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Looks up by id each view the rest of the class uses; the title field is bound to the
     * course_content_title1 view.
     */
    private void init () {
        courseContentTitle = (TextView) findViewById(R.id.course_content_title1);
        courseContentAlbumName = (TextView) findViewById(R.id.course_content_album_name);
        course_content_image = (ImageView) findViewById(R.id.course_content_image);
        course_content_view = findViewById(R.id.course_content_view);
        add_image = (TextView) findViewById(R.id.add_image);
        course_beijing = (ImageView) findViewById(R.id.course_beijing);
        tishiContent = (TextView) findViewById(R.id.tishi_content);
        tongbuZuoyeLiang = (TextView) findViewById(R.id.tongbu_zuoye_liang);
        tongbuZuoyeHui = (TextView) findViewById(R.id.tongbu_zuoye_hui);
        tongbuDongtaiHui = (TextView) findViewById(R.id.tongbu_dongtai_hui);
        tongbuDongtaiLiang = (TextView) findViewById(R.id.tongbu_dongtai_liang);
        tongbuZuoyeDiv = (RelativeLayout) findViewById(R.id.tongbu_zuoye_div);
        cours_esynchronization_div = (RelativeLayout) findViewById(R.id.cours_esynchronization_div);
    }
}
