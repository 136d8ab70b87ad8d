/*
 * Shows a list of addresses and leads to AddAddressActivity. initData calls init, which records
 * context, registers the listener on the back icon and the relativeLayout_xinjian row, and then
 * fills the list. onClick finishes on back; on the row it shows a toast and starts
 * AddAddressActivity. The list content comes only from getData, which builds it in memory on each
 * call.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.AddressAdapter;
import com.bralaza.parent.bean.ManagementAddress;
import com.bralaza.parent.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 地址管理界面
 */

public class AddressActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    @Bind(R.id.address_back)
    ImageView back;
    @Bind(R.id.address_listview)
    ListView listView;
    @Bind(R.id.address_relativelayout_xinjian)
    RelativeLayout relativeLayout_xinjian;
    private AddressAdapter adapter;
    /**
     * Holds the entry most recently created by getData; each call to getData replaces it.
     */
    private ManagementAddress managementAddress;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_addres;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        context = this;
        back.setOnClickListener(this);
        relativeLayout_xinjian.setOnClickListener(this);
        // Runs after context is set, because the adapter is built with that context.
        listViewadapter();
    }

    private void listViewadapter() {
        adapter = new AddressAdapter(context, getData());
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_back:
                finish();
                break;
            case R.id.address_relativelayout_xinjian:
                ToastUtils.showShort(context, "新建地址");
                startActivityByIntent(context, AddAddressActivity.class, false);
                break;
        }
    }

    public ArrayList<ManagementAddress> getData() {
        // Returns a new list on each call, here holding exactly one entry with fixed values, so
        // the list given to the adapter has one element.
        ArrayList<ManagementAddress> list = new ArrayList<>();
        managementAddress = new ManagementAddress("小明", "13000000000", "菜户营");
        list.add(managementAddress);
        return list;
    }

}
