/*
 * Loads the student's timetable using class, student and school ids from shared preferences, and
 * shows the second list of data_info in a grid. That list is copied into list, the grid's data
 * source; if it is empty, a no-lesson message replaces the timetable container. Each grid cell
 * also rewrites the shared teacher image and name views from the response, using its am/pm marker
 * and current lesson index. Those views therefore end in the state set by the last cell drawn.
 */
package com.bralaza.parent.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.SyKeChenBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.SPDataUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AfternoonKeChengFragment extends BaseFragment {

    @Bind(R.id.integralmall_gridview)
    GridView integralmall_gridview;

    private BaseListViewAdapter adapter1;
    private String classId;
    private String student_id;
    private String school_id;
    @Bind(R.id.morning)
    TextView morning;
    @Bind(R.id.kechen_laoshi_image)
    ImageView kechenLaoshiImage;
    @Bind(R.id.kechen_laoshi_name)
    TextView kechenLaoshiName;
    @Bind(R.id.meiyou)
    TextView meiyou;
    @Bind(R.id.kechen)
    LinearLayout kechen;
    /**
     * Grid data source, cleared and refilled in place on each successful response.
     */
    private List<String> list = new ArrayList<>();
    private List<List<String>> data_info = new ArrayList<>();
    private List<String> strings = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_morning_ke_cheng;
    }

    @Override
    protected void initdata() {
        morning.setText("下午");
        getSyKeChen();
    }

    private void initgridview(final SyKeChenBean.Data data) {
        adapter1 = new BaseListViewAdapter(getContext(), list, R.layout.item_kecheng_biao) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                // Cells hold the lesson name strings copied into list, so this cast holds for each
                // one.
                String gv = (String) item;
                TextView textView = (TextView) holder.getView(R.id.item_kecheng_text);

                // Only a "pm" marker highlights a cell and shows a teacher; any other value hides
                // both teacher views.
                if ("pm".equals(data.getAmorpm())){
                    //获取到当前的课程  设置当前的课程样式
                    if (position==data.getCheck_dule()){
                        //当前课程
                        textView.setBackgroundResource(R.drawable.yuwen);
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                    }

                    //如果上课了,显示课程老师
                    if ("0".equals(data.getTeacher_info().getName()) || data.getTeacher_info().getName() == null) {
                        kechenLaoshiImage.setVisibility(View.GONE);
                        kechenLaoshiName.setText("放学了");
                    } else {
                        //显示老师图片
                        LoadImage.loadTheCirclePicture(getContext(), "http://admin.parent-app.example/" + data.getTeacher_info().getPicture(), kechenLaoshiImage);
                        //显示老师名字
                        String teacherName = data.getTeacher_info().getName();
                        kechenLaoshiName.setText(teacherName);
                    }
                }else {
                    kechenLaoshiImage.setVisibility(View.GONE);
                    kechenLaoshiName.setVisibility(View.GONE);
                }

                textView.setText(gv);


            }
        };
        integralmall_gridview.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();

    }

    private void getSyKeChen() {
        // Missing preference entries default to an empty string, which is then sent as is.
        classId = (String) SPDataUtils.get(getContext(), "class_id", "");
        student_id = (String) SPDataUtils.get(getContext(), "user_student_id", "");
        school_id = (String) SPDataUtils.get(getContext(), "getSchool_id", "");

        ServiceFactory.getInstance().getSyKenChen(BaseActivity.UID, "1", student_id, classId, school_id).enqueue(new Callback<SyKeChenBean>() {
            @Override
            public void onResponse(Call<SyKeChenBean> call, Response<SyKeChenBean> response) {
                // Only a non-null body with status 200 updates the screen; other statuses and
                // failed calls leave it unchanged.
                if (response.body() != null && response.body().getStatus() == 200) {
                    list.clear();
                    SyKeChenBean.Data data = response.body().getData();
                    //获取到所有的课程
                    if (data.getData_info() != null && data.getData_info().size() > 0) {
                        data_info = data.getData_info();
                        //一天的课程
                        if (data_info.size() > 1 && data_info.get(1) != null) {
                            strings.clear();
                            strings = data_info.get(1);
                            if (strings != null && strings.size() > 0) {
                                list.addAll(strings);
                            }
                        }
                    }
                    //展示数据
                    if (list.size() > 0) {
                        kechen.setVisibility(View.VISIBLE);
                        meiyou.setVisibility(View.GONE);
                        // A new adapter is built on each successful response, so the cells use
                        // that response's marker, lesson index and teacher.
                        initgridview(data);
                    } else {
                        meiyou.setVisibility(View.VISIBLE);
                        kechen.setVisibility(View.GONE);
                        meiyou.setText("今日没有课程");
                    }

                }
            }

            @Override
            public void onFailure(Call<SyKeChenBean> call, Throwable t) {

            }
        });
    }
}
