/*
 * ListView adapter that shows each AwardBean as a row with an image and commodity, name, class and
 * quantity texts. getView reuses recycled rows through an AwardHolder kept in the row's tag, so
 * the lookups by id run only when a row is first inflated, and every call rebinds the five values
 * from the bean at that position.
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

public class AwardAdapter extends BaseAdapter {

    private List<AwardBean> date;
    private Context context;


    public AwardAdapter(Context context,List<AwardBean> date){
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
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AwardHolder holder=null;
        if (convertView==null){
            holder=new AwardHolder();
            // Inflated without a parent, so the layout parameters of the row's root are not
            // applied against the list.
            convertView= LayoutInflater.from(context).inflate(R.layout.list_award,null);
            holder.button=(TextView)convertView.findViewById(R.id.list_award_button);
            holder.commodity=(TextView)convertView.findViewById(R.id.list_award_commodity);
            holder.imageView=(ImageView)convertView.findViewById(R.id.list_award_image);
            holder.name=(TextView)convertView.findViewById(R.id.list_award_name);
            holder.nianjiban=(TextView)convertView.findViewById(R.id.list_award_nianjibanji);
            holder.shuliang=(TextView)convertView.findViewById(R.id.list_award_shuzi);

            convertView.setTag(holder);
        }else{
            holder=(AwardHolder)convertView.getTag();
        }
        // The bean's image value is used as a drawable resource id.
        holder.imageView.setImageResource(date.get(position).getImage());
        holder.commodity.setText(date.get(position).getCommodity());
        holder.name.setText(date.get(position).getName());
        holder.nianjiban.setText(date.get(position).getNianjibanji());
        holder.shuliang.setText(date.get(position).getShuliang());
        return convertView;
    }
}
