/*
 * Lets the user search schools by name and pick one, which is returned to the calling activity as
 * a result. Each change of the search text sends a query through the shared service, and the
 * response replaces the `data` field. It also rebuilds the list adapter and, for a non-empty
 * result, installs a click handler that confirms the choice in a dialog. Responses and failures
 * whose query no longer matches the current search text are dropped, so an older reply arriving
 * late cannot overwrite a newer one. The search field's text colours and cursor drawable are
 * restyled once at creation.
 */
package com.bralaza.parent.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.RegistSearchSchoolBean;
import com.bralaza.parent.customlayout.NoScrollCategoryListview;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;

import java.lang.reflect.Field;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main2Activity extends AppCompatActivity implements View.OnClickListener {

    private ImageView img_fanhui;
    private TextView middle_text;
    private RelativeLayout re;
    private SearchView searchView;
    private TextView class_teachers_team;
    private NoScrollCategoryListview search_teacher_list;
    private LinearLayout teacher_layout;
    private TextView class_parents_team;
    private NoScrollCategoryListview search_parent_list;
    private LinearLayout parents_layout;
    /**
     * Latest school list for the current query; null until the first non-empty response body
     * arrives.
     */
    private List<RegistSearchSchoolBean.DataEntity> data;
    private BaseListViewAdapter teacherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        initView();
        setCursorIcon(searchView);
        // Registers the text listener after `initView` has found the search view, so the listener
        // is attached to a non-null view.
        getSearchText();
        img_fanhui.setOnClickListener(this);
    }

    private void getSearchText() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String s) {

                // Both branches query the server, the empty string included; they differ only in
                // whether the list's text filter is set or cleared.
                if(!TextUtils.isEmpty(s)){
                    search_teacher_list.setFilterText(s);
                        searchc(s);
                }else{
                    search_teacher_list.clearTextFilter();
                    searchc(s);
                }
                return false;
            }

        });
    }
    private void searchc(final String s){
        ServiceFactory.getInstance().SearchSchool(s).enqueue(new Callback<RegistSearchSchoolBean>() {
            @Override
            public void onResponse(Call<RegistSearchSchoolBean> call, Response<RegistSearchSchoolBean> response) {
                // A reply is used only if its query still equals the text in the box. For example,
                // typing "ab" after "a" makes the late reply for "a" return here unused.
                if (!s.equals(searchView.getQuery().toString())) {
                    return;
                }
                // A missing body or missing data list hides the results block without touching the
                // adapter or `data`.
                if (response.body() == null || response.body().getData() == null) {
                    teacher_layout.setVisibility(View.GONE);
                    return;
                }
                // Each response for the current query replaces the shared field. The adapter rows
                // and the item click dialog read this field when they run, not a copy taken here.
                data = response.body().getData();
                Log.e("搜索",data.size()+"");
                if (data.size()>0){
                    teacher_layout.setVisibility(View.VISIBLE);
                    // A fresh adapter is built and set on every usable response rather than
                    // updating the old one.
                    createAdapter();
                    teacherAdapter.notifyDataSetChanged();
                    // The listener is replaced on each non-empty response. `position` indexes
                    // `data` directly because the adapter was just built over that same list.
                    search_teacher_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(Main2Activity.this);
                            dialog.setTitle("选择学校");
                            final RegistSearchSchoolBean.DataEntity school = data.get(position);
                            dialog.setMessage("是否选择"+school.getSchool_name());
                            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent=new Intent();
                                    intent.putExtra("school_name",school.getSchool_name());
                                    intent.putExtra("school_id",school.getId());
                                    // Result code 2 carries the chosen school's name and id under
                                    // the keys "school_name" and "school_id".
                                    setResult(2,intent);
                                    finish();
                                }
                            });
                            dialog.setNegativeButton("取消",null);
                            AlertDialog dialog1 = dialog.create();
                            dialog1.show();
                        }
                    });
                }else{
                    // An empty list still gets a new adapter, so rows from an earlier query are
                    // cleared even though the block is hidden.
                    teacher_layout.setVisibility(View.GONE);
                    createAdapter();
                    teacherAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFailure(Call<RegistSearchSchoolBean> call, Throwable t) {
                // Same staleness check as in `onResponse`, so a failed old request cannot hide
                // results for the current text.
                if (!s.equals(searchView.getQuery().toString())) {
                    return;
                }
                teacher_layout.setVisibility(View.GONE);
            }
        });
    }



    private void initView() {
        img_fanhui = (ImageView) findViewById(R.id.img_fanhui);
        middle_text = (TextView) findViewById(R.id.middle_text);
        re = (RelativeLayout) findViewById(R.id.re);
        searchView = (SearchView) findViewById(R.id.searchView);
        class_teachers_team = (TextView) findViewById(R.id.class_teachers_team);
        search_teacher_list = (NoScrollCategoryListview) findViewById(R.id.search_teacher_list);
        teacher_layout = (LinearLayout) findViewById(R.id.teacher_layout);
        class_parents_team = (TextView) findViewById(R.id.class_parents_team);
        search_parent_list = (NoScrollCategoryListview) findViewById(R.id.search_parent_list);
        parents_layout = (LinearLayout) findViewById(R.id.parents_layout);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Binds `search_teacher_list` to a new adapter over the current `data` list, using the row
     * layout shared with class selection.
     */
    private void createAdapter() {
            teacherAdapter = new BaseListViewAdapter(Main2Activity.this, data, R.layout.item_select_class) {
                @Override
                public void convert(ViewHolder holder, Object item, int position) {
                        // Reads the row from the `data` field by position instead of casting
                        // `item`, so each row shows the list the field holds when the row is
                        // drawn.
                        holder.setText(R.id.item_select_class_name, data.get(position).getSchool_name());
                    CheckBox checkBox=holder.getView(R.id.select_check_box);
                    // The checkbox in the shared row layout is hidden because a tap on the row,
                    // not a check, makes the choice.
                    checkBox.setVisibility(View.GONE);
                }
            };
            search_teacher_list.setAdapter(teacherAdapter);
    }
    private void setCursorIcon(SearchView searchView) {
        // Looks up the platform's internal search plate by resource name. If it is not found, the
        // method changes nothing.
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View search = searchView.findViewById(id);

        if (search != null) {
            int textViewID = search.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView = (TextView) search.findViewById(textViewID);
            if (textView != null) {
                //设置字体颜色和提示文字颜色
                textView.setTextColor(Color.BLACK);
                textView.setHintTextColor(Color.GRAY);
            }
            // Writes the private cursor-drawable field of `TextView` by reflection. Any exception
            // leaves the default cursor, including the case where the text view was not found and
            // `set` receives null.
            try {
                // 通过反射替换输入框的光标样式
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(textView, R.drawable.guang_biao_color);
            } catch (Exception e) {
            }
        }
    }
}
