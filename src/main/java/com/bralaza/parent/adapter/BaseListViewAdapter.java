package com.bralaza.parent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bralaza.parent.holder.ViewHolder;

import java.util.List;

/**
 * A ListView/GridView adapter over a list: each row is inflated from one layout and filled by
 * convert(). A null list shows no rows.
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> list;
    private final int layoutId;

    public BaseListViewAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /** Fills the row held by holder with item, the row at position. */
    public abstract void convert(ViewHolder holder, T item, int position);
}
