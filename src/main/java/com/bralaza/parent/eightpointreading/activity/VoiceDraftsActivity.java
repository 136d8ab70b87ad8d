/*
 * Shows a paged list of a student's voice drafts and lets the user play a draft in a bottom sheet,
 * open its details screen, or delete it after a confirmation. getData posts a page request, then
 * either replaces or appends to the shared data list that the adapter renders, and refreshes the
 * not-uploaded count kept in tapeNum. Pull-to-refresh resets page to 1, and load-more increments
 * it and rolls it back if the request fails. Adapter callbacks index into data by position, and
 * the playback sheet shares voiceurl, playState, isPlay and voiceManager with onClick.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bralaza.parent.bean.CaoGaoBean;
import com.bralaza.parent.bean.YueDuBaseBean;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.eightpointreading.adapter.VoiceDraftsRecyclerViewAdapter;
import com.bralaza.parent.eightpointreading.bean.DeleteCaoGaoVoiceBean;
import com.bralaza.parent.http.OkhttpUtil;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.util.VoiceManager;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ThreadUtils;
import com.bralaza.parent.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Serves as its adapter's CallbackInterface for row actions and as the click listener for the
 * playback sheet's play and cancel buttons.
 */
public class VoiceDraftsActivity extends BaseActivity implements CallbackInterface, View.OnClickListener {

    @Bind(R.id.voice_drafts_title_text)
    TextView voiceDraftsTitleText;
    @Bind(R.id.not_up_num_text)
    TextView notUpNumText;
    @Bind(R.id.voice_num_text)
    TextView voiceNumText;
    @Bind(R.id.voice_drafts_recycler)
    RecyclerView voiceDraftsRecycler;
    private Context context;
    private String student_id;//绑定孩子的id
    private VoiceDraftsRecyclerViewAdapter adapter;
    @Bind(R.id.voice_drafts_shauxin)
    SmartRefreshLayout voice_drafts_shauxin; //刷新
    @Bind(R.id.wushuju_image)
    LinearLayout wushujuImage;//无数据的时候布局
    @Bind(R.id.wuwangluo_image)
    LinearLayout wuwangluoImage;//无网络布局

    private Dialog dialog;
    /**
     * Set to false when playback starts and back to true on finish, on a second tap, on cancel or
     * on back-key dismissal. onClick reads it to decide which icon to show next.
     */
    private boolean playState = true; //true 未播放，false 播放中
    private String voiceurl;
    private String playTitle;
    private String playGradeTitle;
    private List<CaoGaoBean.DataEntity> data = new ArrayList<>();
    /**
     * True until the first play tap in a sheet starts voiceurl; later taps only toggle. It is
     * reset to true whenever the sheet closes, so the next sheet starts its own URL.
     */
    private boolean isPlay = true;
    /**
     * One-based page number sent to the server. Refresh, load-more, the empty-after-delete reload
     * and onResume all share it.
     */
    private int page = 1;
    /**
     * Set only when the details screen is launched, so onResume reloads exactly once after
     * returning from it.
     */
    private boolean isResume = false;
    /**
     * Count of drafts not yet uploaded, as reported by the server and kept as text. It starts at
     * "0", so the header shows 0 before the first response arrives.
     */
    private String tapeNum = "0";


    @Override
    public int getLayoutResource() {
        return R.layout.activity_voice_drafts;
    }

    @Override
    public void initData() {
        // context is assigned first because setAdapter and the dialogs build from it.
        context = this;
        ActivityTaskManager.getInstance().addActivity("VoiceDraftsActivity", this);
        voiceDraftsTitleText.setText("草稿箱");
        // Read from stored preferences. When nothing is stored, the empty default is what gets
        // sent as student_id in every request.
        student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        // Requests page 1 with isEmpty 0, so any rows already in data are replaced rather than
        // appended to.
        getData(page, 0);
        // Falls back to a direct view lookup if binding left the field null; the same guard recurs
        // in the network callbacks.
        if (notUpNumText == null)
            notUpNumText = ((TextView) findViewById(R.id.not_up_num_text));
        // Builds the header from the current tapeNum, and shows 0 when the value is empty.
        if (!tapeNum.isEmpty()) {
            notUpNumText.setText("上传后才能让大家听到哦 （" + tapeNum + "条声音未上传）");
        } else {
            notUpNumText.setText("上传后才能让大家听到哦 （0条声音未上传）");
        }
        setAdapter();
        setXiala();

    }

    /**
     * Pull-down reloads page 1 and replaces the list, while pull-up requests the next page and
     * appends it. Example: at page 2, a load-more sends page 3 with isEmpty 1. If that request
     * fails, error() moves page back to 2, so the next pull asks for page 3 again.
     */
    public void setXiala() {
        voice_drafts_shauxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is told to close after a 200 ms delay, regardless of how
                // the request below turns out.
                refreshlayout.finishRefresh(200);
                page = 1;
                getData(page, 0);
            }
        });
        voice_drafts_shauxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData(page, 1);
            }
        });
    }

    /**
     * isEmpty picks the merge mode: 0 clears data before adding the page, and 1 appends to it. The
     * page parameter shadows the field, so this method itself never changes the field except
     * through error().
     */
    private void getData(int page, final int isEmpty) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("student_id", student_id);
        RetrofitFactory.getInstance("http://admin.app.example/index.php/Home/Read/").post("getRecycleList", map)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        if (s != null) {
                            Gson gson = new Gson();
                            CaoGaoBean caoGaoBean = gson.fromJson(s, CaoGaoBean.class);
                            // Only a status of "1" adds rows and updates the count. Any other
                            // status leaves data untouched and shows the empty-state layout only
                            // when nothing is loaded at all, so a failed later page keeps the
                            // earlier rows on screen.
                            if ("1".equals(caoGaoBean.getStatus())) {
                                if (wushujuImage == null) {
                                    wushujuImage = ((LinearLayout) findViewById(R.id.wushuju_image));
                                }
                                wushujuImage.setVisibility(View.GONE);
                                if (isEmpty == 0) {
                                    data.clear();
                                }
                                data.addAll(caoGaoBean.getData());
                                if (notUpNumText == null)
                                    notUpNumText = ((TextView) findViewById(R.id.not_up_num_text));
                                // tapeNum is overwritten by each successful page, so later
                                // decrements in delete() start from the server's latest value.
                                tapeNum = caoGaoBean.getTapeNum();
                                if (!tapeNum.isEmpty()) {
                                    notUpNumText.setText("上传后才能让大家听到哦 （" + tapeNum + "条声音未上传）");
                                } else {
                                    notUpNumText.setText("上传后才能让大家听到哦 （0条声音未上传）");
                                }
                            } else {
                                if (wushujuImage == null) {
                                    wushujuImage = ((LinearLayout) findViewById(R.id.wushuju_image));
                                }
                                if (data.size() <= 0) {
                                    wushujuImage.setVisibility(View.VISIBLE);
                                }
                            }
                            // Both status branches end the load-more animation and redraw the
                            // list; a null response string skips all of this.
                            if (voice_drafts_shauxin == null)
                                voice_drafts_shauxin = ((SmartRefreshLayout) findViewById(R.id.voice_drafts_shauxin));
                            voice_drafts_shauxin.finishLoadmore();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error() {
                        // Only a failed load-more (isEmpty 1) undoes its page increment; a failed
                        // refresh keeps page at 1.
                        if (isEmpty == 1) {
                            VoiceDraftsActivity.this.page--;
                        }
                        if (voice_drafts_shauxin == null)
                            voice_drafts_shauxin = ((SmartRefreshLayout) findViewById(R.id.voice_drafts_shauxin));
                        voice_drafts_shauxin.finishLoadmore();
                    }
                });
    }


    /**
     * The adapter is handed the same data list object. Every later clear, addAll or remove on
     * data, followed by notifyDataSetChanged, is therefore what updates the screen.
     */
    private void setAdapter() {
        adapter = new VoiceDraftsRecyclerViewAdapter(context, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        if (voiceDraftsRecycler != null) {
            voiceDraftsRecycler.setLayoutManager(linearLayoutManager);
            voiceDraftsRecycler.setAdapter(adapter);
        }
        // Registers this activity for row callbacks; play, details and delete actions come back as
        // positions into data.
        adapter.setListener(this);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.voice_drafts_back})
    public void onViewClicked() {
        Intent intent = new Intent(context, ReadTheAlbumListActivity.class);
        intent.putExtra("IsFinase", true);
        startActivityByIntent(intent, true);
    }


    @Override
    public void onBackPressed() {
        // The superclass handling runs first, followed by the same navigation as the on-screen
        // back control.
        super.onBackPressed();
        Intent intent = new Intent(context, ReadTheAlbumListActivity.class);
        intent.putExtra("IsFinase", true);
        startActivityByIntent(intent, true);
    }

    @Override
    public void OnItemClick(View v, int i) {

    }

    @Override
    public void OnItemClickBack(int pos) {
        voiceurl = data.get(pos).getVoice_url();
        playTitle = data.get(pos).getTitle();
        playGradeTitle = data.get(pos).getTape_title();
        readEditShow();
    }

    @Override
    public void onImageClickBig(View v, String s, int j) {
        String bookid = data.get(j).getBook_id();
        String album_id = data.get(j).getAlbum_id();
        String album_title = data.get(j).getAlbum_title();
        String title = data.get(j).getTitle();
        String tape_long = data.get(j).getTape_long();
        String is_work = data.get(j).getIs_work();
        String picture = data.get(j).getPicture();
        String voice_url = data.get(j).getVoice_url();
        String id = data.get(j).getId();
        Intent intent = new Intent(context, DraftsVoiceInformationActivity.class);
        intent.putExtra("voice_url", voice_url);
        intent.putExtra("tape_long", tape_long);
        intent.putExtra("book_id", bookid);
        intent.putExtra("isWork", is_work);
        intent.putExtra("title", title);
        intent.putExtra("album_id", album_id);
        intent.putExtra("album_title", album_title);
        intent.putExtra("picture", picture);
        intent.putExtra("pos", id);
        // Set just before launching, so that onResume reloads page 1 when this screen comes back
        // to the front.
        isResume = true;
        startActivityByIntent(intent, false);
    }

    @Override
    public void Onlistener(CommentHolder holder, int i) {

    }

    @Override
    public void OnImageClICKlisten(View v, int i) {
        ShowDialog(i);
    }

    /**
     * The position is captured when the dialog opens, so it indexes data as it stood at that
     * moment.
     */
    private void ShowDialog(final int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VoiceDraftsActivity.this)
                .setTitle("提示")
                .setMessage("确定删除该录音吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        delete(i);
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sends the row's id together with the student id. The row is removed locally only after the
     * server answers with status "1".
     */
    private void delete(final int posion) {
        Map<String, String> map = new HashMap<>();
        map.put("student_id", student_id);
        map.put("id", data.get(posion).getId());
        RetrofitFactory.getInstance("http://admin.app.example/index.php/Home/Read/").post("delRecycle", map)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        if (s != null) {
                            DeleteCaoGaoVoiceBean gaoVoiceBean = new Gson().fromJson(s, DeleteCaoGaoVoiceBean.class);
                            if ("1".equals(gaoVoiceBean.getStatus())) {
                                // On success the count is decremented locally instead of being
                                // reloaded. Example: a tapeNum of "3" becomes "2" and the header
                                // shows 2. An empty tapeNum shows 0 and stays empty.
                                if (data.size() > 0) {
                                    data.remove(posion);
                                    adapter.notifyDataSetChanged();
                                    if (notUpNumText == null)
                                        notUpNumText = ((TextView) findViewById(R.id.not_up_num_text));
                                    Integer in = tapeNum.isEmpty() ? -1 : Integer.valueOf(tapeNum);
                                    if (in != -1) {
                                        notUpNumText.setText("上传后才能让大家听到哦 （" + (in - 1) + "条声音未上传）");
                                        tapeNum = String.valueOf(in - 1);
                                    } else {
                                        notUpNumText.setText("上传后才能让大家听到哦 （0条声音未上传）");
                                    }
                                }
                                // When the last row has been removed, page 1 is requested again
                                // through ThreadUtils.runOnZiThread, so getData can show the
                                // empty-state layout if the server returns nothing.
                                ThreadUtils.runOnZiThread(new Runnable() {
                                    public void run() {
                                        if (data.size() <= 0) {
                                            page = 1;
                                            getData(page, 0);
                                        }
                                    }
                                });

                            }
                        }
                    }

                    @Override
                    public void error() {

                    }
                });
    }

    /**
     * Builds a full-width bottom dialog for the selected draft and registers VoiceManager
     * callbacks that update its time labels and play icon. Playback does not start here; the first
     * tap on the play button starts voiceurl.
     */
    private void readEditShow() {
        // Kept in a field so that onClick's cancel case can dismiss it.
        dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.voice_drafts_play_dialog, null);
        draftsPlayPlayStart = ((ImageView) contentView.findViewById(R.id.langdu_play_play_start));
        RelativeLayout cancel = ((RelativeLayout) contentView.findViewById(R.id.voice_drafts_play_cancel));
        SeekBar seekBar = ((SeekBar) contentView.findViewById(R.id.langdu_play_jindutiao));
        final TextView total_schedule_length_text = ((TextView) contentView.findViewById(R.id.total_schedule_length_text));
        final TextView scheduleLengthText = ((TextView) contentView.findViewById(R.id.schedule_length_text));
        TextView langdu_play_content_title = ((TextView) contentView.findViewById(R.id.langdu_play_content_title));
        TextView langdu_play_grade_title = ((TextView) contentView.findViewById(R.id.langdu_play_grade_title));
        draftsPlayPlayStart.setOnClickListener(this);
        langdu_play_content_title.setText(playTitle);
        langdu_play_grade_title.setText(playGradeTitle);
        cancel.setOnClickListener(this);
        //将布局设置给Dialog
        dialog.setContentView(contentView);
        // Read only after setContentView: the view was inflated with a null parent and gets layout
        // params only once the dialog holds it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        //设置Dialog的宽度为当前手机屏幕的宽度
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //点击外部不可取消
        dialog.setCanceledOnTouchOutside(false);
        // Back-key cancel stops playback and resets both flags, just as the cancel button does, so
        // the next sheet starts fresh.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (voiceManager != null) {
                    voiceManager.stopPlay();
                }
                playState = true;
                isPlay = true;
            }
        });
        //设置窗体动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //显示对话框
        dialog.show();
        // VoiceManager comes from getInstance, and each time a sheet opens it is given that
        // sheet's seek bar and a new callback tied to that sheet's labels.
        voiceManager = VoiceManager.getInstance(context);
        voiceManager.setSeekBarListener(seekBar);
        voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
            @Override
            public void voiceTotalLength(long length, String strTime) {
                total_schedule_length_text.setText(strTime);
            }

            @Override
            public void playDoing(long doingTime, String strTime) {
                scheduleLengthText.setText(strTime);
            }

            // Only swaps the icon; playState is left as onClick last set it.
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

    private VoiceManager voiceManager;
    private ImageView draftsPlayPlayStart;

    /**
     * The first tap, with playState and isPlay both true, starts voiceurl and shows the pause
     * icon. Later taps flip playState and the icon. continueOrPausePlay is called on every tap,
     * before this branch runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.langdu_play_play_start:   //播放
                voiceManager.continueOrPausePlay();
                if (playState) {
                    if (isPlay) {
                        isPlay = false;
                        if (voiceManager != null) {
                            voiceManager.startPlay(voiceurl);
                        }
                    }
                    draftsPlayPlayStart.setImageResource(R.drawable.langduzanting);
                    playState = false;
                } else {
                    draftsPlayPlayStart.setImageResource(R.drawable.langdubofang);
                    playState = true;
                }
                break;
            // Dismisses the sheet, stops playback and resets both flags, matching the back-key
            // cancel listener.
            case R.id.voice_drafts_play_cancel:
                dialog.dismiss();
                if (voiceManager != null) {
                    voiceManager.stopPlay();
                }
                playState = true;
                isPlay = true;
                break;
        }
    }

    private void pushMp3(String isWork, String bookId, String albumId, String title, String mp3Long, String pricture, String voice_url, final int pos) {
        String student_id = ((String) SPDataUtils.get(this, "user_student_id", ""));
        String class_id = ((String) SPDataUtils.get(this, "class_id", ""));
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("synchroWork", isWork)
                .addFormDataPart("parent_id", UID)
                .addFormDataPart("student_id", student_id)
                .addFormDataPart("book_id", bookId)
                .addFormDataPart("album_id", albumId)
                .addFormDataPart("title", title)
                .addFormDataPart("class_id", class_id)
                .addFormDataPart("tape_long", mp3Long)
                .addFormDataPart("picture", pricture)
                .addFormDataPart("voice_url", voice_url)
                .build();
        Request request = new Request.Builder()
                .url("http://admin.app.example/index.php/home/Read/addTape")
                .post(requestBody)
                .build();
        OkhttpUtil.getInstance().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("rrrr", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                LogUtil.e("tttt", json);
                Gson gson = new Gson();
                YueDuBaseBean yueDuBaseBean = gson.fromJson(json, YueDuBaseBean.class);
                if ("1".equals(yueDuBaseBean.getStatus())) {
                    delete(pos);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(context, "文件上传失败！");
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResume) {
            isResume = false;
            page = 1;
            getData(page, 0);
        }
    }
}
