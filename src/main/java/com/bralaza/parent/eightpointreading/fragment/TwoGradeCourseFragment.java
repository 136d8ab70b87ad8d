/*
 * Shows a course list for level 2 in its own layout. initdata reads the school and special ids
 * from stored preferences and posts them, with page 1 and level 2, to parentGetGradeText. It
 * parses the JSON reply with Gson and hands the entries to a RecyclerView adapter. The adapter
 * reports clicks back to this fragment through CallbackInterface. A row click opens
 * CourseDetailsPageActivity with that entry's id, and an image click opens LangduLuYinActivity.
 * The parsed list stays in a field so that click positions can be mapped back to entries.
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

public class TwoGradeCourseFragment extends BaseFragment implements CallbackInterface {
    @Bind(R.id.two_grade_course_list)
    RecyclerView two_grade_course_list;
    private OneGradeRecyclerViewAdapter allCurrentGradeRecyclerViewAdapter;
    /**
     * Only page 1 is ever requested, because nothing in this class changes this value.
     */
    private int page=1;
    /**
     * Sent as type_level to choose which level's texts the server returns.
     */
    private int type_level=2;
    /**
     * Holds the last parsed list. OnItemClickBack indexes into it, so it must be the same list the
     * adapter shows.
     */
    private List<AllCurrentGradeBean.DataEntity> allCurrentData;
    @Override
    protected int getLayoutResource() {
        return R.layout.twogradecoursefragmentlayout;
    }
    @Override
    protected void initdata() {
        // school_id falls back to a single space when nothing is stored, and special_id falls back
        // to an empty string.
        String school_id= (String) SPDataUtils.get(getActivity(),"getSchool_id"," ");
        String special_id= (String) SPDataUtils.get(getActivity(),"special_id","");
        Map<String, String> map = new HashMap<>();
        map.put("special_id",special_id);
        map.put("page",String.valueOf(page));
        map.put("type_level",String.valueOf(type_level));
        map.put("school_id",school_id);
        // The list is filled only in the success callback. Until a reply arrives, the RecyclerView
        // has no adapter or layout manager.
        RetrofitFactory.getInstance("http://admin.example/index.php/Home/Read/").post("parentGetGradeText",map)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        // A null body is skipped silently: the list stays empty and no error toast
                        // is shown.
                        if (s!=null){
                            Gson gson = new Gson();
                            AllCurrentGradeBean allCurrentGradeBean = gson.fromJson(s, AllCurrentGradeBean.class);
                            // Stored before setAdapter, so that positions reported by the adapter
                            // resolve against this same list.
                            allCurrentData = allCurrentGradeBean.getData();
                            setAdapter(allCurrentData);
                        }
                    }

                    @Override
                    public void error() {
                        // getActivity is null once the fragment is detached. Without this check,
                        // the toast would have no context.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Every call builds a new adapter and layout manager and replaces whatever the RecyclerView
     * held before.
     */
    private void setAdapter(List<AllCurrentGradeBean.DataEntity> allCurrentData) {
        allCurrentGradeRecyclerViewAdapter = new OneGradeRecyclerViewAdapter(getActivity(),allCurrentData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        two_grade_course_list.setLayoutManager(linearLayoutManager);
        two_grade_course_list.setAdapter(allCurrentGradeRecyclerViewAdapter);
        allCurrentGradeRecyclerViewAdapter.setListener(this);
    }

    @Override
    public void OnItemClickBack(int position) {
        // position is used directly as an index into allCurrentData, so it must be below that
        // list's size.
        String id = allCurrentData.get(position).getId();
        Intent intent = new Intent(getActivity(), CourseDetailsPageActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }



    @Override
    public void OnImageClICKlisten(View v, int posion) {
        // The tapped view and position are ignored, so every image click opens the same screen.
        startActivityByIntent(getActivity(), LangduLuYinActivity.class,false);
    }

    @Override
    public void OnItemClick(View v, int position) {

    }

    /**
     * Both this and OnItemClick are no-ops; row taps are handled only through OnItemClickBack.
     */
    @Override
    public void onImageClickBig(View v, String i, int urlList) {

    }
}
