/*
 * Shows a paged, pull-to-refresh list of education news fetched from the server ten items at a
 * time, and opens a web detail screen for the tapped item. setListViewAdapter checks connectivity
 * and requests the given page. On status 200 it either replaces the list (fromBy 0) or appends to
 * it (fromBy 1), then advances page1. Pull-to-refresh and the retry view reset page1 to 1 and
 * reload, while load-more requests page1 as it stands. When offline, no request is sent and the
 * retry view is shown instead.
 */
package com.bralaza.parent.activity;

import android.content.Context;
import android.content.Intent;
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
import com.bralaza.parent.bean.JiaoYuZIXunBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.LoadImage;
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

/**
 * 教育资讯
 */
public class JiaoYuZiXunActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.jiaoyu_back)
    ImageView jiaoyuBack;
    @Bind(R.id.jiaoyu_title)
    TextView jiaoyuTitle;
    @Bind(R.id.wuwangluo_image)
    LinearLayout wuwangluoImage;
    @Bind(R.id.jiaoyu_list)
    ListView jiaoyuList;        //滑动列表
    @Bind(R.id.jiaoyu_shuaxin)
    SmartRefreshLayout jiaoyuShuaxin;

    private Context context;
    private boolean netWorkConnected; //网络检测
    private BaseListViewAdapter adapter;//list适配器
    /**
     * The adapter shows this same list object and the response callback changes it in place before
     * notifying, so it must not be reassigned.
     */
    private List<JiaoYuZIXunBean.JiaoYuBean> jiaoYuList = new ArrayList<>();//教育资讯列表
    /**
     * Next page to request. It starts at 1 and increments after each successful load: after page 1
     * arrives it is 2, so load-more asks for page 2.
     */
    private int page1 = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_jiao_yu_zi_xun;
    }

    @Override
    public void initData() {
        jiaoyuTitle.setText("教育资讯");
        context = JiaoYuZiXunActivity.this;
        // Sampled here and again before each request in setListViewAdapter.
        netWorkConnected = CommonUtils.isNetWorkConnected(context);//网络检测
        setXiala();//下拉
        // The response callback uses adapter, so setJiaoyuZixunAdapter must run in this same
        // main-thread call, before any enqueued response can be delivered.
        setListViewAdapter(page1, 0);
        setJiaoyuZixunAdapter();
        jiaoyuList.setOnItemClickListener(this);

    }

    public void setXiala() {
        jiaoyuShuaxin.setEnableAutoLoadmore(true);//开启自动加载功能（非必须）
        jiaoyuShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh animation after a 200 ms delay, whatever the outcome of the
                // request started below.
                refreshlayout.finishRefresh(200);
                page1 = 1;
                setListViewAdapter(page1, 0);
            }
        });
        jiaoyuShuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The indicator is closed at once here and again in the callback; page1 is not
                // reset, so the result is appended as the next page.
                refreshlayout.finishLoadmore();
                setListViewAdapter(page1, 1);
            }
        });
    }

    private void setJiaoyuZixunAdapter() {
        adapter = new BaseListViewAdapter(context, jiaoYuList, R.layout.item_xiaoyuan_zi_xun) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                // Items come from jiaoYuList, so this cast holds for every row.
                JiaoYuZIXunBean.JiaoYuBean o = (JiaoYuZIXunBean.JiaoYuBean) item;
                final String picture = o.getPicture();
                // Builds the image URL by prefixing the item's picture path with the fixed server
                // base.
                final String s = "http://admin.app.example/" + picture;
                final ImageView view = (ImageView) holder.getView(R.id.jiaoyu_image);
                LoadImage.loadPicture(context, s, view);

                holder.setText(R.id.jiaoyu_title, o.getTitle());
                holder.setText(R.id.jiaoyu_content, o.getIntro());
            }
        };
        jiaoyuList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取列表数据
     */
    public void setListViewAdapter(int page, final int fromBy) {
        netWorkConnected = CommonUtils.isNetWorkConnected(context);//网络检测
        if (netWorkConnected) {
            wuwangluoImage.setVisibility(View.GONE);
            // Sends the user id, two fixed "1" arguments, the page as a string and a page size of
            // "10"; the result arrives asynchronously in the callback below.
            ServiceFactory.getInstance().getJiaoYuZiXun(UID, "1", "1", "" + page, "10").enqueue(new Callback<JiaoYuZIXunBean>() {
                @Override
                public void onResponse(Call<JiaoYuZIXunBean> call, Response<JiaoYuZIXunBean> response) {
                    final JiaoYuZIXunBean body = response.body();
                    // A null body, as Retrofit gives for a non-2xx HTTP status, ends load-more as
                    // failed and leaves the list and page1 unchanged.
                    if (body == null) {
                        jiaoyuShuaxin.finishLoadmore(false);
                        return;
                    }
                    final int status = body.getStatus();
                    if (status == 200) {
                        // fromBy 0 means the first load, a refresh or a retry: clearing first
                        // makes the new page replace the list instead of being appended.
                        if (fromBy == 0) {
                            jiaoYuList.clear();
                        }
                        final List<JiaoYuZIXunBean.JiaoYuBean> list = response.body().getData().getList();
                        jiaoYuList.addAll(list);
                        adapter.notifyDataSetChanged();
                        // page1 advances only on status 200, so any other status leaves the same
                        // page to be requested by the next load-more.
                        page1++;
                    }
                    // Runs for every non-null body, whatever its status.
                    jiaoyuShuaxin.finishLoadmore(true);//传入false表示加载失败

                }

                @Override
                public void onFailure(Call<JiaoYuZIXunBean> call, Throwable t) {
                    // Returns early if the bound views were already cleared by the time the
                    // callback arrives.
                    if (jiaoyuShuaxin == null) return;
                    jiaoyuShuaxin.finishLoadmore(false);
                    ToastUtils.showShort(context, "加载失败，请稍后重试！");
                }
            });
        } else {
            // Offline path: nothing is requested, and the retry view becomes visible with this
            // activity's onClick as its tap handler.
            wuwangluoImage.setVisibility(View.VISIBLE);
            wuwangluoImage.setOnClickListener(this);
            ToastUtils.showShort(context, "无网络连接，请检查您的网络！");
        }

    }


    @OnClick(R.id.jiaoyu_back)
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
        // position indexes jiaoYuList directly, matching the adapter's rows; the item's id is
        // passed under "jiaoyuidL" along with type "zixunL".
        final Intent intent = new Intent(context, WebHtmlDetailsActivity.class);
        intent.putExtra("type", "zixunL");
        intent.putExtra("jiaoyuidL", jiaoYuList.get(position).getId());
        startActivity(intent);

    }
}
