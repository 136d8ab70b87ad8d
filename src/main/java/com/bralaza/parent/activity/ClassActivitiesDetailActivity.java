/*
 * Shows one class activity record passed from the list screen and lets the parent sign up for it.
 * initData reads the Record from the intent and fills the text views. It builds full image URLs
 * into list and hands them to a recycler adapter, which reports taps back through the
 * CallbackInterface methods. Signing up sends the activity id, UID, student id and the record's
 * two times to the server.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.AssignmentRecyclerViewAdapter;
import com.bralaza.parent.bean.BaseBean;
import com.bralaza.parent.bean.Record;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassActivitiesDetailActivity extends BaseActivity implements View.OnClickListener,CallbackInterface {


    @Bind(R.id.activity_detail_image_back)
    ImageView baseImgLeftBack;
    @Bind(R.id.activity_detail_title_text)
    TextView baseMiddleBar;
    @Bind(R.id.activities_detail_theme)
    TextView activitiesDetailTheme;
    @Bind(R.id.activities_detail_site)
    TextView activitiesDetailSite;
    @Bind(R.id.activities_of_max)
    TextView activitiesOfMax;
    @Bind(R.id.activities_detail_activities_start)
    TextView activitiesDetailActivitiesStart;
    @Bind(R.id.activities_detail_activities_deadline)
    TextView activitiesDetailActivitiesDeadline;
    @Bind(R.id.activities_detail_activities_of_end)
    TextView activitiesDetailActivitiesOfEnd;
    @Bind(R.id.activities_detail_matters_need_attention)
    TextView activitiesDetailMattersNeedAttention;
    @Bind(R.id.activities_detail_content)
    TextView activitiesDetailContent;
    @Bind(R.id.activities_detail_recycler)
    RecyclerView activitiesDetailRecycler;
    @Bind(R.id.activity_detail_btn)
    TextView activitiesDetailBtn;

    /**
     * Filled only from the intent extra that the list screen sets.
     */
    private Record bean;
    /**
     * Raw picture paths from the record. list below holds the filtered full URLs that the adapter
     * shows and that image taps index into.
     */
    private List<String> picture = new ArrayList<>();
    private AssignmentRecyclerViewAdapter adapter;
    private String activityId;
    /**
     * end_time and last_time are kept because EnterForActivity sends them with the sign-up
     * request.
     */
    private String end_time;
    private String last_time;
    private List<String> list = new ArrayList<>();



    @Override
    public int getLayoutResource() {
        return R.layout.activity_class_activities_detail;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("ClassActivitiesDetailActivity",this);
        baseImgLeftBack.setVisibility(View.VISIBLE);
        baseImgLeftBack.setOnClickListener(this);
        baseMiddleBar.setText("活动详情");
        Intent intent = getIntent();
        if (intent != null){
            bean = intent.getParcelableExtra("classActivities");
            activitiesDetailTheme.setText(bean.getTitle());
            activitiesDetailContent.setText(bean.getThings());
            end_time = bean.getEnd_time();
            activitiesDetailActivitiesDeadline.setText(end_time);
            activitiesOfMax.setText(bean.getMax_num());
            activitiesDetailSite.setText(bean.getAddress());
            activitiesDetailActivitiesStart.setText(bean.getStart_time());
            last_time = bean.getLast_time();
            activitiesDetailActivitiesOfEnd.setText(last_time);
            activitiesDetailMattersNeedAttention.setText(bean.getList());
            picture = bean.getPicture();
            activityId = bean.getId();
            int status = bean.getStatus();
            // Status 0 gets a sign-up label and click handler. Status 1 only gets a label. Any
            // other value leaves the button's text from the layout and attaches no handler.
            if (status == 0){
                activitiesDetailBtn.setText("报名");
                activitiesDetailBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EnterForActivity();
                    }
                });

            }
            if (status == 1){
                activitiesDetailBtn.setText("已报名");
            }

            // Empty paths are skipped. For example, ["a.jpg", "", "b.jpg"] yields two URLs, so
            // positions in list need not match positions in picture.
            for (int i=0;i<picture.size();i++){
                String s = picture.get(i);
                if(!"".equals(s)) list.add("http://admin.example/"+s);
            }
            adapter = new AssignmentRecyclerViewAdapter(this,list);
            setRecyclerAdapter();
        }

    }

    /**
     * Attaches the listener after setting the adapter, so the adapter's callbacks reach this
     * activity.
     */
    private void setRecyclerAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activitiesDetailRecycler.setLayoutManager(linearLayoutManager);
        activitiesDetailRecycler.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_detail_image_back:
                finish();
                break;
        }
    }

    /**
     * Any response closes the screen. On failure the call is only logged, and the screen stays
     * open with no message to the user.
     */
    private void EnterForActivity(){
        String user_student_id = (String) SPDataUtils.get(context, "user_student_id","");
        ServiceFactory.getInstance().parentCheckUp(activityId,UID,user_student_id,last_time,end_time).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean body = response.body();
                String list = body == null ? null : body.getList();
                Log.e("报名",String.valueOf(list));
                // Any response closes the screen. The server's list text, when present, is then shown as a toast.
                finish();
                if (list != null) ToastUtils.showShort(context,list);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                Log.e("报名ERR",t.toString());
            }
        });
    }


    @Override
    public void OnItemClick(View v, int position) {

    }

    @Override
    public void OnItemClickBack(int position) {

    }

    @Override
    public void OnImageClICKlisten(View v, int posion) {
        // posion indexes list, the same list the adapter was built from, so adapter positions and
        // URLs line up.
        enlargePicture(v,this,list.get(posion));
    }

    @Override
    public void onImageClickBig(View v, String url, int position) {

    }

    @Override
    public void Onlistener(CommentHolder holder, int position) {

    }
}
