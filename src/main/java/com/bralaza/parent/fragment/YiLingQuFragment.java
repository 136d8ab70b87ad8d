/*
 * Shows a list of order records, fetched from a remote service, in a ListView inside a
 * SmartRefreshLayout, with an empty-state layout when the list is empty. initdata reads the stored
 * user name, starts the first fetch, builds the adapter over lIstBeans and wires the click and
 * pull listeners. Every fetch clears and refills lIstBeans in its Retrofit callback, then toggles
 * the empty view and notifies the adapter. Tapping a row opens a detail screen, passing that
 * record's fields as intent extras.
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
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.YiFaFangDingDan;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.myModular.CommodityXiangQing_yilingquActivity;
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

public class YiLingQuFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Read once from shared preferences in initdata and shown on every row, whatever the record.
     */
    private String user_name;
    private BaseListViewAdapter adapter;
    @Bind(R.id.wushuju_image)
    LinearLayout image_quexing;
    @Bind(R.id.received_notice_list)
    ListView receivedNoticeList;
    private int page1 = 1;
    @Bind(R.id.received_notice_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cleared and refilled in place, never reassigned; the adapter and onItemClick both read it by
     * position.
     */
    private List<YiFaFangDingDan.RecordBean> lIstBeans = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_received_notice;
    }

    @Override
    protected void initdata() {
        // Falls back to an empty string when no name has been stored.
        user_name = (String) SPDataUtils.get(getActivity(), "user_name", "");
        // The request can start before adapter exists because Retrofit on Android runs the
        // callback later on the main thread, after initdata has returned and adapter has been
        // assigned.
        getlIstBeans();
        adapter = new BaseListViewAdapter(getContext(), lIstBeans, R.layout.item_receive_notice_list_dingdan) {
            @Override
            public void convert(ViewHolder holder, Object item, final int position) {
                final YiFaFangDingDan.RecordBean ga = (YiFaFangDingDan.RecordBean) item;

                holder.setText(R.id.base_item_title_class_shangcheng, ga.getGoods_name());
                holder.setText(R.id.base_item_time_shangcheng, ga.getCreate_time());
                holder.setText(R.id.base_item_title_lao_shi_shangcheng, user_name);
                // A record with num 3 shows as "X 3".
                holder.setText(R.id.base_item_num_shangcheng, "X " + ga.getNum());
                // The record's picture value is appended to a fixed base URL to form the image
                // address.
                holder.setCircleImageUrl(R.id.base_item_title_img_shangcheng, "http://media.example/" + ga.getPicture());

            }
        };
        receivedNoticeList.setAdapter(adapter);
        receivedNoticeList.setOnItemClickListener(this);
        adapter.notifyDataSetInvalidated();
        setXiala();
    }

    public void setXiala() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 200 ms without waiting for the response, so new
                // rows may appear after the spinner is gone.
                refreshlayout.finishRefresh(200);
                page1 = 1;
                getlIstBeans();

            }
        });
        //    上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more runs the same fetch, which clears the list first, so the result
                // replaces the rows rather than appending to them.
                getlIstBeans();
            }

        });
        pullDownStyles();
    }


    private void getlIstBeans() {
        String user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        ServiceFactory.getInstance().getyifafang(user_student_id, "1", "1").enqueue(new Callback<YiFaFangDingDan>() {
            @Override
            public void onResponse(Call<YiFaFangDingDan> call, Response<YiFaFangDingDan> response) {
                // A response without a body (Retrofit gives null for non-2xx replies) only stops
                // the load-more spinner and leaves the current rows in place.
                if (response.body() == null) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                Log.e("获取未领取列表", Thread.currentThread().getName() + response.body().getList());
                // The list is cleared before the status check, so a reply whose status is not 200
                // empties the list and brings up the empty-state view.
                lIstBeans.clear();

                if (response.body().getStatus() == 200) {
                    lIstBeans.addAll(response.body().getRecord());
                }


                    // An empty result shows image_quexing; otherwise it is hidden.
                    if (lIstBeans.isEmpty()) {
                        image_quexing.setVisibility(View.VISIBLE);

                    } else {
                        image_quexing.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
            }

            @Override
            public void onFailure(Call<YiFaFangDingDan> call, Throwable t) {
                // On failure the list stays as it was.
                Log.e("获取未领取列表ERR", t.toString());
                refreshLayout.finishLoadmore();
            }
        });
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The ListView position is used directly as an index into lIstBeans.
        Intent intent = new Intent(getActivity(), CommodityXiangQing_yilingquActivity.class);
        intent.putExtra("shangpin_name",lIstBeans.get(position).getGoods_name());
        intent.putExtra("shangpin_tupian",lIstBeans.get(position).getPicture());
        intent.putExtra("shangpin_jifen",lIstBeans.get(position).getPrice());
        intent.putExtra("shangpin_num",lIstBeans.get(position).getNum());
        intent.putExtra("shangpin_xiangqing",lIstBeans.get(position).getContent());
        startActivity(intent);
        adapter.notifyDataSetChanged();
    }
}
