/*
 * Shows a paged, pull-to-refresh list of star entries for one book and the stored student.
 * initdata reads both ids and requests page 1. Each successful response is parsed with Gson and
 * merged into dataList, which one adapter renders. The first rendered response installs refresh
 * and load-more listeners that reset or advance page and fetch again. Views are bound in
 * onCreateView and cleared in onDestroyView, so the callbacks check them for null first.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.adapter.StarlistAdapter;
import com.bralaza.parent.eightpointreading.bean.LangDuStarBean;
import com.bralaza.parent.fragment.BaseFragment;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 8点领读列表的栏目列表的星榜的fragment
 */

public class ReadingAloudStarFragment extends BaseFragment {
    @Bind(R.id.reading_aloud_star_recycler)
    ListView reading_aloud_star_list;//获取列表
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
     * so notifyDataSetChanged shows the new rows.
     */
    private List<LangDuStarBean.DataEntity> dataList = new ArrayList<>();
    private String bookid;
    private StarlistAdapter starlistAdapter;
    private Context context;
    /**
     * Page sent with each request. It starts at 1, refresh resets it to 1, and load-more adds one
     * before fetching.
     */
    private int page = 1;

    private float FirstY;
    private float CurrentY;
    @Bind(R.id.star_smart)
    SmartRefreshLayout star_smart;//刷新
    private String student_id;
    @Bind(R.id.wushuju_image)
    LinearLayout wushujuImage;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_reading_aloud_star;
    }

    @Override
    protected void initdata() {
        context = getContext();
        // Expects a "bookid" argument; a fragment created without an arguments bundle throws here.
        bookid = getArguments().getString("bookid");//获取传来的参数
        student_id = (String) SPDataUtils.get(context, "user_student_id", "");//获取学生id


        //请求网络
        getData(page, 0);

    }

    /**
     * 请求网络的方法
     */
    private void getData(int pageNumber, final int clearList) {
        //创建Hash集合 用来添加参数
        Map<String, String> map = new HashMap<>();
        map.put("book_id", bookid);
        map.put("student_id", student_id);
        // Every caller passes the page field as pageNumber, so reading the field here sends the
        // same number.
        map.put("page", String.valueOf(page));

        RetrofitFactory.getInstance("http://admin.parent-app.example/index.php/Home/Read/")
                .post("getSchoolTape", map)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        if (s != null) {
                            LangDuStarBean langDuStarBean = new Gson().fromJson(s, LangDuStarBean.class);

                            // A null bound field means the view is gone: nothing is shown.
                            if (wushujuImage == null) {
                                return;
                            }

                            // Any status other than the string "1", null included, keeps the rows
                            // already on screen.
                            if ("1".equals(langDuStarBean.getStatus())) {
                                wushujuImage.setVisibility(View.GONE);
                                if (clearList==0){
                                    dataList.clear();
                                }
                                dataList.addAll(langDuStarBean.getData());

                                // Checked after merging, so an empty first page shows the
                                // empty-state view, while an empty load-more page keeps the
                                // earlier rows.
                                if (dataList.size() <= 0) {
                                    wushujuImage.setVisibility(View.VISIBLE);
                                }

                                setadapter();
                            } else {
                                //返回状态不成功 且没有已有数据时显示无数据
                                if (dataList.size() <= 0) {
                                    wushujuImage.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void error() {

                    }
                });
    }

    /**
     * 创建适配器
     */
    private void setadapter() {
        // Returns if the view was destroyed while the request ran; the merged rows stay in
        // dataList.
        if (reading_aloud_star_list == null || star_smart == null) {
            return;
        }
        // The adapter is built once over dataList. Later calls reattach it if the ListView holds
        // another adapter, then notify it.
        if (starlistAdapter == null) {
            starlistAdapter = new StarlistAdapter(context, dataList);
            reading_aloud_star_list.setAdapter(starlistAdapter);
        } else {
            if (reading_aloud_star_list.getAdapter() != starlistAdapter) {
                reading_aloud_star_list.setAdapter(starlistAdapter);
            }
            starlistAdapter.notifyDataSetChanged();
        }

        // Listeners are installed only from here, so pulling does nothing until the first
        // successful load is rendered.
        shuaxin();

    }

    /**
     * This runs after every successful load while the view is bound, and each call replaces the previously set listeners.
     */
    private void shuaxin() {
        //刷新和加载更多
        star_smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed after a fixed delay, not when the new data arrives.
                star_smart.finishRefresh(200);
                //刷新数据
                page = 1;
                getData(page, 0);
            }
        });

        star_smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                star_smart.finishLoadmore(300);
                page++;

                getData(page,1);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The network callback and setadapter test these nulled bound fields to skip a destroyed
        // view.
        ButterKnife.unbind(this);
    }
}
