/*
 * RecyclerView adapter for a video picker whose first tile is a fixed placeholder icon and whose
 * other tiles show video thumbnails, with a check mark on the saved choice. The placeholder is a
 * null entry inserted at index 0 of the caller's list on the first bind, tracked by mOptions, and
 * getItemCount counts it either way. Taps report the adapter position, so 0 means the placeholder.
 */
package com.bralaza.parent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.VideoInfo;
import com.bralaza.parent.holder.VideoHolder;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.SPDataUtils;

import java.util.List;

public class AllVideoAdapter extends RecyclerView.Adapter<VideoHolder> {
    private Context context;
    private List<VideoInfo> list;
    private CallbackInterface callbackInterface;
    private int resID;
    /**
     * True until the first bind has inserted the placeholder; getMoptions exposes it.
     */
    private boolean mOptions = true;
    public AllVideoAdapter(Context context, List<VideoInfo> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_selector_video,parent,false);
        VideoHolder myHorder = new VideoHolder(view);

        return myHorder;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {

        if(mOptions){
            // Inserted into the shared list itself, so the caller's list grows by one; with two
            // videos the count is 3 both before and after this step.
            list.add(0,null);
            mOptions=false;
        }
        if(position == 0){
            LoadImage.loadThePicture(context,R.drawable.ease_app_panel_video_icon,holder.getImageView());
            holder.getView().setVisibility(View.GONE);
            resID = -1;
        }else{

            //设置打钩
            resID = (int)SPDataUtils.get(context,"address_bg_style",-1);
            // The stored value is compared with the adapter position: a stored 2 checks the tile
            // at position 2, which holds the second video because the placeholder sits at 0.
            if(resID == position){

                holder.getView().setVisibility(View.VISIBLE);
            }else{
                holder.getView().setVisibility(View.GONE);
            }
            String path = list.get(position).getPath();
            LoadImage.loadPicture(context,path,holder.getImageView());
        }

        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackInterface.OnItemClickBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before the first bind the placeholder is not in the list yet, but its tile is shown.
        return mOptions ? list.size() + 1 : list.size();
    }

    public void setCallbackInterface(CallbackInterface callbackInterface){

        this.callbackInterface=callbackInterface;
    }

    public boolean getMoptions(){
        return  mOptions;
    }


}
