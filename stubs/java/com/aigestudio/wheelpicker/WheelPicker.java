// Stand-in for WheelPicker (com.aigestudio, not served by any registry): only the members this app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/** A scrolling column of the items it is given, one centred line each. */
public class WheelPicker extends ListView {
    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
    }

    /** Shows the items, each as its toString(). */
    @SuppressWarnings("unchecked")
    public void setData(List data) {
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView line = (TextView) super.getView(position, convertView, parent);
                line.setGravity(Gravity.CENTER);
                return line;
            }
        });
    }
}
