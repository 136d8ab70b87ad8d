/*
 * Shows a paged list of notice records fetched for the stored student id, with pull-to-refresh and
 * load-more. Two views, wushuju_image and wuwangluo_image, are toggled for empty results and for
 * no connection. initdata reads the student id and a one-time connectivity flag, wires an adapter
 * over the shared lIstBeans list and makes the first request. setXiala then routes refresh and
 * load-more into the same getlIstBeans, whose callback edits lIstBeans and notifies the adapter.
 * page1 tracks the next page to ask for, and tapping a row opens NeedToReturnNoticeDetailActivity
 * with that record.
 */
package com.bralaza.parent.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.NeedToReturnNoticeDetailActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.ReceivedNoticeListBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.DateUtils;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeedToReturnNoticeFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    @Bind(R.id.send_notice_list)
    ListView sendNoticeList;
    @Bind(R.id.send_notice_refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.wushuju_image)
    LinearLayout wushuju_image;
    @Bind(R.id.wuwangluo_image)
    LinearLayout wuwangluo_image;

    /**
     * Next page number to request. It starts at 1, is reset to 1 on refresh, offline retry and
     * resume, and goes up by one after each non-null response body.
     */
    private int page1 = 1;
    private BaseListViewAdapter adapter;
    /**
     * This is the same list instance the adapter was built over, so rows change only by mutating
     * it and then notifying the adapter.
     */
    private List<ReceivedNoticeListBean.Record> lIstBeans = new ArrayList<>();
    private String user_student_id;
    /**
     * Captured once in initdata and changed only by a tap on wuwangluo_image. Refresh and
     * load-more read this stored value rather than checking the connection again.
     */
    private boolean netWorkConnected;
    @Override protected int getLayoutResource() {
        return R.layout.fragment_send_notice;
    }

    @Override protected void initdata() {
        user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        netWorkConnected = CommonUtils.isNetWorkConnected(getContext());

        adapter = new BaseListViewAdapter(getActivity(),lIstBeans,R.layout.item_receive_notice_list) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                final ReceivedNoticeListBean.Record bean = (ReceivedNoticeListBean.Record) item;
                holder.setText(R.id.base_item_title_class,bean.getTitle());
                holder.setText(R.id.base_item_time, DateUtils.getStringTime(bean.getCreate_time()));
                holder.setCircleImageUrl(R.id.base_item_title_img,"http://admin.example/"+bean.getFrom_picture());
                holder.setText(R.id.base_item_title_lao_shi,"发送人："+bean.getFrom_name());
            }
        };
        sendNoticeList.setAdapter(adapter);
        sendNoticeList.setOnItemClickListener(this);
        getlIstBeans(page1, 0);
        setXiala();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(),NeedToReturnNoticeDetailActivity.class);
        // position indexes lIstBeans directly, which matches the rows because the adapter renders
        // that same list.
        intent.putExtra("sendBean",lIstBeans.get(position));
        startActivity(intent);
        adapter.notifyDataSetChanged();
    }
    //上拉加载，下拉刷新
    public void setXiala() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(200) closes the header after a fixed 200 ms delay, independent of
                // when the request completes.
                refreshlayout.finishRefresh(200);
                page1 = 1;
                getlIstBeans(page1, 0);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override public void onLoadmore(RefreshLayout refreshlayout) {
                // fromBy 1 keeps the existing rows and appends the page. For example, after the
                // first load page1 is 2, so this asks for page "2", and a non-null reply moves
                // page1 to 3.
                getlIstBeans(page1, 1);
            }
        });
        pullDownStyles();
    }

    private void getlIstBeans(int page,final int fromBy) {

        if (netWorkConnected) {
            wuwangluo_image.setVisibility(View.GONE);
            ServiceFactory.getInstance().getSendNoticeList(user_student_id, "" + page).enqueue(new Callback<ReceivedNoticeListBean>() {
                @Override public void onResponse(Call<ReceivedNoticeListBean> call, Response<ReceivedNoticeListBean> response) {
                    if (response.body() == null) {
                        refreshLayout.finishLoadmore();
                        return;
                    }
                    Log.e("获取需要回执通知列表", Thread.currentThread().getName() + response.body().getList());
                    if (response.body().getStatus()==200){
                        if (wushuju_image!=null) {
                            wushuju_image.setVisibility(View.GONE);
                        }
                        if (fromBy==0) {
                            lIstBeans.clear();
                        }
                            lIstBeans.addAll(response.body().getRecord());
                    }else if (lIstBeans.size()<1){
                        wushuju_image.setVisibility(View.VISIBLE);
                    }else {
                        wushuju_image.setVisibility(View.GONE);
                    }
                    // This runs for any non-null body, including a non-200 status, so the next
                    // load-more asks for the following page either way.
                    page1++;
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                }
                // Logs and ends the footer's loading state. page1 and the list stay as they were.
                @Override public void onFailure(Call<ReceivedNoticeListBean> call, Throwable t) {
                    Log.e("获取发送通知列表ERR", t.toString());
                    refreshLayout.finishLoadmore();
                }
            });
        }else {
            wuwangluo_image.setVisibility(View.VISIBLE);
            wuwangluo_image.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Re-checks connectivity on tap. If the device is still offline, the recursive
                    // call shows this view again and reinstalls this listener.
                    netWorkConnected=CommonUtils.isNetWorkConnected(getContext());
                    page1=1;
                    getlIstBeans(page1,0);
                }
            });
        }
    }

    private boolean isPause;
    @Override public void onPause() {
        super.onPause();
        isPause = true;
    }
    @Override public void onResume() {
        super.onResume();
        // isPause is never cleared, so every resume after the first pause, such as returning from
        // the detail screen, replaces the list with page 1. A resume with isPause still false
        // makes no request.
        if (isPause) {
            page1 = 1;
            getlIstBeans(page1,0);
        }
    }
}
