/*
 * Lists a child's growth records in a vertical RecyclerView. initData starts a request through
 * Utils.getDatas with the user id and stored student id, then creates and attaches the adapter.
 * When the string response arrives, it is parsed into GrowthBean and its array is handed to the
 * adapter. The add icon opens PersonalNewActivity, and onRestart repeats the request, so returning
 * to this screen reloads the list.
 */
package com.bralaza.parent.myModular;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.GeRenAdapter;
import com.bralaza.parent.bean.GrowthBean;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GenRenActivity extends BaseActivity {


    @Bind(R.id.geren_fanhui)
    TextView gerenFanhui;
    @Bind(R.id.iv_add_content)
    ImageView ivAddContent;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @Bind(R.id.elv_timer_shaft)
    RecyclerView elvTimerShaft;

    private GeRenAdapter myAdapter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_geren;
    }

    @Override
    public void initData() {
        initdata();

        initView();
    }

    private void initdata() {
        // An empty student id is sent when the preference is missing.
        String user_student_id = (String) SPDataUtils.get(GenRenActivity.this, "user_student_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", UID);
        map.put("student_id", user_student_id);

        Utils.getInstance().getDatas(GenRenActivity.this, "http://admin.school-app.example/home/growth/index", map, new StringCallback() {
            // Each initdata call creates a new callback, so this starts null for every request. If
            // parsing yields null, it stays null and null is still passed to setList.
            private List<GrowthBean.ArrayBean> array;

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(GenRenActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                GrowthBean growthBean = GsonUtil.parseJsonToBean(response, GrowthBean.class);
                if (growthBean != null) {
                    array = growthBean.getArray();
                }

                // myAdapter must already exist here, so initView has to have run before the
                // response is delivered.
                myAdapter.setList(array);
                myAdapter.notifyDataSetChanged();

            }
        });
    }

    private void initView() {

        // Created after initData has started the request. The response callback is the only other
        // code that uses myAdapter.
        myAdapter = new GeRenAdapter(GenRenActivity.this);
        elvTimerShaft.setLayoutManager(new LinearLayoutManager(GenRenActivity.this, LinearLayoutManager.VERTICAL, false));
        elvTimerShaft.setAdapter(myAdapter);
    }

    @OnClick({R.id.geren_fanhui, R.id.iv_add_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.geren_fanhui:
                finish();
                break;
            case R.id.iv_add_content:
                startActivity(new Intent(GenRenActivity.this, PersonalNewActivity.class));
                break;
        }
    }


    //添加数据后重新刷新数据
    @Override
    protected void onRestart() {
        // Runs when the activity comes back to the foreground, for example after
        // PersonalNewActivity closes. It fetches the whole list again and replaces the adapter's
        // data.
        super.onRestart();

        initdata();
    }
}
