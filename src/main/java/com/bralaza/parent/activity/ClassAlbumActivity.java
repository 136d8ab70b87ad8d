/*
 * Shows a paged list of class album posts, each drawn either as a video card or as a photo post
 * with a nested three-column grid, and opens a detail screen when a post is tapped. initData
 * checks connectivity, asks for page 1, builds the list adapter and installs pull-to-refresh and
 * load-more. getListPhoto fetches each page through ServiceFactory and merges it into albumList,
 * which backs the ListView adapter. page1 holds the next page to request; refresh, load, the first
 * resume after a pause and taps on the wuwangluo card all reset it to 1.
 */
package com.bralaza.parent.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.AlbumPhotoExhibitionAdapter;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.AlbumPhotoListBean;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassAlbumActivity extends BaseActivity implements CallbackInterface{
    /**
     * Set to this in initData before the first request; the requests and both adapters use it.
     */
    private Context context;
    /**
     * convert overwrites where and recyclerView for each photo row it draws, and
     * setRecyclerAdapter reads them straight after, so they only describe the row being bound.
     */
    private List<String> where;
    private RecyclerView recyclerView;
    private String type;
    private boolean isPause;
    /**
     * Next page to request: it starts at 1 and grows by one after each reply with status 200.
     */
    private int page1 = 1;
    /**
     * Handed to BaseListViewAdapter in setAdapter; getListPhoto clears or extends it and then
     * calls notifyDataSetChanged, and onClicki reads it by position.
     */
    private List<AlbumPhotoListBean.Record> albumList = new ArrayList<>();
    private BaseListViewAdapter adapter;
    @Bind(R.id.class_album_back)
    ImageView classAlbumBack;//返回
    @Bind(R.id.class_album_title)
    TextView classAlbumTitle;//标题
    @Bind(R.id.class_album_list_view)
    ListView classAlbumListView;//ListView
    @Bind(R.id.class_activities_refreshLayout1)
    SmartRefreshLayout classActivitiesRefreshLayout;
    @Bind(R.id.class_album_class)//班级名称
            TextView classAlbumClass;
    @Bind(R.id.wushuju_image)
    CardView wushuju;//无数据布局
    @Bind(R.id.wuwangluo_image)
    CardView wuwangluo;//无网络布局
    private boolean netWorkConnected;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_class_album;
    }

    @Override
    public void initData() {
     //判断网络是否连接
        netWorkConnected = CommonUtils.isNetWorkConnected(ClassAlbumActivity.this);

        ActivityTaskManager.getInstance().addActivity("ClassAlbumActivity", this);
        context = this;
        classAlbumTitle.setText("班级相册");
        // fromBy 0 marks a request whose results replace albumList, and fromBy 1 marks one that
        // appends to it.
        getListPhoto(page1, 0);//班级相册
        setAdapter();
        setXiala();
    }
     /**
     * 下拉刷新/上拉加载
     * */
    public void setXiala() {
        classActivitiesRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(200) ends the pull-down animation after 200 ms without waiting for
                // the request.
                refreshlayout.finishRefresh(200);
               page1=1;
                getListPhoto(page1, 0);//班级相册
            }
        });
        classActivitiesRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for page1 as it stands: after a successful page 1 it is 2, and
                // fromBy 1 adds the results to the list already shown.
                getListPhoto(page1, 1);//班级相册
            }
        });

    }

    @Override
    public void load() {
        // load re-checks connectivity first, which refresh and load-more do not, and then reloads
        // from page 1.
        netWorkConnected = CommonUtils.isNetWorkConnected(this);
        page1 = 1;
        getListPhoto(page1, 0);//班级相册
    }

    /**
     * 初始化RecyclerView
     */
    private void setRecyclerAdapter(final int position) {
        // GridLayoutManager extends LinearLayoutManager, so it fits this variable.
        // canScrollVertically returns false, so the grid never scrolls by itself inside the list
        // row.
        LinearLayoutManager grm = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        grm.setOrientation(LinearLayoutManager.VERTICAL);
        // The grid shows the where list of the row just bound, so this must run after convert has
        // set where and recyclerView.
        AlbumPhotoExhibitionAdapter adapter = new AlbumPhotoExhibitionAdapter(this, where);
        // The adapter gets the row's index in albumList, and this activity is registered as its
        // callback; OnItemClickBack then leads on to onClicki.
        adapter.setIndext(position);
        recyclerView.setLayoutManager(grm);
        recyclerView.setAdapter(adapter);
        adapter.setCallbackInterface(this);
    }

    /**
     * 相册列表
     */
    public void getListPhoto(int page, final int fromBy) {
        // netWorkConnected is checked in initData, in load() and when the no-network card is
        // tapped. Refresh, load-more and resume reuse that stored value.
        if(netWorkConnected){
            // The student id is read from SPDataUtils under the key user_student_id and sent with
            // every page request.
            String user_student_id = (String) SPDataUtils.get(context, "user_student_id", "");

            wuwangluo.setVisibility(View.GONE);
            // The page number travels as a string; for example, 2 is sent as "2".
            Call<AlbumPhotoListBean> call = ServiceFactory.getInstance().getClassAlbumList(UID, page + "", user_student_id);
            call.enqueue(new Callback<AlbumPhotoListBean>() {
                @Override
                public void onResponse(Call<AlbumPhotoListBean> call, Response<AlbumPhotoListBean> response) {
                    // With no body, only the load-more spinner is stopped; the list and both cards
                    // stay as they were.
                    if (response.body() == null) {
                        classActivitiesRefreshLayout.finishLoadmore();
                        return;
                    }
                    Log.e("获取班级相册数据", response.body().toString());
                    // page1 advances only on status 200; finishLoadmore runs on any reply. Example: the page
                    // 2 request succeeds, so page1 becomes 3; if it fails, the next load-more asks
                    // for page 2 again.
                    if (response.body().getStatus() == 200) {
                        wushuju.setVisibility(View.GONE);
                        List<AlbumPhotoListBean.Record> record = response.body().getRecord();
                        // A reload or refresh replaces the cached posts. For example, with 10
                        // posts shown, a refresh returning 8 leaves 8, while a load-more returning
                        // 8 leaves 18.
                        if (fromBy == 0) {
                            albumList.clear();
                        }
                        albumList.addAll(record);
                        // The class name shown in the header comes from each successful reply, so
                        // the latest page sets it.
                        classAlbumClass.setText(response.body().getName());

                        adapter.notifyDataSetChanged();
                        page1++;
                        classActivitiesRefreshLayout.finishLoadmore();
                    } else {
                        //暂无数据
                        classActivitiesRefreshLayout.finishLoadmore();
                        // The wushuju card appears only when nothing is listed. For example, if a
                        // page-3 load-more is refused while 20 posts are shown, the card stays
                        // hidden.
                        if (albumList.size() > 0) {
                            wushuju.setVisibility(View.GONE);
                        } else {
                            wushuju.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AlbumPhotoListBean> call, Throwable t) {
                    Log.e("获取班级相册数据失败", t.toString());
                    // The null check guards the spinner call when the request fails while
                    // classActivitiesRefreshLayout is null.
                    if (classActivitiesRefreshLayout != null) classActivitiesRefreshLayout.finishLoadmore();
                }
            });
        }else{
            // When offline, no request is sent. The wuwangluo card is shown and the load-more
            // spinner is stopped.
            wuwangluo.setVisibility(View.VISIBLE);
            classActivitiesRefreshLayout.finishLoadmore();
            // Each offline call replaces this listener. A tap re-checks connectivity and reloads
            // page 1; if the device is still offline, this branch simply runs again.
            wuwangluo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                //重新判断网络是否可用
                netWorkConnected = CommonUtils.isNetWorkConnected(ClassAlbumActivity.this);
                    page1=1;
                    getListPhoto(page1, 0);//班级相册
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPause is set on every pause and never cleared here, so after the first pause every
        // resume reloads page 1.
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {
            page1=1;
            getListPhoto(page1, 0);//班级相册
        }
    }

    @OnClick(R.id.class_album_back)//返回
    public void back(View view) {
        // finish closes only this screen.
        this.finish();
    }

    /**
     * item  点击事件为 照片详情
     * @param i
     */
    public void onClicki(int i) {
        // i must be a valid index into albumList; the post's id, name, time, description and
        // picture travel as extras to the photo detail screen.
        Intent intent = new Intent(context, AlbumPhotoDetailsActivity.class);
        intent.putExtra("albumPhotoId", albumList.get(i).getId());
        intent.putExtra("albumPhotoName", albumList.get(i).getName());
        intent.putExtra("albumPhotoTime", albumList.get(i).getCreate_time());
        intent.putExtra("albumPhotoContent", albumList.get(i).getDepict());
        intent.putExtra("albumUserPicture", albumList.get(i).getPicture());//用户头像


        startActivity(intent);
    }



    /**
     * OnItemClick, Onlistener, OnImageClICKlisten and onImageClickBig do nothing here; of the
     * callbacks shown, only OnItemClickBack is acted on.
     */
    @Override
    public void OnItemClick(View v, int position) {

    }

    @Override
    public void Onlistener(CommentHolder holder, int position) {

    }

    @Override
    public void OnImageClICKlisten(View v, int posion) {

    }

    @Override
    public void onImageClickBig(View v, String i, int urlList) {

    }

    @Override
    public void OnItemClickBack(int i) {
            // Grid taps reported through the callback open the same detail screen as a tap on a
            // photo row.
            onClicki(i);
    }

    /**
     * 照片/视频列表
     */
    private void setAdapter() {
        // convert draws one post per row and decides between the video and photo layouts from the
        // post's type string.
        adapter = new BaseListViewAdapter(context, albumList, R.layout.item_album_list_photo) {
            @Override
            public void convert(ViewHolder holder, Object item, final int position) {
                final AlbumPhotoListBean.Record bean = (AlbumPhotoListBean.Record) item;
                // type and where are stored in fields, not locals, because setRecyclerAdapter
                // reads where after this row is bound.
                type = bean.getType();
                RelativeLayout photoLayout = holder.getView(R.id.photo_relative_layout);
                RelativeLayout videoLayout = holder.getView(R.id.video_relative_layout);
                where = bean.getWhere();
                // Type "1" draws a video card: the photo layout is hidden, and the teacher
                // portrait, time, description, name and thumbnail are filled in.
                if ("1".equals(type)) {
                    videoLayout.setVisibility(View.VISIBLE);
                    photoLayout.setVisibility(View.GONE);
                    //教师头像
                    LoadImage.loadTheCirclePictureHander(context, "http://admin.school.example/" + bean.getPicture(), (ImageView) holder.getView(R.id.album_head_video_portrait));
                    holder.setText(R.id.album_video_time, bean.getCreate_time());
                    holder.setText(R.id.album_video_center, bean.getDepict());
                    holder.setText(R.id.album_data_teacher_video_name, bean.getName());
                    // The thumbnail is the first entry of where, so a video post needs at least
                    // one entry there.
                    holder.setImageByUrl(R.id.item_album_video_image, "http://admin.school.example/" + bean.getWhere().get(0));

                    holder.getView(R.id.album_video_relative_layout4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, AlbumVideoDetailsActivity.class);
                            intent.putExtra("VideoUrl", bean.getVideo());
                            // The video post's id is sent twice, as album_id and as albumPhotoId,
                            // next to the same detail extras that onClicki sends.
                            intent.putExtra("album_id", bean.getId());
                            intent.putExtra("VideoImageUrl", "http://admin.school.example/" + bean.getWhere().get(0));

                            intent.putExtra("albumPhotoId", bean.getId());
                            intent.putExtra("albumPhotoName", bean.getName());
                            intent.putExtra("albumPhotoTime", bean.getCreate_time());
                            intent.putExtra("albumPhotoContent", bean.getDepict());
                            intent.putExtra("albumUserPicture", bean.getPicture());
                            startActivity(intent);
                        }
                    });
                }
                // Type "0" draws a photo post. Any other type changes the visibility of neither
                // layout, so the row keeps whatever the reused view last showed.
                if ("0".equals(type)) {
                    videoLayout.setVisibility(View.GONE);
                    photoLayout.setVisibility(View.VISIBLE);
                    // recyclerView must point at this row's grid before setRecyclerAdapter runs on
                    // the next lines.
                    recyclerView = holder.getView(R.id.album_recyclerView);
                    holder.setText(R.id.album_time, bean.getCreate_time());
                    holder.setText(R.id.album_center, bean.getDepict());
                    holder.setText(R.id.album_data_teacher_name, bean.getName());
                    //教师头像
                    LoadImage.loadTheCirclePictureHander(context, "http://admin.school.example/" + bean.getPicture(), (ImageView) holder.getView(R.id.album_head_portrait));
                    holder.getView(R.id.album_photo_layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClicki(position);//图片的item部分的点击事件
                        }
                    });
                    // The row's position goes to the grid adapter so that grid taps can be mapped
                    // back to this post.
                    setRecyclerAdapter(position);
                }
            }
        };
        // The list adapter is attached once; later pages only change albumList and call
        // notifyDataSetChanged.
        classAlbumListView.setAdapter(adapter);
    }


}
