/*
 * Shows a paged list of class activity records fetched from the server for the stored student id,
 * with pull-to-refresh and load-more. initData checks connectivity, requests page 1, then wires
 * the listeners and the adapter. Each response lands in getList's callback, which replaces or
 * extends the shared record list that the adapter draws, then advances pageNum. Pull-down, load(),
 * the offline retry tap and every resume after a pause all restart from page 1. Tapping a row
 * hands that record to the detail screen.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.ClassActivitiesBean;
import com.bralaza.parent.bean.Record;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassActivitiesActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
    @Bind(R.id.class_activity_back)
    ImageView baseImgLeftBack;
    @Bind(R.id.class_activity_title)
    TextView baseMiddleBar;
    @Bind(R.id.class_activities_list_View)
    ListView classActivitiesListView;
    @Bind(R.id.class_activities_refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.wushuju_image)
    LinearLayout wushuju_image;
    @Bind(R.id.wuwangluo_image)
    LinearLayout wuwangluo_image;

    /**
     * Draws straight from record, so it shows changes to that list only after
     * notifyDataSetChanged.
     */
    private BaseAdapter adapter;
    /**
     * Only getList reads this. It is refreshed in initData, load and the offline retry tap, but
     * not before refresh, load-more or a resume.
     */
    private boolean netWorkConnected;
    // next page to request; advanced after each successful load
    private int pageNum = 1;
    /**
     * Set on the first pause and never cleared, so every later resume reloads page 1.
     */
    private boolean isPause;

    /**
     * The same instance is handed to the adapter and is only cleared or appended in place, never
     * reassigned, so the adapter keeps seeing its contents.
     */
    private List<Record> record = new ArrayList<>();

    @Override
    public int getLayoutResource() {
        return R.layout.activity_class_activities;
    }

    @Override
    public void initData() {
        netWorkConnected = CommonUtils.isNetWorkConnected(this);
        ActivityTaskManager.getInstance().addActivity("ClassActivitiesActivity", this);
        baseImgLeftBack.setOnClickListener(this);
        baseMiddleBar.setText("班级活动");

        // Requesting before setAdapter works because Retrofit posts the callback to the main
        // thread, which runs it only after initData returns.
        getList(pageNum,0);
        classActivitiesListView.setOnItemClickListener(this);
        setXiala();
        setAdapter();
    }

    /**
     * Pull-down resets to page 1 and replaces the rows. Load-more asks for the current pageNum and
     * appends. For example, after pages 1 and 2 have loaded, pageNum is 3, so the next load-more
     * requests page 3.
     */
    public void setXiala(){

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after a 200 ms delay whether or not the request
                // succeeds.
                refreshlayout.finishRefresh(200);
                pageNum = 1;
                getList(pageNum,0);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getList(pageNum,1);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the first resume after creation, because initData has already requested page 1.
        if(isPause){
            pageNum = 1;
            getList(pageNum,0);
        }
    }

    @Override
    public void load() {
        netWorkConnected = CommonUtils.isNetWorkConnected(this);
        pageNum=1;
        getList(pageNum,0);
    }

    /**
     * A fromBy of 0 clears the rows before adding; 1 appends. The page number is sent as a decimal
     * string.
     */
    private void getList(int page,final int fromBy){
        if (netWorkConnected) {
            wuwangluo_image.setVisibility(View.GONE);
            // Falls back to an empty id when none is stored.
            String user_student_id = (String) SPDataUtils.get(context, "user_student_id","");

            ServiceFactory.getInstance().getClassActivitiesList(user_student_id,page+"").enqueue(new Callback<ClassActivitiesBean>() {
                @Override
                public void onResponse(Call<ClassActivitiesBean> call, Response<ClassActivitiesBean> response) {

                    ClassActivitiesBean body = response.body();
                    String list = body != null ? body.getList() : "";
                    LogUtil.e("获取班级活动列表",list);
                    // Only status 200 changes the rows and advances pageNum. A failed page
                    // therefore keeps pageNum, and the next load-more asks for the same page
                    // again.
                    if (body != null && body.getStatus()== 200){
                        wuwangluo_image.setVisibility(View.GONE);
                        if (fromBy == 0){
                            record.clear();
                        }
                        wushuju_image.setVisibility(View.GONE);
                        List<Record> newRecords = body.getRecord();
                        record.addAll(newRecords);
                        adapter.notifyDataSetChanged();
                        pageNum++;
                    } else if (record.size()<1) {
                        wushuju_image.setVisibility(View.VISIBLE);
                    }else
                        wushuju_image.setVisibility(View.GONE);
                    // Called on each response path so the load-more indicator stops.
                    refreshLayout.finishLoadmore();

                }

                @Override
                public void onFailure(Call<ClassActivitiesBean> call, Throwable t) {
                    LogUtil.e("ERR",t.toString());
                    wuwangluo_image.setVisibility(View.VISIBLE);
                    refreshLayout.finishLoadmore();
                }
            });

        }else {
            wuwangluo_image.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadmore();
            // While offline, tapping the no-network view checks connectivity again and reloads
            // page 1.
            wuwangluo_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netWorkConnected = CommonUtils.isNetWorkConnected(ClassActivitiesActivity.this);
                    pageNum=1;
                    getList(pageNum,0);
                }
            });
        }

    }
    /**
     * convert fills one row from a Record. Rows are reused, so the image's visibility is set in
     * both branches. Only the first picture is shown.
     */
    private void setAdapter(){
        adapter = new BaseListViewAdapter(this, record, R.layout.item_class_activities) {
            @Override
            public void convert(ViewHolder holder, Object
                    item, int position) {
                Record recordbean = (Record) item;
                holder.setText(R.id.item_class_activities_themet,recordbean.getTitle());
                holder.setText(R.id.item_class_deadline_content,recordbean.getThings());
                holder.setText(R.id.item_class_activity_time,recordbean.getLast_time());
                ImageView imageView = (ImageView) holder.getView(R.id.activity_image);
                if (recordbean.getPicture().size()>=1){
                    String pictureUrl = recordbean.getPicture().get(0);
                    imageView.setVisibility(View.VISIBLE);
                    // The stored picture path is appended to a fixed base URL.
                    LoadImage.loadThePicture(ClassActivitiesActivity.this,"http://admin.example/"+pictureUrl,imageView);
                }else {
                    imageView.setVisibility(View.GONE);
                }

            }
        };
        classActivitiesListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.class_activity_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this,ClassActivitiesDetailActivity.class);
        // The Record travels as a Parcelable extra, which the detail screen reads back. position
        // indexes record directly, matching the adapter's data.
        intent.putExtra("classActivities",record.get(position));
        startActivity(intent);
    }
}
