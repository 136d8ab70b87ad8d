/*
 * Plays one audio file and shows a text file that goes with it. initData reads the lrc, voiceurl
 * and grade extras and downloads the lrc text with OkHttp. It saves the text to external storage,
 * reads it back line by line and, on the UI thread, hands the lines to either the wheel picker or
 * the TinyPingYinView depending on grade. VoiceManager drives the seek bar and reports playback
 * through callbacks that update the two time labels and the play button. The playState flag is
 * shared by those callbacks and onViewClicked, and onDestroy stops playback.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Context;
import android.os.Environment;
import android.util.Pair;
import android.view.View;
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
import com.bralaza.parent.customlayout.TinyPingYinView;
import com.bralaza.parent.http.OkhttpUtil;
import com.bralaza.parent.util.ParseUtils;
import com.bralaza.parent.util.VoiceManager;
import com.bralaza.parent.utils.ThreadUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 音效试听界面
 */

public class VoiceAuditionsActivity extends BaseActivity {

    @Bind(R.id.langdu_play_jindutiao)
    SeekBar langduPlayJindutiao;
    @Bind(R.id.langdu_play_play_start)
    ImageButton langduPlayPlayStart;
    @Bind(R.id.langdu_luyin_list)
    WheelPicker langduLuyinList;
    @Bind(R.id.jindutiao1)
    TextView jindutiao1;
    @Bind(R.id.jindutiao2)
    TextView jindutiao2;
    @Bind(R.id.jindutiao_div)
    RelativeLayout jindutiao_div;
    @Bind(R.id.langdu_xian1)
    View langdu_xian1;
    @Bind(R.id.langdu_xian)
    View langdu_xian;
    @Bind(R.id.kuangkuang)
    View kuangkuang;
    @Bind(R.id.pinyintv)
    TinyPingYinView pinyintv;
    @Bind(R.id.scroll_view)
    ScrollView scroll_view;
    private Context context;

    private String lrcurl;

    /**
     * Every raw line of the downloaded text, in file order; it is filled on the network callback
     * thread and then given to the wheel picker on the UI thread.
     */
    private List<String> list = new ArrayList<>();

    private VoiceManager voiceManager;
    private String voiceurl;
    private String grade;

    /**
     * True while the next tap on the play button should start or resume; playStart and the click
     * handler set it false, and playFinish or a second tap set it back to true.
     */
    private boolean playState = true;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_voice_auditions;
    }

    @Override
    public void initData() {
        context = this;
        ActivityTaskManager.getInstance().addActivity("VoiceAuditionsActivity",this);
        lrcurl=getIntent().getStringExtra("lrc");
        voiceurl=getIntent().getStringExtra("voiceurl");
        grade=getIntent().getStringExtra("grade");

        ThreadUtils.runOnZiThread(new Runnable() {
            @Override
            public void run() {
                OkhttpUtil.getInstance().newCall(new Request.Builder().url(lrcurl).build()).enqueue(new Callback() {
                    // Stays null unless the response succeeded, so the read-back block below is
                    // skipped for an unsuccessful response.
                    private File file1;

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()){
                            // Clears lines from any earlier load so the wheel picker does not show
                            // them twice.
                            list.clear();
                            String result = response.body().string();
                            //1.create a mylrc directory
                            File file = new File(Environment.getExternalStorageDirectory()+"/mylrc");
                            if(!file.exists())
                                file.mkdirs();
                            //2.create a wcy2.lrc file
                            file1 = new File(Environment.getExternalStorageDirectory() + "/mylrc/wcy2.lrc");//in the external storage
                            if (!file1.exists())
                                file1.createNewFile();
                            //3.write data to lrc files;
                            BufferedWriter writer=new BufferedWriter(new FileWriter(file1,false));
                            writer.write(result);
                            writer.flush();
                            writer.close();
                        } else {
                            response.close();
                        }
                        // Reads back the file just written rather than using result, so the lines
                        // come from external storage.
                        if (file1!=null) {
                            BufferedReader br = new BufferedReader(new FileReader(file1));//构造一个BufferedReader类来读取文件
                            String s = null;

                            int count=1;
                            ArrayList<String> hArrayList=new ArrayList<>();
                            ArrayList<String> pArrayList=new ArrayList<>();
                            List<String> hlist=new ArrayList<String>();
                            List<String> plist=new ArrayList<String>();
                            while ((s = br.readLine()) != null) {//使用readLine方法，一次读一行
                                list.add(s);
                                if (count%2==0){
                                    String pinYinLine = ParseUtils.formatPinYinLine(s);
                                    String[] formatPinyinData = ParseUtils.formatPinyinData(pinYinLine);
                                    hArrayList.addAll(Arrays.asList(formatPinyinData));
                                }else {
                                    String pinYinLine = ParseUtils.formatPinYinLine(s);
                                    String[] formatPinyinData = ParseUtils.formatPinyinData(pinYinLine);
                                    pArrayList.addAll(Arrays.asList(formatPinyinData));
                                }
                                count++;
                            }
                            // The OkHttp callback does not run on the main thread, so every view
                            // update is posted here.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    langduLuyinList.setData(list);
                                    // Comparing from the literal side sends a null grade to the
                                    // else branch; grades "1" and "2" show the scroll view with
                                    // pinyintv, and any other grade shows the wheel picker and
                                    // kuangkuang.
                                    if ("1".equals(grade)||"2".equals(grade)){
                                        langduLuyinList.setVisibility(View.GONE);
                                        kuangkuang.setVisibility(View.GONE);
                                        scroll_view.setVisibility(View.VISIBLE);
                                        plist.addAll(pArrayList);
                                        hlist.addAll(hArrayList);
                                        // Even-numbered lines become the hanzi list and
                                        // odd-numbered lines the pinyin list, and the line-break
                                        // indexes are computed from the pinyin list.
                                        final Pair<List<String>, List<String>> listListPair = new Pair<>(hlist, plist);
                                        pinyintv.setHanzi(listListPair.first);  // -> 汉字
                                        pinyintv.setPinyin(listListPair.second); // -> 拼音
                                        pinyintv.setNewLineIndex(ParseUtils.parsePinYinLineIndex(listListPair.second));
                                        pinyintv.invalidate();//-> 刷新
                                    }else{
                                        langduLuyinList.setData(list);
                                        langduLuyinList.setVisibility(View.VISIBLE);
                                        kuangkuang.setVisibility(View.VISIBLE);
                                        scroll_view.setVisibility(View.GONE);
                                    }
                                }
                            });
                            // Closing here is fine because the posted runnable only uses the lists
                            // that were already filled.
                            br.close();
                        }
                    }
                });
            }
        });

        // The seek bar is handed to the shared VoiceManager before any playback starts.
        voiceManager = VoiceManager.getInstance(context);
        voiceManager.setSeekBarListener(langduPlayJindutiao);
        voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
            @Override
            public void voiceTotalLength(long totlelength, String totletime) {
                jindutiao2.setText(totletime);
            }

            @Override
            public void playDoing(long playingtime, String playingTime) {
                jindutiao1.setText(playingTime);
            }

            @Override
            public void playPause() {
                langduPlayPlayStart.setImageResource(R.drawable.yuanyin);
            }

            @Override
            public void playStart() {
                langduPlayPlayStart.setImageResource(R.drawable.yd_ztnn);
                // Keeps playState in step when playback begins, so the next tap takes the pause
                // branch.
                playState = false;

            }

            @Override
            public void playFinish() {
                // The null check keeps this callback from failing if it fires after the button
                // field has been cleared.
                if (langduPlayPlayStart!=null)
                langduPlayPlayStart.setImageResource(R.drawable.yuanyin);
                playState = true;
            }
        });
        //音乐进度条黑色 透明
        jindutiao_div.getBackground().setAlpha(178);
        //音乐进度条白色 透明
        langdu_xian1.setAlpha(0.9f);
        //音乐进度条点 透明
        langdu_xian.setAlpha(0.9f);
        kuangkuang.setAlpha(0.6f);

    }

    /**
     * True until the first start tap, so startPlay(voiceurl) runs at most once per activity; later
     * taps only toggle through continueOrPausePlay.
     */
    private boolean isPlay=true;
    @OnClick({R.id.langdu_play_play_start, R.id.course_content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.course_content_back:
                finish();
                break;
            case R.id.langdu_play_play_start:

                // Runs on every tap before the state check. On the first tap, playState and isPlay
                // are true, so startPlay follows and the icon becomes yd_ztnn. The second tap sets
                // the icon to yuanyin and playState to true. The third tap shows yd_ztnn again
                // without calling startPlay.
                voiceManager.continueOrPausePlay();
                if (playState == true) {
                    if (isPlay){
                        isPlay = false;
                        if (voiceManager != null) {
                            voiceManager.startPlay(voiceurl);
                        }
                    }
                    langduPlayPlayStart.setImageResource(R.drawable.yd_ztnn);
                            playState = false;
                } else {
                    langduPlayPlayStart.setImageResource(R.drawable.yuanyin);
                            playState = true;
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback so audio does not keep running after the screen is gone.
        voiceManager.stopPlay();
    }

}
