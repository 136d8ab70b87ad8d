/*
 * Shows one growth record. It reads growth_id from the launching intent's extras, requests that
 * record's details, and puts the title, content and creation time into the bound views. The list
 * of picture URLs is sent through a main-thread Handler message, whose handler fills list and
 * builds the RecyclerView adapter. list keeps the URLs, so an image click reported through
 * CallbackInterface can be matched to its URL by position.
 */
package com.bralaza.parent.myModular;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.AssignmentRecyclerViewAdapter;
import com.bralaza.parent.bean.GrowthDetailsBean;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GrowthDetailsActivity extends BaseActivity implements CallbackInterface {
    @Bind(R.id.geren_fanhui)
    TextView gerenFanhui;
    @Bind(R.id.rv_back_layout)
    RelativeLayout rvBackLayout;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.time)
    Button time;
    @Bind(R.id.iv_content)
    TextView ivContent;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Stays null when the intent has no extras or no such key, and the request then carries a null
     * value in its map.
     */
    private String growth_id;
    /**
     * The handler appends to this list and OnImageClICKlisten reads from it. Nothing in this class
     * clears it, so the adapter and the click positions index the same entries.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public int getLayoutResource() {
        return R.layout.growth_datails_activtiy;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            growth_id = extras.getString("growth_id");
        }
        initdata();
    }

    private void initdata() {
        Map<String, String> map = new HashMap<>();
        map.put("growth_id", growth_id);
        Utils.getInstance().getDatas(GrowthDetailsActivity.this, "http://admin.school-app.example/home/growth/detailed", map, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.i("dsafjsdajff", e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i("dsafjsdajf", response.getBytes().toString());
                GrowthDetailsBean growthDetailsBean = GsonUtil.parseJsonToBean(response, GrowthDetailsBean.class);
                // A failed parse or a missing array leaves all views unchanged and sends no
                // message.
                if (growthDetailsBean != null && growthDetailsBean.getArray() != null) {
                    GrowthDetailsBean.ArrayBean array = growthDetailsBean.getArray();
                    tvTitle.setText(array.getTitle());
                    ivContent.setText(array.getContent());
                    time.setText(array.getCreate_time());


                    Bundle bundle = new Bundle();

                    // The cast requires getPicture to return an ArrayList. The key "aaa" must
                    // match the one read in handleMessage.
                    bundle.putStringArrayList("aaa", (ArrayList<String>) array.getPicture());
                    Message message = new Message();
                    message.setData(bundle);
                    //发送消息
                    handler.sendMessage(message);
                }


            }
        });
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            ArrayList<String> pictures = data.getStringArrayList("aaa");
            // A missing picture list still builds an adapter, using whatever list already holds.
            if (pictures != null) {
                for (int i = 0; i < pictures.size(); i++) {
                    String s = pictures.get(i);
                    list.add(s);
                }
            }

            // Each message creates a new adapter and layout manager. This activity is registered
            // as the listener, so image clicks come back to OnImageClICKlisten.
            AssignmentRecyclerViewAdapter adapter = new AssignmentRecyclerViewAdapter(GrowthDetailsActivity.this, list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GrowthDetailsActivity.this);

            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setAdapter(adapter);
            adapter.setListener(GrowthDetailsActivity.this);
        }
    };

    @OnClick(R.id.geren_fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void OnItemClickBack(int i) {

    }

    @Override
    public void OnImageClICKlisten(View v, int posion) {
        // posion indexes list, the same list that was given to the adapter. The reported position
        // therefore picks the matching URL for the inherited enlargePicture helper.
        enlargePicture(v, this, list.get(posion));
    }

    @Override
    public void onImageClickBig(View v, String i, int urlList) {

    }

    @Override
    public void OnItemClick(View v, int position) {

    }

    @Override
    public void Onlistener(CommentHolder holder, int position) {

    }
}
