/*
 * Shows and plays one audio item from a list passed in the intent, along with its details, a paged
 * comment list, and actions to comment, reply, like the item and like single comments. initData
 * reads the intent and preferences, fetches page 1 through getTapeDetailsdata, and registers the
 * VoiceManager callbacks. Each successful detail response fills the header, merges comments into
 * replayInfo, rebuilds the adapter and advances page. Posting a comment or reply resets page to 1
 * and reloads in replace mode. The adapter calls back into OnItemClick to open the reply bar, and
 * into Onlistener to toggle a like on a comment.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.BaseBean;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.eightpointreading.adapter.PinglunAdapter;
import com.bralaza.parent.eightpointreading.bean.CommentBean;
import com.bralaza.parent.eightpointreading.bean.DianZanBean;
import com.bralaza.parent.eightpointreading.bean.HuiFuBean;
import com.bralaza.parent.eightpointreading.bean.SpecialDetailsBean;
import com.bralaza.parent.eightpointreading.bean.TapeDetailsBean;
import com.bralaza.parent.eightpointreading.bean.TapeDianZanBean;
import com.bralaza.parent.http.OkhttpUtil;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.util.VoiceManager;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ThreadUtils;
import com.bralaza.parent.utils.ToastUtil;
import com.bralaza.parent.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

public class LangDuPlayActivity extends BaseActivity implements View.OnClickListener, CallbackInterface {
    /**
     * Set to this in initData, so it is null before initData runs. The anonymous callbacks and
     * input filters use it for toasts, images and preferences.
     */
    private Context context;
    @Bind(R.id.langdu_play_back)
    ImageView langduPlayBack;
    @Bind(R.id.langdu_play_fengxiang)
    ImageView langduPlayFengxiang;
    @Bind(R.id.langdu_play_title)
    RelativeLayout langduPlayTitle;
    @Bind(R.id.langdu_play_content_title)
    TextView langduPlayContentTitle;
    @Bind(R.id.langdu_play_grade_title)
    TextView langduPlayGradeTitle;
    @Bind(R.id.langdu_play_content_image)
    ImageView langduPlayContentImage;
    @Bind(R.id.langdu_play_jindutiao)
    SeekBar langduPlayJindutiao;
    @Bind(R.id.langdu_jindutiao_mod)
    RelativeLayout langduJindutiaoMod;
    @Bind(R.id.langdu_play_play_start)
    ImageButton langduPlayPlayStart;
    @Bind(R.id.langdu_play_play_mod)
    RelativeLayout langduPlayPlayMod;
    @Bind(R.id.langdu_play_author_image)
    ImageView langdu_play_author_image;
    @Bind(R.id.langdu_play_author_name)
    TextView langdu_play_author_name;
    @Bind(R.id.langdu_play_subscribe_num)
    TextView langdu_play_subscribe_num;
    @Bind(R.id.langdu_play_jiejian_num)
    TextView langdu_play_jiejian_num;
    @Bind(R.id.comment)
    TextView comment;
    @Bind(R.id.comment_edittext)
    EditText comment_edittext;
    @Bind(R.id.comment_recyclerview)
    RecyclerView comment_recyclerview;
    @Bind(R.id.pinglu)
    TextView pinglu;
    @Bind(R.id.tape_love_num)
    TextView tape_love_num;
    @Bind(R.id.langdu_bofang_jindu)
    TextView langduBofangJindu;
    @Bind(R.id.langdu_bofang_zhongshichang)
    TextView langduBofangShichang;
    @Bind(R.id.pinglu_shuaxin)
    SmartRefreshLayout pingluShuaxin;
    @Bind(R.id.pinglun_layout)
    LinearLayout pinglun_layout;
    @Bind(R.id.huifu_layout)
    LinearLayout huifu_layout;
    @Bind(R.id.huifu_edit)
    EditText huifu_edit;
    @Bind(R.id.huifu_btn)
    TextView huifu_btn;
    @Bind(R.id.quxiao_huifu)
    TextView quxiao_btn;

    /**
     * Read from the "tape_id" intent extra. Every request the screen sends carries it, and it is
     * null if the extra was not supplied.
     */
    private String tape_id;
    private PinglunAdapter pinglunAdapter;
    /**
     * Read once from SharedPreferences in initData and used by the comment and like requests.
     * getTapeDetailsdata, the reply handler and Onlistener read the student id again into locals
     * that hide this field.
     */
    private String parent_id, student_id;//家长ID，学生ID
    /**
     * Filled by OnItemClick from the tapped comment and read by the huifu_btn handler. They stay
     * null until an item has been tapped.
     */
    private String replay_id, replay_type, replay_student_id;//回复评论的信息
    /**
     * Holds the comments loaded so far, across pages. The adapter is built over it, and the
     * positions the adapter reports in OnItemClick and Onlistener index into it.
     * getTapeDetailsdata clears it in replace mode and appends to it otherwise.
     */
    private List<TapeDetailsBean.DataEntity.ReplayInfoEntity> replayInfo = new ArrayList<>();

    @Override
    public int getLayoutResource() {
        return R.layout.activity_lang_du_play;
    }

    @Override
    public void initData() {
        context = this;
        //将Activity添加到管理器中
        ActivityTaskManager.getInstance().addActivity("LangDuPlayActivity", this);
        //接收到的音频ID
        tape_id = getIntent().getStringExtra("tape_id");
        //当前播放音频在数据源中的索引
        currIndex = getIntent().getIntExtra("currIndex", 0);
        //音频数据源
        typeInfo = getIntent().getParcelableArrayListExtra("typeInfo");
        parent_id = (String) SPDataUtils.get(this, "user_id", "");
        student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        // The first load uses append mode (1). Because replayInfo starts empty, this gives the
        // same result as a fresh load.
        getTapeDetailsdata(page, 1);
        comment.setOnClickListener(this);
        tape_love_num.setOnClickListener(this);
        // VoiceManager is obtained through getInstance. Its listener therefore has to be cleared
        // in onDestroy so it stops referring to this activity's views.
        voiceManager = VoiceManager.getInstance(context);
        //Seek和播放器的绑定
        voiceManager.setSeekBarListener(langduPlayJindutiao);
        //音频播放的回调
        voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
            @Override
            public void voiceTotalLength(long voiceLength, String strLength) {
                // The null checks cover callbacks that arrive after the binder has nulled the
                // fields.
                if (langduBofangShichang != null) {
                    langduBofangShichang.setText(strLength);
                }

            }

            @Override
            public void playDoing(long currLength, String strCurr) {
                if (langduBofangJindu != null) {
                    langduBofangJindu.setText(strCurr);
                }
            }

            @Override
            public void playPause() {
                // Only the icon changes here; playState is left alone. onViewClicked updates
                // playState itself when the user pauses.
                langduPlayPlayStart.setImageResource(R.drawable.langdubofang);
            }

            @Override
            public void playStart() {
                langduPlayPlayStart.setImageResource(R.drawable.langduzanting);
                // playState false means audio is playing, so the next tap on the button goes down
                // the pause branch of onViewClicked.
                playState = false;
            }

            @Override
            public void playFinish() {
                // IsAddPlay starts false, so the first finish callback does not count a play and
                // only arms the flag. Every later finish calls addPlayNum. For example, finishes
                // 1, 2 and 3 produce 0, 1 and 2 counting requests.
                if (IsAddPlay) {
                    //添加播放数量
                    addPlayNum();
                }
                IsAddPlay = true;
                if (langduPlayPlayStart != null) {
                    langduPlayPlayStart.setImageResource(R.drawable.langdubofang);
                }
                playState = true;
            }
        });
        setXiala();
        huifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local hides the field student_id, so the reply always uses the value
                // currently stored in preferences.
                final String student_id = (String) SPDataUtils.get(context, "user_student_id", "");
                String content = huifu_edit.getText().toString().trim();
                Map<String, String> huifu_params = new HashMap<>();
                huifu_params.put("tape_id", tape_id);//音频ID
                huifu_params.put("replay_id", UID);//自己ID
                huifu_params.put("replay_student_id", student_id);//自己ID
                huifu_params.put("content", content);//回复的内容
                huifu_params.put("to_replay_id", replay_id);//被回复的ID
                huifu_params.put("to_replay_type", replay_type);//被回复人的类型
                // The receiver's student id is sent only when the type of the comment being
                // replied to is "1". Other types leave the key out entirely.
                if ("1".equals(replay_type)) {
                    huifu_params.put("to_replay_student_id", replay_student_id);
                }
                RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("parentTapeReplayRealtion", huifu_params)
                        .subscribe(new Subobserver() {
                            @Override
                            public void success(String res) {
                                HuiFuBean huiFuBean = new Gson().fromJson(res, HuiFuBean.class);
                                // On a status of "1", the input is emptied, the comment bar
                                // replaces the reply bar, and the list reloads from page 1 in
                                // replace mode (0). Clearing first stops the already-loaded
                                // comments from being listed twice.
                                if ("1".equals(huiFuBean.getStatus())) {
                                    ToastUtil.showToast("回复成功");
                                    huifu_edit.setText("");
                                    pinglun_layout.setVisibility(View.VISIBLE);
                                    huifu_layout.setVisibility(View.GONE);
                                    page = 1;
                                    getTapeDetailsdata(page, 0);
                                } else {
                                    ToastUtil.showToast("回复失败");
                                }
                            }

                            @Override
                            public void error() {

                            }
                        });
            }
        });
        quxiao_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pinglun_layout.setVisibility(View.VISIBLE);
                huifu_layout.setVisibility(View.GONE);
            }
        });
        InputFilter huifu_filter = new InputFilter() {
            //只允许字母、数字和汉字
            String speChat = "[^a-zA-Z0-9\\u4E00-\\u9FA5_`~!@#$%^&*()+=|{}\':;\',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";

            Pattern pattern = Pattern.compile(speChat);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher speMatch = pattern.matcher(source);
                if (speMatch.find()) {
                    ToastUtils.showShort(context, "只能输入汉字,英文，数字");
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the whole filter array. Any filter declared in the layout for this
        // field, such as a maxLength, no longer applies.
        huifu_edit.setFilters(new InputFilter[]{huifu_filter});
        //过滤表情
        InputFilter filter = new InputFilter() {
            //只允许字母、数字和汉字
            String speChat = "[^a-zA-Z0-9\\u4E00-\\u9FA5_`~!@#$%^&*()+=|{}\':;\',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";

            Pattern pattern = Pattern.compile(speChat);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher speMatch = pattern.matcher(source);
                if (speMatch.find()) {
                    ToastUtils.showShort(context, "只能输入汉字,英文，数字");
                    return "";
                }
                return null;
            }
        };
        // The comment box gets its own filter instance with the same allowed characters and the
        // same all-or-nothing rejection as the reply box.
        comment_edittext.setFilters(new InputFilter[]{filter});
    }

    /**
     * Asks the server to count one play of tape_id. Both callbacks are empty, so the result is not
     * checked and failures are ignored.
     */
    private void addPlayNum() {
        ServiceFactory.getInstance().addPlayNum(tape_id).enqueue(new retrofit2.Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {

            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }


    /**
     * 设置下拉
     */
    private void setXiala() {
        // Pull-to-refresh is turned off, so only load-more at the bottom triggers a fetch. Each
        // load-more asks for the current page, which a successful response then increments.
        pingluShuaxin.setEnableRefresh(false);
        pingluShuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getTapeDetailsdata(page, 1);
            }
        });
    }

    /**
     * The next page to request. It starts at 1, goes up by one after each successful load, and is
     * set back to 1 before a replace-mode reload.
     */
    private int page = 1;

    /**
     * 获取底部评论数据
     */
    private void getTapeDetailsdata(final int page, final int IsFragment) {
        final String student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> detailsdata_map = new HashMap<>();
        detailsdata_map.put("tape_id", tape_id);//音频ID
        detailsdata_map.put("page", page + "");//第几页
        detailsdata_map.put("user_id", UID);//用户ID
        detailsdata_map.put("user_type", "1");//用户类型
        detailsdata_map.put("student_id", student_id);//学生ID
        RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("getNewTape", detailsdata_map).subscribe(new Subobserver() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void success(String res) {
                if (res != null) {
                    TapeDetailsBean tapeDetailsBean = new Gson().fromJson(res, TapeDetailsBean.class);
                    if ("1".equals(tapeDetailsBean.getStatus())) {
                        // The header, counters and like state are all read from the first element.
                        // A response with status "1" must therefore contain at least one data
                        // entry, or get(0) throws.
                        List<TapeDetailsBean.DataEntity> data = tapeDetailsBean.getData();
                        langduPlayContentTitle.setText(data.get(0).getBook_title());//文本内容的标题
                        langduPlayGradeTitle.setText(data.get(0).getGrade_curriculum());//标签
                        LoadImage.loadPicture(context, data.get(0).getPicture(), langduPlayContentImage);
                        //作者头像
                        LoadImage.loadPicture(context, data.get(0).getPicture(), langdu_play_author_image);
                        langdu_play_author_name.setText(data.get(0).getAlbum_title());//作者名
                        langdu_play_subscribe_num.setText(data.get(0).getSubscribe_number() + "人订阅");//订阅数量
                        langdu_play_jiejian_num.setText(data.get(0).getPlay_num() + "次播放  " + data.get(0).getCreate_time());//播放数量 时间
                        List<TapeDetailsBean.DataEntity.ReplayInfoEntity> replayInfo1 = data.get(0).getReplayInfo();
                        // Items are only ever appended, never merged, so a page fetched twice
                        // would show its comments twice. That is why both post paths reload in
                        // replace mode from page 1.
                        if (IsFragment == 0) {
                            replayInfo.clear();
                        }
                        if (replayInfo1.size() > 0) {
                            replayInfo.addAll(replayInfo1);
                        }
                        pinglu.setText("评论  (" + data.get(0).getTape_replay_num() + ")");
                        // Each successful load that leaves comments in the list builds a new
                        // layout manager and adapter instead of notifying the old one, so the list
                        // is redrawn from scratch.
                        if (replayInfo.size() > 0) {
                            setAdapter();
                        }
                        // isOne makes the text fetch run only on the first successful load. Later
                        // page loads and reloads do not fetch the text again.
                        if (isOne) {
                            isOne = false;
                            if (data != null) {
                                wenzijianbain(data);
                            }
                        }
                        // Only the field is incremented, and only when status is "1". A failed
                        // load leaves page unchanged, so the next load-more asks for the same page
                        // again.
                        LangDuPlayActivity.this.page++;
                        // The load-more footer is ended on success here, and on the failure paths
                        // below, so it does not keep spinning.
                        pingluShuaxin.finishLoadmore();
                        /**
                         * 对于点赞赋值
                         */
                        if ("1".equals(data.get(0).getIsTapePraise())) {
                            tape_love_num.setText("喜欢 " + data.get(0).getTape_praise_num());
                            tape_love_num.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.yd_xh, null), null, null);
                        } else {
                            tape_love_num.setText("喜欢 " + data.get(0).getTape_praise_num());
                            tape_love_num.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.yd_xhzh, null), null, null);
                        }

                    } else if (pingluShuaxin != null) {
                        pingluShuaxin.finishLoadmore();
                    }
                }

            }

            @Override
            public void error() {
                if (pingluShuaxin != null) pingluShuaxin.finishLoadmore();
            }

        });

    }

    /**
     * 设置列表
     */
    private void setAdapter() {
        // Turning off nested scrolling means the list does not handle nested scroll events itself,
        // so scrolling goes to the layout that contains it.
        comment_recyclerview.setNestedScrollingEnabled(false);
        comment_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        pinglunAdapter = new PinglunAdapter(context, replayInfo);
        comment_recyclerview.setAdapter(pinglunAdapter);
        pinglunAdapter.setListener(this);
    }

    private boolean isOne = true;

    /**
     * Downloads the text at the first entry's lrc URI into descriptionView, starts the view
     * collapsed to three lines, and wires expandView to animate between the collapsed height and
     * the full height.
     */
    private void wenzijianbain(final List<TapeDetailsBean.DataEntity> data) {
        final View langdu_jiebian = findViewById(R.id.langdu_jiebian);
        final TextView descriptionView = (TextView) findViewById(R.id.description_view);//内容
        final TextView expandView = (TextView) findViewById(R.id.expand_view);//查看更多
        ThreadUtils.runOnZiThread(new Runnable() {
            @Override
            public void run() {
                // OkHttp runs the callback on a background thread, so the text is posted to the
                // main thread before it touches the view. A failed download leaves the view empty.
                OkhttpUtil.getInstance().newCall(new Request.Builder().url(data.get(0).getLrc_uri()).build()).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // string() reads the whole body and closes it. The unsuccessful branch
                            // closes the body itself so the connection is released.
                            final String string = response.body().string();
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (string != null) {
                                        descriptionView.setText(string);
                                    }
                                }
                            });
                        } else {
                            response.body().close();
                        }
                    }
                });
            }
        });


        // The collapsed height, three line heights, is set straight away, before the text arrives.
        // It is the same value the collapse branch animates back to.
        descriptionView.setHeight(3 * descriptionView.getLineHeight());
        descriptionView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        expandView.setOnClickListener(new View.OnClickListener() {
            // Starts false and flips on every click, so the first click expands, the second
            // collapses, and so on.
            boolean isExpand;

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                isExpand = !isExpand;
                descriptionView.clearAnimation();
                // Starting from the current height means a click during a running animation
                // continues from wherever the height is at that moment, instead of jumping.
                final int startValue = descriptionView.getHeight();
                int endValue = 0;
                final int delta;
                final int duration;
                if (isExpand) {
                    langdu_jiebian.setVisibility(View.GONE);
                    // The full height is lineHeight × lineCount. For example, 40 px lines × 10
                    // lines gives 400, and from a collapsed height of 120 that makes delta 280.
                    endValue = descriptionView.getLineHeight() * descriptionView.getLineCount();
                    delta = endValue - startValue;
                    duration = 350;
                    RotateAnimation ra = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    ra.setDuration(duration);
                    ra.setFillAfter(true); //不回到起始位置
                    expandView.setText("收起更多");
                    expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.chankangengduo_xs, null), null);
                } else {
                    langdu_jiebian.setVisibility(View.VISIBLE);
                    endValue = 3 * descriptionView.getLineHeight();
                    delta = endValue - startValue;
                    duration = 350;
                    RotateAnimation ra = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    ra.setDuration(duration);
                    ra.setFillAfter(true); //不回到起始位置
                    expandView.setText("查看更多");
                    expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.langduchankangengduo, null), null);
                }
                // Each frame sets the height to start + delta × t, with t going from 0 to 1 over
                // 350 ms. In the example above, t = 0.5 gives 120 + 140 = 260.
                Animation animation = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        descriptionView.setHeight((int) (startValue + delta * interpolatedTime));
                    }
                };
                animation.setDuration(duration);
                descriptionView.startAnimation(animation);
            }

        });

    }

    @OnClick({R.id.langdu_play_back, R.id.langdu_play_play_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.langdu_play_back:
                finish();
                break;

            case R.id.langdu_play_play_start:
                voiceManager.continueOrPausePlay();
                if (playState) {
                    if (isPlay) {
                        isPlay = false;
                        if (voiceManager != null) {
                            voiceManager.startPlay(typeInfo.get(currIndex).getVoice_url());
                        }
                    }
                    langduPlayPlayStart.setImageResource(R.drawable.langduzanting);
                    playState = false;
                } else {
                    langduPlayPlayStart.setImageResource(R.drawable.langdubofang);
                    playState = true;
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment:
                final String commecnt_content = comment_edittext.getText().toString().trim();
                Map<String, String> comment_map = new HashMap<>();
                comment_map.put("tape_id", tape_id);
                // The comment is sent under parent_id from preferences, while a reply is sent
                // under UID.
                comment_map.put("replay_id", parent_id);
                comment_map.put("replay_student_id", student_id);
                comment_map.put("content", commecnt_content);
                RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("parentTapeReplay", comment_map).subscribe(new Subobserver() {
                    @Override
                    public void success(String res) {
                        if (res != null) {
                            CommentBean commentBean = new Gson().fromJson(res, CommentBean.class);
                            if ("1".equals(commentBean.getStatus())) {
                                comment_edittext.setText("");
                                ToastUtils.showShort(context, "评论成功");
                                // After a successful comment, the list is reset and reloaded in
                                // replace mode from page 1, so the new comment shows without
                                // duplicating earlier ones.
                                page = 1;
                                getTapeDetailsdata(page, 0);
                            }

                        }
                    }

                    @Override
                    public void error() {

                    }
                });
                break;
            case R.id.tape_love_num:
                Map<String, String> tape_dianzan_map = new HashMap<>();
                tape_dianzan_map.put("tape_id", tape_id);//音频ID
                tape_dianzan_map.put("user_id", parent_id);//用户ID
                tape_dianzan_map.put("student_id", student_id);//点赞的用户（学生ID）
                RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("parentTapePraise", tape_dianzan_map).subscribe(new Subobserver() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void success(String res) {
                        if (res != null) {
                            TapeDianZanBean tapeDianZanBean = new Gson().fromJson(res, TapeDianZanBean.class);
                            if ("1".equals(tapeDianZanBean.getStatus())) {
                                tape_love_num.setText("喜欢 " + tapeDianZanBean.getData().getPraiseNum());
                                // The server's list message decides the icon: "点赞成功" means now
                                // liked (yd_xh), and anything else means unliked (yd_xhzh). The
                                // count text is set from getPraiseNum whatever the message.
                                if ("点赞成功".equals(tapeDianZanBean.getList())) {
                                    tape_love_num.setText("喜欢 " + tapeDianZanBean.getData().getPraiseNum());
                                    tape_love_num.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.yd_xh, null), null, null);
                                } else {
                                    tape_love_num.setText("喜欢 " + tapeDianZanBean.getData().getPraiseNum());
                                    tape_love_num.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.yd_xhzh, null), null, null);
                                }
                            }
                        }

                    }

                    @Override
                    public void error() {

                    }
                });
                break;
        }
    }

    /**
     * * 通用工具属性
     */

    private boolean playState = true;
    /**
     * Starts false and becomes true on the first playFinish. From then on, each finish triggers
     * addPlayNum.
     */
    private boolean IsAddPlay = false;
    private VoiceManager voiceManager;
    private List<SpecialDetailsBean.DataEntity.TapeInfoEntity> typeInfo;
    /**
     * Index into typeInfo of the item being played, read from the "currIndex" extra with a default
     * of 0.
     */
    private int currIndex;
    /**
     * true until the first start. Once cleared, by a tap on play, previous or next, play taps only
     * toggle the player and no longer restart the item.
     */
    private boolean isPlay = true;

    /**
     * 上一首
     */
    private void previous() {
        isPlay = false;
        if (currIndex - 1 >= 0) {
            currIndex--;
            voiceManager.stopPlay();
            voiceManager.startPlay(typeInfo.get(currIndex).getVoice_url());
            langduPlayPlayStart.setImageResource(R.drawable.langduzanting);
            playState = false;
        } else {
            ToastUtils.showShort(context, "当前已经是第一首歌曲了");
        }
    }

    /**
     * 下一首
     */
    private void next() {
        isPlay = false;
        // For example, with 3 items and currIndex 2, the check 3 < 3 fails and a toast is shown
        // instead of moving on.
        if (currIndex + 1 < typeInfo.size()) {
            voiceManager.stopPlay();
            currIndex++;
            voiceManager.startPlay(typeInfo.get(currIndex).getVoice_url());
            langduPlayPlayStart.setImageResource(R.drawable.langduzanting);
            playState = false;
        } else {
            ToastUtils.showShort(this, "当前已经是最后一首歌曲了");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and removes the listener, because VoiceManager comes from getInstance and
        // would otherwise keep calling back into this activity's views.
        voiceManager.stopPlay();
        voiceManager.setVoicePlayListener(null);
    }

    @Override
    public void OnItemClickBack(int position) {

    }

    @Override
    public void OnImageClICKlisten(View v, int posion) {

    }

    @Override
    public void onImageClickBig(View v, String url, int index) {

    }

    @Override
    public void OnItemClick(View v, int position) {

        pinglun_layout.setVisibility(View.GONE);
        huifu_layout.setVisibility(View.VISIBLE);
        replay_id = replayInfo.get(position).getReplay_id();
        replay_type = replayInfo.get(position).getReplay_type();
        replay_student_id = replayInfo.get(position).getReplay_student_id();
        String replay_name = replayInfo.get(position).getReplay_name();
        // 名字中没有“-”时使用完整名字
        int dashIndex = replay_name.indexOf("-");
        String replay_name1 = dashIndex >= 0 ? replay_name.substring(0, dashIndex) : replay_name;
        huifu_edit.setHint("回复" + replay_name1);
    }

    @Override
    public void Onlistener(final CommentHolder holder, final int position) {

        String parent_id = (String) SPDataUtils.get(context, "user_id", "");
        final String student_id = (String) SPDataUtils.get(context, "user_student_id", "");
        Map<String, String> dianzan_params = new HashMap<>();
        dianzan_params.put("tape_replay_id", replayInfo.get(position).getId());
        dianzan_params.put("user_id", parent_id);
        dianzan_params.put("student_id", student_id);
        RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("parentReplayPraise", dianzan_params).subscribe(new Subobserver() {
            // Kept on the observer so the unlike branch can clamp the parsed count before it shows
            // and stores it.
            private int praiseNum;

            @Override
            public void success(String res) {
                if (res != null) {
                    DianZanBean dianZanBean = new Gson().fromJson(res, DianZanBean.class);
                    if ("1".equals(dianZanBean.getStatus())) {
                        if ("删除点赞成功".equals(dianZanBean.getList())) {
                            holder.dianzan_image.setImageResource(R.drawable.langdudianzan_zh);
                            // The count must be a numeric string, or Integer.valueOf throws. A
                            // value of -1 is shown and stored as 0.
                            praiseNum = Integer.valueOf(dianZanBean.getReplay_praise_num());
                            if (praiseNum == -1) {
                                praiseNum = 0;
                            }
                            holder.dianzan_num.setText(praiseNum + "");
                            replayInfo.get(position).setIs_replay_praise("0");
                            replayInfo.get(position).setReplay_praise_num(praiseNum + "");
                        }
                        // A successful like stores the server's count string as given, without
                        // parsing it or clamping it, and marks the entry as liked with "1".
                        if ("点赞成功".equals(dianZanBean.getList())) {
                            holder.dianzan_image.setImageResource(R.drawable.langdudianzan_dl);
                            holder.dianzan_num.setText(dianZanBean.getReplay_praise_num());
                            replayInfo.get(position).setIs_replay_praise("1");
                            replayInfo.get(position).setReplay_praise_num(dianZanBean.getReplay_praise_num());
                        }
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }
}
