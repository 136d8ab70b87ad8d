/*
 * Shows the stored student's records from the getyifafang call as rows with goods name, time, the
 * stored user name, quantity and picture. Tapping a row opens CommodityXiangQingActivity. initdata
 * reads user_name, starts the fetch, builds the adapter over the shared lIstBeans list, and wires
 * pull-to-refresh and load-more, both of which call the same getlIstBeans. Each response replaces
 * the whole list and toggles image_quexing.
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
import com.bralaza.parent.myModular.CommodityXiangQingActivity;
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

public class WeiLinQuFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    @Bind(R.id.received_notice_list)
    ListView receivedNoticeList;
    @Bind(R.id.received_notice_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.wushuju_image)
    LinearLayout image_quexing;


    private int page1 = 1;
    private BaseListViewAdapter adapter;
    private List<YiFaFangDingDan.RecordBean> lIstBeans = new ArrayList<>();
    /**
     * Read once in initdata and shown in every row, rather than a value taken from each record.
     */
    private String user_name;

    @Override protected int getLayoutResource() {return R.layout.fragment_received_notice;}

    @Override protected void initdata() {
        user_name = (String) SPDataUtils.get(getActivity(), "user_name", "");
        // getlIstBeans only enqueues the request. Its callback reads adapter, which is assigned
        // just below in this method.
        getlIstBeans();
        adapter = new BaseListViewAdapter(getContext(), lIstBeans, R.layout.item_receive_notice_list_dingdan) {
            @Override public void convert(ViewHolder holder, Object item, int position) {
                final YiFaFangDingDan.RecordBean bean = (YiFaFangDingDan.RecordBean) item;
                holder.setText(R.id.base_item_title_class_shangcheng, bean.getGoods_name());
                holder.setText(R.id.base_item_time_shangcheng, bean.getCreate_time());
                holder.setText(R.id.base_item_title_lao_shi_shangcheng,user_name);
                // Quantity gets an "X " prefix; for example, num 3 becomes "X 3".
                holder.setText(R.id.base_item_num_shangcheng,"X "+bean.getNum());
                holder.setCircleImageUrl(R.id.base_item_title_img_shangcheng,
                        "http://admin.example/" + bean.getPicture());
            }
        };

        receivedNoticeList.setAdapter(adapter);
        receivedNoticeList.setOnItemClickListener(this);
        adapter.notifyDataSetInvalidated();
        setXiala();
    }

    //上拉加载，下拉刷新
    public void setXiala() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the header after a fixed 200 ms, regardless of the request.
                refreshlayout.finishRefresh(200);
                page1 = 1;
                getlIstBeans();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more issues the same request as refresh, so it reloads and replaces the
                // list instead of appending to it.
                getlIstBeans();
            }
        });
        pullDownStyles();
    }

    private void getlIstBeans() {
        // Read from preferences on every call, defaulting to an empty string, so a changed stored
        // id takes effect on the next fetch.
        String user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        // The two trailing arguments are always "1" and "0".
        ServiceFactory.getInstance().getyifafang(user_student_id, "1","0").enqueue(new Callback<YiFaFangDingDan>() {
            @Override public void onResponse(Call<YiFaFangDingDan> call, Response<YiFaFangDingDan> response) {
                // A null body leaves the current rows and image_quexing as they are, and only ends
                // load-more.
                if (response.body() == null) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                Log.e("获取未领取列表", Thread.currentThread().getName() + response.body().getList());
                // Any non-null body clears the rows, so a non-200 status ends with an empty list.
                lIstBeans.clear();
                if (response.body().getStatus() == 200) {
                    lIstBeans.addAll(response.body().getRecord());
                }
                // When the list is empty, the placeholder is shown; otherwise it is hidden.
                if (lIstBeans.isEmpty()) {
                    image_quexing.setVisibility(View.VISIBLE);
                }else {
                    image_quexing.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadmore();
            }
            // On failure the rows and image_quexing are left unchanged; only the footer's loading
            // state ends.
            @Override public void onFailure(Call<YiFaFangDingDan> call, Throwable t) {
                Log.e("获取未领取列表ERR", t.toString());
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), CommodityXiangQingActivity.class);
        // Each detail value is sent as its own extra rather than the whole record. position
        // indexes lIstBeans, the list the adapter renders.
        intent.putExtra("shangpin_name", lIstBeans.get(position).getGoods_name());
        intent.putExtra("shangpin_tupian", lIstBeans.get(position).getPicture());
        intent.putExtra("shangpin_jifen", lIstBeans.get(position).getPrice());
        intent.putExtra("shangpin_num", lIstBeans.get(position).getNum());
        intent.putExtra("shangpin_xiangqing", lIstBeans.get(position).getContent());
        startActivity(intent);
        adapter.notifyDataSetChanged();
    }
}
