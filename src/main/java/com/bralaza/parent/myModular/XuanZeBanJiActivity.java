/*
 * Lets the user pick a class from a fixed three-item list and passes it on, with the grade
 * received from the launching screen, to the subject picker. initData builds the list and
 * listeners first and reads the grade extra afterwards. That order is early enough because the
 * grade is only used when a row is tapped. Tapping a row toasts its name and starts the subject
 * screen; the back image finishes this screen.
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

public class XuanZeBanJiActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.xuanzebanji_back)
    ImageView xuanzebanjiBack;
    @Bind(R.id.xuanzebanji_listview)
    ListView xuanzebanjiListview;
    private Context context;
    /**
     * Grade from the "nianji" extra. It is null when the launching intent did not supply it, and
     * it is forwarded unchanged.
     */
    private String string_nianji;
    private BaseListViewAdapter adapter;
    private List<String> list;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_xuanzebanji;
    }

    @Override
    public void initData() {
        init();
        Intent intent = getIntent();
        string_nianji = intent.getStringExtra("nianji");
    }


    private void init() {
        context = this;
        sgipei();
        xuanzebanjiBack.setOnClickListener(this);
        xuanzebanjiListview.setOnItemClickListener(this);
    }

    private void sgipei() {
        list = new ArrayList<String>();
        list.add("一班");
        list.add("二班");
        list.add("三班");
        adapter = new BaseListViewAdapter(context, list, R.layout.list_addclassproject) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                // The row label is read from list by position, not from the item argument.
                holder.setText(R.id.list_addclassproject_nianji, list.get(position));
            }
        };
        xuanzebanjiListview.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xuanzebanji_back:
                this.finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ToastUtils.showShort(context, list.get(position));
        // The position indexes list directly, matching the row order the adapter shows: 0 is 一班
        // and 2 is 三班.
        String string_banji = list.get(position);

        Intent intent = new Intent(context, XuanZeKeMuActivity.class);
        intent.putExtra("banji", string_banji);
        intent.putExtra("nianji", string_nianji);
        startActivity(intent);
    }

}
