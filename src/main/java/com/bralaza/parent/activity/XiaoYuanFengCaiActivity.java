/*
 * Shows the campus showcase screen: a banner carousel above a paged list, both fetched with
 * Retrofit for the school id kept in shared preferences. initData takes a connectivity snapshot,
 * then starts the banner request (lunBo) and the page-1 list request (setListViewAdapter).
 * Pull-to-refresh, the load() override and a tap on the no-network panel each reset page1 to 1 and
 * request both again, while load-more asks for the next page. The two request paths share the
 * netWorkConnected flag, the record lists and the visibility of the no-data and no-network panels.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.XiaoYuanFengCaiLIstBean;
import com.bralaza.parent.bean.XiaoYuanFengCaiLunBoBean;
import com.bralaza.parent.customlayout.GlideImageLoader;
import com.bralaza.parent.customlayout.NoScrollCategoryListview;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.DateUtils;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 校园风采
 */
public class XiaoYuanFengCaiActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Full image addresses for the carousel, rebuilt from record1 on every successful banner
     * response.
     */
    private List<String> images = new ArrayList<>();
    /**
     * The next list page to request. It starts at 1, is reset to 1 on refresh or retry, and
     * advances after each successful list response.
     */
    private int page1 = 1;
    /**
     * Banner records in display order; OnBannerClick indexes into this list by position, so it
     * must stay aligned with images.
     */
    private List<XiaoYuanFengCaiLunBoBean.Record> record1 = new ArrayList<>();
    /**
     * Rows backing the adapter. A fresh load clears them and every successful page appends to
     * them.
     */
    private List<XiaoYuanFengCaiLIstBean.Record> listRecord = new ArrayList<>();
    @Bind(R.id.xiao_yuan_back)
    ImageView xiaoYuanBack;
    @Bind(R.id.wushuju_image)
    LinearLayout wushuju_image;
    @Bind(R.id.wuwangluo_image)
    LinearLayout wuwangluo_image;
    @Bind(R.id.xiao_yuan_add)
    TextView xiaoYuanAdd;
    @Bind(R.id.xiao_yuan_feng_cai_banner)
    Banner banner;
    @Bind(R.id.xiao_yuan_feng_cai_list)
    NoScrollCategoryListview listView;
    @Bind(R.id.xiao_yuan_scrollView)
    ScrollView scrollView;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Connectivity snapshot taken in initData, load() and the retry click. Both request methods
     * read this flag rather than checking again, so it stays stale until one of those runs.
     */
    private boolean netWorkConnected;
    private boolean isPause;
    private BaseListViewAdapter adapter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_xiao_yuan_feng_cai;
    }

    @Override
    public void initData() {
        xiaoYuanAdd.setText("校园风采");
        netWorkConnected = CommonUtils.isNetWorkConnected(XiaoYuanFengCaiActivity.this);
        ActivityTaskManager.getInstance().addActivity("XiaoYuanFengCaiActivity", this);
        scrollView.smoothScrollTo(0, 0);
        xiaoYuanBack.setOnClickListener(this);
        lunBo();
        banner.isAutoPlay(true);
        // fromBy 0 marks a fresh load that replaces the rows. The adapter this response uses is
        // created by setAdapter at the end of initData, which depends on Retrofit delivering the
        // callback on the main thread after initData returns.
        setListViewAdapter(page1, 0);
        listView.setOnItemClickListener(this);
        setXiala();
        /**
         * 初始化Adapter
         */
        setAdapter(listRecord);
    }

    /**
     * Builds the adapter over the listRecord field without attaching it; setListViewAdapter
     * attaches it to listView after a successful response and mutates the same field before
     * notifying it.
     */
    private void setAdapter(List<XiaoYuanFengCaiLIstBean.Record> listRecord) {
        adapter = new BaseListViewAdapter<XiaoYuanFengCaiLIstBean.Record>(XiaoYuanFengCaiActivity.this, listRecord, R.layout.item_xiao_yuan_feng_cai) {
            @Override
            public void convert(ViewHolder holder, final XiaoYuanFengCaiLIstBean.Record bean, int position) {
                String picture = bean.getPicture();
                // Picture paths from the server are relative, so each is appended to a fixed site
                // root to form the address that LoadImage fetches.
                String s = "http://campus-portal.example/" + picture;
                //加载图片
                ImageView view = holder.getView(R.id.item_xiao_yuan_feng_cai_image);
                LoadImage.loadPicture(XiaoYuanFengCaiActivity.this, s, view);
                //时间
                String stringTime = DateUtils.getStringTime(bean.getCreate_time());
                holder.setText(R.id.item_xiao_yuan_feng_cai_time, stringTime);
                holder.setText(R.id.item_xiao_yuan_feng_cai_title, bean.getTitle());
                holder.setText(R.id.item_xiao_yuan_feng_cai_frequency, bean.getThings());
                bean.getAuthor();

            }
        };
    }

    //添加下啦刷新和加载触发事件
    public void setXiala() {
        //开始刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // The refresh animation is ended on a 200 delay straight away, independent of when the
            // two requests complete.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //动画的结束
                refreshlayout.finishRefresh(200);
                // Refresh restarts paging: page 1 with fromBy 0 makes the list response clear the
                // old rows before adding the new ones.
                page1 = 1;
                lunBo();
                setListViewAdapter(page1, 0);
            }
        });

        //刷新加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the current page1 with fromBy 1 so rows are appended. page1 already
                // points past the last page received; for example, after page 1 loads, page1 is 2
                // and this requests page 2.
                setListViewAdapter(page1, 1);

            }
        });
    }

    /**
     * 页面数据重新加载
     */
    @Override
    public void load() {
        // Re-checks connectivity before the requests so that a recovered network is seen, then
        // reloads the banner and page 1.
        super.load();
        netWorkConnected = CommonUtils.isNetWorkConnected(this);
        lunBo();
        page1 = 1;
        setListViewAdapter(page1, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getAction();
        return super.dispatchTouchEvent(event);
    }

    /**
     * 列表页数据
     *
     * @param i
     */
    public void setListViewAdapter(int i, final int fromBy) {
        // Without network no request is made: the no-network panel is shown with a retry click
        // listener, refresh is disabled, and a pending load-more is finished so the footer does
        // not keep spinning.
        if (netWorkConnected) {
            wuwangluo_image.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(true);
            // The school id comes from shared preferences under the key getSchool_id and defaults
            // to an empty string.
            String school_id = (String) SPDataUtils.get(XiaoYuanFengCaiActivity.this, "getSchool_id", "");
            ServiceFactory.getInstance().getXiaoYuanList(i, school_id).enqueue(new Callback<XiaoYuanFengCaiLIstBean>() {
                @Override
                public void onResponse(Call<XiaoYuanFengCaiLIstBean> call, Response<XiaoYuanFengCaiLIstBean> response) {
                    // A fresh load clears the rows as soon as any response arrives, even one with
                    // an error status, so a failed refresh leaves the list empty.
                    if (fromBy == 0) {
                        listRecord.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Only a non-null body with status 200 adds rows and advances page1; on any
                    // other status page1 stays put, so the next load-more asks for the same page
                    // again.
                    if (response.body() != null && response.body().getStatus() == 200) {
                        //设置adapter
                        Log.e("数据", response.body().toString());
                        listRecord.addAll(response.body().getRecord());
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        page1++;
                    }
                    // Called on every response so the load-more footer stops whether or not rows
                    // were added.
                    refreshLayout.finishLoadmore();
                }

                @Override
                public void onFailure(Call<XiaoYuanFengCaiLIstBean> call, Throwable t) {
                    // refreshLayout is checked because the binder's unbind sets it to null.
                    if (refreshLayout != null) refreshLayout.finishLoadmore();
                }
            });
        } else {
            wuwangluo_image.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.finishLoadmore();
            wuwangluo_image.setOnClickListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //给当前Activity设置一个暂停的标记
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {
        }
    }

    /**
     * The carousel autoplays only while the activity is visible: it is started here and stopped in
     * onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开始并且轮播
        banner.isAutoPlay(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.isAutoPlay(false);
    }

    /**
     * 轮播图
     */
    public void lunBo() {
        if (netWorkConnected) {
            wuwangluo_image.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(true);
            String school_id = (String) SPDataUtils.get(XiaoYuanFengCaiActivity.this, "getSchool_id", "");
            ServiceFactory.getInstance().getLunBO(school_id).enqueue(new Callback<XiaoYuanFengCaiLunBoBean>() {
                @Override
                public void onResponse(Call<XiaoYuanFengCaiLunBoBean> call, Response<XiaoYuanFengCaiLunBoBean> response) {
                    //判断Code是否是200
                    XiaoYuanFengCaiLunBoBean lunBoBean = response.body();
                    // On success, record1 and images are replaced as a whole, so the carousel
                    // reflects only the latest response.
                    if (lunBoBean != null && lunBoBean.getStatus() == 200) {
                        record1.clear();
                        List<XiaoYuanFengCaiLunBoBean.Record> record = lunBoBean.getRecord();
                        record1.addAll(record);
                        //清空之前的图片
                        images.clear();
                        // Each pass hides the no-data panel, appends one address and starts the
                        // banner with the images gathered so far. An empty record list skips the
                        // loop entirely, so the no-data panel keeps its previous visibility.
                        for (int i = 0; i < record1.size(); i++) {
                            wushuju_image.setVisibility(View.GONE);
                            String picture = record1.get(i).getPicture();
                            String s = "http://campus-portal.example/" + picture;
                            images.add(s);
                            //设置图片加载器
                            banner.setImageLoader(new GlideImageLoader());
                            //设置指示器位置 右下角
                            banner.setIndicatorGravity(7);
                            //设置是否自动轮播(true)和图片之间的间隔时间(2000)
                            banner.isAutoPlay(true).setBannerStyle(1).setDelayTime(2000)
                                    //设置当前网址集合
                                    .setImages(images)
                                    //开始轮播
                                    .start();
                        }
                    } else {
                        // For a null body or a non-200 status, the no-data panel stays hidden only
                        // when both banner and list data are already held; otherwise it is shown
                        // and pull-to-refresh is disabled.
                        if (record1.size() > 0 && listRecord.size() > 0) {
                            //直接设置为隐藏
                            wushuju_image.setVisibility(View.GONE);
                            refreshLayout.setEnableRefresh(true);
                        } else {
                            wushuju_image.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableRefresh(false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<XiaoYuanFengCaiLunBoBean> call, Throwable t) {

                }
            });
            //轮播图点击事进行跳转
            banner.setOnBannerListener(new OnBannerListener() {
                // This listener is registered again on each connected lunBo call. position indexes
                // record1, and the record is cast to Parcelable to travel under the "student"
                // extra that XiaoYuanFengCaiDetailsActivity reads.
                @Override
                public void OnBannerClick(int position) {
                    //获取位置
                    Intent intent = new Intent(XiaoYuanFengCaiActivity.this, XiaoYuanFengCaiDetailsActivity.class);
                    intent.putExtra("student", (Parcelable) record1.get(position));
                    startActivity(intent);
                }
            });
        } else {
            wuwangluo_image.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(false);
            wuwangluo_image.setOnClickListener(this);
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //点击事件
        Intent intent = new Intent(XiaoYuanFengCaiActivity.this, XiaoYuanFengCaiDetailsListActivity.class);
        // Only the row's id is passed, under "listBean"; position indexes listRecord directly.
        intent.putExtra("listBean", listRecord.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiao_yuan_back:
                finish();
                break;
            // Retry from the no-network panel: re-checks connectivity and reloads the banner and
            // page 1, the same steps as load().
            case R.id.wuwangluo_image:
                netWorkConnected = CommonUtils.isNetWorkConnected(XiaoYuanFengCaiActivity.this);
                lunBo();
                page1 = 1;
                setListViewAdapter(page1, 0);
                break;
        }
    }
}
