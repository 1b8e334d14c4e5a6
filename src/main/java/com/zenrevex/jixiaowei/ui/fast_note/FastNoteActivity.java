/*
 * Shows a paged list of quick notes and adds new notes from three sources: a camera picture (type
 * 1), typed text returned by TextActivity (type 2) and a held-to-record voice clip (type 0). Each
 * new note is posted as a multipart form through the presenter, and addSuccess reloads the list
 * from page 1. Recording is set up only after the RECORD_AUDIO request with code 1005 is granted.
 * Pressing, dragging and releasing tvRecord then drive the audio manager, whose listener draws the
 * tip popup and uploads the finished clip.
 */
package com.zenrevex.jixiaowei.ui.fast_note;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FastNoteAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.FastNoteMuti;
import com.zenrevex.jixiaowei.presenter.FastNotePresenter;
import com.zenrevex.jixiaowei.presenter.impl.FastNotePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioRecordListener;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FastNoteActivity extends LoadingBaseActivity<FastNotePresenterImpl> implements FastNotePresenter.View {


    @BindView(R.id.tv_audio)
    TextView tvRecord;
    @BindView(R.id.root)
    LinearLayout mRoot;

    @BindView(R.id.note_list)
    RecyclerView noteListView;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    FastNoteAdapter mAdapter;


    /**
     * Page of the last list request. It starts at 1, load-more raises it, and it drops back when a
     * later page comes back empty.
     */
    int page = 1;

    @Override
    protected FastNotePresenterImpl createPresenter() {
        return new FastNotePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_note;
    }

    @Override
    protected void initViews() {
        //初始化快速记账列表
        initNoteView();

        // The list loads before permission is asked, so notes still show if recording is refused.
        refresh();
        // The grant comes back in permissionSuccess with the same code 1005, and initAudio runs
        // there.
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO}, 1005);

    }

    private void initNoteView() {
        // The adapter starts with no data, and the first getListSuccess fills it.
        mAdapter = new FastNoteAdapter(null);
        // Reaching the end of the list calls onLoadMoreRequested, which asks for the next page.
        RecyclerViewHelper.initRecyclerViewV(mContext, noteListView, mAdapter, this::onLoadMoreRequested);
    }

    @OnClick({R.id.tv_picture, R.id.tv_text})
    public void onItemTypeClick(View v) {
        switch (v.getId()) {
            case R.id.tv_picture:
                // 1100 must match the case in onActivityResult, which reads the picture path from
                // the result extra.
                camera(1100);
                break;
            case R.id.tv_text:
                //跳转到输入界面
                TextActivity.actionStart(mContext);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1100:
                    String path = data.getStringExtra("result");
                    // The picture is uploaded as type 1 only when a non-empty path came back.
                    if(!TextUtils.isEmpty(path)) {
                        uploadFile(1, new File(path));
                    }
                    break;
                // 1226 is the request code TextActivity.actionStart uses. Its data extra holds the
                // typed text, which is sent as the urlAndText field with type 2 and no file part.
                case 1226:
                    //跳转回来
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("token", sp.getToken())
                            .addFormDataPart("urlAndText", data.getStringExtra("data"))
                            .addFormDataPart("type", "2");
                    mPresenter.add(sp.getToken(), builder.build());
                    break;
            }
        }
    }

    /**
     * Posts one file note, with type 1 for a picture and 0 for a voice clip. The token goes both
     * in the form and as the add argument.
     */
    void uploadFile(int type,File file){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", sp.getToken())
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
        mPresenter.add(sp.getToken(), builder.build());
    }

    @Override
    public void addSuccess() {
        refresh();
    }

    @Override
    public void getListSuccess(List<FastNoteMuti> list) {
        // Page 1 replaces the whole list, which is how refresh works. The empty view appears when
        // that page has no items.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, noteListView);
            mAdapter.setNewData(list);
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            } else {
                // An empty later page ends load-more and steps the page back. If page 3 comes back
                // empty, page returns to 2, and the next load-more asks for 3 again.
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    public void refresh() {
        // Resetting to 1 makes getListSuccess replace the list rather than append to it.
        page = 1;
        getFastNoteList();
    }

    private void getFastNoteList() {
        mPresenter.getFastNoteList(sp.getToken(), page);
    }

    public void onLoadMoreRequested() {
        // Raised before the request, so getListSuccess sees the page that was asked for.
        page++;
        getFastNoteList();
    }

    private void initAudio() {
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(60);
        // Clips are saved in a CLC_AUDIO folder at the root of external storage, which is created
        // if it is absent.
        mAudioDir =new File(Environment.getExternalStorageDirectory(),"CLC_AUDIO");

        if (!mAudioDir.exists()) {
            mAudioDir.mkdirs();
        }
        AudioRecordManager.getInstance(this).setAudioSavePath(mAudioDir.getAbsolutePath());

        tvRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent views from taking over the gesture, for example as a scroll, so
                // MOVE and UP keep reaching this view.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        AudioRecordManager.getInstance(mContext).startRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging out of the button marks the clip for cancel, and moving back in
                        // resumes it.
                        if (isCancelled(v, event)) {
                            AudioRecordManager.getInstance(mContext).willCancelRecord();
                        } else {
                            AudioRecordManager.getInstance(mContext).continueRecord();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        AudioRecordManager.getInstance(mContext).stopRecord();
                        AudioRecordManager.getInstance(mContext).destroyRecord();
                        break;
                }
                // Returning true for every event is needed, or the view would not receive the MOVE
                // and UP that follow DOWN.
                return true;
            }
        });


        AudioRecordManager.getInstance(mContext).setAudioRecordListener(new IAudioRecordListener() {
            private PopupWindow mRecordWindow;
            private ImageView mStateIV;
            private TextView mStateTV;

            @Override
            public void initTipView() {
                View view = View.inflate(mContext, R.layout.popup_audio_wi_vo, null); //更改录音时显示的图片，背景等
                mStateIV = view.findViewById(R.id.rc_audio_state_image);
                mStateTV = view.findViewById(R.id.rc_audio_state_text);
                // -1 by -1 means MATCH_PARENT on both sides, so the tip covers the screen.
                mRecordWindow = new PopupWindow(view, -1, -1);
                mRecordWindow.setFocusable(true);
                mRecordWindow.setOutsideTouchable(false);
                // A non-touchable popup passes touches to the window below, so the held button
                // still receives MOVE and UP while the tip shows.
                mRecordWindow.setTouchable(false);
                mRecordWindow.showAtLocation(mRoot, Gravity.CENTER, 0, 0);
            }

            @Override
            public void setTimeoutTipView(int counter) {
                // Every tip method checks the window first, because it is null before initTipView
                // and after destroyTipView.
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.VISIBLE);
                    mStateTV.setVisibility(View.VISIBLE);
                    // A counter of 10 shows as 还能说10s.
                    mStateTV.setText("还能说" + String.format("%s", counter)+"s");
                    mStateTV.setBackgroundResource(0);
                }
            }

            @Override
            public void setRecordingTipView() {
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.VISIBLE);
                    mStateIV.setImageResource(R.drawable.ic_volume_1);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_rec);
                    mStateTV.setBackgroundResource(0);
                }
            }

            @Override
            public void setAudioShortTipView() {
                if (mRecordWindow != null) {
                    mStateIV.setImageResource(R.drawable.ic_volume_wraning);
                    mStateTV.setText(R.string.voice_short);
                    // A clip that is too short is deleted here instead of being uploaded.
                    AudioRecordManager.getInstance(mContext).deleteAudioFile();
                }
            }

            @Override
            public void setCancelTipView() {
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.VISIBLE);
                    mStateIV.setImageResource(R.drawable.ic_volume_cancel);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_cancel);
                    mStateTV.setBackgroundResource(R.drawable.corner_voice_style);
                }
            }

            @Override
            public void destroyTipView() {
                if (mRecordWindow != null) {
                    mRecordWindow.dismiss();
                    mRecordWindow = null;
                    mStateIV = null;
                    mStateTV = null;
                }
            }

            @Override
            public void onStartRecord() {
            }

            @Override
            public void onFinish(Uri audioPath, int duration) {
                File file = new File(audioPath.getPath());
                if (file.exists()) {
                    // The file is remembered in audioFile and sent as a type 0 note.
                    audioFile = file;
                    uploadFile(0, file);
                }
            }

            @Override
            public void onAudioDBChanged(int db) {
                // Volume changes that arrive when no tip view exists are ignored.
                if (mStateIV == null) {
                    return;
                }
                // Each step of 5 picks the next image. A db of 12 gives 12/5 = 2 and ic_volume_3,
                // and any db from 35 up falls to ic_volume_8.
                switch (db / 5) {
                    case 0:
                        mStateIV.setImageResource(R.drawable.ic_volume_1);
                        break;
                    case 1:
                        mStateIV.setImageResource(R.drawable.ic_volume_2);
                        break;
                    case 2:
                        mStateIV.setImageResource(R.drawable.ic_volume_3);
                        break;
                    case 3:
                        mStateIV.setImageResource(R.drawable.ic_volume_4);
                        break;
                    case 4:
                        mStateIV.setImageResource(R.drawable.ic_volume_5);
                        break;
                    case 5:
                        mStateIV.setImageResource(R.drawable.ic_volume_6);
                        break;
                    case 6:
                        mStateIV.setImageResource(R.drawable.ic_volume_7);
                        break;
                    default:
                        mStateIV.setImageResource(R.drawable.ic_volume_8);
                        break;
                }
            }
        });
    }

    private boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Cancels when the finger is left or right of the view, or more than 40 px above its top.
        // Going below the view never cancels. With the view at x 100 and width 200, rawX 320
        // cancels.
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < (location[1] - 40)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener stops its callbacks, which use this activity's views and upload
        // method, from running after destroy.
        AudioRecordManager.getInstance(mContext).destroyRecord();
        AudioRecordManager.getInstance(mContext).setAudioRecordListener(null);
        super.onDestroy();
    }

    private File mAudioDir;
    private File audioFile;

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only code 1005, the audio request from initViews, sets up recording.
        switch (requestCode) {
            case 1005:
                initAudio();
                break;
        }
    }


}
