// Stand-in for LQRAudioRecord (a device: press-to-talk recorder over the platform MediaRecorder), written for this app.
package com.lqr.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class AudioRecordManager implements Runnable {
    private static AudioRecordManager sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mMaxVoiceDuration = 60;
    private String mAudioSavePath;
    private IAudioRecordListener mListener;
    private MediaRecorder mRecorder;
    private File mAudioFile;
    private long mStartTime;
    private boolean mCancel;

    /**
     * The context is ignored here, while the library's manager keeps it to reach system audio
     * services.
     */
    public static AudioRecordManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AudioRecordManager();
        }
        return sInstance;
    }

    public void setMaxVoiceDuration(int seconds) {
        mMaxVoiceDuration = seconds;
    }

    public void setAudioSavePath(String path) {
        mAudioSavePath = path;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        mListener = listener;
    }

    public void startRecord() {
        mHandler.removeCallbacksAndMessages(null);
        mListener.destroyTipView();
        mAudioFile = new File(mAudioSavePath, System.currentTimeMillis() + "temp.voice");
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setOutputFile(mAudioFile.getAbsolutePath());
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            destroyRecord();
            return;
        }
        mRecorder.start();
        mStartTime = SystemClock.elapsedRealtime();
        mCancel = false;
        mListener.initTipView();
        mListener.setRecordingTipView();
        mListener.onStartRecord();
        mHandler.postDelayed(this, 1000);
    }

    @Override
    public void run() {
        int left = mMaxVoiceDuration - seconds();
        if (left <= 0) {
            stopRecord();
            return;
        }
        if (!mCancel) {
            if (left <= 10) {
                mListener.setTimeoutTipView(left);
            } else {
                mListener.onAudioDBChanged(mRecorder.getMaxAmplitude() / 1000);
            }
        }
        mHandler.postDelayed(this, 1000);
    }

    public void willCancelRecord() {
        if (mRecorder != null && !mCancel) {
            mCancel = true;
            mListener.setCancelTipView();
        }
    }

    public void continueRecord() {
        if (mRecorder != null && mCancel) {
            mCancel = false;
            mListener.setRecordingTipView();
        }
    }

    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        int duration = seconds();
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            duration = 0;
        }
        destroyRecord();
        if (mCancel) {
            deleteAudioFile();
            mListener.destroyTipView();
        } else if (duration < 1) {
            mListener.setAudioShortTipView();
            mHandler.postDelayed(mListener::destroyTipView, 1000);
        } else {
            mListener.destroyTipView();
            mListener.onFinish(Uri.fromFile(mAudioFile), duration);
        }
    }

    public void destroyRecord() {
        mHandler.removeCallbacks(this);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    public void deleteAudioFile() {
        mAudioFile.delete();
    }

    private int seconds() {
        return (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
    }
}
