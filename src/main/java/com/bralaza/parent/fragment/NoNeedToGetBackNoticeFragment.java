/*
 * Lists notice records for the stored student id from the getNoSendNoticeList call, with
 * pull-to-refresh and load-more. wushuju_image and wuwangluo_image are toggled for empty and
 * offline results. initdata reads the student id and a one-time connectivity flag, builds an
 * adapter over the shared lIstBeans list and issues the first fetch. setXiala sends refresh and
 * load-more through the same getlIstBeans. Each response edits lIstBeans and notifies the adapter,
 * page1 holds the next page number, and a tapped row opens ReceiveNoticeDetailActivity carrying
 * that record.
 */
package com.bralaza.parent.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.ReceiveNoticeDetailActivity;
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

public class NoNeedToGetBackNoticeFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.received_notice_list)
    ListView receivedNoticeList;
    @Bind(R.id.received_notice_refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.wushuju_image)
    LinearLayout wushuju_image;
    @Bind(R.id.wuwangluo_image)
    LinearLayout wuwangluo_image;

    /**
     * Next page to request. It is reset to 1 on refresh and offline retry, and incremented after
     * every non-null response body, whatever its status.
     */
    private int page1 = 1;
    private BaseListViewAdapter adapter;
    private List<ReceivedNoticeListBean.Record> lIstBeans = new ArrayList<>();

    private String user_student_id;
    /**
     * Set in initdata and changed only by a tap on wuwangluo_image, so later refresh or load-more
     * calls reuse the value from that moment.
     */
    private boolean netWorkConnected;
    @Override protected int getLayoutResource() {return R.layout.fragment_received_notice; }

    @Override protected void initdata() {
        user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        netWorkConnected = CommonUtils.isNetWorkConnected(getContext());

        adapter = new BaseListViewAdapter(getContext(), lIstBeans, R.layout.item_receive_notice_list) {
            @Override public void convert(ViewHolder holder, Object item, int position) {
                final ReceivedNoticeListBean.Record bean = (ReceivedNoticeListBean.Record) item;
                holder.setText(R.id.base_item_title_class, bean.getTitle());
                holder.setText(R.id.base_item_time, DateUtils.getStringTime(bean.getCreate_time()));
                // The sender view is forced visible on each bind and given the bare from_name,
                // with no prefix.
                TextView laoshi = (TextView) holder.getView(R.id.base_item_title_lao_shi);
                laoshi.setVisibility(View.VISIBLE);
                laoshi.setText(bean.getFrom_name());
                holder.setCircleImageUrl(R.id.base_item_title_img,
                        "http://admin.example/" + bean.getFrom_picture());
            }
        };
        receivedNoticeList.setAdapter(adapter);
        receivedNoticeList.setOnItemClickListener(this);
        // Invalidates the still-empty adapter before the first fetch. Rows appear only when that
        // fetch's callback fills lIstBeans and calls notifyDataSetChanged.
        adapter.notifyDataSetInvalidated();
        getlIstBeans(page1,0);
        setXiala();
    }

    //上拉加载，下拉刷新
    public void setXiala() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the header animation after a fixed 200 ms, whatever the request's outcome.
                // It then reloads from page 1 with fromBy 0, so the rows are replaced.
                refreshlayout.finishRefresh(200);
                page1 = 1;
                getlIstBeans(page1,0);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override public void onLoadmore(RefreshLayout refreshlayout) {
                    // fromBy 1 appends. With page1 at 2 after the first load, this asks for page
                    // "2", and a non-null reply moves page1 to 3.
                    getlIstBeans(page1, 1);
            }
        });
        pullDownStyles();
    }
    private void getlIstBeans(int page, final int fromBy) {
        if (netWorkConnected){
            wuwangluo_image.setVisibility(View.GONE);
            //服务端告知客户端是否获取成功
            ServiceFactory.getInstance().getNoSendNoticeList(user_student_id, "" + page).enqueue(new Callback<ReceivedNoticeListBean>() {
                @Override public void onResponse(Call<ReceivedNoticeListBean> call, Response<ReceivedNoticeListBean> response) {
                    if (response.body() == null) {
                        // A null body logs the HTTP code and still ends load-more, but leaves
                        // page1 and the rows unchanged.
                        Log.e("获取收到通知列表ERR", "code " + response.code());
                        refreshLayout.finishLoadmore();
                        return;
                    }
                    Log.e("获取收到通知列表", Thread.currentThread().getName() + response.body().getList());
                    // Status 200 clears the rows first only for fromBy 0, then appends. Any other
                    // status keeps the rows and shows wushuju_image only if there are none.
                    if (response.body().getStatus() == 200) {
                        if (fromBy==0) {
                            lIstBeans.clear();
                        }
                        wushuju_image.setVisibility(View.GONE);
                        lIstBeans.addAll(response.body().getRecord());
                    }else if (lIstBeans.size()<1) {
                        wushuju_image.setVisibility(View.VISIBLE);
                    } else {
                        wushuju_image.setVisibility(View.GONE);
                    }
                    page1++;
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                }

                // Logs and ends the footer's loading state. page1 and the rows stay as they were.
                @Override public void onFailure(Call<ReceivedNoticeListBean> call, Throwable t) {
                    Log.e("获取收到通知列表ERR", t.toString());
                    refreshLayout.finishLoadmore();

                }
            });
        }else {
            wuwangluo_image.setVisibility(View.VISIBLE);
            wuwangluo_image.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Re-reads connectivity on tap and retries page 1 with replacement. If the
                    // device is still offline, the call shows this view again and sets this
                    // listener anew.
                    netWorkConnected=CommonUtils.isNetWorkConnected(getContext());
                    page1=1;
                    getlIstBeans(page1,0);
                }
            });
        }

    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ReceiveNoticeDetailActivity.class);
        // position indexes lIstBeans directly, which is valid because the adapter renders the same
        // list.
        intent.putExtra("receiveBean", lIstBeans.get(position));
        startActivity(intent);
        adapter.notifyDataSetChanged();
    }

}
