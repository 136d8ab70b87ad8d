/*
 * Plays one course audio track and shows its details, a paged comment list, replies to comments,
 * and likes for the track and for single comments. initData reads tape_id, currIndex and typeInfo
 * from the intent and starts the first getTapeDetailsdata load. It also wires VoiceManager
 * callbacks that swap the play/pause icon and keep playState in step, and puts an input filter on
 * both edit boxes. getTapeDetailsdata fills the header views, merges each comment page into
 * replayInfo, advances page, and on its first success fetches the text body through wenzijianbain.
 * After a comment or reply succeeds, page is reset to 1 and the data is reloaded with isEmpty 0,
 * so the list is rebuilt from the first page. OnItemClick switches the bottom bar to reply mode
 * and stores the target ids that the reply button later sends.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.bralaza.parent.eightpointreading.bean.LangDuStarBean;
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

/**
 * 课程播放
 */

public class CoursePlayActivity extends BaseActivity implements View.OnClickListener, CallbackInterface {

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
    RecyclerView comment_recy_view;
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
     * Set to this in initData and used by the network callbacks, the adapter and the toasts.
     */
    private Context context;
    /**
     * An index into typeInfo. previous and next only change it while the result stays within 0 to
     * typeInfo.size() - 1.
     */
    private int currIndex;    //正在播放第几首歌
    private VoiceManager voiceManager;   //播放帮助类
    /**
     * true means the next tap on the start button takes the start branch. playStart and that
     * branch set it to false; playFinish and the pause branch set it back to true. playPause
     * leaves it unchanged.
     */
    private boolean playState = true;   //为true时点击开始播放
    /**
     * The latest detail list from getNewTape. Only element 0 is read.
     */
    private List<TapeDetailsBean.DataEntity> data;
    /**
     * Comments collected across all loaded pages. The adapter is built over this same list, so
     * clearing it or adding to it changes what the adapter shows.
     */
    private List<TapeDetailsBean.DataEntity.ReplayInfoEntity> replayInfo = new ArrayList<>();
    private String tape_id;
    /**
     * The track list passed in the intent. The URL of the track at currIndex is what gets played.
     */
    private List<LangDuStarBean.DataEntity> typeInfo;
    /**
     * parent_id and student_id are read once from SPDataUtils in initData and used for posting
     * comments and liking the track.
     */
    private String parent_id;
    private String student_id;
    /**
     * Stays true until the start button has loaded a track with startPlay. previous and next also
     * clear it.
     */
    private boolean isPlay = true;
    private PinglunAdapter pinglunAdapter;      //评论适配器
    /**
     * Makes sure wenzijianbain runs only after the first successful details load, not on later
     * pages or reloads.
     */
    private boolean isOne = true;
    /**
     * Starts false, so the first playFinish does not call addPlayNum; every later finish does.
     */
    private boolean isAddPaly = false;
    /**
     * The next comment page to request. It goes up by one after each successful load and is set
     * back to 1 before a reload.
     */
    private int page = 1;
    /**
     * When true, the next load-more gesture is ignored and the flag is cleared.
     */
    private boolean isPage = false;
    /**
     * replay_id, replay_type and replay_student_id are set in OnItemClick from the tapped comment
     * and sent by the reply button. They are null until a comment has been tapped.
     */
    private String replay_id;
    private String replay_type;
    private String replay_student_id;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_lang_du_play;
    }

    @Override
    public void initData() {
        context = this;
        // Registers this screen with ActivityTaskManager under the key "LangDuPlayActivity".
        ActivityTaskManager.getInstance().addActivity("LangDuPlayActivity", this);
        tape_id = getIntent().getStringExtra("tape_id");
        currIndex = getIntent().getIntExtra("currIndex", 0);       //当前播放第几个
        typeInfo = getIntent().getParcelableArrayListExtra("typeInfo");
        parent_id = (String) SPDataUtils.get(this, "user_id", "");
        student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        // The first load uses page 1 with isEmpty 1, which appends to replayInfo; the list is
        // still empty at this point.
        getTapeDetailsdata(page, 1);
        comment.setOnClickListener(this);
        tape_love_num.setOnClickListener(this);
        // onDestroy stops this VoiceManager and removes the listener set below.
        voiceManager = VoiceManager.getInstance(context);
        // 在代码中设置监听
        // 设置拖动监听
        voiceManager.setSeekBarListener(langduPlayJindutiao);
        // 声音文件总时间和播放进度时间监听
        voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {

            @Override
            public void voiceTotalLength(long time, String strTime) {
                if (langduBofangShichang != null) {
                    langduBofangShichang.setText(strTime);
                }
            }

            @Override
            public void playDoing(long time, String strTime) {
                if (langduBofangJindu != null) {
                    langduBofangJindu.setText(strTime);
                }
            }


            @Override
            public void playPause() {   //暂停
                // Only the icon changes here. playState is left as it is, so a later tap on the
                // start button still follows its own flag.
                langduPlayPlayStart.setImageResource(R.drawable.langdubofang);
            }

            @Override
            public void playStart() {    //开始
                langduPlayPlayStart.setImageResource(R.drawable.langduzanting);
                playState = false;
            }

            @Override
            public void playFinish() {   //结束
                // The first finish only arms isAddPaly, so the play count is posted from the
                // second finish on.
                if (isAddPaly) {  //加播放数量
                    addPlayNum();
                }
                isAddPaly = true;
                if (langduPlayPlayStart != null) {
                    langduPlayPlayStart.setImageResource(R.drawable.langdubofang);
                }
                // Resets playState so the next tap on the start button takes the start branch
                // again.
                playState = true;

            }
        });
        setXiala();
        //回复
        huifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The student id is read fresh from SPDataUtils here rather than taken from the
                // cached student_id field.
                String user_student_id = (String) SPDataUtils.get(context, "user_student_id", "");
                String content = huifu_edit.getText().toString().trim();
                Map<String, String> map = new HashMap<String, String>();
                map.put("tape_id", tape_id);
                map.put("replay_id", UID);
                map.put("replay_student_id", user_student_id);
                map.put("content", content);
                // The reply target comes from the last OnItemClick.
                map.put("to_replay_id", replay_id);
                map.put("to_replay_type", replay_type);
                // A student id for the target is sent only when replay_type is "1".
                if ("1".equals(replay_type)) {
                    map.put("to_replay_student_id", replay_student_id);
                }
                RetrofitFactory.getInstance("http://api.reading.example/index.php/Home/Read/")
                        .post("parentTapeReplayRealtion", map).subscribe(new Subobserver() {
                    @Override
                    public void success(String result) {
                        HuiFuBean huiFuBean = new Gson().fromJson(result, HuiFuBean.class);
                        String status = huiFuBean.getStatus();
                        if ("1".equals(status)) {
                            ToastUtil.showToast("回复成功");
                            huifu_edit.setText("");
                            pinglun_layout.setVisibility(View.VISIBLE);
                            huifu_layout.setVisibility(View.GONE);
                            // Resetting to page 1 with isEmpty 0 clears replayInfo and loads page
                            // 1 again, so the new reply appears; page is 2 afterwards.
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
        //取消回复
        quxiao_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only swaps the bars back. Any text typed in huifu_edit stays.
                pinglun_layout.setVisibility(View.VISIBLE);
                huifu_layout.setVisibility(View.GONE);
            }
        });

        // The pattern is a negated class: it matches any character that is not an ASCII letter,
        // digit, a CJK ideograph in U+4E00 to U+9FA5, a space, or one of the listed punctuation
        // marks. If any character of the inserted text matches, the whole insertion is replaced
        // with "" and a toast is shown; returning null keeps the text as typed. For example,
        // pasting "ab" plus an emoji drops all three characters.
        InputFilter filter = new InputFilter() {

            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]");   //标示特殊字符

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int d_start, int d_end) {
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    ToastUtils.showShort(context, "只能输入汉字,英文，数字");
                    return "";
                }
                return null;
            }
        };
        // The same filter object serves both boxes. setFilters replaces any filters already on a
        // view, such as a length limit from the layout.
        huifu_edit.setFilters(new InputFilter[]{filter});
        comment_edittext.setFilters(new InputFilter[]{filter});
    }

    /**
     * 课程音频加播放数量
     */
    private void addPlayNum() {
        // The call's result is not used: both callbacks are empty, so a failed count update is
        // dropped silently.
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
     * 评论的上拉加载更多
     */
    private void setXiala() {
        // Only loading more at the bottom is enabled; a pull-down refresh never fires.
        pingluShuaxin.setEnableRefresh(false);   //关掉下拉刷新
        pingluShuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (isPage) {
                    isPage = false;
                } else {
                    // Asks for the next page with isEmpty 1, so the new comments are appended to
                    // the ones already shown.
                    getTapeDetailsdata(page, 1);
                }
            }
        });
    }

    /**
     * 获取音频详情
     */
    private void getTapeDetailsdata(int page, final int isEmpty) {
        // The student id is read from SPDataUtils on each call. UID is sent as user_id with
        // user_type "1".
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("tape_id", tape_id);
        map.put("page", page + "");
        map.put("user_id", UID);
        map.put("user_type", "1");
        map.put("student_id", user_student_id);
        RetrofitFactory.getInstance("http://api.reading.example/index.php/Home/Read/")
                .post("getNewTape", map).subscribe(new Subobserver() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void success(String s) {
                // The response is parsed with Gson into TapeDetailsBean; any status other than "1"
                // leaves the screen unchanged apart from stopping the load-more spinner.
                if (s != null) {
                    TapeDetailsBean tapeDetailsBean = new Gson().fromJson(s, TapeDetailsBean.class);
                    String status = tapeDetailsBean.getStatus();
                    if ("1".equals(status)) {
                        data = tapeDetailsBean.getData();
                        //刷新界面
                        langduPlayContentTitle.setText(data.get(0).getBook_title());   //标题
                        langduPlayGradeTitle.setText(data.get(0).getGrade_curriculum()); //年级学期
                        LoadImage.loadPicture(context, data.get(0).getPicture(), langduPlayContentImage); //音频背景
                        LoadImage.loadPicture(context, data.get(0).getPicture(), langdu_play_author_image); //作者头像
                        langdu_play_author_name.setText(data.get(0).getAlbum_title());  //作者
                        langdu_play_subscribe_num.setText(data.get(0).getSubscribe_number() + "人订阅");
                        langdu_play_jiejian_num.setText(data.get(0).getPlay_num() + "次播放  " + data.get(0).getCreate_time());
                        List<TapeDetailsBean.DataEntity.ReplayInfoEntity> replayInfo1 = data.get(0).getReplayInfo();
                        // isEmpty 0 means a reload, so the old comments are cleared first; 1 means
                        // load-more and appends. Example: pages 1 and 2 hold 10 comments each, so
                        // replayInfo holds 20. After a new comment is posted, a reload with
                        // isEmpty 0 leaves only page 1's comments.
                        if (isEmpty == 0) {
                            replayInfo.clear();
                        }
                        if (replayInfo1.size() > 0) {
                            replayInfo.addAll(replayInfo1);
                        }
                        // The count shown comes from the server's total, not from
                        // replayInfo.size().
                        pinglu.setText("评论  (" + data.get(0).getTape_replay_num() + ")");
                        if (replayInfo.size() > 0) {
                            // A new layout manager and adapter are made over replayInfo on each
                            // load that leaves the list non-empty.
                            setAdapter();
                        }
                        if (isOne) {
                            isOne = false;
                            if (data != null) {
                                wenzijianbain(data);
                            }
                        }
                        // The qualifier is needed because the parameter page hides the field;
                        // without it only the local copy would change.
                        CoursePlayActivity.this.page++;
                        // Ends the load-more spinner started by the gesture.
                        pingluShuaxin.finishLoadmore();
                        // IsTapePraise "1" shows the filled heart yd_xh, and anything else shows
                        // yd_xhzh. The like toggle in onClick uses the same two images.
                        if ("1".equals(data.get(0).getIsTapePraise())) {
                            tape_love_num.setText("喜欢 " + data.get(0).getTape_praise_num());
                            Drawable drawable = getResources().getDrawable(R.drawable.yd_xh, null);
                            tape_love_num.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        } else {
                            tape_love_num.setText("喜欢 " + data.get(0).getTape_praise_num());
                            Drawable drawable = getResources().getDrawable(R.drawable.yd_xhzh, null);
                            tape_love_num.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }
                    } else if (pingluShuaxin != null) {
                        pingluShuaxin.finishLoadmore();
                    }
                }
            }

            @Override
            public void error() {
                // On a network error only the spinner stops; page is not advanced, so the next
                // load-more asks for the same page.
                if (pingluShuaxin != null) pingluShuaxin.finishLoadmore();
            }
        });
    }

    /**
     * 评论列表
     */
    private void setAdapter() {
        // Turning off nested scrolling makes the list scroll together with its parent container
        // instead of on its own.
        comment_recy_view.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        comment_recy_view.setLayoutManager(layoutManager);
        pinglunAdapter = new PinglunAdapter(context, replayInfo);
        comment_recy_view.setAdapter(pinglunAdapter);
        // This activity receives the adapter's callbacks, which are OnItemClick for replies and
        // Onlistener for comment likes.
        pinglunAdapter.setListener(this);
    }


    /**
     * 文字简/
     */
    private void wenzijianbain(final List<TapeDetailsBean.DataEntity> data) {

        // These three views are found with findViewById because they are not among the bound
        // fields.
        final View langdu_jiebian = findViewById(R.id.langdu_jiebian);
        final TextView descriptionView = (TextView) findViewById(R.id.description_view);
        final TextView expandView = (TextView) findViewById(R.id.expand_view);
        ThreadUtils.runOnZiThread(new Runnable() {
            @Override
            public void run() {
                // Fetches the text body from the URL in getLrc_uri. OkHttp runs the request and
                // its callbacks off the main thread.
                OkhttpUtil.getInstance().newCall(new Request.Builder()
                        .url(data.get(0).getLrc_uri())
                        .build())
                        .enqueue(new okhttp3.Callback() {
                            @Override
                            public void onFailure(okhttp3.Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    // The body is read on the callback thread, then setText is
                                    // posted to the main thread, because views may only be touched
                                    // there.
                                    final String string = response.body().string();
                                    ThreadUtils.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (string != null) {
                                                descriptionView.setText(string);   //图文内容
                                            }
                                        }
                                    });
                                } else {
                                    // The body is closed on an unsuccessful response, since it is
                                    // not read in that case.
                                    response.body().close();
                                }
                            }
                        });
            }
        });

        // The collapsed height is three lines. With a line height of 40 px that is 120 px.
        final int minHeight = descriptionView.getLineHeight() * 3;      //最小高度
        descriptionView.setHeight(minHeight);
        descriptionView.post(new Runnable() {
            @Override
            public void run() {

            }
        });
        expandView.setOnClickListener(new View.OnClickListener() {
            // Starts false, so the first click expands the text; each click after that flips it.
            boolean isExpand;

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                isExpand = !isExpand;
                descriptionView.clearAnimation();
                // clearAnimation stops any running height animation first, so a click during one
                // starts from the height the view has reached.
                final int startValue = descriptionView.getHeight();
                final int endValue;
                final int durationMillis = 350;
                RotateAnimation animation;
                if (isExpand) {
                    langdu_jiebian.setVisibility(View.GONE);
                    // The expanded height is line height times line count. For example 40 px × 12
                    // lines = 480 px.
                    endValue = descriptionView.getLineHeight() * descriptionView.getLineCount();
                    animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                            .RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(durationMillis);
                    animation.setFillAfter(true);
                    expandView.setText("收起更多");
                    Drawable drawable = getResources().getDrawable(R.drawable.chankangengduo_xs, null);
                    expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                } else {
                    langdu_jiebian.setVisibility(View.VISIBLE);
                    endValue = descriptionView.getLineHeight() * 3;
                    animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                            .RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(durationMillis);
                    animation.setFillAfter(true);
                    expandView.setText("查看更多");
                    Drawable drawable = getResources().getDrawable(R.drawable.langduchankangengduo, null);
                    expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }

                // Example: going from 120 px to 480 px gives a delta of 360, so at
                // interpolatedTime 0.5 the height is 120 + 180 = 300 px.
                final int heightDelta = endValue - startValue;
                // This custom Animation sets the real view height on every frame, so the layout
                // around it moves as well.
                Animation heightAnimation = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        int newHeight = (int) (startValue + heightDelta * interpolatedTime);
                        descriptionView.setHeight(newHeight);
                    }
                };
                heightAnimation.setDuration(durationMillis);
                descriptionView.startAnimation(heightAnimation);


            }
        });

    }

    @OnClick({R.id.langdu_play_back, R.id.langdu_play_play_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.langdu_play_back:
                finish();
                break;
            case R.id.langdu_play_play_start:         //播放/暂停
                // continueOrPausePlay runs on every tap, before either branch below.
                voiceManager.continueOrPausePlay();
                // If isPlay is still true, this is the first start, so startPlay loads the track
                // at currIndex and isPlay is cleared; later taps rely only on continueOrPausePlay.
                // The icon and playState are set here directly as well as in the playStart and
                // playFinish callbacks.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment:    //评论
                final String commecnt_content = comment_edittext.getText().toString().trim();
                Map<String, String> map = new HashMap<>();
                map.put("tape_id", tape_id);
                // Comments are posted with the cached parent_id as replay_id, while the reply
                // button sends UID.
                map.put("replay_id", parent_id);
                map.put("replay_student_id", student_id);
                map.put("content", commecnt_content);
                RetrofitFactory.getInstance("http://api.reading.example/index.php/Home/Read/")
                        .post("parentTapeReplay", map).subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        if (s != null) {
                            CommentBean cb = new Gson().fromJson(s, CommentBean.class);
                            String status = cb.getStatus();
                            // On success the input is cleared and the list is reloaded from page 1
                            // with isEmpty 0. Other statuses show nothing.
                            if ("1".equals(status)) {
                                comment_edittext.setText("");
                                ToastUtils.showShort(context, "评论成功");
                                //显示评论内容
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
            // Toggles the like on the track. The server's answer decides the icon and count, not
            // any local state.
            case R.id.tape_love_num:    //课程点赞
                Map<String, String> tape_dianzan_map = new HashMap<String, String>();
                tape_dianzan_map.put("tape_id", tape_id);
                tape_dianzan_map.put("user_id", parent_id);
                tape_dianzan_map.put("student_id", student_id);
                RetrofitFactory.getInstance("http://api.reading.example/index.php/Home/Read/")
                        .post("parentTapePraise", tape_dianzan_map).subscribe(new Subobserver() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void success(String json) {
                        if (json != null) {
                            TapeDianZanBean tapeDianZanBean = new Gson().fromJson(json, TapeDianZanBean.class);
                            String status = tapeDianZanBean.getStatus();
                            if ("1".equals(status)) {
                                String list = tapeDianZanBean.getList();
                                // getList is compared with the text of a successful like: a match
                                // shows the filled heart, and any other text shows the outline
                                // heart. Both branches show the count from the response.
                                if ("点赞成功".equals(list)) {
                                    tape_love_num.setText("喜欢 " + tapeDianZanBean.getData().getPraiseNum());
                                    Drawable drawable = getResources().getDrawable(R.drawable.yd_xh, null);
                                    tape_love_num.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                } else {
                                    tape_love_num.setText("喜欢 " + tapeDianZanBean.getData().getPraiseNum());
                                    Drawable drawable = getResources().getDrawable(R.drawable.yd_xhzh, null);
                                    tape_love_num.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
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
     * 上一曲
     */
    private void previous() {
        // Clearing isPlay means the start button does not call startPlay again for this track.
        isPlay = false;
        // Steps back only when currIndex is above 0; at index 0 only a toast is shown.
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
     * 下一曲
     */
    private void next() {
        isPlay = false;
        // Moves forward only while another track exists; at the last index only a toast is shown.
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
        // Stops playback and removes the listener, so VoiceManager keeps no callback that touches
        // this screen's views.
        voiceManager.stopPlay();
        voiceManager.setVoicePlayListener(null);
    }


    @Override
    public void OnItemClickBack(int position) {

    }

    @Override
    public void OnImageClICKlisten(View view, int position) {

    }

    @Override
    public void onImageClickBig(View view, String image_url, int parentPosition) {

    }

    /**
     * Called by the adapter when a comment is tapped. It swaps the comment bar for the reply bar
     * and records who is being replied to.
     */
    @Override
    public void OnItemClick(View view, int position) {        //回复点击监听
        pinglun_layout.setVisibility(View.GONE);
        huifu_layout.setVisibility(View.VISIBLE);
        replay_id = replayInfo.get(position).getReplay_id();
        replay_type = replayInfo.get(position).getReplay_type();
        replay_student_id = replayInfo.get(position).getReplay_student_id();
        String replay_name = replayInfo.get(position).getReplay_name();
        // The hint uses only the part of the name before the first "-". For example "AB-C1"
        // becomes "AB", and a name with no dash is used whole.
        int dashIndex = replay_name.indexOf("-");
        String substring = dashIndex >= 0 ? replay_name.substring(0, dashIndex) : replay_name;
        huifu_edit.setHint("回复" + substring);
    }

    @Override
    public void Onlistener(final CommentHolder holder, final int position) {   //点赞评论

        // These locals hide the fields of the same names, and are read fresh from SPDataUtils.
        String parent_id = (String) SPDataUtils.get(context, "user_id", "");
        String student_id = (String) SPDataUtils.get(context, "user_student_id", "");
        Map<String, String> map = new HashMap<String, String>();
        // The tapped comment's id is sent as tape_replay_id. position must be a valid index in
        // replayInfo.
        map.put("tape_replay_id", replayInfo.get(position).getId());
        map.put("user_id", parent_id);
        map.put("student_id", student_id);
        RetrofitFactory.getInstance("http://api.reading.example/index.php/Home/Read/")
                .post("parentReplayPraise", map).subscribe(new Subobserver() {
            private int praiseNum;

            @Override
            public void success(String s) {
                if (s != null) {
                    DianZanBean dianZanBean = new Gson().fromJson(s, DianZanBean.class);
                    String status = dianZanBean.getStatus();
                    if ("1".equals(status)) {
                        String list = dianZanBean.getList();
                        // When the like is removed, the count string is parsed with
                        // Integer.valueOf, which throws on text that is not a number. A count of
                        // -1 is shown as 0.
                        if ("删除点赞成功".equals(list)) {
                            holder.dianzan_image.setImageResource(R.drawable.langdudianzan_zh);
                            String replay_praise_num = dianZanBean.getReplay_praise_num();
                            praiseNum = Integer.valueOf(replay_praise_num);
                            if (praiseNum == -1) {
                                praiseNum = 0;
                            }
                            holder.dianzan_num.setText(praiseNum + "");
                            // The model row is updated so that a rebound holder shows the same
                            // state after scrolling.
                            replayInfo.get(position).setIs_replay_praise("0");   //未点赞
                            replayInfo.get(position).setReplay_praise_num(praiseNum + "");
                        }

                        // When the like is added, the server's count string is shown and stored as
                        // it is. At most one of these two branches matches a given response.
                        if ("点赞成功".equals(list)) {
                            holder.dianzan_image.setImageResource(R.drawable.langdudianzan_dl);
                            holder.dianzan_num.setText(dianZanBean.getReplay_praise_num());


                            replayInfo.get(position).setIs_replay_praise("1");      //已经点赞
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
