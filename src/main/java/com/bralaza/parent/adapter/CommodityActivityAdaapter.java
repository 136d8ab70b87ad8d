/*
 * ListView adapter that shows each AwardBean as a commodity row with an image and four text
 * values. getView uses the row tag to cache a Holde of looked-up views, inflating and finding
 * views only for new rows, then rebinds from the bean at the position; the current holder is also
 * kept in the holde field, which each call resets.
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
import com.bralaza.parent.bean.AwardBean;

import java.util.List;

public class CommodityActivityAdaapter extends BaseAdapter {
    private List<AwardBean> date;
    private Context context;
    private Holde holde;


    public CommodityActivityAdaapter(Context context,List<AwardBean> date){
        this.context=context;
        this.date=date;


    }
    @Override
    public int getCount() {
        return date.size();
    }

    @Override
    public Object getItem(int position) {
        return date.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holde=null;
        if(convertView==null){
            holde=new Holde();
            // Inflated with no parent, so the root's layout attributes are not applied against the
            // list.
            convertView= LayoutInflater.from(context).inflate(R.layout.listview_commodityactivity,null);

            holde.imageView=(ImageView)convertView.findViewById(R.id.list_commodityactivityimage);
            holde.shangpin=(TextView)convertView.findViewById(R.id.list_commodityactivity_commodity);
            holde.name=(TextView)convertView.findViewById(R.id.list_commodityactivity_name);
            holde.banji=(TextView)convertView.findViewById(R.id.list_commodityactivity_nianjibanji);
            holde.shuzi=(TextView)convertView.findViewById(R.id.list_commodityactivity_shuzi);
            holde.button=(TextView)convertView.findViewById(R.id.list_commodityactivity_button);



            convertView.setTag(holde);
        }else{
            holde=(Holde)convertView.getTag();
        }
        // getImage is taken as a drawable resource id, and getShuliang is shown as the quantity
        // text.
        holde.imageView.setImageResource(date.get(position).getImage());
        holde.shangpin.setText(date.get(position).getCommodity());
        holde.name.setText(date.get(position).getName());
        holde.banji.setText(date.get(position).getNianjibanji());
        holde.shuzi.setText(date.get(position).getShuliang());
        return convertView;
    }
}
