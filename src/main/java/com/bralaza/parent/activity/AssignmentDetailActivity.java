/*
 * Shows one assignment's details. initData reads the assignment id from the launching intent and
 * starts a request, and the response callback fills the teacher avatar, name, title, text and time
 * into the bound views. The callback also turns the picture paths into absolute URLs in list,
 * builds a new adapter on them and registers this activity as its listener. Image taps then come
 * back to OnImageClICKlisten, which enlarges the URL at that index. load repeats the request and
 * replaces the content.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.AssignmentRecyclerViewAdapter;
import com.bralaza.parent.bean.AssignmentDetailBean;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.SPDataUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentDetailActivity extends BaseActivity implements CallbackInterface{

    @Bind(R.id.notice_img_fanhui)
    ImageView noticeImgFanhui;
    @Bind(R.id.assignment_title_img)
    ImageView assignmentTitleImg;
    @Bind(R.id.notice_middle_bar)
    TextView noticeMiddleBar;
    @Bind(R.id.assignment_detail_title)
    TextView assignmentTitle;
    @Bind(R.id.assignment_teacher_name)
    TextView teacherName;
    @Bind(R.id.assignment_detail_time)
    TextView assignmentDetailTime;
    @Bind(R.id.assignment_detail_content)
    TextView assignmentDetailContent;
    @Bind(R.id.assignment_detail_recyclerView)
    RecyclerView assignmentDetailRecyclerView;
    /**
     * Stays null if there is no intent or the extra "assignment_id" is absent, and is then sent as
     * null in the request.
     */
    private String assId;
    /**
     * Holds the absolute picture URLs in adapter order, so an adapter position is also an index
     * into this list.
     */
    private List<String> list = new ArrayList<>();
    private AssignmentRecyclerViewAdapter adapter;
    private AssignmentDetailBean body;
    @Bind(R.id.asd)
    LinearLayout asd;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_assignment_detail;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("AssignmentDetailActivity",this);
        noticeMiddleBar.setText("作业详情");
        Intent intent = getIntent();
        if (intent != null){
            assId = intent.getStringExtra("assignment_id");
        }
        getData();
    }

    /**
     * Needs adapter to be non-null; it is only called right after onResponse assigns it.
     */
    private void setRecyclerAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        assignmentDetailRecyclerView.setLayoutManager(linearLayoutManager);
        assignmentDetailRecyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void getData() {
        // Reads the student id from shared preferences and falls back to an empty string if none
        // is stored.
        String user_student_id = (String) SPDataUtils.get(context, "user_student_id", "");
        ServiceFactory.getInstance().getParentAssignmentDetail(user_student_id,UID,assId).enqueue(new Callback<AssignmentDetailBean>() {
            @Override
            public void onResponse(Call<AssignmentDetailBean> call, Response<AssignmentDetailBean> response) {
                // Non-2xx responses carry no body
                if (response.body() == null){
                    return;
                }
                Log.e("作业详情",response.body().toString());
                body = response.body();
                AssignmentDetailBean.Record record = body.getRecord();
                // The status checked here is a field of the response body, not the HTTP code. Any
                // other value leaves the views as they were.
                if (body.getStatus() == 200){
                    //加载数据

                    LoadImage.loadTheCirclePictureHander(context,"http://admin.parent-app.example/"+record.getTeacher_pic(),assignmentTitleImg);
                    teacherName.setText(record.getTeacher_name());
                    assignmentTitle.setText(record.getTitle());
                    assignmentDetailContent.setText(record.getThings());
                    assignmentDetailTime.setText(record.getCreate_time());

                    // A null picture list skips the rebuild, so the old list and adapter stay on
                    // screen.
                    List<String> picture = record.getPicture();
                    if (picture != null){
                        // Clearing first keeps a reload from appending a second copy of the URLs.
                        list.clear();
                        for (int i = 0 ; i < picture.size() ; i++){
                            String s = picture.get(i);
                            // Empty paths are dropped. For example, ["a.jpg", "", "b.jpg"] gives
                            // two URLs, at positions 0 and 1.
                            if (!"".equals(s)){
                                list.add("http://admin.parent-app.example/" + s);
                            }
                        }
                        // A new adapter is built on every successful response rather than
                        // refreshing the old one.
                        adapter = new AssignmentRecyclerViewAdapter(AssignmentDetailActivity.this,list);
                        setRecyclerAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<AssignmentDetailBean> call, Throwable t) {
                // A failure is only logged. The screen keeps whatever it showed before.
                Log.e("数据错误",t.toString());
            }
        });
    }

    @Override
    public void load() {
        super.load();
        // Re-fetches the same assId, so a reload rebuilds the views and the list from fresh data.
        getData();
    }

    @Override
    public void OnItemClickBack(int position) {

    }

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    @Override
    public void OnImageClICKlisten(View view, int posion) {

        // The position is used as an index into list. It is only valid while the adapter shows
        // that same list.
        enlargePicture(view, AssignmentDetailActivity.this, list.get(posion));
    }

    @Override
    public void onImageClickBig(View v, String url, int position) {

    }

    @Override
    public void OnItemClick(View v, int position) {

    }

    @OnClick(R.id.notice_img_fanhui)
    public void onViewClicked(View view) {
        // The back image closes the activity.
        finish();
    }

    @Override
    public void Onlistener(CommentHolder holder, int position) {

    }
}
