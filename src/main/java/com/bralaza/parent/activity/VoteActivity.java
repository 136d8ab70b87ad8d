/*
 * Lists the votes for the stored student page by page, with pull-to-refresh and load-more.
 * initdata sends one page request. On response it either replaces array1 (fromBy 0) or extends it
 * (fromBy 1), hands it to the adapter and advances page1. The refresh listener, the load-more
 * listener, initData and onRestart all go through that one request path.
 */
package com.bralaza.parent.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.VoteAdapter;
import com.bralaza.parent.bean.VotePreview;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class VoteActivity extends BaseActivity {


    @Bind(R.id.rv_back_layout)
    TextView rvBackLayout;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.rv_vote)
    RecyclerView rvVote;
    @Bind(R.id.class_activities_refreshLayout)
    SmartRefreshLayout classActivitiesRefreshLayout;
    private VoteAdapter voteAdapter;
    /**
     * All votes loaded so far across pages, in the order the pages arrived.
     */
    private List<VotePreview.ArrayBean> array1 = new ArrayList<>();
    /**
     * The next page to request; it starts at 1 and rises by one after each response that carries a
     * list.
     */
    private int page1 = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.vote_activit;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("VoteActivity", this);

        initdata(page1, 0);
        setXiala();
        voteAdapter = new VoteAdapter(this);

        rvVote.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvVote.setAdapter(voteAdapter);
    }

    public void setXiala() {
        classActivitiesRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner is closed after 200 ms, whenever the request itself answers.
                refreshlayout.finishRefresh(200);
                // Resetting to page 1 with fromBy 0 makes the response replace the list instead of
                // appending to it.
                page1 = 1;
                getListPhoto(page1, 0);
            }
        });

        classActivitiesRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for page1 as it stands: after pages 1 and 2 have loaded, page1 is
                // 3, so page 3 is requested and appended.
                getListPhoto(page1, 1);
            }
        });
    }


    public void getListPhoto(int page, int fromBy) {
        if (array1.size() < 6) {
            initdata(page, fromBy);
        } else {
            initdata(page, fromBy);
        }

    }

    private void initdata(int page, int fromBy) {
        // The student id comes from SPDataUtils under user_student_id and is an empty string when
        // none is stored.
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        final Map<String, String> params = new HashMap<>();
        params.put("uid", UID);
        params.put("student_id", user_student_id);
        params.put("page", page + "");
        Utils.getInstance().getDatas(this, "http://admin.parent-school.example/home/vote/parentGetVoteList", params, new StringCallback() {
            // A fresh callback is made for each request, so this field starts null each time and
            // is set only when parsing succeeds.
            private List<VotePreview.ArrayBean> array;

            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure only the load-more indicator is closed; array1 and page1 stay as they
                // were, so the same page is asked for next time.
                if (classActivitiesRefreshLayout != null) classActivitiesRefreshLayout.finishLoadmore();
            }


            @Override
            public void onResponse(String response, int i) {
                VotePreview votePreview = GsonUtil.parseJsonToBean(response, VotePreview.class);
                if (votePreview != null) {
                    array = votePreview.getArray();
                }
                // fromBy is 0 for the first load, a refresh and a restart, which drop the old
                // entries, and 1 for load-more, which keeps them.
                if (fromBy == 0) {
                    array1.clear();
                }
                // When no list comes out of the response, nothing is added and page1 does not
                // advance.
                if (array != null) {
                    array1.addAll(array);
                    voteAdapter.setList(array1);
                    voteAdapter.notifyDataSetChanged();
                    // A refresh sends page 1; on success page1 becomes 2, so the next load-more
                    // fetches page 2.
                    page1++;
                    classActivitiesRefreshLayout.finishLoadmore();
                }

            }
        });
    }

    @OnClick({R.id.rv_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads page 1 and replaces the list, so it shows the server's
        // current first page again.
        page1 = 1;
        initdata(page1, 0);
    }
}
