package com.bralaza.parent.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 录音与播放管理（单例）。
 * Recording: MediaRecorder writes AAC (ADTS) segments; a pause closes the current segment and
 * appends it to the recording's file, so the part recorded so far can be played; a resume starts
 * a new segment. Playback: MediaPlayer on a URL or a file path, with a seek bar.
 * Every callback is delivered on the main thread (record calls come from worker threads).
 */
public class VoiceManager {

    private static final long TICK = 200;
    private static VoiceManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaPlayer player;
    private boolean prepared;
    private SeekBar seekBar;
    private VoicePlayCallBack playCallBack;

    private MediaRecorder recorder;
    private File recordFile;       // the whole recording, grows at each pause
    private File segmentFile;      // the part being recorded now
    private long recordedTime;     // length of the parts already appended
    private long segmentStart;
    private VoiceRecordCallBack recordCallBack;

    public static synchronized VoiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceManager();
        }
        return instance;
    }

    // ---------------------------------------------------------------- playback

    public void setVoicePlayListener(VoicePlayCallBack callBack) {
        playCallBack = callBack;
    }

    public void setSeekBarListener(SeekBar bar) {
        seekBar = bar;
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (prepared) {
                    player.seekTo(bar.getProgress());
                }
            }
        });
    }

    public void startPlay(String urlOrPath) {
        stopPlay();
        // Whatever played before has ended: the players count a play from the second finish on.
        if (playCallBack != null) {
            playCallBack.playFinish();
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            int duration = mp.getDuration();
            if (seekBar != null) {
                seekBar.setMax(duration);
            }
            if (playCallBack != null) {
                playCallBack.voiceTotalLength(duration, formatTime(duration));
            }
            resumePlay();
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(playTicker);
            if (playCallBack != null) {
                playCallBack.playFinish();
            }
        });
        try {
            player.setDataSource(urlOrPath);
            player.prepareAsync();
        } catch (IOException e) {
            stopPlay();
            if (playCallBack != null) {
                playCallBack.playFinish();
            }
        }
    }

    /** Pauses when playing, otherwise (paused or finished) plays on; nothing before a startPlay. */
    public void continueOrPausePlay() {
        if (!prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(playTicker);
            if (playCallBack != null) {
                playCallBack.playPause();
            }
        } else {
            resumePlay();
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(playTicker);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void resumePlay() {
        player.start();
        if (playCallBack != null) {
            playCallBack.playStart();
        }
        handler.post(playTicker);
    }

    private final Runnable playTicker = new Runnable() {
        @Override
        public void run() {
            int position = player.getCurrentPosition();
            if (seekBar != null) {
                seekBar.setProgress(position);
            }
            if (playCallBack != null) {
                playCallBack.playDoing(position, formatTime(position));
            }
            handler.postDelayed(this, TICK);
        }
    };

    // ---------------------------------------------------------------- recording

    public void setVoiceRecordListener(VoiceRecordCallBack callBack) {
        recordCallBack = callBack;
    }

    /** Starts a new recording in the folder dirPath (created if needed). */
    public synchronized void startVoiceRecord(String dirPath) {
        stopVoiceRecord();
        File dir = new File(dirPath);
        dir.mkdirs();
        recordFile = new File(dir, System.currentTimeMillis() + ".aac");
        segmentFile = new File(dir, "segment.aac");
        recordedTime = 0;
        startSegment();
    }

    /** Pauses a running recording, resumes a paused one. */
    public synchronized void pauseOrStartVoiceRecord() {
        if (recordFile == null) {
            return;
        }
        if (recorder != null) {
            endSegment();
            String path = recordFile.getPath();
            onMain(() -> {
                if (recordCallBack != null) {
                    recordCallBack.recPause(path);
                }
            });
        } else {
            startSegment();
        }
    }

    /** Ends the recording and reports its file and length. */
    public synchronized void stopVoiceRecord() {
        if (recordFile == null) {
            return;
        }
        if (recorder != null) {
            endSegment();
        }
        long total = recordedTime;
        String path = recordFile.getPath();
        recordFile = null;
        onMain(() -> {
            if (recordCallBack != null) {
                recordCallBack.recFinish(total, formatTime(total), path);
            }
        });
    }

    private void startSegment() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(segmentFile.getPath());
        try {
            recorder.prepare();
            recorder.start();
            segmentStart = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
        boolean started = recorder != null;
        onMain(() -> {
            if (recordCallBack != null) {
                recordCallBack.recStart(started);
            }
        });
        if (started) {
            handler.post(recordTicker);
        }
    }

    // Closes the current segment and appends it to the recording (ADTS frames simply follow on).
    private void endSegment() {
        handler.removeCallbacks(recordTicker);
        recordedTime += SystemClock.elapsedRealtime() - segmentStart;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start: no data was recorded in this segment
        }
        recorder.release();
        recorder = null;
        try (OutputStream out = new FileOutputStream(recordFile, true)) {
            if (segmentFile.exists()) {
                try (InputStream in = new FileInputStream(segmentFile)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                segmentFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final Runnable recordTicker = new Runnable() {
        @Override
        public void run() {
            synchronized (VoiceManager.this) {
                if (recorder == null) {
                    return;
                }
                long time = recordedTime + SystemClock.elapsedRealtime() - segmentStart;
                if (recordCallBack != null) {
                    recordCallBack.recDoing(time, formatTime(time));
                    // getMaxAmplitude is 0..32767; the grade is 0..10
                    recordCallBack.recVoiceGrade(recorder.getMaxAmplitude() * 10 / 32767);
                }
            }
            handler.postDelayed(this, TICK);
        }
    };

    // Runs at once on the main thread (so stopVoiceRecord's result is there when it returns),
    // posts from any other thread.
    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface VoicePlayCallBack {
        void voiceTotalLength(long voiceLength, String strLength);

        void playDoing(long currLength, String strCurr);

        void playPause();

        void playStart();

        void playFinish();
    }

    public interface VoiceRecordCallBack {
        void recDoing(long doingTime, String formatDoingTime);

        void recVoiceGrade(int voiceGrade);

        void recStart(boolean isStart);

        void recPause(String savePath);

        void recFinish(long totalTime, String formatTotalTime, String savePath);
    }
}
