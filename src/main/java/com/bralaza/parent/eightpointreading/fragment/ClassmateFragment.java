/*
 * Lists classmates' recordings for one book in a ListView, fetched page by page from getClassTape
 * using the "bookid" argument and the stored student id. getData either replaces (isEmpty 0) or
 * appends to (isEmpty 1) the shared dataList. It moves the page number back when a load-more
 * fails, returns a status other than "1", or returns no rows, and it shows the no-data view when
 * the list is empty. setadapter creates the adapter on the first status "1" response and only
 * notifies it after that. setadapter and error both reinstall the refresh listeners each time they
 * run.
 */
package com.bralaza.parent.eightpointreading.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.adapter.ClassmateAdapter;
import com.bralaza.parent.eightpointreading.bean.LangDuStarBean;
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

/**
 * 朗读之星 同学录音
 */

public class ClassmateFragment extends BaseFragment {

    @Bind(R.id.classmate_smart)
    SmartRefreshLayout classmate_smart;
    /**
     * Page number sent to the server, starting at 1: refresh resets it to 1, load-more raises it,
     * and getData undoes that raise when nothing new arrives.
     */
    private int page=1;
    private String bookid;
    private ClassmateAdapter classmateAdapter;
    @Bind(R.id.classmate_list) ListView classmate_list;
    @Bind(R.id.wushuju_image) LinearLayout wushujuImage;
    /**
     * The adapter holds this same list, so clearing and adding here, followed by a notify, updates
     * the ListView.
     */
    private List<LangDuStarBean.DataEntity> dataList =new ArrayList<>();
    private Context context;
    private String student_id;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_classmate_fragment;
    }

    @Override
    protected void initdata() {
        context=getContext();
        bookid=getArguments().getString("bookid");
        // Read once at startup; later requests reuse this value.
        student_id= (String) SPDataUtils.get(context,"user_student_id","");
        // The adapter is created only after the first status "1" response; the refresh listeners
        // after that or after a failed request. Until then, pull and load-more have no listener.
        getData(page,0);

    }

    private void getData(int page,int isEmpty) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id",bookid);
        map.put("student_id",student_id);
        map.put("page",String.valueOf(page));
        RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("getClassTape", map).subscribe(new Subobserver() {
            @Override
            public void success(String s) {
                if (s!=null){
                        LangDuStarBean classMateBean = new Gson().fromJson(s, LangDuStarBean.class);
                    if (wushujuImage==null){
                        return;
                    }
                        if ("1".equals(classMateBean.getStatus())){
                          wushujuImage.setVisibility(View.GONE);
                            if (isEmpty==0){
                                dataList.clear();
                            }

                            dataList.addAll(classMateBean.getData());
                            // A load-more that succeeds but returns no rows also undoes its
                            // increment. For example, page 3 comes back empty, page goes back to
                            // 2, and the next load-more asks for page 3 again.
                            if (isEmpty==1 && classMateBean.getData().isEmpty()){
                                ClassmateFragment.this.page--;
                            }
                            setadapter();
                          // A refresh that clears the list and gets no rows shows the no-data
                          // view, even though the status was "1".
                          if (dataList.size()<=0){
                              wushujuImage.setVisibility(View.VISIBLE);
                          }
                        }else {
                            // A status other than "1" on load-more also moves page back, so the
                            // same page is asked for next time.
                            if (isEmpty==1){
                                ClassmateFragment.this.page--;
                            }
                            if (dataList.size()<=0){
                                wushujuImage.setVisibility(View.VISIBLE);
                            }
                        }

                }
            }

            @Override
            public void error() {
                // Runs before the view check, so page stays in step even when the views were
                // unbound.
                if (isEmpty==1){
                    ClassmateFragment.this.page--;
                }
                if (wushujuImage==null){
                    return;
                }
                if (dataList.size()<=0){
                    wushujuImage.setVisibility(View.VISIBLE);
                }
                // Installs the listeners even after a failure, so the user can pull to retry when
                // no adapter exists yet.
                shuaxin();
            }
        });
    }

    private void setadapter() {
        // The first call wraps dataList in a new adapter. Later calls reuse it and attach it again
        // if the ListView has a different adapter, such as a newly bound view with none.
        if (classmateAdapter==null){
            classmateAdapter = new ClassmateAdapter(context, dataList);
            classmate_list.setAdapter(classmateAdapter);
        }else {
            if (classmate_list.getAdapter() != classmateAdapter) {
                classmate_list.setAdapter(classmateAdapter);
            }
            classmateAdapter.notifyDataSetChanged();
        }
        // Sets the listeners again on every successful response; each call replaces the listeners
        // set before.
        shuaxin();
    }

    /**
     *             设置刷新监听
     */
    private void shuaxin() {
        classmate_smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 200 ms, without waiting for the data.
                classmate_smart.finishRefresh(200);
                page=1;
                getData(page,0);
            }
        });
        classmate_smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The only place that ends the load-more animation; getData never calls
                // finishLoadmore.
                classmate_smart.finishLoadmore(300);
                // getData moves page back if the request fails or returns nothing.
                page++;
                getData(page,1);
            }
        });

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the root view that BaseFragment returns, before initdata needs
        // them.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the wushujuImage checks in getData rely on.
        ButterKnife.unbind(this);
    }
}
