/*
 * Fetches and displays the course list for type_level 4. initdata takes the school and special ids
 * from stored preferences and posts them, together with page 1 and the level, to
 * parentGetGradeText. When the reply is non-null, Gson turns it into AllCurrentGradeBean. Its data
 * list is stored in allCurrentData and shown through a new OneGradeRecyclerViewAdapter that calls
 * back into this fragment. Row clicks open CourseDetailsPageActivity carrying the row id, and
 * image clicks open LangduLuYinActivity; the remaining two callbacks are empty.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.activity.CourseDetailsPageActivity;
import com.bralaza.parent.eightpointreading.activity.LangduLuYinActivity;
import com.bralaza.parent.eightpointreading.adapter.OneGradeRecyclerViewAdapter;
import com.bralaza.parent.eightpointreading.bean.AllCurrentGradeBean;
import com.bralaza.parent.fragment.BaseFragment;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.SPDataUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForGradeCourseFragment extends BaseFragment implements CallbackInterface {

    @Bind(R.id.base_all_grade_course_list)
    RecyclerView base_all_grade_course_list;
    private OneGradeRecyclerViewAdapter allCurrentGradeRecyclerViewAdapter;
    //第一页
    private int page = 1;
    //    四级
    private int type_level = 4;
    /**
     * Backs the adapter, so a clicked position is a valid index here; it is null until a reply has
     * been parsed.
     */
    private List<AllCurrentGradeBean.DataEntity> allCurrentData;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_grade_course;
    }

    @Override
    protected void initdata() {
        // Each key absent from preferences yields its default, which is posted as is.
        String school_id = (String) SPDataUtils.get(getActivity(), "getSchool_id", " ");
        String special_id = (String) SPDataUtils.get(getActivity(), "special_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("special_id", special_id);
        map.put("page", String.valueOf(page));
        map.put("type_level", String.valueOf(type_level));
        map.put("school_id", school_id);
        // Since page is never advanced, every request asks for page 1.
        RetrofitFactory.getInstance("http://admin.reading-app.example/index.php/Home/Read/").post("parentGetGradeText", map).
                subscribe(new Subobserver() {

                    @Override
                    public void success(String s) {
                        // With a null body nothing is parsed and the current list stays shown.
                        if (s != null) {
                            AllCurrentGradeBean allCurrentGradeBean = new Gson().fromJson(s, AllCurrentGradeBean.class);
                            allCurrentData = allCurrentGradeBean.getData();
                            setAdapter(allCurrentData);
                        }
                    }

                    @Override
                    public void error() {
                        // getActivity() is null once the fragment is detached, which a late
                        // failure can hit; the toast is then skipped.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * A new adapter and layout manager are built per reply, and this fragment is registered on the
     * new adapter for its callbacks.
     */
    private void setAdapter(List<AllCurrentGradeBean.DataEntity> allCurrentData) {
        allCurrentGradeRecyclerViewAdapter = new OneGradeRecyclerViewAdapter(getActivity(), allCurrentData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        base_all_grade_course_list.setLayoutManager(linearLayoutManager);
        base_all_grade_course_list.setAdapter(allCurrentGradeRecyclerViewAdapter);
        allCurrentGradeRecyclerViewAdapter.setListener(this);
    }
    @Override
    public void OnItemClickBack(int i) {
        // Looks up the row in the list the adapter was given and passes its id under the extra key
        // id.
        String id = allCurrentData.get(i).getId();
        Intent intent = new Intent(getActivity(), CourseDetailsPageActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }
    @Override
    public void OnItemClick(View v, int position) {

    }

    @Override
    public void OnImageClICKlisten(View v, int posion) {
        // The position is not used; every image click opens the same screen.
        startActivityByIntent(getActivity(), LangduLuYinActivity.class, false);
    }

    @Override
    public void onImageClickBig(View v,String url,int id) {

    }
}
