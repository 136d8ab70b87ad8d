/*
 * Lists grades and opens the class picker for the tapped one. init stores the context, wires back
 * and item clicks, then builds the list adapter in sihpei from five fixed grade names. Each item
 * tap passes its grade string to XuanZeBanJiActivity as the extra nianji.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddClassProjectActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener{
    @Bind(R.id.addclassproject_back)
    ImageView addclassprojectBack;
    @Bind(R.id.addclassproject_listview)
    ListView addclassprojectListview;

    private Context context;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_addclassproject;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        context = this;
        addclassprojectBack.setOnClickListener(this);
        addclassprojectListview.setOnItemClickListener(this);
        // Runs after context is set, because the adapter is built with context.
        sihpei();
    }

    private BaseListViewAdapter adapter;
    private List<String> list;

    private void sihpei() {
        list = new ArrayList<>();
        list.add("一年级");
        list.add("二年级");
        list.add("三年级");
        list.add("四年级");
        list.add("五年级");

        adapter = new BaseListViewAdapter(context, list, R.layout.list_addclassproject) {
            @Override
            public void convert(ViewHolder helper, Object item, int position) {
                // Reads the label from list by position and ignores item; row 0 shows the first
                // grade string.
                helper.setText(R.id.list_addclassproject_nianji, AddClassProjectActivity.this.list.get(position));
            }
        };
        addclassprojectListview.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener, so this is the only case.
        switch (view.getId()){
            case R.id.addclassproject_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The toast and the extra use the same entry; for position 2, both get the third grade
        // string.
        ToastUtils.showShort(context, list.get(position));
        String string_nianji = list.get(position);
        Intent intent = new Intent(context, XuanZeBanJiActivity.class);
        intent.putExtra("nianji", string_nianji);
        startActivity(intent);
    }
}
