/*
 * Lets the user search schools by name and return the chosen school to the activity that started
 * this one. onCreate inflates the layout, binds the views, restyles the search field and installs
 * a query listener. Each text change sends a SearchSchool request through Retrofit. searchCall
 * tracks the newest request so that late, stale replies are dropped. An accepted reply replaces
 * data and rebuilds the list adapter. Tapping a row asks for confirmation, then finishes with
 * result code 2 and a "school_name" extra.
 */
package com.bralaza.parent.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.RegistSearchSchoolBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;

import java.lang.reflect.Field;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchSchoolActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.searchView)
    SearchView searchView;
    @Bind(R.id.search_teacher_list)
    ListView searchTeacherList;
    @Bind(R.id.img_fanhui)
    ImageView img_fanhui;

    @Bind(R.id.teacher_layout)
    LinearLayout teachersLayout;
    @Bind(R.id.parents_layout)
    LinearLayout parentsLayout;
    private BaseListViewAdapter teacherAdapter;


    /**
     * Replaced on every accepted search reply. The adapter's convert and the row click handler
     * both read this field by position when they run, so they always index the latest list.
     */
    private List<RegistSearchSchoolBean.DataEntity> data;

    /** The most recently enqueued search; responses from any other call are ignored. */
    private Call<RegistSearchSchoolBean> searchCall;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_school);
        // Must follow setContentView, because binding looks the ids up in the layout that call
        // inflated.
        ButterKnife.bind(this);
        img_fanhui.setOnClickListener(this);
        setCursorIcon(searchView);
        getSearchText();
    }

    private void getSearchText() {
        //监听SearchView
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView itself. Results are already
                // requested on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Both branches query the server, including with an empty string after the field
                // is cleared. They differ only in setting or clearing the ListView's own text
                // filter.
                if (!TextUtils.isEmpty(newText)) {
                    searchTeacherList.setFilterText(newText);
                    searchc(newText);
                } else {
                    //清空输入
                    searchTeacherList.clearTextFilter();
                    searchc(newText);
                }
                return false;
            }
        });
    }

    private void searchc(String text) {
        // One request is enqueued per text change. Responses can arrive in any order; only the
        // response to the latest request sets data.
        searchCall = ServiceFactory.getInstance().SearchSchool(text);
        searchCall.enqueue(new Callback<RegistSearchSchoolBean>() {
            @Override
            public void onResponse(Call<RegistSearchSchoolBean> call, Response<RegistSearchSchoolBean> response) {
                if (call != searchCall) {
                    return;
                }
                // Retrofit gives a null body for unsuccessful HTTP responses. Here the list is
                // hidden and data is left unchanged.
                if (response.body() == null) {
                    teachersLayout.setVisibility(View.GONE);
                    return;
                }
                data = response.body().getData();
                Log.e("搜索", data.size() + "");
                if (data.size()>0){
                    teachersLayout.setVisibility(View.VISIBLE);
                    // A new adapter is built and attached for every reply rather than updating the
                    // old one. The notifyDataSetChanged call then acts on that fresh adapter.
                    createAdapter();
                    teacherAdapter.notifyDataSetChanged();
                    //点击学校列表项时确认选择
                    searchTeacherList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                            //先弹出对话框
                            AlertDialog.Builder builder = new AlertDialog.Builder(SearchSchoolActivity.this);
                            builder.setTitle("选择学校");
                            builder.setMessage("是否选择"+data.get(position).getSchool_name());
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent();
                                    intent.putExtra("school_name",data.get(position).getSchool_name());
                                    // The caller must check for result code 2 and read
                                    // "school_name" from the returned intent to get the choice.
                                    setResult(2,intent);
                                    finish();
                                }
                            });
                            // A null listener makes the cancel button only dismiss the dialog.
                            builder.setNegativeButton("取消",null);
                            builder.create().show();
                        }
                    });
                }else {
                    teachersLayout.setVisibility(View.GONE);
                    // An empty adapter is still attached, so rows from an earlier search do not
                    // stay in the ListView behind the hidden layout.
                    createAdapter();
                    teacherAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<RegistSearchSchoolBean> call, Throwable t) {
                if (call != searchCall) {
                    return;
                }
                // A failed request, such as a network error, hides the results. Stale failures are
                // dropped by the check above.
                teachersLayout.setVisibility(View.GONE);
            }
        });
    }

    private void createAdapter() {
        //创建适配器
        teacherAdapter = new BaseListViewAdapter(this, data, R.layout.item_select_class) {

            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                // Text comes from the outer data field at position, not from the item argument.
                holder.setText(R.id.item_select_class_name, (data.get(position).getSchool_name()));
                CheckBox checkBox = (CheckBox) holder.getView(R.id.select_check_box);
                //将checkbox默认隐藏
                checkBox.setVisibility(View.GONE);
            }
        };
        searchTeacherList.setAdapter(teacherAdapter);
    }

    //设置光标颜色
    private void setCursorIcon(SearchView searchView) {
        // Framework ids are resolved by name at runtime. getIdentifier returns 0 when the name is
        // unknown, and the findViewById result is then null, which the check below guards against.
        int searchPlateId = searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlate = searchView.findViewById(searchPlateId);
        if (searchPlate != null) {
            int searchTextId = searchPlate.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView searchText = (TextView) searchPlate.findViewById(searchTextId);
            if (searchText != null) {
                searchText.setTextColor(Color.BLACK);
                searchText.setHintTextColor(Color.GRAY);
            }
            // Writes TextView's private mCursorDrawableRes field by reflection to change the
            // cursor drawable. Any exception is swallowed, so on failure the default cursor stays.
            try {
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(searchText, R.drawable.guang_biao_color);  //设置输入框光标
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Finishes for any view, since img_fanhui is the only view given this listener.
        finish();
    }
}
