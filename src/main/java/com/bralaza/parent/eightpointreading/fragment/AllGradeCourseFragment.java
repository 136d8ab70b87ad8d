/*
 * Lists every text for the "specialid" argument, fetched page by page from the parentGetAllText
 * endpoint with the stored school and student ids. initdata sends the page 1 request, then creates
 * the adapter over the shared allTextData list, then installs the refresh and load-more listeners.
 * Each response either replaces the list (isEmpty 0) or appends to it (isEmpty non-zero). It shows
 * or hides the no-data and no-network placeholders, and a failed load-more moves the page number
 * back. Tapping an item opens CourseDetailsPageActivity with that entry's id, work flag and
 * special type.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.eightpointreading.activity.CourseDetailsPageActivity;
import com.bralaza.parent.eightpointreading.adapter.AllGradeCourseRecyclerViewAdapter;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.eightpointreading.bean.AllTextsBean;
import com.bralaza.parent.fragment.BaseFragment;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllGradeCourseFragment extends BaseFragment implements CallbackInterface{
    @Bind(R.id.base_all_grade_course_list) RecyclerView baseAllGradeCourseList;
    @Bind(R.id.allgrade_smart) SmartRefreshLayout allgrade_smart;
    private String specialid;
    private AllGradeCourseRecyclerViewAdapter adapter;
    /**
     * Shared with the adapter by reference; success edits it and then notifies the adapter.
     */
    private List<AllTextsBean.DataEntity> allTextData=new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1: refresh resets it to 1, load-more raises it,
     * and error lowers it after a failed load-more.
     */
    private int page=1;
    @Bind(R.id.wushuju_image) LinearLayout wushujuImage;
    @Bind(R.id.wuwangluo_image) LinearLayout wuwangluoImage;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_grade_course;
    }

    @Override
    protected void initdata() {
         // Requires non-null arguments; the value is sent to the server as special_id.
         specialid=getArguments().getString("specialid");
        //请求数据
        getdata(page,0);
        // Runs after the request has started, so success notifies the adapter only if it already
        // exists.
        setAdapter();
        shuaxin();
    }

    //设置adatper
    private void setAdapter(){
        adapter = new AllGradeCourseRecyclerViewAdapter(getContext(),allTextData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        baseAllGradeCourseList.setLayoutManager(linearLayoutManager);
        baseAllGradeCourseList.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     *             设置刷新监听
     */
    private void shuaxin() {
        allgrade_smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 200 ms, without waiting for the data.
                allgrade_smart.finishRefresh(200);
                page=1;
                getdata(page,0);
            }
        });
        allgrade_smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The load-more animation is ended after 200 ms here, and success also ends it for
                // any non-null response.
                allgrade_smart.finishLoadmore(200);
                page++;
                getdata(page,1);
            }
        });
    }

    private void getdata(int page,int isEmpty) {
        String user_student_id= (String) SPDataUtils.get(getActivity(),"user_student_id","");
        // Both ids default to an empty string when they are not stored.
        String  school_id= (String) SPDataUtils.get(getContext(),"getSchool_id","");
        Map<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("special_id",specialid);
        map.put("school_id", school_id);
        map.put("default_version", BaseActivity.VERSION_ID);
        map.put("student_id", user_student_id);
        RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("parentGetAllText", map).subscribe(new Subobserver() {
            @Override
            public void success(String s) {
                // wushujuImage is null after onDestroyView unbinds the views, so a late response
                // changes nothing.
                if (wushujuImage==null){
                    return;
                }
                if (s!=null){
                    AllTextsBean allTextsBean = new Gson().fromJson(s, AllTextsBean.class);
                        // Only status "1" changes the list; any other status keeps the current
                        // rows and shows the no-data view only when the list is empty.
                        if ("1".equals(allTextsBean.getStatus())){

                          // Refresh passes 0, so page 1 replaces the old rows. Load-more passes 1,
                          // so page 2 is added after page 1.
                          if (isEmpty==0){
                              allTextData.clear();
                          }

                          allTextData.addAll(allTextsBean.getData());
                            if (adapter!=null){
                                adapter.notifyDataSetChanged();
                            }
                            // Both placeholders are hidden only after a successful status; after a
                            // failed status they keep their current visibility.
                            wushujuImage.setVisibility(View.GONE);
                            wuwangluoImage.setVisibility(View.GONE);
                        }else {
                            if (allTextData.size()<=0){
                                wushujuImage.setVisibility(View.VISIBLE);
                            }
                        }
                    allgrade_smart.finishLoadmore();
                }
            }

            @Override
            public void error() {
                // This runs even after the views are unbound, so page stays in step. For example,
                // page 3 fails, page goes back to 2, and the next load-more asks for page 3 again.
                if (isEmpty!=0){
                    AllGradeCourseFragment.this.page--;
                }
                // The view check is part of the condition rather than an early return, so the page
                // rollback above always happens.
                if (wuwangluoImage!=null && allTextData.size()<=0){
                    wuwangluoImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * i indexes allTextData and has to be within the rows that are currently loaded.
     */
    @Override
    public void OnItemClickBack(int i) {
        /**点击事件*/
        String id=allTextData.get(i).getId();
        Intent intent=new Intent(getActivity(), CourseDetailsPageActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("isWork",allTextData.get(i).getIs_work());
        intent.putExtra("grade",allTextData.get(i).getSpecial_type());
        startActivity(intent);
    }

    @Override
    public void OnItemClick(View v, int position) {

    }

    @Override
    public void Onlistener(CommentHolder holder, int position) {

    }

    @Override
    public void OnImageClICKlisten(View v, int position) {

    }

    @Override
    public void onImageClickBig(View v, String i, int urlList) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @Bind fields to the root view that BaseFragment returns, before initdata uses
        // them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the callbacks in getdata check for this.
        ButterKnife.unbind(this);
    }
}
