/*
 * RecyclerView adapter that shows each relative photo path as a tile, loading it from the fixed
 * server base. A tap on any tile reports the single index last stored by setIndext rather than the
 * tile's own position.
 */
package com.bralaza.parent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.holder.PhotoHolder;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

public class AlbumPhotoExhibitionAdapter extends RecyclerView.Adapter<PhotoHolder> {
    private Context context;
    private List<String> list;
    private CallbackInterface callbackInterface;
    /**
     * Index handed to the callback on every tap; it stays 0 until setIndext is called.
     */
    private int  indext;

    public AlbumPhotoExhibitionAdapter(Context context, List<String> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_albun_photo,parent,false);
        PhotoHolder myHorder = new PhotoHolder(view);

        return myHorder;
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, final int position) {


        String path = list.get(position);

        LoadImage.loadPicture(context,"http://admin.campus.example/"+path,holder.getPhotoView());

        holder.getPhotoView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indext is read at tap time, not bind time, so a setIndext call after binding
                // changes what tiles that are already bound report; the callback must be set
                // first.
                callbackInterface.OnItemClickBack(indext);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public void setCallbackInterface(CallbackInterface callbackInterface){

        this.callbackInterface=callbackInterface;

    }

    public void setIndext(int indext){
        this.indext = indext;
    }
}
