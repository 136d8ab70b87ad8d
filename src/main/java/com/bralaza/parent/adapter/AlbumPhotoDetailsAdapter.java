/*
 * RecyclerView adapter that shows one photo tile per relative path in the supplied list. Each bind
 * loads the image from the fixed server base with the path appended, and a tap on the photo
 * reports that tile's position to the CallbackInterface set through setCallbackInterface.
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

public class AlbumPhotoDetailsAdapter extends RecyclerView.Adapter<PhotoHolder> {
    private Context context;
    private List<String> list;
    private CallbackInterface callbackInterface;
    public AlbumPhotoDetailsAdapter(Context context, List<String> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_albun_photo_detail,parent,false);
        PhotoHolder myHorder = new PhotoHolder(view);

        return myHorder;
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, final int position) {


        String path = list.get(position);

        // Paths are stored relative, so a list entry such as photos/1.jpg is fetched as the base
        // address followed directly by photos/1.jpg, with no separator added.
        LoadImage.loadPicture(context,"http://admin.campus.example/"+path,holder.getPhotoView());
        holder.getPhotoView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback must be set before the first tap; position is the value captured
                // when this holder was bound.
                callbackInterface.OnItemClickBack(position);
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
}
