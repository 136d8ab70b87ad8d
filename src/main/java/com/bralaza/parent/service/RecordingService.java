package com.bralaza.parent.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into /SoundRecorder while it runs; when stopped it saves the recording
 * as a DBHelper row and reports it to the listener, if one is set.
 */
public class RecordingService extends Service {

    private static GetTheRecordingDataListener mDataListener;

    private MediaRecorder mRecorder;
    private String mFileName;
    private String mFilePath;
    private long mStartingTime;

    public static void setGetTheRecordingDataListener(GetTheRecordingDataListener listener) {
        mDataListener = listener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mRecorder == null) {
            startRecording();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mRecorder != null) {
            stopRecording();
        }
        super.onDestroy();
    }

    private void startRecording() {
        File folder = new File(Environment.getExternalStorageDirectory() + "/SoundRecorder");
        folder.mkdirs();
        mFileName = "录音_" + System.currentTimeMillis() + ".mp4";
        mFilePath = new File(folder, mFileName).getPath();

        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setOutputFile(mFilePath);
        try {
            mRecorder.prepare();
            mRecorder.start();
            mStartingTime = SystemClock.elapsedRealtime();
        } catch (IOException e) {
            mRecorder.release();
            mRecorder = null;
            stopSelf();
        }
    }

    private void stopRecording() {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        long length = SystemClock.elapsedRealtime() - mStartingTime;
        new DBHelper(this).addRecording(mFileName, mFilePath, length);
        if (mDataListener != null) {
            mDataListener.AcquisitionOfRecordingFiles(mFileName, mFilePath, length);
        }
    }
}
