package com.bralaza.parent.adapter;

import android.content.Context;

import com.bralaza.parent.bean.ManagementAddress;
import com.bralaza.parent.holder.ViewHolder;

import java.util.ArrayList;

/**
 * The address book: each row shows the receiver's name and phone, then the address.
 */
public class AddressAdapter extends BaseListViewAdapter<ManagementAddress> {

    public AddressAdapter(Context context, ArrayList<ManagementAddress> list) {
        super(context, list, android.R.layout.simple_list_item_2);
    }

    @Override
    public void convert(ViewHolder holder, ManagementAddress item, int position) {
        holder.setText(android.R.id.text1, item.getName() + "  " + item.getPhone());
        holder.setText(android.R.id.text2, item.getDizhi());
    }
}
