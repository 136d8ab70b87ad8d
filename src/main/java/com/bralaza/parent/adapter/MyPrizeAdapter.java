package com.bralaza.parent.adapter;

import android.content.Context;

import com.bralaza.parent.bean.MyPrizeBean;
import com.bralaza.parent.holder.ViewHolder;

import java.util.List;

/**
 * The points log: each row shows what the points were for and how many, then when.
 */
public class MyPrizeAdapter extends BaseListViewAdapter<MyPrizeBean.Record> {

    public MyPrizeAdapter(Context context, List<MyPrizeBean.Record> list) {
        super(context, list, android.R.layout.simple_list_item_2);
    }

    @Override
    public void convert(ViewHolder holder, MyPrizeBean.Record item, int position) {
        holder.setText(android.R.id.text1, item.getTitle() + "  积分：" + item.getScore());
        holder.setText(android.R.id.text2, item.getCreate_time());
    }
}
