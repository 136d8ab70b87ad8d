package com.bralaza.parent.myModular;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.IntegralmallBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.API;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LogUtil;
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
 * 积分商城：the child's points and the school's goods, page by page. An item opens
 * CommodityDetailsActivity to exchange it.
 */
public class IntegralmallActivity extends BaseActivity {

    private final List<IntegralmallBean.Record> goods = new ArrayList<>();
    private BaseListViewAdapter<IntegralmallBean.Record> adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView scoreText;
    private String score = "";
    private int page = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_integralmall;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.base_middle_bar)).setText("积分商城");
        findViewById(R.id.base_img_fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scoreText = (TextView) findViewById(R.id.integralmall_score);
        ListView listView = (ListView) findViewById(R.id.integralmall_list);
        adapter = new BaseListViewAdapter<IntegralmallBean.Record>(this, goods, R.layout.item_integralmall) {
            @Override
            public void convert(ViewHolder holder, IntegralmallBean.Record item, int position) {
                holder.setImageByUrl(R.id.integralmall_item_image, API.IMAGE_PATH_URI + item.getPicture());
                holder.setText(R.id.integralmall_item_name, item.getGoods_name());
                holder.setText(R.id.integralmall_item_price, item.getPrice() + "积分");
                holder.setText(R.id.integralmall_item_num, "已兑换" + item.getNum());
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IntegralmallBean.Record item = goods.get(position);
                Intent intent = new Intent(IntegralmallActivity.this, CommodityDetailsActivity.class);
                intent.putExtra("picture", item.getPicture());
                intent.putExtra("goods_name", item.getGoods_name());
                intent.putExtra("num", item.getNum());
                intent.putExtra("id", item.getId());
                intent.putExtra("score", score);
                intent.putExtra("price", item.getPrice());
                intent.putExtra("content", item.getContent());
                startActivityByIntent(intent, false);
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.integralmall_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(200);
                page = 1;
                getGoods();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getGoods();
            }
        });
        getGoods();
    }

    @Override
    protected void onRestart() {
        // Back from an exchange: the score and the exchanged counts load again from page 1.
        super.onRestart();
        page = 1;
        getGoods();
    }

    /** Page 1 replaces the list, later pages are appended. */
    private void getGoods() {
        final int requested = page;
        ServiceFactory.getInstance().getintergralmall(SCHOOL_ID, UID, USER_STUDENT_ID, USER_TYPE, "" + requested)
                .enqueue(new Callback<IntegralmallBean>() {
                    @Override
                    public void onResponse(Call<IntegralmallBean> call, Response<IntegralmallBean> response) {
                        IntegralmallBean body = response.body();
                        if (body == null) {
                            refreshLayout.finishLoadmore();
                            return;
                        }
                        if (requested == 1) {
                            goods.clear();
                        }
                        score = body.getScore();
                        scoreText.setText("我的积分：" + score);
                        if (body.getStatus() == 200) {
                            goods.addAll(body.getRecord());
                            page = requested + 1;
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onFailure(Call<IntegralmallBean> call, Throwable t) {
                        LogUtil.e("积分商城ERR", t.toString());
                        refreshLayout.finishLoadmore();
                    }
                });
    }
}
