/*
 * Shows a paged list of class assignments for the student id kept in shared preferences, fetched
 * with ServiceFactory's getPublishedWork. getList is the single loader: a fromBy of 0 replaces the
 * rows, for the first load, pull-to-refresh, resume and retry, while 1 appends them for load-more.
 * Each successful page advances pageIndex, so the next load-more asks for the following page. The
 * list field is the adapter's data, so changing it and then calling notifyDataSetChanged redraws
 * the ListView. Two overlay layouts show an empty-data state or a no-network state, and tapping a
 * row opens AssignmentDetailActivity with that record's id.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.ClassAssignmentBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.DateUtils;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassAssignmentActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.class_assignment_list)
    ListView listView;
    @Bind(R.id.ass_refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.class_assignment_back)
    ImageView classAssignmentBack;
    @Bind(R.id.class_assignment_title)
    TextView classAssignmentTitle;
    @Bind(R.id.class_assigment_add)
    ImageView classAssigmentAdd;
    private List<ClassAssignmentBean.Record> list = new ArrayList<>();
    /**
     * Next page to request; reset to 1 before any full reload and incremented after each
     * successful response.
     */
    private int pageIndex = 1;
    private BaseListViewAdapter adapter;
    /**
     * Cached connectivity flag that getList checks. It is refreshed only in initData, load and the
     * retry tap, not on resume.
     */
    private boolean netWorkConnected;
    @Bind(R.id.wushuju_image)
    LinearLayout wushuju_image;
    @Bind(R.id.wuwangluo_image)
    LinearLayout wuwangluo_image;
    /**
     * Set on the first pause and never cleared, so every resume after that reloads page 1, while
     * the resume right after creation does not repeat initData's load.
     */
    private boolean isPause;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_class_assignment;
    }

    @Override
    public void initData() {
        netWorkConnected = CommonUtils.isNetWorkConnected(ClassAssignmentActivity.this);
        initView();
        ActivityTaskManager.getInstance().addActivity("ClassAssignmentActivity", this);
        classAssignmentTitle.setText("班级作业");
        // getList only enqueues the request; its callback uses adapter, which setAdapter assigns a
        // few lines below within this same method.
        getList(pageIndex, 0);
        listView.setOnItemClickListener(this);
        setXiala();
        setAdapter();
    }

    private void setAdapter() {
        // The anonymous convert fills one row of the item layout from a Record: formatted creation
        // time, title, the teacher's round avatar and the teacher's name.
        adapter = new BaseListViewAdapter(ClassAssignmentActivity.this, list, R.layout.item_class_assignment) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                ClassAssignmentBean.Record record = (ClassAssignmentBean.Record) item;
                if (record != null) {
                    String create_time = record.getCreate_time();
                    // create_time comes from the server as a string and is reformatted for display
                    // by DateUtils.getStringTime.
                    String stringTime = DateUtils.getStringTime(create_time);
                    holder.setText(R.id.item_class_assignment_time, stringTime);
                    holder.setText(R.id.item_class_assignment_content, record.getTitle());
                    String picture = record.getTeacher_pic();
                    // The teacher_pic value is treated as a path and appended to the fixed server
                    // base URL.
                    holder.setCircleImageUrl(R.id.item_class_assignment_image, "http://server.example/" + picture);
                    holder.setText(R.id.item_class_assignment_name, record.getTeacher_name());
                } else {
                    ToastUtils.showShort(BaseActivity.context, "没有其他数据了!");
                }
            }
        };
        listView.setAdapter(adapter);
    }

    public void setXiala() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner is closed after a 200 ms delay whatever the request later
                // returns, and the page is reset so the reload starts from the top.
                refreshlayout.finishRefresh(200);
                pageIndex = 1;
                getList(pageIndex, 0);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the already advanced pageIndex. For example, after the first load has
                // succeeded pageIndex is 2, so this asks for page 2, and a success then sets it to
                // 3.
                getList(pageIndex, 1);
            }
        });
    }

    @Override
    public void load() {
        // Connectivity is read again and the list restarts from page 1, as the retry tap does.
        netWorkConnected = CommonUtils.isNetWorkConnected(this);
        pageIndex = 1;
        getList(pageIndex, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {
            pageIndex = 1;
            getList(pageIndex, 0);
        }
    }

    /**
     * page is sent to the server as a decimal string. fromBy chooses between replacing the list
     * (0) and appending to it (1).
     */
    private void getList(final int page, final int fromBy) {
        if (netWorkConnected) {
            wuwangluo_image.setVisibility(View.GONE);
            String user_student_id = (String) SPDataUtils.get(context, "user_student_id", "");
            ServiceFactory.getInstance().getPublishedWork(user_student_id, page + "").enqueue(new Callback<ClassAssignmentBean>() {
                @Override
                public void onResponse(Call<ClassAssignmentBean> call, Response<ClassAssignmentBean> response) {
                    LogUtil.e("获取班级作数据", String.valueOf(response.body()));
                    ClassAssignmentBean body = response.body();
                    // A response counts as success only with a non-null body whose status is 200;
                    // an HTTP error yields a null body and takes the else branch.
                    if (body != null && body.getStatus() == 200) {
                        wuwangluo_image.setVisibility(View.GONE);
                        wushuju_image.setVisibility(View.GONE);
                        // Clearing only for fromBy 0 keeps the old rows on load-more and discards
                        // them on a full reload.
                        if (fromBy == 0) {
                            list.clear();
                        }
                        List<ClassAssignmentBean.Record> records = body.getRecord();
                        list.addAll(records);
                        // Advanced only on success, so a failed load-more retries the same page
                        // next time.
                        pageIndex++;
                        refreshLayout.setEnableLoadmore(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A failed or empty response with no rows shows the empty-data overlay and
                        // disables load-more. If rows are already shown, they stay and both
                        // overlays are hidden.
                        if (list.size() < 1) {
                            wushuju_image.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableLoadmore(false);
                        } else {
                            wushuju_image.setVisibility(View.GONE);
                            wuwangluo_image.setVisibility(View.GONE);
                        }
                    }
                    // Stops the load-more indicator on every response branch; the failure path
                    // does the same below.
                    refreshLayout.finishLoadmore();
                }

                @Override
                public void onFailure(Call<ClassAssignmentBean> call, Throwable t) {
                    LogUtil.e("获取班级作数据Err", t.toString());
                    // A network failure shows the no-network overlay on top and leaves the current
                    // rows in the list.
                    wuwangluo_image.setVisibility(View.VISIBLE);
                    refreshLayout.finishLoadmore();
                }
            });
        } else {
            wuwangluo_image.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadmore();
            // The retry tap re-reads connectivity before reloading page 1. If it is still offline,
            // this branch runs again and installs a fresh listener.
            wuwangluo_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netWorkConnected = CommonUtils.isNetWorkConnected(ClassAssignmentActivity.this);
                    pageIndex = 1;
                    getList(pageIndex, 0);
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, AssignmentDetailActivity.class);
        // position indexes list directly, which works because list is the adapter's data and no
        // header rows are added.
        String assignmentId = list.get(position).getId();
        intent.putExtra("assignment_id", assignmentId);
        startActivity(intent);
    }

    @OnClick(R.id.class_assignment_back)
    public void back(View view) {
        finish();
    }

    private void initView() {
        // Repeats the lookup of the two overlay layouts that ButterKnife binding also performs, so
        // initData can use them straight away.
        wuwangluo_image = (LinearLayout) findViewById(R.id.wuwangluo_image);
        wushuju_image = (LinearLayout) findViewById(R.id.wushuju_image);
    }

}
