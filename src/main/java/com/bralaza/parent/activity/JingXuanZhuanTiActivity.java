/*
 * Shows a paged, pull-to-refresh list of featured topics from the server ten at a time, and opens
 * a web detail screen for the tapped topic's link. setListViewAdapter checks connectivity and
 * requests the given page. On status 200 it either replaces the list (fromBy 0) or appends to it
 * (fromBy 1), then advances page1. Refresh and the retry view restart at page 1, while load-more
 * requests page1 as it stands. The retry view appears both when offline and when a request fails.
 */
package com.bralaza.parent.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.JingXuanZhuanTiBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JingXuanZhuanTiActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.zhuanti_back)
    ImageView zhuantiBack;
    @Bind(R.id.zhuanti_title)
    TextView zhuantiTitle;
    @Bind(R.id.wuwangluo_image)
    LinearLayout wuwangluoImage;
    @Bind(R.id.zhuanti_list)
    ListView zhuantiList;
    @Bind(R.id.zhuanti_shuaxin)
    SmartRefreshLayout zhuantiShuaxin;
    private Context context;
    private boolean netWorkConnected; //网络检测
    private BaseListViewAdapter adapter;//list适配器
    /**
     * The adapter shows this same list object and the response callback changes it in place before
     * notifying, so it must not be reassigned.
     */
    private List<JingXuanZhuanTiBean.JiangXuan> jiaoYuList = new ArrayList<>();//精选专题列表
    /**
     * Next page to request. It starts at 1 and increments after each successful load: after page 1
     * arrives it is 2, so load-more asks for page 2.
     */
    private int page1 = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_jing_xuan_zhuan_ti;
    }

    @Override
    public void initData() {
        zhuantiTitle.setText("精选专题");
        context = JingXuanZhuanTiActivity.this;
        // Read here and again before each request, so refresh, load-more and the retry tap see the current state.
        netWorkConnected = CommonUtils.isNetWorkConnected(context);//网络检测
        setXiala();//下拉
        setListViewAdapter(page1, 0);
        // The response callback uses adapter, so the adapter must be created in this same
        // main-thread call, before any enqueued response can be delivered.
        setJiaoyuZixunAdapter();
        zhuantiList.setOnItemClickListener(this);

    }
    public void setXiala(){
        zhuantiShuaxin.setEnableAutoLoadmore(true);//开启自动加载功能（非必须）
        zhuantiShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh animation after a 200 ms delay, whatever the outcome of the
                // request started below.
                refreshlayout.finishRefresh(200);
                page1 = 1;
                setListViewAdapter(page1,0);
            }
        });
        zhuantiShuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The indicator is closed at once here and again in the callback; page1 is kept,
                // so the result is appended as the next page.
                refreshlayout.finishLoadmore();
                setListViewAdapter(page1,1);
            }
        });
    }
    private void setJiaoyuZixunAdapter() {
        adapter = new BaseListViewAdapter(context, jiaoYuList, R.layout.item_jingxuan_zhuanti) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                JingXuanZhuanTiBean.JiangXuan o = (JingXuanZhuanTiBean.JiangXuan) item;

                holder.setText(R.id.jingxuan_biao, o.getTitle());

                final String course_label = o.getCourse_label();
                final TextView textView = (TextView) holder.getView(R.id.jingxuan_biao);

                // Color.parseColor accepts only forms such as #RRGGBB, #AARRGGBB or a known color
                // name and throws IllegalArgumentException otherwise, so label_color must arrive
                // in one of those forms.
                textView.setBackgroundColor(Color.parseColor(o.getLabel_color()));
                textView.setText(course_label);
                holder.setText(R.id.jingxuan_title, o.getTitle());
                // Prefixes the start time with a fixed start-time label.
                holder.setText(R.id.jingxuan_time, "开课时间："+o.getStart_time());

            }
        };
        zhuantiList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    /**
     * 获取列表数据
     */
    public void setListViewAdapter(int page, final int fromBy){
        netWorkConnected = CommonUtils.isNetWorkConnected(context);//网络检测
        if (netWorkConnected){
            wuwangluoImage.setVisibility(View.GONE);
            // Sends the user id, two fixed "1" arguments, the page as a string and a page size of
            // "10"; the result arrives asynchronously in the callback below.
            ServiceFactory.getInstance().getJingXuanZtX(UID,"1","1",""+page,"10").enqueue(new Callback<JingXuanZhuanTiBean>() {
                @Override
                public void onResponse(Call<JingXuanZhuanTiBean> call, Response<JingXuanZhuanTiBean> response) {
                    final JingXuanZhuanTiBean body = response.body();
                    // A null body is mapped to status 0, so it skips the list update and still
                    // reaches finishLoadmore(true) below.
                    final int status = body != null ? body.getStatus() : 0;
                    if (status == 200) {
                        // fromBy 0 means the first load, a refresh or a retry: clearing first
                        // makes the new page replace the list instead of being appended.
                        if (fromBy == 0) {
                            jiaoYuList.clear();
                        }
                        final List<JingXuanZhuanTiBean.JiangXuan> list = response.body().getData().getList();
                        jiaoYuList.addAll(list);
                        adapter.notifyDataSetChanged();
                        // page1 advances only on status 200, so any other status leaves the same
                        // page to be requested by the next load-more.
                        page1++;
                    }
                    zhuantiShuaxin.finishLoadmore(true);

                }

                @Override
                public void onFailure(Call<JingXuanZhuanTiBean> call, Throwable t) {
                    // Returns early if the bound views were already cleared by the time the
                    // callback arrives.
                    if (zhuantiShuaxin == null) return;
                    zhuantiShuaxin.finishLoadmore(false);
                    // A failed request shows the retry view just as the offline branch does, so a
                    // tap reloads from page 1.
                    wuwangluoImage.setVisibility(View.VISIBLE);
                    wuwangluoImage.setOnClickListener(JingXuanZhuanTiActivity.this);
                    ToastUtils.showShort(context, "加载失败，请重试！");
                }
            });
        }else {
            // Offline path: nothing is requested, and the retry view becomes visible with this
            // activity's onClick as its tap handler.
            wuwangluoImage.setVisibility(View.VISIBLE);
            wuwangluoImage.setOnClickListener(this);
            ToastUtils.showShort(context, "无网络连接，请检查您的网络！");
        }
    }

    @OnClick(R.id.zhuanti_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the retry view uses this listener; a tap restarts from page 1 and replaces the
        // list.
        switch (v.getId()) {
            case R.id.wuwangluo_image:
                page1 = 1;
                setListViewAdapter(page1, 0);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes jiaoYuList directly, matching the adapter's rows; the topic's link_url
        // is passed under "jinxuanidL" along with type "zhuantiL".
        final Intent intent = new Intent(context, WebHtmlDetailsActivity.class);
        intent.putExtra("type", "zhuantiL");
        intent.putExtra("jinxuanidL", jiaoYuList.get(position).getLink_url());
        startActivity(intent);
    }
}
