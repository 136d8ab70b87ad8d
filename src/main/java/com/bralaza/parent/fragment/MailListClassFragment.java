/*
 * Shows the parent's class groups as a list, loaded from the server by the student id kept in
 * shared preferences, and opens a contact screen with a class's students and teachers when a row
 * is tapped. initdata checks connectivity once, fetches the classes, and wires the row click and
 * pull-to-refresh. Each response with a body replaces the class list and builds a new adapter over
 * it. When offline, a no-network view is shown whose tap rechecks the connection and retries.
 */
package com.bralaza.parent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.MailListParentsAddTeachers;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.MailListClassGroupBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通讯录班级
 */


public class MailListClassFragment extends BaseFragment implements View.OnLongClickListener {


    @Bind(R.id.mail_class_list_class)
    ListView classListView;

    private List<String> classNameLis = new ArrayList<>();

    private BaseListViewAdapter classAdapter;

    private String user_student_id;
    @Bind(R.id.class_main_refreshLayout)
    SmartRefreshLayout class_main_refreshLayout;
    /**
     * Class groups from the last response, indexed by list position on row click, so it must stay
     * the list that the current adapter shows.
     */
    private List<MailListClassGroupBean.Array> array = new ArrayList<>();
    @Bind(R.id.wushuju_image)
    LinearLayout wushuju_image;
    @Bind(R.id.wuwangluo_image)
    LinearLayout wuwangluo_image;
    /**
     * Connectivity as last checked, in initdata or by tapping the no-network view; pull-to-refresh
     * reuses this stored value rather than checking again.
     */
    private boolean netWorkConnected;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mail_list_class;
    }

    @Override
    protected void initdata() {

        netWorkConnected = CommonUtils.isNetWorkConnected(getContext());
        getAllClass();
        classListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), MailListParentsAddTeachers.class);
                // The cast to raw ArrayList matches what putParcelableArrayListExtra accepts, and
                // it fails at run time if the bean returns another List type.
                intent.putParcelableArrayListExtra("Student_Info", (ArrayList) array.get(position).getStudent_userInformation());
                intent.putParcelableArrayListExtra("Teacher_Info", (ArrayList) array.get(position).getTeacher_userInformation());
                getActivity().startActivity(intent);
            }
        });
        setXiala();
    }

    public void getAllClass() {
        user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        if (netWorkConnected) {
            wuwangluo_image.setVisibility(View.GONE);
            Call<MailListClassGroupBean> getMailListClass = ServiceFactory.getInstance()
                    .getParentClassUserInformMationbtain(user_student_id);
            getMailListClass.enqueue(new Callback<MailListClassGroupBean>() {
                @Override
                public void onResponse(Call<MailListClassGroupBean> call, Response<MailListClassGroupBean> response) {
                    MailListClassGroupBean body = response.body();
                    if (body == null) {
                        return;
                    }
                    Log.e("获取全部班级", body.getList());
                    array.clear();
                    // Status is compared as the string "1"; any other status keeps the list
                    // cleared above, and setclassAdapter still runs, so the list view is reset to
                    // an empty adapter.
                    if ("1".equals(body.getStatus())) {
                        // wushuju_image may be null when the response arrives after onDestroyView
                        // has unbound the views.
                        if (wushuju_image != null) {
                            wushuju_image.setVisibility(View.GONE);
                        }
                        // Reassigns the field to the response's list rather than copying into it,
                        // so the next row click reads from the new list.
                        array = body.getArray();
                    } else if (wushuju_image != null) {
                        if (array.size() > 0) {
                            wushuju_image.setVisibility(View.GONE);
                        } else {
                            wushuju_image.setVisibility(View.VISIBLE);
                        }

                    }
                    setclassAdapter();
                }

                @Override
                public void onFailure(Call<MailListClassGroupBean> call, Throwable t) {
                    Log.e("获取全部班级", t.toString());
                }
            });
            return;
        }
        wuwangluo_image.setVisibility(View.VISIBLE);
        wuwangluo_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks connectivity before retrying, so a tap after the network returns takes
                // the online branch.
                netWorkConnected = CommonUtils.isNetWorkConnected(getContext());
                getAllClass();
            }
        });
    }

    public void setXiala() {
        class_main_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(200) closes the header after 200 ms while the reload continues;
                // the notify call only redraws the old adapter, since new data arrives through
                // setclassAdapter.
                refreshlayout.finishRefresh(200);
                getAllClass();
                if (classAdapter != null) {
                    classAdapter.notifyDataSetChanged();
                }
            }

        });
        class_main_refreshLayout.setEnableAutoLoadmore(false);
    }

    private void setclassAdapter() {
        // Builds a new adapter over the current array on each load; each row shows the class name,
        // the member count in the text "该群组共N人", and a fixed head image.
        classAdapter = new BaseListViewAdapter(getContext(), array, R.layout.item_class_list) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                MailListClassGroupBean.Array class_info = (MailListClassGroupBean.Array) item;
                holder.setText(R.id.item_class_name, class_info.getClass_name());
                holder.setText(R.id.class_message, "该群组共" + class_info.getPeople_num() + "人");
                holder.setCircleImageResource(R.id.class_head_image, R.drawable.class_head);
            }
        };
        if (classListView != null) {
            classListView.setAdapter(classAdapter);
        }
    }

    /*class_list_view长按事件*/
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the root view built by BaseFragment; onDestroyView undoes
        // this, setting those fields to null.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
