/*
 * Runs a read-aloud recording screen: it shows a lesson's text, lets the user pick a
 * background-music option, counts down, records, and offers a preview and a save step. initData
 * downloads the lrc text and shows it either as pinyin over characters or in a WheelPicker. The
 * first luyin tap goes through OneLuZhi, which waits 4000 ms before recording. Later taps, and
 * taps on shiting and langdu_yuanyin_play, go through NotOneLuZhi, which toggles recording and
 * pauses or resumes the chosen player. The fields flag and isNum are shared by these paths and
 * onResume, while the callbacks set in listener store the paths that the preview and the save step
 * read.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.customlayout.TinyPingYinView;
import com.bralaza.parent.http.OkhttpUtil;
import com.bralaza.parent.util.MyCountTimer;
import com.bralaza.parent.util.ParseUtils;
import com.bralaza.parent.util.VoiceManager;
import com.bralaza.parent.utils.ThreadUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class LangduLuYinActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Runs on the thread that created the activity. For messages whose what is 0 it shows arg1 as
     * text in shuzi; every other message is ignored.
     */
    @SuppressLint("HandlerLeak")

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int  x =msg.arg1;
                shuzi.setText(x+"");
            }
        }
    };
    private BaseListViewAdapter adapter;
    private String bookid;
    private String bookidname;
    private String bookname;
    private int count = 3;
    /**
     * True until the first luyin tap, which is sent to OneLuZhi with its countdown; every later
     * tap goes to NotOneLuZhi.
     */
    private boolean isFirstCome = true;
    /**
     * Recording state shared by OneLuZhi, NotOneLuZhi and onResume: 0 before recording starts, 1
     * while recording, 2 while paused. Starting moves it from 0 to 1, and each toggle after that
     * swaps 1 and 2.
     */
    private int flag = 0;
    private Context context;
    //初始化流媒体音乐
    private MediaPlayer mgudian;
    private MediaPlayer mziran;
    private MediaPlayer mqinkuai;
    /**
     * isGuDian, isZiRan and isQinKuai are true when the matching player must be created anew on
     * its next selection. Each is false only while its player is the current choice, so tapping
     * the selected option again does not restart it.
     */
    private boolean isGuDian = true;
    private boolean isZiRan = true;
    private boolean isQinKuai = true;
    private TextView shuzi;
    private List<String> list = new ArrayList<>();
    /**
     * The chosen music: -1 before any choice, 0 after peiyue1 (no music), and 1, 2 or 3 for
     * mgudian, mziran or mqinkuai. onResume and NotOneLuZhi read it to decide which player to
     * start or pause.
     */
    private int isNum = -1;
    /**
     * Preview dialog state. playState is true while the play button shows the play icon, and
     * isPlay stays true until startPlay has been called once in the current dialog; cancelling the
     * dialog resets both.
     */
    private boolean playState = true;
    private boolean isPlay = true;
    /**
     * 微件们
     */
    //课文名
    @Bind(R.id.lesson_afew_title)
    TextView lessonAfewTitle;
    @Bind(R.id.langdu_luyin_list)
    WheelPicker langduLuyinList;
    //文字
    @Bind(R.id.item_coures_yinyue_text1)
    TextView item_coures_yinyue_text1;
    @Bind(R.id.item_coures_yinyue_text2)
    TextView item_coures_yinyue_text2;
    @Bind(R.id.item_coures_yinyue_text3)
    TextView item_coures_yinyue_text3;
    @Bind(R.id.item_coures_yinyue_text4)
    TextView item_coures_yinyue_text4;
    @Bind(R.id.item_coures_yinyue_bj1)
    View itemCouresYinyueBj1;
    @Bind(R.id.item_coures_yinyue_bj2)
    View itemCouresYinyueBj2;
    @Bind(R.id.item_coures_yinyue_bj3)
    View itemCouresYinyueBj3;
    @Bind(R.id.item_coures_yinyue_bj4)
    View itemCouresYinyueBj4;

    //布局
    @Bind(R.id.luyin)
    ImageButton luyin;
    @Bind(R.id.shiting_div)
    RelativeLayout shiting;
    @Bind(R.id.baocun_div)
    RelativeLayout baocun;

    /**
     * Set by recPause and played in the preview dialog.
     */
    private String mp3Path;
    /**
     * Set by recFinish and sent on by the baocun tap; both stay null until recFinish has run.
     */
    private String finalMp3Path, finalMp3Long;
    private EnRecordVoiceListener enRecordVoiceListener;
    @Bind(R.id.kewen_title)
    TextView kewen_title;
    @Bind(R.id.kewen_author)
    TextView kewen_author;
    @Bind(R.id.btnCountTimer)
    Button btnCountTimer;
    @Bind(R.id.luyin_time)
    TextView luyin_time;
    @Bind(R.id.kuang)
    View kuang;
    @Bind(R.id.kuangkuang)
    View kuangkuang;
    @Bind(R.id.tv)
    TinyPingYinView tv;
    @Bind(R.id.langdu_yuanyin_play)
    TextView langdu_yuanyin_play;
    @Bind(R.id.scroll_view)
    ScrollView scroll_view;
    /**
     * Both stay true unless NotOneLuZhi has paused recording. While true, a shiting or
     * langdu_yuanyin_play tap first goes through NotOneLuZhi, so with flag 1 recording is paused
     * before the preview or the other screen opens.
     */
    private boolean isLuzhiStop=true;
    private boolean isYuanyinStop=true;
    private AlertDialog alertDialog;
    private String lrcurl ;
    private String isWork;
    private String voiceurl;
    private String grade;
    private ImageButton draftsPlayPlayStart;

    /**录音完成回调接口**/
    public interface EnRecordVoiceListener {
        void onFinishRecord(long mp3Length, String formatLength, String savePath);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_langdu_lu_yin;
    }

    @Override
    public void initData() {
        context = this;
        initView();
        ActivityTaskManager.getInstance().addActivity("LangduLuYinActivity", this);
        //获取课本id，课本数字,原文，作者,原文音频
        bookid = getIntent().getStringExtra("bookid");
        bookidname=getIntent().getStringExtra("bookidName");
        bookname=getIntent().getStringExtra("bookname");
        String bookauthor=getIntent().getStringExtra("bookauthor");
         isWork=getIntent().getStringExtra("isWork");
        lrcurl = getIntent().getStringExtra("lrcurl");
        voiceurl = getIntent().getStringExtra("voiceurl");
        grade = getIntent().getStringExtra("grade");

        lessonAfewTitle.setText(bookidname);
        kewen_title.setText(bookname);
        kewen_author.setText("作者:" + bookauthor);
        //请求服务器，获得歌词
        Log.d("lll",lrcurl);
        // The request is enqueued, so onResponse runs on an OkHttp worker thread and view changes
        // are posted back with runOnUiThread. A failure is ignored, and the text area stays as the
        // layout set it.
        ThreadUtils.runOnZiThread(new Runnable() {
            @Override
            public void run() {
                OkhttpUtil.getInstance().newCall(new Request.Builder().url(lrcurl).build())
                        .enqueue(new okhttp3.Callback() {
                            public File lrcFile;

                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // An unsuccessful response skips both the write and the read,
                                // because lrcFile is assigned only inside this branch and is
                                // checked for null below.
                                if (response.isSuccessful()) {
                                    list.clear();
                                    String string = response.body().string();

                                    // The body is saved to the fixed file mylrc/120.lrc under
                                    // external storage, replacing whatever an earlier lesson left
                                    // there, and is then read back line by line.
                                    File path = new File(Environment.getExternalStorageDirectory() + "/mylrc");
                                    if (!path.exists()) {
                                        path.mkdirs();
                                    }
                                    lrcFile = new File(Environment.getExternalStorageDirectory() + "/mylrc/120.lrc");
                                    if (!lrcFile.exists()) {
                                        lrcFile.createNewFile();
                                    }
                                    FileWriter fw = new FileWriter(lrcFile);
                                    fw.write(string);
                                    fw.flush();
                                    fw.close();
                                }
                                if (lrcFile != null) {
                                    BufferedReader br = new BufferedReader(new FileReader(lrcFile));
                                    String data = null;
                                    int index = 1;
                                    ArrayList<String> hArrayList = new ArrayList<String>();
                                    ArrayList<String> pArrayList = new ArrayList<String>();
                                    final List<String> hlist = new ArrayList<String>();
                                    final List<String> plist = new ArrayList<String>();
                                    while ((data = br.readLine()) != null) {
                                        list.add(data);
                                        if (index % 2 == 0) {
                                            String[] temp = ParseUtils.formatPinyinData(ParseUtils.formatPinYinLine(data));
                                            hArrayList.addAll(Arrays.asList(temp));
                                        } else {
                                            String[] temp = ParseUtils.formatPinyinData(ParseUtils.formatPinYinLine(data));
                                            pArrayList.addAll(Arrays.asList(temp));
                                        }
                                        index++;
                                    }
                                    Log.d("ccc","集合长度"+list.size());

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Grades "1" and "2" hide the wheel and its overlay
                                            // and draw the tokens in tv, placing line breaks from
                                            // the pinyin list. Any other grade, including null,
                                            // shows the raw lines in the wheel.
                                            if("1".equals(grade)||"2".equals(grade)){ //带拼音显示
                                                langduLuyinList.setVisibility(View.GONE);
                                                kuangkuang.setVisibility(View.GONE);
                                                scroll_view.setVisibility(View.VISIBLE);
                                                plist.addAll(pArrayList);
                                                hlist.addAll(hArrayList);
                                                // This local Pair named list hides the field only
                                                // inside this branch. The else branch therefore
                                                // passes the field, which holds the raw lines.
                                                Pair<List<String>, List<String>> list = new Pair<List<String>, List<String>>(hlist, plist);
                                                tv.setHanzi(list.first);
                                                tv.setPinyin(list.second);
                                                tv.setNewLineIndex(ParseUtils.parsePinYinLineIndex(list.second));
                                                tv.invalidate();
                                            }else {  //滚轮逐行显示
                                                langduLuyinList.setData(list);
                                                langduLuyinList.setVisibility(View.VISIBLE);
                                                kuangkuang.setVisibility(View.VISIBLE);
                                                scroll_view.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    // The reader is closed after the display work is posted; the
                                    // posted code uses only the collected lists, not the reader.
                                    br.close();
                                }
                            }
                        });
            }
        });
        // 4000 and 1000 match the 4000 ms sleep in OneLuZhi, so recording begins as this countdown
        // ends.
        myCountTimer = new MyCountTimer(4000, 1000, btnCountTimer, "");
        voiceManager = VoiceManager.getInstance(context);
        //初始化四个选项的透明度
        item_coures_yinyue_text2.setAlpha(0.2f);
        item_coures_yinyue_text3.setAlpha(0.2f);
        item_coures_yinyue_text4.setAlpha(0.2f);
        //初始化蒙布的透明度
        kuangkuang.setAlpha(0.6f);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts only the selected player, and not while the recording is paused (flag 2). It
        // pairs with tingzhi, which pauses all of them before the source-audio screen opens.
        if (flag != 2) {
            // isNum -1 and 0 match no case, so nothing starts.
            switch (isNum) {
                case 1:
                    if (mgudian != null) mgudian.start(); break;
                case 2:
                    if (mziran != null) mziran.start(); break;
                case 3:
                    if (mqinkuai != null) mqinkuai.start(); break;
            }
        }
    }

    /**
     * One handler serves all nine ids bound with click listeners and dispatches on the tapped
     * view's id.
     */
    @OnClick({R.id.course_content_back, R.id.langdu_yuanyin_play, R.id.peiyue1, R.id.peiyue2, R.id.peiyue3, R.id.peiyue4, R.id.luyin, R.id.shiting_div, R.id.baocun_div})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.course_content_back:
                ShowDialog();
                break;
            case R.id.langdu_yuanyin_play:
                // With flag 1, NotOneLuZhi pauses recording and sets flag 2, which keeps onResume
                // from restarting music on return. tingzhi then pauses every player, and the lrc
                // url, voice url and grade go to VoiceAuditionsActivity.
                if(isYuanyinStop){
                    NotOneLuZhi();
                }
                tingzhi();
                Intent intent1 = new Intent(context, VoiceAuditionsActivity.class);
                intent1.putExtra("lrc",lrcurl);
                intent1.putExtra("voiceurl",voiceurl);
                intent1.putExtra("grade",grade);
                startActivityByIntent(intent1,false);
                break;
            case R.id.peiyue1://静谧
                itemCouresYinyueBj1.setVisibility(View.VISIBLE);
                itemCouresYinyueBj2.setVisibility(View.GONE);
                itemCouresYinyueBj3.setVisibility(View.GONE);
                itemCouresYinyueBj4.setVisibility(View.GONE);
                //透明度
                item_coures_yinyue_text1.setAlpha(1.0f);
                item_coures_yinyue_text2.setAlpha(0.2f);
                item_coures_yinyue_text3.setAlpha(0.2f);
                item_coures_yinyue_text4.setAlpha(0.2f);
                //终止
                if (mziran != null) {
                    mziran.stop();
                }
                if (mqinkuai != null) {
                    mqinkuai.stop();
                }
                if (mgudian != null) {
                    mgudian.stop();
                }
                //重置
                isQinKuai = true;
                isGuDian = true;
                isZiRan = true;
                isNum = 0;
                break;
            case R.id.peiyue2:
                item_coures_yinyue_text1.setAlpha(0.2f);
                item_coures_yinyue_text3.setAlpha(0.2f);
                item_coures_yinyue_text4.setAlpha(0.2f);
                item_coures_yinyue_text2.setAlpha(1.0f);
                //加载初始音乐
                if (isGuDian) {
                    isGuDian = false;
                    mgudian = MediaPlayer.create(context, R.raw.a);
                    //终止
                    if (mziran != null) {
                        mziran.stop();
                    }
                    if (mqinkuai != null) {
                        mqinkuai.stop();
                    }
                    isZiRan = true;
                    isQinKuai = true;
                    //开启
                    mgudian.start();
                    isNum = 1;
                }
                itemCouresYinyueBj1.setVisibility(View.GONE);
                itemCouresYinyueBj2.setVisibility(View.VISIBLE);
                itemCouresYinyueBj3.setVisibility(View.GONE);
                itemCouresYinyueBj4.setVisibility(View.GONE);
                break;
            case R.id.peiyue3:
                item_coures_yinyue_text3.setAlpha(1.0f);
                item_coures_yinyue_text1.setAlpha(0.2f);
                item_coures_yinyue_text2.setAlpha(0.2f);
                item_coures_yinyue_text4.setAlpha(0.2f);
                //加载初始音乐
                if (isZiRan) {
                    isZiRan = false;
                    // Unlike the peiyue2 branch, this one starts the new player before it stops
                    // the others.
                    mziran = MediaPlayer.create(context, R.raw.b);
                    mziran.start();
                    isGuDian = true;
                    isQinKuai = true;
                    if (mqinkuai != null) {
                        mqinkuai.stop();
                    }
                    if (mgudian != null) {
                        mgudian.stop();
                    }
                    isNum = 2;
                }
                itemCouresYinyueBj1.setVisibility(View.GONE);
                itemCouresYinyueBj2.setVisibility(View.GONE);
                itemCouresYinyueBj3.setVisibility(View.VISIBLE);
                itemCouresYinyueBj4.setVisibility(View.GONE);
                break;
            case R.id.peiyue4:
                item_coures_yinyue_text4.setAlpha(1.0f);
                item_coures_yinyue_text1.setAlpha(0.2f);
                item_coures_yinyue_text2.setAlpha(0.2f);
                item_coures_yinyue_text3.setAlpha(0.2f);
                //加载初始音乐
                if (isQinKuai) {
                    isQinKuai = false;
                    isGuDian = true;
                    isZiRan = true;
                    mqinkuai = MediaPlayer.create(context, R.raw.c);
                    mqinkuai.start();
                    if (mziran != null) {
                        mziran.stop();
                    }
                    if (mgudian != null) {
                        mgudian.stop();
                    }
                    isNum = 3;
                }
                itemCouresYinyueBj1.setVisibility(View.GONE);
                itemCouresYinyueBj2.setVisibility(View.GONE);
                itemCouresYinyueBj3.setVisibility(View.GONE);
                itemCouresYinyueBj4.setVisibility(View.VISIBLE);
                break;
            case R.id.luyin:
                // The first tap shows the kuang overlay and takes the countdown path; later taps
                // pause or resume recording.
                if (isFirstCome) {
                    kuang.setVisibility(View.VISIBLE);
                    OneLuZhi();
                } else {//暂停和播放
                        NotOneLuZhi();
                }
                break;
            case R.id.shiting_div:
                //试听全文
                if(isLuzhiStop){
                    NotOneLuZhi();
                }
                readEditShow();
                break;
            case R.id.baocun_div:
                // The intent carries finalMp3Path and finalMp3Long as recFinish last stored them;
                // if recFinish has not run by this point, both are null.
                if (voiceManager != null) {
                    voiceManager.stopVoiceRecord(); //停止录音
                }
                Intent intent = new Intent(context, VoiceInformationActivity.class);
                intent.putExtra("mp3Path", finalMp3Path);
                intent.putExtra("mp3Long", finalMp3Long);
                intent.putExtra("book_id", bookid);
                intent.putExtra("isWork",isWork);
                intent.putExtra("mp3Name", bookname);
                intent.putExtra("book_idname",bookidname);
                startActivityByIntent(intent,true);
                break;
        }
    }
    /**
     * Pauses rather than stops, so each player keeps its position and onResume can start the
     * chosen one again; null players are skipped.
     */
    private void tingzhi(){
        if (mziran != null) {
            mziran.pause();
        }
        if (mqinkuai != null) {
            mqinkuai.pause();
        }
        if (mgudian != null) {
            mgudian.pause();
        }
    }


    /**
     * Asks before leaving. Only the positive button finishes the activity; the negative one just
     * closes the dialog.
     */
    private void ShowDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否放弃录音？")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();
    }
    @Override
    public void onBackPressed() {
        ShowDialog();
    }

    /**
     * Holds the Timer from the latest Timer1 call, which onDestroy cancels.
     */
    private Timer timer;
    /**
     * Disables langdu_yuanyin_play and luyin for the countdown and sets isFirstCome false. Then,
     * inside the runnable given to runOnZiThread, it sleeps 4000 ms, re-enables
     * langdu_yuanyin_play and applies the same flag step as NotOneLuZhi, without touching the
     * music players. luyin is enabled again only in the flag 0 branch.
     */
    private void OneLuZhi() {
        langdu_yuanyin_play.setEnabled(false);
        luyin.setEnabled(false);
        isFirstCome = false;
        btnCountTimer.setVisibility(View.VISIBLE);
        myCountTimer.start();
        ThreadUtils.runOnZiThread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(4000);
                // Left during the countdown: recording must not start after the screen is gone.
                if (isFinishing()) {
                    return;
                }
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        kuang.setVisibility(View.GONE);
                        langdu_yuanyin_play.setEnabled(true);
                    }
                });
                // The record callbacks are set before recording starts or toggles, so progress and
                // pause events update luyin_time and mp3Path.
                listener();
                if (flag == 0) {
                    //开始 ， 录音，换图标
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            luyin.setImageResource(R.drawable.yd_luyin);
                        }
                    });
                    Timer1();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            luyin.setEnabled(true);
                        }
                    });
                    // Uses VoiceManager/audio3 under external storage, the same path NotOneLuZhi
                    // passes; flag becomes 1 only after this call.
                    voiceManager.startVoiceRecord(Environment.getExternalStorageDirectory().getPath() + "/VoiceManager/audio3");
                    flag = 1;
                } else if (flag == 1) {
                    if (voiceManager != null) {
                        voiceManager.pauseOrStartVoiceRecord();
                    }
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            luyin.setImageResource(R.drawable.yd_weiluyin_zhihui);
                        }
                    });
                    flag = 2;
                } else if (flag == 2) {
                    if (voiceManager != null) {
                        voiceManager.pauseOrStartVoiceRecord();
                    }
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            luyin.setImageResource(R.drawable.yd_luyin);
                        }
                    });
                    flag = 1;
                }
            }

        });



    }

    /**
     * Toggles recording by flag and keeps the chosen music in step. Starting from 0 happens only
     * when btnCountTimer is INVISIBLE; otherwise the call does nothing. Pausing from 1 pauses the
     * chosen player and clears isLuzhiStop and isYuanyinStop; resuming from 2 starts that player
     * again and sets both back to true.
     */
    private void NotOneLuZhi(){
        ThreadUtils.runOnZiThread(new Runnable() {
            @Override
            public void run() {
                listener();
                if (flag == 0) {
                    //开始 ， 录音，换图标
                    if(btnCountTimer.getVisibility()==View.INVISIBLE){
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            luyin.setImageResource(R.drawable.yd_luyin);
                        }
                    });
                    Timer1();
                    voiceManager.startVoiceRecord(Environment.getExternalStorageDirectory().getPath() + "/VoiceManager/audio3");
                    flag = 1;
                }} else if (flag == 1) {//录音  暂停    播发也暂停
                    // isNum 0 stops all three players; -1 matches no case, so no player is
                    // touched.
                    switch (isNum){
                        case 0:
                            if (mqinkuai != null) mqinkuai.stop();
                            if (mgudian != null) mgudian.stop();
                            if (mziran != null) mziran.stop();
                            break;
                        case 1:
                            if (mgudian != null) mgudian.pause(); break;
                        case 2:
                            if (mziran != null)mziran.pause(); break;
                        case 3:
                            if (mqinkuai != null) mqinkuai.pause();
                            break;}
                    if (voiceManager != null) {

                        // pauseOrStartVoiceRecord is the same call for pausing and resuming, so
                        // flag has to change along with every call for the two to stay in step.
                        voiceManager.pauseOrStartVoiceRecord();
                    }
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            luyin.setImageResource(R.drawable.yd_weiluyin_zhihui);

                        }
                    });
                    isLuzhiStop=false;
                    isYuanyinStop=false;
                    flag = 2;
                } else if (flag == 2) {//录音  开始   播发也开始
                    switch (isNum){
                        case 0:
                            if (mqinkuai != null) mqinkuai.stop();
                            if (mgudian != null) mgudian.stop();
                            if (mziran != null) mziran.stop();
                            break;
                        case 1:
                            if (mgudian != null) mgudian.start(); break;
                        case 2:
                            if (mziran != null)mziran.start(); break;
                        case 3:
                            if (mqinkuai != null) mqinkuai.start();
                            break;}

                    if (voiceManager != null) {
                        voiceManager.pauseOrStartVoiceRecord();
                    }
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            luyin.setImageResource(R.drawable.yd_luyin);
                        }
                    });
                    flag = 1;
                    isLuzhiStop=true;
                    isYuanyinStop=true;
                }
            }

        });


    }
    private Dialog dialog;

    /**
     * Builds a bottom-gravity dialog as wide as the screen, shows the lesson name and number in
     * it, and routes its play and cancel buttons to onClick. The VoiceManager play callbacks then
     * update the total length, the played length and the play icon, and playStart and playFinish
     * keep playState in step.
     */
    private void readEditShow() {
        dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.voice_drafts_play_dialog, null);
        draftsPlayPlayStart = (ImageButton) contentView.findViewById(R.id.langdu_play_play_start);
        //滑动条
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.langdu_play_jindutiao);
        //全部时长//歌曲名称//进度时长
        TextView total_schedule_length_text = (TextView) contentView.findViewById(R.id.total_schedule_length_text);
        TextView langdu_play_content_title = (TextView) contentView.findViewById(R.id.langdu_play_content_title);
        TextView langdu_play_grade_title = (TextView) contentView.findViewById(R.id.langdu_play_grade_title);
        TextView scheduleLengthText = (TextView) contentView.findViewById(R.id.schedule_length_text);
        //退出
        RelativeLayout cancel = (RelativeLayout) contentView.findViewById(R.id.voice_drafts_play_cancel);
        langdu_play_content_title.setText(bookname);
        langdu_play_grade_title.setText(bookidname);
        draftsPlayPlayStart.setOnClickListener(this);
        cancel.setOnClickListener(this);
        dialog.setContentView(contentView);
        // Read after setContentView, which attaches contentView with layout params; inflating with
        // a null root leaves them null before that.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        voiceManager.setSeekBarListener(seekBar);
        voiceManager.setVoicePlayListener(
                new VoiceManager.VoicePlayCallBack() {
                    @Override
                    public void voiceTotalLength(long voiceTotalLength, String formatVoiceTotalLength) {
                        total_schedule_length_text.setText(formatVoiceTotalLength);
                    }

                    @Override
                    public void playDoing(long playedLength, String formatPlayedLength) {

                        scheduleLengthText.setText(formatPlayedLength);
                    }

                    @Override
                    public void playPause() {
                        draftsPlayPlayStart.setImageResource(R.drawable.langdubofang);
                    }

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

    @Override
    public void onClick(View v) {
        // continueOrPausePlay runs on every play tap. On the first play of a dialog, isPlay is
        // true, so startPlay(mp3Path) runs as well. playState then flips: true means this tap
        // plays and shows the pause icon, and false means it shows the play icon.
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
                // Cancel stops playback and resets playState and isPlay, so the next dialog goes
                // through startPlay again.
                dialog.dismiss();
                if (voiceManager != null) {
                    voiceManager.stopPlay();
                }
                playState =true;
                isPlay =true;
                break;
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the latest Timer so its task stops touching views, stops a recording still
        // running, then releases the players.
        if(timer!=null){
            timer.cancel();
        }
        if (voiceManager != null) {
            voiceManager.stopVoiceRecord();
        }
        if (mgudian != null) {
            mgudian.release();
        }
        if (mziran != null) {
            mziran.release();
        }
        if (mqinkuai != null) {
            mqinkuai.release();
        }
    }

    //定时器
    private void Timer1() {
        // Each call builds a new Timer whose task first runs after 3500 ms and then every 1000 ms,
        // making shiting and baocun visible each time until the Timer is cancelled. The field
        // keeps only the latest Timer.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shiting.setVisibility(View.VISIBLE);
                        baocun.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        timer.schedule(task, 3500, 1000);
    }

    //倒计时
    private MyCountTimer myCountTimer;
    //录音管理
    private VoiceManager voiceManager;

    /**
     * 音频录音回调
     */
    private void listener() {
        // Each call replaces the record callbacks on the shared VoiceManager.
        voiceManager.setVoiceRecordListener(new VoiceManager.VoiceRecordCallBack() {
            @Override
            public void recDoing(long doingTime, final String formatDoingTime) {
                luyin_time.setText(formatDoingTime);
            }

            @Override
            public void recVoiceGrade(int voiceGrade) {

            }

            @Override
            public void recStart(boolean isStart) {

            }

            @Override
            public void recPause(String savePath) {
                //录音暂停回调文件路径
                mp3Path = savePath;
            }

            @Override
            public void recFinish(long totalTime, String formatTotalTime, String savePath) {

                finalMp3Path = savePath;
                finalMp3Long = formatTotalTime;

                // The path and length are stored whether or not enRecordVoiceListener is set; the
                // listener is called only when it is non-null.
                if (enRecordVoiceListener != null) {
                    enRecordVoiceListener.onFinishRecord(totalTime, formatTotalTime, savePath);
                }
            }
        });

    }

    /**
     * Called from initData before the other views are used; it assigns shiting through
     * findViewById.
     */
    private void initView() {
        shiting = (RelativeLayout) findViewById(R.id.shiting_div);
    }

}
