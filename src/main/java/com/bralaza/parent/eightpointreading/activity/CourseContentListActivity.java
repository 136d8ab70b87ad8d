/*
 * Shows a paged list of reading texts for one special and course type, both taken from the
 * launching intent, and lets the parent pick a textbook version. getdata posts a page request and
 * fills the shared data list that setAdapter hands to the row adapter, so each success only needs
 * notifyDataSetChanged. Pull to refresh reloads page 1 and clears the list, while load more
 * increments page and appends. Tapping a row opens LangduLuYinActivity with that row's fields.
 * Either version button fetches versions and shows a picker; the choice is stored,
 * YDOtherArticlesActivity is opened and isResume is set so the next onResume reloads page 1.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.eightpointreading.bean.ParentListBean;
import com.bralaza.parent.eightpointreading.bean.VersionBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseContentListActivity extends BaseActivity {


    @Bind(R.id.course_content_title)
    TextView courseContentTitle;
    @Bind(R.id.course_content_miaoshu)
    TextView courseContentMiaoshu;
    @Bind(R.id.course_content_list)
    ListView courseContentList;

    /**
     * Set to this in initData and then used by the adapters, the dialog and the intents.
     */
    private Context context;
    private BaseListViewAdapter adapter;
    private BaseListViewAdapter adapter1;
    private String studentid;
    /**
     * Page sent with the next request. It starts at 1, is reset by refresh and onResume, and is
     * incremented by load more, so after two load-more gestures the request sends page 3.
     */
    private int page = 1;
    /**
     * Handed by reference to the row adapter through getListData, so getdata changes it in place
     * rather than replacing it.
     */
    private List<ParentListBean.DataEntity> data = new ArrayList<>();
    /**
     * Holds the version list from the latest successful getVersion response.
     */
    private List<VersionBean.Data> data1 = new ArrayList<>();
    /**
     * Set when a version is chosen in the dialog; onResume consumes it once to trigger a reload.
     */
    private boolean isResume = false;

    @Override
    public int getLayoutResource() {


        return R.layout.activity_course_content_list;
    }

    /**
     * Both are read from the intent extras in initData. getdata sends a request only when
     * courseType is "yuwen" or "yingyu", and specialId is sent as the id parameter.
     */
    private String specialId;
    private String courseType;

    @Override
    public void initData() {

        context = this;

        ActivityTaskManager.getInstance().addActivity("CourseContentListActivity", this);
        Intent intent = getIntent();
        if (intent != null) {

            courseType = intent.getStringExtra("courseType");
            specialId = intent.getStringExtra("specialId");

            // First load asks for page 1 in clear mode. It runs before setAdapter, so the success
            // callback's adapter.notifyDataSetChanged depends on setAdapter having run by the time
            // the response arrives.
            getdata(page, 0);
        }

        // The adapter and the item listener are set up even when the intent is null; courseType
        // then stays null and no data is requested.
        setAdapter();
        courseContentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // position indexes data, the same list the adapter draws from, so these extras
                // describe the tapped row.
                Intent intent = new Intent(context, LangduLuYinActivity.class);
                intent.putExtra("bookid", data.get(position).getId());
                intent.putExtra("bookidName", data.get(position).getBook_order());
                intent.putExtra("bookname", data.get(position).getTitle());
                intent.putExtra("bookauthor", data.get(position).getAuthor());
                intent.putExtra("lrcurl", data.get(position).getLrc_uri());
                intent.putExtra("voiceurl", data.get(position).getVoice_uri());
                intent.putExtra("isWork", data.get(position).getIs_work());
                intent.putExtra("grade", data.get(position).getSpecial_type());
                startActivity(intent);

            }
        });
        shuaxin();


    }


    @Override
    protected void onResume() {
        super.onResume();

        // True only after a version was chosen, and cleared at once so later resumes do nothing.
        // It reloads page 1 in clear mode and builds a new adapter over the same data list.
        if (isResume) {
            isResume = false;
            page = 1;

            getdata(page, 0);

            setAdapter();
        }
    }

    /**
     * i is the page to request. An isEmpty of 0 clears data before adding the response, and any
     * other value appends; the student id is read from stored preferences with an empty default.
     */
    private void getdata(int i, final int isEmpty) {
        final String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        if ("yuwen".equals(courseType)) {

            Map<String, String> mapyw = new HashMap<>();
            mapyw.put("page", String.valueOf(i));
            mapyw.put("student_id", user_student_id);
            mapyw.put("id", specialId);
            mapyw.put("default_version", VERSION_ID);

            // The reply string is parsed with Gson into ParentListBean. error() does nothing, so a
            // failed request leaves the list as it was.
            RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("parentTextList", mapyw).subscribe(new Subobserver() {
                @Override
                public void success(String o) {
                    if (o != null) {

                        ParentListBean listData = new Gson().fromJson(o, ParentListBean.class);

                        // 0 清空集合   1  不清空加载更多
                        if (isEmpty == 0) {
                            data.clear();
                        }

                        // The clear happens before the status check, so a page-1 reply whose
                        // status is not "1" empties data and the else branch shows the empty
                        // state. Example: a refresh with no texts clears the list, size is 0,
                        // wushujuImage is shown, the list and title are hidden and refresh is
                        // turned off.
                        if ("1".equals(listData.getStatus())) {
                            wushujuImage.setVisibility(View.GONE);
                            course_content_title_idv.setVisibility(View.VISIBLE);
                            my_smart_list.setVisibility(View.VISIBLE);
                            // Refresh is switched back on here because the empty state turns it
                            // off.
                            my_smart_list.setEnableRefresh(true);

                            data.addAll(listData.getData());
                            courseContentMiaoshu.setText(listData.getStr());
                            courseContentTitle.setText(listData.getCiTitle());
                            adapter.notifyDataSetChanged();

                        } else {

                            // On load more, data still holds the earlier rows, so a reply whose
                            // status is not "1" leaves the screen unchanged.
                            if (data.size() <= 0) {
                                wushujuImage.setVisibility(View.VISIBLE);
                                course_content_title_idv.setVisibility(View.GONE);
                                my_smart_list.setVisibility(View.GONE);
                                my_smart_list.setEnableRefresh(false);
                            }
                        }
                    }
                }

                @Override
                public void error() {

                }
            });


        }

        // Same endpoint and parameters as the yuwen branch, but the list is cleared only when
        // status is "1". A reply with any other status changes nothing on screen, and this branch
        // never touches the empty view.
        if ("yingyu".equals(courseType)) {

            String studentid = (String) SPDataUtils.get(this, "user_student_id", "");

            Map<String, String> map = new HashMap<>();
            map.put("page", String.valueOf(i));
            map.put("student_id", studentid);
            map.put("id", specialId);
            map.put("default_version", VERSION_ID);

            RetrofitFactory.getInstance("http://api.example/index.php/Home/Read/").post("parentTextList", map).subscribe(new Subobserver() {
                @Override
                public void success(String o) {
                    if (o != null) {
                        ParentListBean listSentenceData = new Gson().fromJson(o, ParentListBean.class);
                        if ("1".equals(listSentenceData.getStatus())) {
                            if (isEmpty == 0) {
                                data.clear();
                            }
                            data.addAll(listSentenceData.getData());
                            courseContentMiaoshu.setText(listSentenceData.getStr());
                            courseContentTitle.setText(listSentenceData.getCiTitle());

                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void error() {

                }
            });

        }
    }

    @Bind(R.id.qing_course_content_btn)
    TextView qingCourseContentBtn;
    @Bind(R.id.wushuju_image)
    LinearLayout wushujuImage;
    @Bind(R.id.my_smart_list)
    SmartRefreshLayout my_smart_list;

    /**
     * finishRefresh(200) and finishLoadmore(300) end the indicators after a fixed delay, whenever
     * the request itself returns.
     */
    private void shuaxin() {

        my_smart_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                page = 1;
                my_smart_list.finishRefresh(200);
                getdata(page, 0);

            }
        });
        my_smart_list.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {


                my_smart_list.finishLoadmore(300);
                ++page;
                getdata(page, 1);

            }
        });
    }


    /**
     * 设置适配器
     */
    private void setAdapter() {
        // Each call builds a new adapter over the same data list and installs it on the ListView.
        adapter = new BaseListViewAdapter(context, getListData(), R.layout.item_course_content_text) {
            @Override
            public void convert(ViewHolder holder, Object _item, int position) {

                ParentListBean.DataEntity item = (ParentListBean.DataEntity) _item;

                // title1 shows the book order with an icon and text color chosen by Is_read: "1"
                // and "0" pick different ones, and any other value leaves title1's icon and color
                // unchanged.
                TextView title1 = (TextView) holder.getView(R.id.item_course_title1);
                TextView shishi = (TextView) holder.getView(R.id.shishi);

                holder.setText(R.id.item_course_title2, item.getTitle());

                // The read count is embedded in a fixed sentence, so a count of 5 appears inside
                // that sentence as 5.
                holder.setText(R.id.item_course_reading_num, "共" + item.getRead_num() + "名小朋友朗读过这篇文章");

                // 是否读过
                if ("1".equals(item.getIs_read())) {
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.yd_shuqian_ic);

                    title1.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);

                    title1.setTextColor(getResources().getColor(R.color.text_fc911b));
                } else if ("0".equals(item.getIs_read())) {
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.yd_hshuqian_zhihui);

                    title1.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);

                    title1.setTextColor(getResources().getColor(R.color.text_colot_959ea6));
                }


                // Is_work "0" hides shishi and "1" shows it; any other value keeps its current
                // visibility.
                if ("0".equals(item.getIs_work())) {
                    shishi.setVisibility(View.GONE);
                } else if ("1".equals(item.getIs_work())) {
                    shishi.setVisibility(View.VISIBLE);
                }
                title1.setText(item.getBook_order());

            }
        };


        courseContentList.setAdapter(adapter);


    }

    /**
     * 获取数据
     */
    private List<ParentListBean.DataEntity> getListData() {
        // Returns the live list, not a copy, which is what lets getdata update the rows by
        // changing data.
        return data;
    }


    @Bind(R.id.course_content_btn)
    TextView courseContentBtn;
    @Bind(R.id.course_content_title_idv)
    RelativeLayout course_content_title_idv;

    @OnClick({R.id.qing_course_content_btn, R.id.course_content_back, R.id.course_content_btn})
    public void onViewClicked(View view) {

        // Dispatches on the clicked view's id; both version buttons do the same thing.
        switch (view.getId()) {

            case R.id.course_content_back:
                finish();
                break;

            case R.id.qing_course_content_btn:
                LogUtil.e("aaaa", "点击了");
                getVersion();
                break;
            case R.id.course_content_btn:

                getVersion();

                break;
        }
    }

    private void getVersion() {
        // Asynchronous Retrofit call. Only a non-null body with status "1" opens the picker, and
        // onFailure does nothing.
        ServiceFactory.getInstance().getVersion().enqueue(new Callback<VersionBean>() {
            @Override
            public void onResponse(Call<VersionBean> call, Response<VersionBean> response) {
                VersionBean versionBean = response.body();
                if (versionBean != null && "1".equals(versionBean.getStatus())) {

                    // data1 is replaced by the response list, and that same list feeds the dialog.
                    data1 = versionBean.getData();
                    xuanZeBanBen(data1);
                }


            }

            @Override
            public void onFailure(Call<VersionBean> call, Throwable t) {

            }
        });
    }



    private void xuanZeBanBen(final List<VersionBean.Data> data) {

        final AlertDialog alertDialogClientInfo = new AlertDialog.Builder(context, R.style.newPassword).create();

        // show() runs before setContentView on the window, so the custom layout goes in after the
        // dialog has built its own content.
        alertDialogClientInfo.show();
        Window window = alertDialogClientInfo.getWindow();
        window.setContentView(R.layout.dialog_list_class_info);
        TextView textView = (TextView) window.findViewById(R.id.dialog_class_text);

        textView.setText("选择教材版本");
        ListView listView = (ListView) window.findViewById(R.id.dialog_class_list_view);

        listView.setAdapter(getAdapter(data));

        setDialogWindowAttr1(alertDialogClientInfo, context);

        // 选择后取值
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen version id under "ersion_id" and the current special under
                // "special_id", then opens YDOtherArticlesActivity, which also receives special_id
                // as an extra.
                SPDataUtils.put(context, "ersion_id", data.get(position).getId());
                SPDataUtils.put(context, "special_id",specialId);

                Intent intent = new Intent(CourseContentListActivity.this, YDOtherArticlesActivity.class);
                intent.putExtra("special_id", specialId);
                startActivityByIntent(intent,false);

                try {
                    // Runs the sync command. An IOException is only printed and the selection
                    // carries on.
                    String cmd = "sync";
                    Runtime.getRuntime().exec(cmd);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Makes the next onResume reload page 1 and rebuild the list.
                isResume = true;

                alertDialogClientInfo.dismiss();

            }
        });

    }

    /**
     * Builds the row adapter for the version dialog and keeps it in adapter1. Each row shows
     * getTeachingMaterialName from its VersionBean.Data.
     */
    private BaseListViewAdapter getAdapter(final List<VersionBean.Data> data) {

        adapter1 = new BaseListViewAdapter(context, data, R.layout.item_calss_info) {
            @Override
            public void convert(ViewHolder holder, Object _item, int position) {
                final VersionBean.Data item = (VersionBean.Data) _item;

                holder.setText(R.id.item_class_info_tv, item.getTeachingMaterialName());

                // 设置不可获取焦点，避免抢占列表项点击
                ((RadioButton) holder.getView(R.id.radbut)).setFocusable(false);

            }
        };

        return adapter1;
    }

}
