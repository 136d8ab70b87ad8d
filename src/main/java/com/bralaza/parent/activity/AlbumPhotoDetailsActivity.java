package com.bralaza.parent.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.AlbumPhotoDetailsAdapter;
import com.bralaza.parent.bean.AlbumPhotoBean;
import com.bralaza.parent.customlayout.ViewPagerActivity;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LoadImage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one class album entry and its pictures in a three-column grid; tapping a picture opens the
 * pager viewer.
 */
public class AlbumPhotoDetailsActivity extends BaseActivity implements  View.OnClickListener, CallbackInterface {

    @Bind(R.id.album_photo_detail_back)
    ImageView baseImgFanhui;
    @Bind(R.id.album_photo_detail_delete)
    ImageView ivDiandian;
    @Bind(R.id.album_photo_detail_portrait)
    ImageView albumDetailAlbumHeadPortrait;
    @Bind(R.id.album_photo_detail_teacher_name)
    TextView album_photo_detail_teacher_name;
    @Bind(R.id.album_photo_detail_time)
    TextView albumDetailAlbumTime;
    @Bind(R.id.album_photo_detail_center)
    TextView albumDetailAlbumCenter;
    @Bind(R.id.album_photo_detail_recyclerView)
    RecyclerView albumDetailAlbumRecyclerView;
    private String albumId;
    private Context context;
    /**
     * Starts empty so OnItemClickBack builds an empty list before the detail response arrives; the
     * response replaces it rather than filling it.
     */
    private List<String> record=new ArrayList<>();

    @Override
    public int getLayoutResource() {
        return R.layout.activity_album_photo_details;
    }

    @Override
    public void initData() {
        // Registered under this name so the task manager can find the activity by key.
        ActivityTaskManager.getInstance().addActivity("AlbumPhotoDetailsActivity",this);
        baseImgFanhui.setOnClickListener(this);
        ivDiandian.setOnClickListener(this);
        context=this;
        // Both portrait loads target the same view; when an intent is present, the album author's
        // picture is requested last.
        LoadImage.loadTheCirclePicture(context,"http://admin.parentapp.example/"+USER_PICTURE,albumDetailAlbumHeadPortrait);
        Intent intent = getIntent();
        if(intent!=null){
            albumId = intent.getStringExtra("albumPhotoId");
            String albumPhotoName = intent.getStringExtra("albumPhotoName");
            String albumPhotoTime = intent.getStringExtra("albumPhotoTime");
            String albumPhotoContent = intent.getStringExtra("albumPhotoContent");
            String albumUserPicture = intent.getStringExtra("albumUserPicture");
            album_photo_detail_teacher_name.setText(albumPhotoName);
            albumDetailAlbumTime.setText(albumPhotoTime);
            albumDetailAlbumCenter.setText(albumPhotoContent);
            LoadImage.loadTheCirclePictureHander(context,"http://admin.parentapp.example/"+albumUserPicture,albumDetailAlbumHeadPortrait);
        }
        // Must run after albumId is read from the intent, since the request is keyed by it.
        getData();
    }

    /**
     * Called only from the response handler, after record is set, so the adapter is built with the
     * loaded list.
     */
    private void setRecyclerAdapter() {
        albumDetailAlbumRecyclerView.setNestedScrollingEnabled(false);
        setRecyclerGridLayoutManager(context,albumDetailAlbumRecyclerView,3);
        AlbumPhotoDetailsAdapter adapter=new AlbumPhotoDetailsAdapter(this,record);
        adapter.setCallbackInterface(this);
        albumDetailAlbumRecyclerView.setAdapter(adapter);
    }

    private void getData() {
        ServiceFactory.getInstance().getClassAlbumListDetail(albumId).enqueue(new Callback<AlbumPhotoBean>() {
            @Override
            public void onResponse(Call<AlbumPhotoBean> call, Response<AlbumPhotoBean> response) {
                if (response.body() == null) {
                    return;
                }
                Log.e("班级相册详情成功",response.body().getList());
                // Each successful response creates a new adapter over the new list instead of
                // updating an existing one.
                record = response.body().getRecord();
                setRecyclerAdapter();
            }

            @Override
            public void onFailure(Call<AlbumPhotoBean> call, Throwable t) {
                Log.e("班级相册详情失败",t.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.album_photo_detail_back:
                finish();
                break;
        }
    }

    private void showShate() {

    }

    /**
     * Index i from the adapter picks the starting picture; the pager gets absolute URLs in record
     * order, for example record [a.jpg, b.jpg] with i 1 shows 2 pictures starting at b.jpg.
     */
    @Override
    public void OnItemClickBack(int i) {
        ArrayList<String> l=new ArrayList<>();
        for (int j = 0; j < record.size(); j++) {
            String s = record.get(j);
            // Record entries are relative paths, so the server host is prefixed to each one.
            l.add("http://admin.parentapp.example/"+s);
        }
        // 配置
        PictureConfig config = new PictureConfig.Builder()
                .setListData(l)  // 图片数据
                .setPosition(i)  // 图片下标（从第position张图片开始）
                .setDownloadPath("pictureviewer")  // 图片下载文件夹的名字
                .setIsShowNumber(true)  //  是否显示数字下标
                .needDownload(true)  //  是否开启下载图片功能
                .setPlacrHolder(R.drawable.zhanwei_chang)  // 占位图
                .build();
        // 启动
        ImagePagerActivity.startActivity(context, config);
    }

    @Override
    public void OnImageClICKlisten(View v, int posion) {

    }

    @Override
    public void onImageClickBig(View v, String i, int urlList) {

    }

    @Override
    public void OnItemClick(View v, int position) {

    }


    @Override
    public void Onlistener(CommentHolder holder, int position) {

    }

    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(context, ViewPagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }
}
