/*
 * Shows today's morning timetable. It loads the schedule for the stored student, class and school,
 * fills a grid with the first group of lesson names, and shows the teacher's photo and name, or a
 * "no lessons today" message when that group is empty. initdata sets the heading and starts the
 * request. The callback refills strings and, only when it is non-empty, calls initgridview, whose
 * adapter highlights the cell at check_dule and updates the teacher views. The pending call is
 * kept in a field so that onDestroyView can cancel it before unbinding the views.
 */
package com.bralaza.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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

public class MorningKeChengFragment extends BaseFragment {
    @Bind(R.id.morning)
    TextView morning;
    @Bind(R.id.integralmall_gridview)
    GridView integralmall_gridview;

    @Bind(R.id.kechen_laoshi_image)
    ImageView kechenLaoshiImage;
    @Bind(R.id.kechen_laoshi_name)
    TextView kechenLaoshiName;
    @Bind(R.id.meiyou)
    TextView meiyou;
    @Bind(R.id.kechen)
    LinearLayout kechen;
    private BaseListViewAdapter adapter1;
    private List<List<String>> data_info = new ArrayList<>();
    /**
     * The list object handed to the grid adapter; the callback clears and refills it in place
     * instead of replacing it.
     */
    private List<String> strings=new ArrayList<>();
    private String school_id;
    private String classId;
    private String student_id;
    /**
     * Kept so that onDestroyView can cancel a request that is still in flight.
     */
    private Call<SyKeChenBean> call;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_morning_ke_cheng;
    }

    @Override
    protected void initdata() {
        morning.setText("上午");
        getSyKeChen();
    }
    /**
     * convert runs for every cell, so the teacher photo and name are set again on each cell bind.
     * When amorpm is not "am", both teacher views are hidden instead.
     */
    private void initgridview(final SyKeChenBean.Data data) {
       adapter1 = new BaseListViewAdapter(getContext(), strings, R.layout.item_kecheng_biao) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                String string= (String) item;
                TextView textView = (TextView) holder.getView(R.id.item_kecheng_text);
              if ("am".equals(data.getAmorpm())){//判断是否是上午
                 // Positions count from 0, so a check_dule of 2 highlights the third cell.
                 if (position==data.getCheck_dule() ){
                     //与 check_dule 对应的那一节高亮显示
                     textView.setBackgroundResource(R.drawable.yuwen);
                     textView.setTextColor(MorningKeChengFragment.this.getResources().getColor(R.color.colorWhite));
                 }
                  // Shows the teacher unless the name is "0" or null; the picture path is appended
                  // to a fixed base URL.
                  if (!"0".equals(data.getTeacher_info().getName())&&data.getTeacher_info().getName()!=null){
                      //加载老师的头像
                      LoadImage.loadTheCirclePicture(MorningKeChengFragment.this.getContext(),"http://admin.school-app.example/"+data.getTeacher_info().getPicture(),kechenLaoshiImage);
                      //加载老师的名字
                      kechenLaoshiName.setText(data.getTeacher_info().getName());
                  }else {
                      //隐藏控件
                      kechenLaoshiImage.setVisibility(View.GONE);
                     //如果老师的名字是0或为空，就显示"放学了"
                     kechenLaoshiName.setText("放学了");
                  }

              }
                else {
                      //隐藏控件
                      kechenLaoshiImage.setVisibility(View.GONE);
                      kechenLaoshiName.setVisibility(View.GONE);
                  }
                // Every cell gets its lesson text, whatever branch ran above.
                textView.setText(string);
            }
        };

        integralmall_gridview.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();
    }

    private void getSyKeChen() {
         // Each id falls back to "" when nothing is stored, and the values are read again on every
         // call.
         school_id = (String) SPDataUtils.get(getContext(),"getSchool_id","");
         classId = (String) SPDataUtils.get(getContext(),"class_id","");
         student_id = (String) SPDataUtils.get(getContext(),"user_student_id","");
        call = ServiceFactory.getInstance().getSyKenChen(BaseActivity.UID,"1",student_id,classId,school_id);
        call.enqueue(new Callback<SyKeChenBean>() {
            @Override
            public void onResponse(Call<SyKeChenBean> call, Response<SyKeChenBean> response) {
                // Only a non-null body with status 200 is handled; anything else leaves the views
                // as they were.
                if (response.body()!=null&&response.body().getStatus()==200){
                    SyKeChenBean.Data data = response.body().getData();
                    strings.clear();
                    // Only the first group is used. For example, data_info [["A","B"],["C"]] gives
                    // strings ["A","B"].
                    if (data.getData_info().size()>0&&data.getData_info().get(0)!=null){
                          data_info = data.getData_info();
                        if (data_info!=null&&data_info.size()>0){
                            strings.clear();
                            //取第一组课程数据交给adapter
                            strings.addAll(data_info.get(0));
                        }

                    }
                    // An empty strings list hides the timetable layout and shows the no-lessons
                    // text instead.
                    if (strings.size()>0){//判断集合是否为空，如果不为空，隐藏 今日没有课程 显示布局
                        kechen.setVisibility(View.VISIBLE);
                        meiyou.setVisibility(View.GONE);
                        initgridview(data);
                    }else {
                        //否则，只显示 今日没有课程  ，隐藏布局
                        meiyou.setVisibility(View.VISIBLE);
                        meiyou.setText("今日没有课程");
                        kechen.setVisibility(View.GONE);
                    }



                }

            }

            @Override
            public void onFailure(Call<SyKeChenBean> call, Throwable t) {

            }
        });

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view returned by the base class, through the generated
        // ViewBinder.
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The call is cancelled before unbind nulls the views, so a later response is not handed
        // to onResponse. Retrofit reports a cancelled call through onFailure, which does nothing
        // here.
        if (call!=null){
            call.cancel();
        }
        ButterKnife.unbind(this);
    }

}
