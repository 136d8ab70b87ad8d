/*
 * RecyclerView adapter for an assignment's images, with two modes chosen by list size. With one
 * entry it shows that image in the plain image view and reports taps with the holder's custom icon
 * view and the position; with several it hands the whole URL list to that custom view once, at
 * position 0.
 */
package com.bralaza.parent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.holder.AssignmentHolder;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

public class AssignmentRecyclerViewAdapter extends RecyclerView.Adapter<AssignmentHolder> {

    private Context context;
    private List<String> list;
    private CallbackInterface listener;
    public AssignmentRecyclerViewAdapter(Context context, List<String> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public AssignmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_assignment_icon,parent,false);
        AssignmentHolder myHorder = new AssignmentHolder(view);
        return myHorder;
    }
    @Override
    public void onBindViewHolder(final AssignmentHolder holder, final int position) {

        //如果是一张图片,则正常显示，如果是多张图片，则使用之前自定义的布局显示
        if(list.size() <= 1){
            // This branch always reads entry 0, which is the only entry when the list has one
            // item.
            String image = list.get(0);

            holder.getImageView().setVisibility(View.VISIBLE);

            LoadImage.loadPicture(context,image,holder.getImageView());
            holder.getImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnImageClICKlisten(holder.getIconImg(),position);

                }
            });
        }else{

            // Only position 0 fills the custom view; the other rows, one per remaining URL since
            // the count is the list size, bind nothing.
            if(position == 0){
                holder.getIconImg().setUrlList(list);
            }
        }

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public void setListener(CallbackInterface listener){
        this.listener = listener;
    }
}
