/*
 * Shows one album and its recordings, loading them page by page from a server, and lets the user
 * play or delete entries. initData reads the album id from the launching intent and requests page
 * 1. Pull-down and pull-up on the refresh layout request page 1 or the next page. Each successful
 * response rewrites the header views from its first data entry and either replaces or extends
 * tapeInfo, the list given to the recycler adapter. Deleting goes through a confirmation dialog, a
 * server call and a reload of page 1, and tapping an entry opens the player.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.customlayout.RoundImageView;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.eightpointreading.adapter.SpecialDetailsRecyclerViewAdapter;
import com.bralaza.parent.eightpointreading.bean.DeleteVoiceBean;
import com.bralaza.parent.eightpointreading.bean.SpecialDetailsBean;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadAlbumDetailsActivity extends BaseActivity implements CallbackInterface {


    @Bind(R.id.read_album_details_title_text)
    TextView readAlbumDetailsTitleText;
    @Bind(R.id.read_album_details_image)
    RoundImageView readAlbumDetailsImage;
    @Bind(R.id.read_album_details_name)
    TextView readAlbumDetailsName;
    @Bind(R.id.read_album_details_author_name)
    TextView readAlbumDetailsAuthorName;
    @Bind(R.id.read_album_details_updata_time)
    TextView readAlbumDetailsUpdataTime;
    @Bind(R.id.read_album_details_content_list)
    RecyclerView readAlbumDetailsContentList;
    @Bind(R.id.voice_num)
    TextView voice_num;

    @Bind(R.id.read_album_details_shuaxin)
    SmartRefreshLayout albumDetailsShuaxin;


    /**
     * Taken from the "album_id" intent extra and sent with every page request.
     */
    private String album_id;
    private Context context;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_read_album_details;
    }

    /**
     * Holds only the data entries of the latest successful response; it is cleared before each
     * fill, and entry 0 supplies the header.
     */
    private List<SpecialDetailsBean.DataEntity> specialDetailsData = new ArrayList<>();

    @Override
    public void initData() {
        context = this;
        ActivityTaskManager.getInstance().addActivity("ReadAlbumDetailsActivity", this);
        album_id = getIntent().getStringExtra("album_id");

        getData(page, 0);

        setRecyclerAdapter();
        setXiala();

    }

    /**
     * Pull-down resets page to 1 and loads with mode 0, which replaces the list; pull-up
     * increments page and loads with mode 1, which appends. For example, after two pull-ups page
     * is 3, and a pull-down sets it back to 1. The finish calls close the indicators after the
     * given delay in milliseconds and do not wait for the response.
     */
    private void setXiala() {

        albumDetailsShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(200);
                page = 1;
                getData(page, 0);
            }
        });

        albumDetailsShuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(500);
                page++;
                getData(page, 1);
            }
        });


    }

    /**
     * 1-based number of the last requested page; raised before a load-more and lowered again if
     * that request fails.
     */
    private int page = 1;
    /**
     * Recordings shown in the list, accumulated across pages; OnItemClick and delete index into it
     * by adapter position.
     */
    private List<SpecialDetailsBean.DataEntity.TapeInfoEntity> tapeInfo = new ArrayList<>();

    /**
     * The page parameter shadows the field, so the error path changes the field through
     * ReadAlbumDetailsActivity.this. The student id comes from stored preferences and defaults to
     * an empty string.
     */
    private void getData(int page, final int mode) {
        String student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("album_id", album_id);
        params.put("student_id", student_id);
        RetrofitFactory
                .getInstance("http://admin.app-host.example/index.php/Home/Read/")
                .post("albumList", params)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String data) {
                        if (null != data) {
                            SpecialDetailsBean meetingJianGou = new Gson().fromJson(data, SpecialDetailsBean.class);
                            // Any status other than "1" leaves the lists and views unchanged.
                            if ("1".equals(meetingJianGou.getStatus())) {
                                specialDetailsData.clear();
                                specialDetailsData.addAll(meetingJianGou.getData());
                                // The header is rewritten on every successful page, so a load-more
                                // also refreshes the title, author, time and count.
                                readAlbumDetailsName.setText(specialDetailsData.get(0).getAlbum_title());
                                readAlbumDetailsAuthorName.setText(specialDetailsData.get(0).getStudent_name());
                                readAlbumDetailsUpdataTime.setText(specialDetailsData.get(0).getTime_new() + "更新");
                                LoadImage.loadThePicture(context, specialDetailsData.get(0).getAlbum_picture(), readAlbumDetailsImage);
                                readAlbumDetailsTitleText.setText("专辑详情");
                                if (voice_num != null) {
                                    voice_num.setText("声音 （" + specialDetailsData.get(0).getTape_num() + "）");
                                }
                                if (mode == 0) {
                                    tapeInfo.clear();
                                }
                                // If the first entry has no recording list, nothing is added; with
                                // mode 0 the list then ends empty.
                                if (specialDetailsData.get(0).getTapeInfo() != null)
                                    tapeInfo.addAll(specialDetailsData.get(0).getTapeInfo());

                                // Stops a pending load-more indicator. The whole adapter is then
                                // notified, because entries may have been cleared as well as
                                // added.
                                albumDetailsShuaxin.finishLoadmore();
                                specialDetailsRecyclerViewAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void error() {
                        // Only a failed load-more rolls page back, so the next pull-up asks for
                        // the same page again. For example, if page 2 fails, page returns to 1 and
                        // the next pull-up requests 2.
                        if (mode == 1) {
                            ReadAlbumDetailsActivity.this.page--;
                        }
                    }

                });
    }


    private SpecialDetailsRecyclerViewAdapter specialDetailsRecyclerViewAdapter;

    /**
     * The adapter gets the stored student id and tapeInfo. The activity registers itself as the
     * adapter's listener for the CallbackInterface callbacks below.
     */
    private void setRecyclerAdapter() {
        String student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        specialDetailsRecyclerViewAdapter = new SpecialDetailsRecyclerViewAdapter(this, tapeInfo, student_id);
        readAlbumDetailsContentList.setLayoutManager(new LinearLayoutManager(this));
        readAlbumDetailsContentList.setAdapter(specialDetailsRecyclerViewAdapter);
        specialDetailsRecyclerViewAdapter.notifyDataSetChanged();
        specialDetailsRecyclerViewAdapter.setListener(this);
    }

    @Override
    public void Onlistener(CommentHolder viewHolder, int position) {

    }

    @OnClick({R.id.read_album_details_back, R.id.read_album_details_fenxiang, R.id.read_album_details_dingyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.read_album_details_back:
                finish();
                break;
            case R.id.read_album_details_fenxiang:
                break;
            case R.id.read_album_details_dingyue:
                break;
        }
    }

    @Override
    public void OnItemClickBack(int position) {
        ShowDialog(position);
    }

    /**
     * Cancel only dismisses the dialog. Confirm dismisses it and then calls delete with the
     * position captured when the dialog was built.
     */
    private void ShowDialog(final int position) {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("确定删除该录音吗？");
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        delete(position);

                    }
                });
        // 显示
        normalDialog.create().show();
    }

    /**
     * Sends the id of the recording at position in tapeInfo, so that position must still match the
     * list when the user confirms. On status "1" the whole list is reloaded from page 1 with mode
     * 0 instead of removing one row locally. A network error shows a short toast, while a non-"1"
     * status shows nothing.
     */
    private void delete(int position) {
        String student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("tape_id", tapeInfo.get(position).getId());
        params.put("student_id", student_id);

        RetrofitFactory
                .getInstance("http://admin.app-host.example/index.php/Home/Read/")
                .post("deleteTape", params)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String data) {
                        if (null != data) {
                            DeleteVoiceBean deleteVoiceBean = new Gson().fromJson(data, DeleteVoiceBean.class);
                            Log.d("dddd", deleteVoiceBean.getStatus());
                            if ("1".equals(deleteVoiceBean.getStatus())) {
                                page = 1;
                                getData(page, 0);

                            }
                        }
                    }

                    @Override
                    public void error() {
                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                    }

                });
    }

    @Override
    public void OnItemClick(View view, int position) {
        // The player receives the tapped id, its index, the full list and type "album". The cast
        // to ArrayList holds because tapeInfo is created as an ArrayList and never reassigned; its
        // entries must be Parcelable for the extra.
        String tape_id = tapeInfo.get(position).getId();
        Intent intent = new Intent(context, LangDuPlayActivity.class);

        intent.putExtra("tape_id", tape_id);
        intent.putExtra("currIndex", position);
        intent.putParcelableArrayListExtra("typeInfo", (ArrayList) tapeInfo);
        intent.putExtra("type", "album");
        startActivity(intent);

    }

    @Override
    public void OnImageClICKlisten(View viewht, int position) {

    }


    @Override
    public void onImageClickBig(View v, String imageUrl, int posion) {

    }
}
