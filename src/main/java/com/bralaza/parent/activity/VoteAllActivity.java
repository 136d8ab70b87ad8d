package com.bralaza.parent.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.API;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 投票统计：for the vote in Bundle extra "vote_id", each option with its number of votes and the
 * names of those who chose it (home/vote/getVoteStatistics).
 */
public class VoteAllActivity extends BaseActivity {

    /** Reply of home/vote/getVoteStatistics: one entry per option. */
    public static class VoteStatistics {
        private List<Item> array;

        public static class Item {
            private String item_name;
            private String total_num;
            private List<Voter> vote_log;
        }

        public static class Voter {
            private String user_name;
        }
    }

    private final List<VoteStatistics.Item> items = new ArrayList<>();
    private BaseListViewAdapter<VoteStatistics.Item> adapter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_vote_all;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("VoteAllActivity", this);
        ((TextView) findViewById(R.id.base_middle_bar)).setText("投票统计");
        findViewById(R.id.base_img_fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new BaseListViewAdapter<VoteStatistics.Item>(this, items, R.layout.item_vote_all) {
            @Override
            public void convert(ViewHolder holder, VoteStatistics.Item item, int position) {
                StringBuilder voters = new StringBuilder();
                if (item.vote_log != null) {
                    for (VoteStatistics.Voter voter : item.vote_log) {
                        voters.append(voters.length() > 0 ? "、" : "").append(voter.user_name);
                    }
                }
                holder.setText(R.id.vote_all_item_name, item.item_name);
                holder.setText(R.id.vote_all_item_num, item.total_num + "票");
                holder.setText(R.id.vote_all_item_voters, voters.toString());
            }
        };
        ((ListView) findViewById(R.id.vote_all_list)).setAdapter(adapter);

        Map<String, String> map = new HashMap<>();
        map.put("uid", UID);
        map.put("vote_id", getIntent().getExtras().getString("vote_id"));
        Utils.getInstance().getDatas(this, API.VOTE_STATISTICS, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("投票统计ERR", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                VoteStatistics statistics = GsonUtil.parseJsonToBean(response, VoteStatistics.class);
                if (statistics != null && statistics.array != null) {
                    items.addAll(statistics.array);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
