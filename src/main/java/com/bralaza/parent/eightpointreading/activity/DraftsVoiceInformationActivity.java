/*
 * Lets the user publish a saved voice draft. It shows the recording's title, cover and album,
 * which come in on the starting intent, and lets the user swap the cover with an image picker,
 * pick an album from a bottom sheet fetched from the server, toggle homework sync and preview the
 * audio in a bottom player dialog. Uploading posts a multipart form to the addTape endpoint,
 * either with a picked cover file or with the original picture URL. On a success status it deletes
 * the draft whose id came in as pos, and the page closes once that delete also succeeds. Fields
 * such as album_id, isWork, paths and dialog are shared by the click handlers, network callbacks
 * and dialogs, so their latest values decide what is sent and which dialog a dismiss closes.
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
import com.bralaza.parent.eightpointreading.bean.DeleteCaoGaoVoiceBean;
import com.bralaza.parent.http.OkhttpUtil;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.util.VoiceManager;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ThreadUtils;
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

/**
 * 上传声音的信息
 */

public class DraftsVoiceInformationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views are found by hand in init, which initData calls before anything reads them; the
     * generated binder only attaches click listeners and assigns none of these fields.
     */
    TextView courseContentTitle;
    TextView courseContentAlbumName;
    ImageView course_content_image;
    View course_content_view;
    TextView add_image;
    ImageView course_beijing;
    TextView tishiContent;
    private String picture;
    private Context context;
    TextView tongbuZuoyeLiang;
    TextView tongbuZuoyeHui;
    TextView tongbuDongtaiHui;
    TextView tongbuDongtaiLiang;
    RelativeLayout tongbuZuoyeDiv;
    /**
     * Albums from the last createSpecial response; positions reported by the picker adapter index
     * into this list, so it must be the same list that was given to that adapter.
     */
    private List<DefaultSpecialBean.DataEntity> defaultSpecialData;
    /**
     * Used by both the preview player and the album picker; whichever dialog was built last is the
     * one that dismiss calls on this field close.
     */
    private Dialog dialog;
    /**
     * Draft id from the intent; after a successful upload it is sent to delRecycle as the id of
     * the draft to remove.
     */
    private String pos;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_voice_information;
    }

    private String book_id;
    private String album_id;
    private String title;
    private VoiceManager voiceManager;
    /**
     * True while the preview button shows the play icon; onClick reads it to decide whether a tap
     * starts or pauses playback.
     */
    private boolean playState=true;
    private ImageButton draftsPlayPlayStart;
    /**
     * True until startPlay has been called in the current preview dialog; the dismiss listener and
     * the cancel button set it back to true.
     */
    private boolean isPlay=true;
    @Override
    public void initData() {
        // Set first because the upload dialog, VoiceManager and the Glide calls below all take it.
        context = this;
        init();
        imagePickers(true, 1, false);

        // Every extra is read as a string; isWork is "1" for a homework draft, which decides
        // whether the sync row shows and is later sent as synchroWork.
        Intent intent = getIntent();
        uploadPromptDialoge = new UploadPromptDialoge(context, R.style.CustomDialog);
        voiceManager = VoiceManager.getInstance(context);
        if (intent != null) {
            mp3Path = intent.getStringExtra("voice_url");
            mp3Long = intent.getStringExtra("tape_long");
            book_id = intent.getStringExtra("book_id");
            isWork = intent.getStringExtra("isWork");
            mp3Name = intent.getStringExtra("title");
            album_id = intent.getStringExtra("album_id");
            album_title = intent.getStringExtra("album_title");
            picture = intent.getStringExtra("picture");
            pos = intent.getStringExtra("pos");
        }

        // An existing cover URL is shown twice, blurred with radius 155 as the page background and
        // unblurred in the cover slot, and it replaces the add-image prompt.
        if (!picture.isEmpty()) {
            add_image.setVisibility(View.GONE);
            course_content_view.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(picture)
                    .bitmapTransform(new BlurTransformation(context, 155))
                    .into(course_beijing);
            LoadImage.loadThePicture(context, picture, course_content_image);
        }
        // album_id from the intent is kept as well, so an upload without reopening the picker
        // keeps the draft's album.
        if (!album_title.isEmpty()) {
            courseContentAlbumName.setText(album_title);
        }
        //添加activity到activity管理器
        ActivityTaskManager.getInstance().addActivity("VoiceInformationActivity",this);
        tishiContent.setText("如果您的声音信息有一个合理并且好听的标题名称的话，将会受到更多用户的关注哦。（如果您朗读的小学课文里的内容标题将是不可更改的哦）\n二且有个好看的封面也会让您的曝光度更高哦！");
        // The homework sync row is offered only when the draft arrived with isWork "1".
        if ("1".equals(isWork)) {
            tongbuZuoyeDiv.setVisibility(View.VISIBLE);
        } else {
            tongbuZuoyeDiv.setVisibility(View.GONE);
        }
        courseContentTitle.setText(mp3Name);
    }

    private UploadPromptDialoge uploadPromptDialoge;
    private String isWork;
    private String mp3Long;
    private String mp3Path;
    private String mp3Name;
    private String album_title;

    @OnClick({R.id.voice_information_back, R.id.course_content_image, R.id.shang_chuan_voice, R.id.course_content_album_name,
            R.id.tongbu_zuoye_liang, R.id.tongbu_zuoye_hui, R.id.tongbu_dongtai_hui, R.id.tongbu_dongtai_liang,
            R.id.cours_esynchronization_div, R.id.voice_shiting_btn,R.id.voice_cun_caogao_btn})
    public void onViewClicked(View view) {
        // Handles every view wired by the generated binder; the player dialog's buttons go to
        // onClick instead.
        switch (view.getId()) {
            case R.id.voice_information_back:
                ShowDialog();
                break;
            case R.id.course_content_image:
                choosePhoto(context, new ArrayList<ImageItem>());
                break;
            case R.id.shang_chuan_voice://上传的时候的判断条件

                // The title is read from the view at tap time, so the upload uses whatever the
                // view shows at that moment.
                if (courseContentTitle != null) {
                    title = courseContentTitle.getText().toString();
                }
                // The checks run in order: an empty title stops the upload first, then a missing
                // album id. Only when both pass is the progress dialog shown and the upload
                // started. Example: a draft with a title but a null album_id shows the
                // choose-album prompt and sends nothing.
                if (title.isEmpty()) {
                    ToastUtils.showShort(context, "请填写标题");
                } else if (album_id == null || album_id.isEmpty()) {
                    ToastUtils.showShort(context, "请选择专辑");
                } else {
                    uploadPromptDialoge.show();
                    // A picked cover takes priority: with at least one item in paths, the file
                    // overload uploads its first image; otherwise the string overload sends the
                    // original picture URL again.
                    if (paths.size() >= 1) {//有选择的图片
                        File file = new File(paths.get(0).path);
                        pushMp3(mp3Path, file, pos);

                    } else {//没有选择图片
                        pushMp3(isWork, book_id, album_id, title, mp3Long, picture, mp3Path, pos);
                    }
                }
                break;
            case R.id.course_content_album_name://弹出专辑选择的框框
                createSpecial();
                break;
            // Each liang/hui pair stands for the on and off state of one switch, and a tap hides
            // the tapped view and shows the other. Turning homework off sets isWork to "0", which
            // the next upload sends as synchroWork.
            case R.id.tongbu_zuoye_liang://取消同步作业
                tongbuZuoyeLiang.setVisibility(View.GONE);
                tongbuZuoyeHui.setVisibility(View.VISIBLE);
                ToastUtils.showShort(context, "没有选择作业");
                zuoye = 0;
                isWork = "0";
                break;
            case R.id.tongbu_zuoye_hui:
                tongbuZuoyeLiang.setVisibility(View.VISIBLE);
                tongbuZuoyeHui.setVisibility(View.GONE);
                ToastUtils.showShort(context, "选择作业");
                zuoye = 1;
                isWork = "1";
                break;
            // Unlike the homework pair, this pair leaves isWork untouched and changes only
            // dongtai.
            case R.id.tongbu_dongtai_hui:
                tongbuDongtaiLiang.setVisibility(View.VISIBLE);
                tongbuDongtaiHui.setVisibility(View.GONE);
                ToastUtils.showShort(context, "选择动态");
                dongtai = 1;

                break;
            case R.id.tongbu_dongtai_liang:
                tongbuDongtaiLiang.setVisibility(View.GONE);
                tongbuDongtaiHui.setVisibility(View.VISIBLE);
                ToastUtils.showShort(context, "没有选择动态");
                dongtai = 0;

                break;
            case R.id.voice_shiting_btn:
                readEditShow();
                break;
            case R.id.voice_cun_caogao_btn:
                startActivityByIntent(context, VoiceDraftsActivity.class, true);//进入我的草稿箱
                break;
        }
    }
    /**
     * Asks the user to confirm abandoning the recording; only the positive button finishes the
     * activity, and the negative one just closes the prompt.
     */
    private void ShowDialog(){
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否放弃录音？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
    }
    /**
     * Back goes through the same confirmation instead of finishing straight away.
     */
    @Override
    public void onBackPressed() {
        ShowDialog();
    }

    /**
     * Images returned by the picker in onActivityResult; while this list is empty, uploads take
     * the string overload.
     */
    private ArrayList<ImageItem> paths = new ArrayList<>();

    //上传录音信息，封面图片以文件形式传过去
    private void pushMp3(final String voice_url, File file, final String id) {
        // Apart from voice_url and the draft id, the form values come from the activity's fields
        // rather than parameters, so edits made on this page, such as the album choice or the
        // homework switch, are sent. The file part is always labelled image/jpg, whatever format
        // the picked file has.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // Student and class ids come from stored preferences and default to an empty string when
        // absent.
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");//学生id
        String class_id = (String) SPDataUtils.get(this, "class_id", "");//班级id
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("第一张图片", file.getName(), fileBody)
                .addFormDataPart("synchroWork", isWork)//同步作业--》0，无    1，有
                .addFormDataPart("parent_id", UID)//家长id
                .addFormDataPart("student_id", user_student_id)//学生id
                .addFormDataPart("book_id", book_id)//课本id
                .addFormDataPart("album_id", album_id)//专辑id
                .addFormDataPart("title", title)//名字
                .addFormDataPart("class_id", class_id)//班级id
                .addFormDataPart("tape_long", mp3Long)//录音时长
                .addFormDataPart("voice_url", voice_url)//音频文件地址
                .build();
        Request request = new Request.Builder()
                .url("http://admin.reading.example/index.php/home/Read/addTape")
                .post(requestBody)
                .build();
        // enqueue runs the request on OkHttp's worker threads, so these callbacks are not on the
        // main thread.
        OkhttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                LogUtil.e("rrrr", e.toString());
                uploadPromptDialoge.cancel();
                ToastUtils.showShort(context, "文件上传失败！");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtil.e("tttt", string);
                YueDuBaseBean fromJson = GsonUtil.parseJsonToBean(string, YueDuBaseBean.class);
                // Only a parsed body with status "1" counts as success and leads to deleting the
                // draft; any other body, including one that fails to parse, takes the failure
                // branch.
                if (fromJson != null && "1".equals(fromJson.getStatus())) {
                    uploadPromptDialoge.cancel();
                    //要执行删除草稿箱中的数据
                    delete(id);

                } else {
                    uploadPromptDialoge.cancel();
                    ToastUtils.showShort(context, "文件上传失败！");
                }
            }
        });
    }

    //试听的弹框
    private void readEditShow() {
        // Builds a new full-width bottom preview dialog on every tap; the activity itself handles
        // that dialog's play and cancel buttons through onClick.
        dialog = new Dialog(this, R.style.BottomDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        //加载页面布局为视图类型
        View inflate = inflater.inflate(R.layout.voice_drafts_play_dialog, null);
        draftsPlayPlayStart = (ImageButton) inflate.findViewById(R.id.langdu_play_play_start);
        SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.langdu_play_jindutiao);
        final TextView total_schedule_length_text = (TextView) inflate.findViewById(R.id.total_schedule_length_text);
        final TextView scheduleLengthText = (TextView) inflate.findViewById(R.id.schedule_length_text);

        RelativeLayout cancel = (RelativeLayout)inflate.findViewById(R.id.voice_drafts_play_cancel);
        draftsPlayPlayStart.setOnClickListener(this);
        cancel.setOnClickListener(this);
        dialog.setContentView(inflate);
        //获取内容视图的布局参数
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        //设置dialog宽度
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The inflated view only has layout params after setContentView gives it a parent, which
        // is why the width is set after that call.
        inflate.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Touching outside does not close it, so it closes only through its cancel button or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        //设置dialog的显示和隐藏动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // However the dialog closes, playback stops, the callback is cleared and both flags return
        // to true, so the next preview begins with startPlay again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (voiceManager != null)
                    voiceManager.stopPlay();
                voiceManager.setVoicePlayListener(null);
                playState=true;
                isPlay=true;
            }
        });
        dialog.show();
        // The seek bar and callbacks are attached after show; the callbacks hold views from this
        // dialog, which is why the dismiss listener clears them.
        voiceManager.setSeekBarListener(seekBar);
        voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {//监听播放总时间长度
            @Override
            public void voiceTotalLength(long time, String strTime) {
                total_schedule_length_text.setText(strTime);
            }

            @Override
            public void playDoing(long time, String strTime) {
                scheduleLengthText.setText(strTime);
            }

            @Override
            public void playPause() {
                draftsPlayPlayStart.setImageResource(R.drawable.langdubofang);
            }

            // The playback callback and onClick both write playState; playPause changes only the
            // icon and leaves the flag to onClick.
            @Override
            public void playStart() {
                draftsPlayPlayStart.setImageResource(R.drawable.langduzanting);
                playState=false;

            }

            @Override
            public void playFinish() {
                draftsPlayPlayStart.setImageResource(R.drawable.langdubofang);
                playState=true;
            }
        });
    }

    //弹出专辑选择框
    private void createSpecial() {
        // parent_id here comes from the stored user_id, and only the first page of albums is
        // requested.
        String parent_id = (String) SPDataUtils.get(this, "user_id", "");
        String student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> parms = new HashMap<>();
        parms.put("parent_id", parent_id);
        parms.put("student_id", student_id);
        parms.put("page", "1");
        RetrofitFactory.getInstance("http://admin.reading.example/index.php/Home/Read/")
                .post("createDelaultAlbum", parms)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        if (s != null) {
                            DefaultSpecialBean defaultSpecialBean = new Gson().fromJson(s, DefaultSpecialBean.class);
                            // The picker opens only on status "3"; any other status or a null body
                            // leaves the page unchanged, and error() does nothing either.
                            if ("3".equals(defaultSpecialBean.getStatus())) {
                                defaultSpecialData = defaultSpecialBean.getData();
                                dialog = new Dialog(DraftsVoiceInformationActivity.this, R.style.BottomDialog);
                                LayoutInflater inflater = LayoutInflater.from(DraftsVoiceInformationActivity.this);

                                //加载页面布局为视图类型
                                View inflate = inflater.inflate(R.layout.createnewspeciallayout, null);
                                RecyclerView new_special_recycler_view = (RecyclerView) inflate.findViewById(R.id.new_special_recycler_view);
                                TextView special_number = (TextView) inflate.findViewById(R.id.special_number);
                                //显示可选择专辑的个数
                                special_number.setText("可选择专辑   (" + defaultSpecialData.size() + "个)");
                                LinearLayout create_linear = (LinearLayout) inflate.findViewById(R.id.create_linear);
                                // Creating an album opens another activity and does not refresh
                                // this list; a new album shows up only after createSpecial runs
                                // again.
                                create_linear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        startActivity(new Intent(DraftsVoiceInformationActivity.this, CreateNewSpecialActivity.class));
                                    }
                                });
                                new_special_recycler_view.setLayoutManager(new LinearLayoutManager(DraftsVoiceInformationActivity.this));
                                ChoiceSpecialRecyclerAdapter choiceSpecialRecyclerAdapter = new ChoiceSpecialRecyclerAdapter(DraftsVoiceInformationActivity.this, defaultSpecialData);
                                new_special_recycler_view.setAdapter(choiceSpecialRecyclerAdapter);
                                // Of the adapter callbacks, only OnImageClICKlisten acts: it takes
                                // the title and id at the reported position in defaultSpecialData,
                                // so the next upload uses that album id.
                                choiceSpecialRecyclerAdapter.setListener(new CallbackInterface() {
                                    @Override
                                    public void OnItemClick(View view, int postion) {
                                    }

                                    @Override
                                    public void OnItemClickBack(int postion) {

                                    }

                                    @Override
                                    public void OnImageClICKlisten(View img, int postion) {
                                        String album_name = defaultSpecialData.get(postion).getAlbum_title();//专辑名字
                                         album_id = defaultSpecialData.get(postion).getId();//专辑id
                                        //专辑名字呈现在选择专辑的那一栏上
                                        courseContentAlbumName.setText(album_name);
                                        dialog.dismiss();//销毁
                                    }

                                    @Override
                                    public void onImageClickBig(View view, String s, int position) {

                                    }

                                    @Override
                                    public void Onlistener(CommentHolder holder, int position) {

                                    }
                                });
                                dialog.setContentView(inflate);
                                //获取内容视图的布局参数
                                ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
                                //设置dialog宽和高
                                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                                // Full screen width and half the screen height, anchored to the
                                // bottom; for example, a 1920-pixel-high screen gives a 960-pixel
                                // sheet.
                                layoutParams.height = getResources().getDisplayMetrics().heightPixels / 2;
                                inflate.setLayoutParams(layoutParams);
                                dialog.getWindow().setGravity(Gravity.BOTTOM);
                                //设置dialog的显示和隐藏动画
                                dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void error() {

                    }
                });
    }

    /**
     * Integer forms of the two switches, 0 for off and 1 for on; zuoye changes together with
     * isWork.
     */
    private int zuoye = 0;
    //默认是0
    private int dongtai = 0;

    //图片的编辑
    private void init() {
        // course_content_title1 holds the title that the upload reads; the other views are the
        // cover preview, the hint text and the two switch pairs.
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Trace with both flags true: the first tap calls continueOrPausePlay, then
            // startPlay(mp3Path), and sets both flags false. The second tap finds playState false,
            // so it only calls continueOrPausePlay and turns the icon back to play. On the third
            // tap playState is true but isPlay is false, so only continueOrPausePlay runs.
            case R.id.langdu_play_play_start:
                //开始播放
                voiceManager.continueOrPausePlay();
                if(playState){
                    draftsPlayPlayStart.setImageResource(R.drawable.langduzanting);
                    if (isPlay){
                        isPlay=false;
                        if(voiceManager!=null){
                            voiceManager.startPlay(mp3Path);
                        }
                    }
                    playState=false;
                }else{
                    draftsPlayPlayStart.setImageResource(R.drawable.langdubofang);
                    playState=true;
                }
                break;

            // Dismissing also fires the dismiss listener, which stops playback again, clears the
            // callback and resets the flags.
            case R.id.voice_drafts_play_cancel:
                dialog.dismiss();
                if (voiceManager != null)
                    voiceManager.stopPlay();
                playState=true;
                isPlay=true;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the CROP_PHOTO request is handled, and only when resultCode equals CROP_VIDEO;
            // any other result code only logs.
            case CROP_PHOTO:
                if (resultCode == CROP_VIDEO) {
                    if (data != null) {


                        // The returned list replaces paths, so the newest pick is what the next
                        // upload sends, and its first item is previewed in the same blurred and
                        // sharp way as in initData.
                        paths = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        //获取在文本上的图片
                        if (paths.get(0).path != null) {
                            add_image.setVisibility(View.GONE);
                            course_content_view.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(paths.get(0).path)
                                    .bitmapTransform(new BlurTransformation(context, 155))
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

    //提交数据
    private void pushMp3(final String isWork, String book_id, String album_id, String title, String mp3Long, String picture, final String voice_url, final String pos) {
        // Used when no cover was picked: it builds the same form as the file overload, but picture
        // is sent as a text field holding the existing URL, and every value is passed in by the
        // caller.
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");//学生id
        String class_id = (String) SPDataUtils.get(this, "class_id", "");//班级id
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("synchroWork", isWork)//同步作业--》0，无    1，有
                .addFormDataPart("parent_id", UID)//家长id
                .addFormDataPart("student_id", user_student_id)//学生id
                .addFormDataPart("book_id", book_id)//课本id
                .addFormDataPart("album_id", album_id)//专辑id
                .addFormDataPart("title", title)//名字
                .addFormDataPart("class_id", class_id)//班级id
                .addFormDataPart("tape_long", mp3Long)//录音时长
                .addFormDataPart("picture", picture)//图片
                .addFormDataPart("voice_url", voice_url)//音频文件地址
                .build();
        Request request = new Request.Builder()
                .url("http://admin.reading.example/index.php/home/Read/addTape")
                .post(requestBody)
                .build();
        OkhttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                LogUtil.e("rrrr", e.toString());
                uploadPromptDialoge.cancel();
                ToastUtils.showShort(context, "文件上传失败！");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtil.e("tttt", string);
                YueDuBaseBean fromJson = GsonUtil.parseJsonToBean(string, YueDuBaseBean.class);
                // On success the draft id passed in as pos is deleted; only the failure branch
                // switches to the main thread before closing the dialog and showing the toast.
                if (fromJson != null && "1".equals(fromJson.getStatus())) {
                    uploadPromptDialoge.cancel();
                    delete(pos);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadPromptDialoge.cancel();
                            ToastUtils.showShort(context, "文件上传失败！");
                        }
                    });
                }
            }
        });
    }

    //删除草稿箱数据
    private void delete(String id) {
        // Removes the published draft by id and student id. The page closes only when the response
        // status is "1"; on error() a toast reports that deleting the draft failed, even though
        // the upload has already succeeded.
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> parms = new HashMap<>();
        parms.put("student_id", user_student_id);
        parms.put("id", id);
        RetrofitFactory.getInstance("http://admin.reading.example/index.php/Home/Read/")
                .post("delRecycle", parms)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        if (s != null) {
                            DeleteCaoGaoVoiceBean deleteCaoGaoVoiceBean = new Gson().fromJson(s, DeleteCaoGaoVoiceBean.class);
                            // Closing the page is the last step of a successful publish; any other
                            // status leaves the page open.
                            if ("1".equals(deleteCaoGaoVoiceBean.getStatus())) {
                                ThreadUtils.runOnZiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //发布完成后关闭当前页面
                                        finish();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void error() {
                        ToastUtils.showShort(context, "草稿删除失败！");
                    }
                });
    }
}
