/*
 * Shows a paged list of course entries from the parentGetGradeText endpoint, filtered by the
 * "type" argument and by school, special and student ids read from stored preferences. initdata
 * starts the page 1 request, then attaches an adapter to the shared allCurrentData list, then
 * installs the pull-to-refresh and load-more listeners. The success callback notifies the adapter
 * only when it has been created. Each response either replaces the list (isEmty 0) or appends to
 * it (isEmty non-zero), and shows or hides the no-data and no-network placeholders. Tapping an
 * item opens CourseDetailsPageActivity with that entry's id, work flag and special type.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.content.Context;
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
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.eightpointreading.adapter.OneGradeRecyclerViewAdapter;
import com.bralaza.parent.eightpointreading.bean.AllCurrentGradeBean;
import com.bralaza.parent.eightpointreading.bean.CourseListBean;
import com.bralaza.parent.fragment.BaseFragment;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllBaseVoiceFragment extends BaseFragment implements CallbackInterface {

    @Bind(R.id.base_all_grade_course_list)
    RecyclerView courseContentList;
    @Bind(R.id.allgrade_smart)
    SmartRefreshLayout allgrade_smart;
    private List<CourseListBean> dataList = new ArrayList<>();
    @Bind(R.id.wushuju_image) LinearLayout wushujuImage;
    @Bind(R.id.wuwangluo_image) LinearLayout wuwangluoImage;
    /**
     * Page number sent to the server, starting at 1: refresh resets it to 1, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int page=1;
    private OneGradeRecyclerViewAdapter allCurrentGradeRecyclerViewAdapter;
    /**
     * The adapter is given this same list object, so clearing or adding rows here changes what the
     * list shows once the adapter is notified.
     */
    private List<AllCurrentGradeBean.DataEntity> allCurrentData=new ArrayList<>();
    /**
     * The "type" argument, sent to the server as type_level.
     */
    private String data;
    private Context context;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_grade_course;
    }

    @Override
    protected void initdata() {
        context=getContext();
         // getArguments() must be non-null, or this line throws; a missing "type" key leaves data
         // null.
         data = getArguments().getString("type");
        //请求网络获取数据
        getdata(page,0);
        // The adapter is created after the request has started; success handles the case where the
        // adapter does not exist yet.
        setAdapter(allCurrentData);
        //设置刷新监听
        shuaxin();
    }

    /**
     * 请求网络获取数据
     */
    private void getdata(int page,int isEmty) {
        // Each value is read from preferences on every request, so changes made elsewhere take
        // effect on the next page. school_id defaults to a single space, and the other two ids
        // default to empty.
        String  school_id= (String) SPDataUtils.get(getActivity(),"getSchool_id"," ");
        String special_id = (String) SPDataUtils.get(getActivity(), "special_id", "");
        String user_student_id= (String) SPDataUtils.get(getActivity(),"user_student_id","");
        Map<String, String> map = new HashMap<>();
        map.put("special_id",special_id);
        map.put("page",String.valueOf(page));
        map.put("type_level",data);
        map.put("school_id",school_id);
        map.put("default_version", BaseActivity.VERSION_ID);
        map.put("student_id",user_student_id);

         // Posts the map as form fields; the outcome arrives in success or error below.
         RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("parentGetGradeText", map).subscribe(new Subobserver() {
            @Override
            public void success(String s) {
                // allgrade_smart is null once onDestroyView has unbound the views, so a response
                // that arrives late is dropped.
                if (s!=null && allgrade_smart!=null){
                    wuwangluoImage.setVisibility(View.GONE);
                    AllCurrentGradeBean allCurrentGradeBean = new Gson().fromJson(s, AllCurrentGradeBean.class);
                        // Only status "1" changes the list; any other status keeps the current
                        // rows and shows the no-data view only when there are none.
                        if ("1".equals(allCurrentGradeBean.getStatus())){
                            wushujuImage.setVisibility(View.GONE);
                            // Refresh passes 0, so page 1's rows replace the old ones. Load-more
                            // passes 1, so page 2's rows are added after page 1's.
                            if (isEmty==0){
                                allCurrentData.clear();
                            }
                            allCurrentData.addAll(allCurrentGradeBean.getData());

                           if (allCurrentGradeRecyclerViewAdapter!=null){
                               allCurrentGradeRecyclerViewAdapter.notifyDataSetChanged();
                           }
                        }else {
                            if (allCurrentData.size()<=0){
                                wushujuImage.setVisibility(View.VISIBLE);
                            }
                        }
                    // Runs for every non-null response, whatever its status. For a null response
                    // nothing in this class ends load-more.
                    allgrade_smart.finishLoadmore();

                }
            }

            @Override
            public void error() {
                // Returns before touching page if the view was unbound, so a failed load-more
                // after unbinding leaves page advanced.
                if (allgrade_smart==null){
                    return;
                }
                // A failed load-more undoes its increment. For example, page 2 fails, page goes
                // back to 1, and the next load-more asks for page 2 again. A failed refresh leaves
                // page at 1.
                if (isEmty!=0){
                    AllBaseVoiceFragment.this.page--;
                }
                // The no-network view is shown only when nothing is listed; rows already loaded
                // stay visible after a failed load-more.
                if (allCurrentData.size()<=0){
                    wuwangluoImage.setVisibility(View.VISIBLE);
                }
                allgrade_smart.finishLoadmore();
            }
        });

    }

    /**
     * 设置刷新监听
     */
    private void shuaxin() {
        allgrade_smart.setOnRefreshListener(refreshlayout -> {
            // Ends the refresh animation after 200 ms, without waiting for the data.
            refreshlayout.finishRefresh(200);
            page=1;
            getdata(page,0);
            // Redraws the current rows at once; the new page is shown when success notifies the
            // adapter again.
            allCurrentGradeRecyclerViewAdapter.notifyDataSetChanged();
        });
        allgrade_smart.setOnLoadmoreListener(refreshlayout -> {
            // page moves forward before the request and is moved back if that request fails, but
            // not if the page is empty.
            page++;
            getdata(page,1);
            allCurrentGradeRecyclerViewAdapter.notifyDataSetChanged();
        });
    }


    /**
     * 设置数据源
     */
  private void setAdapter(List<AllCurrentGradeBean.DataEntity> allCurrentData){
      // The adapter receives the allCurrentData field itself, which the parameter refers to, so
      // later changes are visible through it.
      allCurrentGradeRecyclerViewAdapter = new OneGradeRecyclerViewAdapter(getActivity(),allCurrentData);
       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      courseContentList.setLayoutManager(linearLayoutManager);
      courseContentList.setAdapter(allCurrentGradeRecyclerViewAdapter);
      allCurrentGradeRecyclerViewAdapter.notifyDataSetChanged();
      // Registers this fragment so that taps reach OnItemClickBack with the row position.
      allCurrentGradeRecyclerViewAdapter.setListener(this);
  }


    /**
     * i indexes allCurrentData, so it has to be within the rows that are currently loaded.
     */
    @Override
    public void OnItemClickBack(int i) {
        /**点击事件*/
        String id=allCurrentData.get(i).getId();
        Intent intent=new Intent(getActivity(), CourseDetailsPageActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("isWork",allCurrentData.get(i).getIs_work());
        intent.putExtra("grade",allCurrentData.get(i).getSpecial_type());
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
        // Binds the @Bind fields to the root view that BaseFragment returns; this must happen
        // before initdata uses them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
    return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which the null checks in the network callbacks rely on.
        ButterKnife.unbind(this);
    }


}
