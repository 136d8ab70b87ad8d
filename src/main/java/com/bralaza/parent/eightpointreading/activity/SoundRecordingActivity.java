/*
 * Records audio through RecordingService and plays the newest stored recording. The record button
 * alternates between two actions. One starts the service, runs a chronometer with an animated
 * prompt and keeps the screen on; the other stops it. mStartRecording picks the action and is
 * flipped after each click. The pause button alternates on mPauseRecording the same way, but it
 * only freezes or resumes the chronometer and prompt, keeping the elapsed offset in
 * timeWhenPaused; it sends nothing to the service. The play button opens DBHelper, removes the
 * second-to-last record when two or more exist, and plays the last one with MediaPlayer.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import com.melnykov.fab.FloatingActionButton;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.service.DBHelper;
import com.bralaza.parent.service.RecordingItem;
import com.bralaza.parent.service.RecordingService;

import java.io.File;
import java.io.IOException;

public class SoundRecordingActivity extends BaseActivity {

    private FloatingActionButton mRecordButton = null;//录音按钮

    private Button mPauseButton = null;//暂停按钮

    private Button mPlayButton = null;

    private TextView mRecordingPrompt;

    /**
     * Selects how many dots the tick prompt shows: 0, 1 or 2, wrapping back to 0 after 2. It is
     * not reset when recording stops, so a later recording continues the cycle.
     */
    private int mRecordPromptCount = 0;

    /**
     * True while the next record click should start recording; onRecord reads it before the
     * listener flips it.
     */
    private boolean mStartRecording = true;

    /**
     * True while the next pause click should pause; stopping does not reset it, so its alternation
     * carries across recordings.
     */
    private boolean mPauseRecording = true;

    private Chronometer mChronometer = null;//计时器

    private static final String ARG_POSITION = "position";

    private int position;

    long timeWhenPaused = 0; //以便暂停记录时获取时间戳


    @Override
    public int getLayoutResource() {
        return R.layout.activity_sound_record;
    }

    @Override
    public void initData() {
        mChronometer = (Chronometer) findViewById(R.id.chronometer1);//计时器控件
        mRecordingPrompt = (TextView) findViewById(R.id.recording_status_text);
        mRecordButton = (FloatingActionButton) findViewById(R.id.btnRecord);
        mRecordButton.setColorNormal(getResources().getColor(R.color.black));
        mRecordButton.setColorPressed(getResources().getColor(R.color.btn_green_noraml));
        mRecordButton.setOnClickListener(new View.OnClickListener() {// 录音
            @Override
            public void onClick(View v) {
                // Passes the current flag first, then inverts it, so clicks alternate start, stop,
                // start.
                onRecord(mStartRecording);

                mStartRecording = !mStartRecording;
            }
        });


        /**
         * 暂停录音按钮  监听
         */
        mPauseButton = (Button) findViewById(R.id.btnPause);
        mPauseButton.setVisibility(View.VISIBLE);
        mPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPauseRecord(mPauseRecording);
                mPauseRecording = !mPauseRecording;
            }
        });


        /**
         * 播放按钮
         */
        mPlayButton = (Button) findViewById(R.id.btnplay);
        mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getnerong();
            }
        });


    }


    /**
     * 录制开始监听  点击数
     *
     * @param start
     */
    private void onRecord(boolean start) {
        // One intent serves both branches; stopService matches by component, so it stops the
        // service that startService began.
        Intent intent = new Intent(this, RecordingService.class);

        if (start) {//开始录音

            // start recording

            mRecordButton.setImageResource(R.drawable.tinghua);//点击button变化图片


            Toast.makeText(SoundRecordingActivity.this, "正在录制", Toast.LENGTH_SHORT).show();

            // mkdir creates only this last folder level under external storage, and runs only when
            // the folder is missing.
            File folder = new File(Environment.getExternalStorageDirectory() + "/SoundRecorder");

            if (!folder.exists()) {
                //folder /SoundRecorder doesn't exist, create the folder
                folder.mkdir();
            }

            //starts the chronometer
            mChronometer.setBase(SystemClock.elapsedRealtime());
            mChronometer.start();

            mChronometer.setOnChronometerTickListener(
                    new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer chronometer) {
                            // Trace: count 0 shows one dot, 1 shows two, and 2 shows three and
                            // sets -1, which the increment below turns back to 0.
                            if (mRecordPromptCount == 0) {
                                mRecordingPrompt.setText("录制中.");
                            } else if (mRecordPromptCount == 1) {
                                mRecordingPrompt.setText("录制中..");
                            } else if (mRecordPromptCount == 2) {
                                mRecordingPrompt.setText("录制中...");
                                mRecordPromptCount = -1;
                            }

                            mRecordPromptCount++;
                        }
                    });

            //start RecordingService
            startService(intent);
            //keep screen on while recording
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // This text stays only until the first tick; the increment moves the dot cycle on by
            // one step before that tick.
            mRecordingPrompt.setText("我也不知道.");
            mRecordPromptCount++;

        } else {
            //stop recording
            mRecordButton.setImageResource(R.drawable.wode_daohang);

            // Stopping resets the base and clears timeWhenPaused, so a later resume cannot restore
            // time from this recording.
            mChronometer.stop();
            mChronometer.setBase(SystemClock.elapsedRealtime());
            timeWhenPaused = 0;
            mRecordingPrompt.setText("我也不知道二");
            //stop RecordingService
            stopService(intent);
            //allow the screen to turn off again once recording is finished
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        }
    }


    /**
     * 暂停按钮监听
     *
     * @param pause
     */
    private void onPauseRecord(boolean pause) {
        if (pause) {
            //pause recording

            mPauseButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_pause, 0, 0, 0);

            mRecordingPrompt.setText("暂停");

            // Stores base minus now, a negative offset: base 1000 ms and now 6000 ms give -5000,
            // i.e. five seconds shown.
            timeWhenPaused = mChronometer.getBase() - SystemClock.elapsedRealtime();

            mChronometer.stop();

        } else {
            //resume recording

            mPauseButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_start, 0, 0, 0);

            mRecordingPrompt.setText("开始");

            // Rebuilds the base from the saved offset: now 9000 ms plus -5000 gives 4000, so the
            // display resumes at five seconds.
            mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenPaused);

            mChronometer.start();

        }
    }


    /**
     * 播放数据库中最后一条录音
     */
    private void getnerong() {

        DBHelper mDatabase;
        mDatabase = new DBHelper(this);
        int count = mDatabase.getCount();

        // Example: with 3 records the one at index 1 is removed, the count drops to 2, and index 1
        // is then played. With 1 record nothing is removed and index 0 plays; with none the index
        // is -1.
        if (count >= 2) { //移除倒数第二条记录
            mDatabase.removeItemWithId(mDatabase.getItemAt(count - 2).getId());
        }
        int position = mDatabase.getCount() - 1;
        RecordingItem item = mDatabase.getItemAt(position);
        String filepath = item.getFilePath();

        startPlaying(filepath);

    }


    /**
     * prepare() loads the file synchronously. The completion listener releases the player when
     * playback ends, and an IOException from opening or preparing releases it at once and shows a
     * failure toast.
     */
    private void startPlaying(String filepath) {
        MediaPlayer mMediaPlayer = new MediaPlayer();
        try
        {
            mMediaPlayer.setDataSource(filepath);
            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {


                @Override
                public void onPrepared(MediaPlayer mp)
                {
                    mMediaPlayer.start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    mp.release();
                }
            });

        } catch (IOException e)
        {
            mMediaPlayer.release();
            Toast.makeText(SoundRecordingActivity.this, "播放失败", Toast.LENGTH_SHORT).show();

        }
    }


}
