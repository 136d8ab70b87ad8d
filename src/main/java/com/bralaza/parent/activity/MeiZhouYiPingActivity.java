/*
 * Shows one student's profile and the teachers' reviews of that student, with each review's parent
 * replies listed beneath it. The student id is read from shared preferences and the review list is
 * fetched in `initData` and again in every `onResume`. A status of "1" refills the review list in
 * place and rebuilds the profile header and adapters through `init`. A placeholder replaces the
 * content when no reviews exist. Reviews not yet answered show a reply button that opens the reply
 * screen for that review.
 */
package com.bralaza.parent.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.EvaStudentListBean;
import com.bralaza.parent.customlayout.NoScrollCategoryListview;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeiZhouYiPingActivity extends BaseActivity {

    @Bind(R.id.mygrada_back)
    ImageView mygradaBack;
    @Bind(R.id.mygrada_wancheng)
    TextView mygradaWancheng;
    @Bind(R.id.mzyp_student_title_image)
    ImageView mzypStudentTitleImage;
    @Bind(R.id.mygrada_student_name)
    TextView mygradaStudentName;
    @Bind(R.id.mzyp_student_class)
    TextView mzypStudentClass;
    @Bind(R.id.mzyp_listView)
    ListView mzypListView;
    @Bind(R.id.mzyp_student)
    CardView mzyp_student;//学生基本信息
    @Bind(R.id.mzyp_student_rel)
    RelativeLayout mzyp_student_rel;
    private Context context;
    private BaseListViewAdapter adapter;
    private String student_name;
    private String class_name;
    /**
     * Student profile rows from the latest successful response. `init` shows the values of the
     * last row only.
     */
    private List<EvaStudentListBean.Arr.StudentInfo> studentInfo;
    private String picture;
    /**
     * Created eagerly so the size checks in both network callbacks work before any data has
     * arrived.
     */
    private List<EvaStudentListBean.Arr.EvaList> evaList = new ArrayList<>();
    @Bind(R.id.wushuju_image)
    LinearLayout wushujuImage;//无数据显示图-


    @Override
    public int getLayoutResource() {
        return R.layout.activity_mei_zhou_yi_ping;
    }

    @Override
    public void initData() {
        getParentEvaList();
    }

    private void init() {
        context = this;
        // Each pass overwrites the three values, so the last row wins. An empty list keeps the
        // previous values, or null on first load.
        for (int i = 0; i < studentInfo.size(); i++) {
            class_name = studentInfo.get(i).getClass_name();
            student_name = studentInfo.get(i).getStudent_name();
            picture = studentInfo.get(i).getPicture();
        }
        LoadImage.loadTheCirclePicture(context, "http://admin.school-app.example/" + picture, mzypStudentTitleImage);
        mygradaStudentName.setText(student_name);
        mzypStudentClass.setText(class_name);
        // A new adapter is built over `evaList` on each successful load. The list object stays the
        // same because the callback clears and refills it.
        adapter = new BaseListViewAdapter(context, evaList, R.layout.item_student_evaluast) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {

                EvaStudentListBean.Arr.EvaList evaList = (EvaStudentListBean.Arr.EvaList) item;
                holder.setText(R.id.teacher_content, evaList.getContent());
                holder.setText(R.id.evaluate_time, evaList.getCreate_time());
                holder.setText(R.id.teacher_name, evaList.getTeacher_name() + "的点评");
                ImageView imageView = holder.getView(R.id.teacher_image);
                LoadImage.loadTheCirclePicture(context, "http://admin.school-app.example/" + evaList.getPicture(), imageView);
                List<EvaStudentListBean.Arr.EvaList.Comment> comment = evaList.getComment();
                NoScrollCategoryListview listview = holder.getView(R.id.student_evaluate_list);
                // Disabled so the nested reply list does not react to touches inside the outer
                // row.
                listview.setEnabled(false);
                // Each review row gets its own adapter for that review's parent comments.
                setnoListviewAdapter(comment, listview);
                TextView huifu = (TextView) holder.getView(R.id.huifu);
                // The reply button appears only when `isComment` equals "0". Any other value,
                // including null, hides it.
                if ("0".equals(evaList.getIsComment())) {
                    huifu.setVisibility(View.VISIBLE);
                    huifu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MeiZhouYiPingActivity.this, AddPraentEva.class);
                            intent.putExtra("studentName", student_name);
                            intent.putExtra("id", evaList.getId());
                            // Passes the student name and the review id so the reply screen can
                            // attach the reply to that review.
                            startActivityByIntent(intent, false);
                            ToastUtils.showShort(context, evaList.getId());
                        }
                    });
                } else {
                    huifu.setVisibility(View.GONE);
                }
            }
        };
        mzypListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.mygrada_back, R.id.mygrada_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mygrada_back:
                finish();
                break;
            // The done button is bound but takes no action here.
            case R.id.mygrada_wancheng:

                break;
        }
    }

    /**
     * 获取学生的点评列表
     */
    private void getParentEvaList() {
        // The student id comes from shared preferences and falls back to an empty string when none
        // is stored.
        String user_student_id = (String) SPDataUtils.get(MeiZhouYiPingActivity.this, "user_student_id", "");
        ServiceFactory.getInstance().getParentEvaList(user_student_id).enqueue(new Callback<EvaStudentListBean>() {
            @Override
            public void onResponse(Call<EvaStudentListBean> call, Response<EvaStudentListBean> response) {
                EvaStudentListBean evaStudentListBean = response.body();
                // A missing body gives a null status and falls through to the non-success branch.
                String status = evaStudentListBean == null ? null : evaStudentListBean.getStatus();
                if ("1".equals(status)) {
                    // Finds the placeholder again if its bound field is null when the response
                    // arrives.
                    if (wushujuImage == null) {
                        wushujuImage = (LinearLayout) findViewById(R.id.wushuju_image);
                    }
                    wushujuImage.setVisibility(View.GONE);
                    mzyp_student.setVisibility(View.VISIBLE);
                    mzyp_student_rel.setVisibility(View.VISIBLE);
                    EvaStudentListBean.Arr arr = evaStudentListBean.getArr();

                    // Refills the shared list in place rather than replacing it, so the list the
                    // adapters read stays the same object.
                    evaList.clear();
                    evaList.addAll(arr.getEvaList());
                    studentInfo = arr.getStudentInfo();
                    init();
                    // Checked after `init`, so an empty result still updates the header, and the
                    // placeholder then hides the content.
                    if (evaList.size() <= 0) {
                        wushujuImage.setVisibility(View.VISIBLE);
                        mzyp_student.setVisibility(View.GONE);
                        mzyp_student_rel.setVisibility(View.GONE);
                    }
                } else {
                    // When the status is not "1", content loaded earlier stays visible; the
                    // placeholder appears only if nothing has been loaded yet.
                    if (evaList.size() <= 0) {
                        wushujuImage.setVisibility(View.VISIBLE);
                        mzyp_student.setVisibility(View.GONE);
                        mzyp_student_rel.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<EvaStudentListBean> call, Throwable t) {
                ToastUtils.showShort(MeiZhouYiPingActivity.this, "网络请求失败");
                // The null check skips the view updates when the views are no longer bound; the
                // toast is still shown.
                if (evaList.size() <= 0 && mzyp_student != null) {
                    wushujuImage.setVisibility(View.VISIBLE);
                    mzyp_student.setVisibility(View.GONE);
                    mzyp_student_rel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置listview-家长listview
     */
    private void setnoListviewAdapter(List<EvaStudentListBean.Arr.EvaList.Comment> data, NoScrollCategoryListview listview) {
        // Builds a one-off adapter for the given comment list and sets it on the given nested list
        // view.
        BaseListViewAdapter adapter = new BaseListViewAdapter(context, data, R.layout.item_student_evaluast_list) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                EvaStudentListBean.Arr.EvaList.Comment comment = (EvaStudentListBean.Arr.EvaList.Comment) item;
                holder.setText(R.id.parent_content, comment.getContent());
                holder.setText(R.id.parent_name, comment.getParent_object());
                ImageView imageView = holder.getView(R.id.parent_pictuer);
                LoadImage.loadTheCirclePicture(context, "http://admin.school-app.example/" + comment.getPicture(), imageView);

            }
        };
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a reply added on the reply screen appears on return. On
        // first start this runs after `initData`, which already requested the list.
        getParentEvaList();
    }
}
