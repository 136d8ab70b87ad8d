/*
 * Backs a grid of reward items from a list of IntegralrewardBean, where each cell shows the bean's
 * getTouxiang value as an image resource and its name as text. getView reuses recycled cells by
 * storing an Integralreward holder in the view's tag, so findViewById runs only when a cell is
 * first inflated.
 */
package com.bralaza.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralaza.parent.R;
import com.bralaza.parent.bean.IntegralrewardBean;

import java.util.List;

public class IntegralrewardAdapter extends BaseAdapter {
    private List<IntegralrewardBean> date;
    private Context context;
    public IntegralrewardAdapter(Context context,List<IntegralrewardBean> date){
        this.context=context;
        this.date=date;
    }

    @Override
    public int getCount() {
        return date.size();
    }

    @Override
    public Object getItem(int i) {
        return date.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids match items only while the list order stays
        // the same.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Integralreward integralreward;
        // A null view means no recycled cell is available, so the new cell gets its holder as tag
        // for later reuse.
        if (view==null){
            integralreward=new Integralreward();
            view= LayoutInflater.from(context).inflate(R.layout.gridview_integralreward,null);
            integralreward.imageView=(ImageView)view.findViewById(R.id.integralreward_image);
            integralreward.textView=(TextView)view.findViewById(R.id.integralreward_text);
            view.setTag(integralreward);
        }else {
            integralreward=(Integralreward)view.getTag();
        }
        // getTouxiang must return a drawable resource id, since it goes straight to
        // setImageResource.
        integralreward.imageView.setImageResource(date.get(i).getTouxiang());
        integralreward.textView.setText(date.get(i).getName());
        return view;
    }
}
