/*
 * Shows every video in the device's external media store as a three-column grid and returns the
 * chosen one to the caller. initData fills mVideoInfoList from the media store before building the
 * adapter, and the adapter reports taps through OnItemClickBack. A tap on position 0 opens
 * DynamicViodesActivity to record; its answer arrives in onActivityResult and is returned at once.
 * A tap elsewhere makes that video the only entry in mVideoInfo, which quedin later returns under
 * "result_video".
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.easeui.domain.DynamicMediaDataBean;
import com.hyphenate.easeui.domain.DynamicViodesActivity;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.AllVideoAdapter;
import com.bralaza.parent.bean.VideoInfo;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.utils.SPDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频选择的界面
 */
public class ViodeActivity extends BaseActivity implements CallbackInterface {
    private AllVideoAdapter adapter;
    @Bind(R.id.video_back)
    ImageView videoBack;
    @Bind(R.id.queding_viode)
    TextView queding;
    /**
     * All videos read from the media store, in cursor order; the adapter is given this same list.
     */
    private List<VideoInfo> mVideoInfoList = new ArrayList<VideoInfo>();
    @Bind(R.id.fl_content)
    RecyclerView recyclerView;
    /**
     * The current selection; it holds at most one VideoInfo, because each path that adds to it
     * clears it first.
     */
    private List<VideoInfo> mVideoInfo = new ArrayList<VideoInfo>();

    @Override
    public int getLayoutResource() {
        return R.layout.activity_video;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("ViodeActivity", this);
        // This must run before the adapter is built, since the adapter receives mVideoInfoList and
        // shows whatever it holds.
        cursorToList();
        GridLayoutManager grm = new GridLayoutManager(this, 3);
        grm.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(grm);
        adapter = new AllVideoAdapter(this, mVideoInfoList);
        recyclerView.setAdapter(adapter);
        // Registering this activity as the callback routes grid taps into OnItemClickBack and the
        // other interface methods below.
        adapter.setCallbackInterface(this);
    }

    @OnClick(R.id.video_back)
    public void back(View v) {
        finish();
    }

    @OnClick(R.id.queding_viode)
    public void quedin(View v) {
        Intent intent = new Intent();
        // The cast holds because mVideoInfo was created as an ArrayList.
        intent.putParcelableArrayListExtra("result_video", (ArrayList<? extends Parcelable>) mVideoInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void OnItemClick(View view, int position) {
    }

    @Override
    public void OnImageClICKlisten(View view, int position) {

    }

    @Override
    public void OnItemClickBack(int position) {
        // Clearing first means a tap on position 0 also drops any video picked before.
        mVideoInfo.clear();
        if (position == 0) {
            Intent intent = new Intent(this, DynamicViodesActivity.class);
            Bundle b = new Bundle();
            intent.putExtras(b);
            // Request code 0 is the one onActivityResult checks for.
            startActivityForResult(intent, 0);
            Toast.makeText(ViodeActivity.this, "进入拍照", Toast.LENGTH_SHORT).show();
        } else {
            mVideoInfo.add(mVideoInfoList.get(position));
            // The chosen position is stored under the key address_bg_style; position 0 never
            // reaches this line.
            SPDataUtils.put(ViodeActivity.this, "address_bg_style", position);
            // The grid is redrawn after the selection changes.
            adapter.notifyDataSetChanged();
            Toast.makeText(ViodeActivity.this, "播放视频", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Onlistener(CommentHolder commentHolder, int position) {

    }

    @Override
    public void onImageClickBig(View view, String imagePath, int position) {

    }

    /**
     * 遍历数据库存的是视频文件和媒体格式
     */
    private List<VideoInfo> cursorToList() {
        // Queries all columns of all rows from the external video store, with no filter and no
        // sort order.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        mVideoInfoList.clear();
        // moveToNext returns false once the rows run out, so an empty store leaves mVideoInfoList
        // empty.
        while (cursor.moveToNext()) {
            // 视频ID:MediaStore.Video.Media._ID
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            // 视频名称：MediaStore.Video.Media.TITLE
            String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
            // 专辑：MediaStore.Video.Media.ALBUM
            String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM));
            // 艺术家：MediaStore.Video.Media.ARTIST
            String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
            // 视频文件的全名：MediaStore.Video.Media.DISPLAY_NAME
            String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
            // 媒体格式：MediaStore.Video.Media.MIME_TYPE
            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
            // 视频文件的路径：MediaStore.Video.Media.DATA
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            // 时长：MediaStore.Video.Media.DURATION
            long duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
            // 文件大小：MediaStore.Video.Media.SIZE
            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
            VideoInfo info = new VideoInfo(id, title, album, artist, displayName, mimeType, path, size, duration);
            mVideoInfoList.add(info);
        }
        // The cursor is closed once read; the list built from it stays usable.
        cursor.close();
        return mVideoInfoList;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The recording arrives as a Serializable under "viodes"; only its path is
                        // used.
                        DynamicMediaDataBean media = (DynamicMediaDataBean) data.getSerializableExtra("viodes");
                        String mediaPath = media.getMediaPath();
                        media.getFirstFrame();
                        // With an empty path the screen stays open, and the clear done in
                        // OnItemClickBack leaves nothing selected.
                        if (!mediaPath.isEmpty()) {
                            mVideoInfo.clear();
                            // The returned VideoInfo carries only the path; its other fields keep
                            // whatever the no-argument constructor gives them.
                            VideoInfo videoInfo = new VideoInfo();
                            videoInfo.setPath(mediaPath);
                            mVideoInfo.add(videoInfo);
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("result_video", (ArrayList<? extends Parcelable>) mVideoInfo);
                            setResult(RESULT_OK, intent);
                            // Finishing here returns the recording at once, without the user
                            // pressing the confirm text.
                            finish();
                        }
                    }

                }
                break;
        }
    }
}
