package com.bralaza.parent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bralaza.parent.Interface.CallBackCloseLisenter;
import com.bralaza.parent.Interface.CallBackItemLisenter;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

/**
 * The chosen pictures (local paths), each with a delete button, followed by an "add" cell while
 * fewer than max are chosen. Taps are reported to the listeners with the cell's position.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private static final int TYPE_PHOTO = 0;
    /** The "add" cell. */
    private static final int TYPE_ADD = 1;

    private final int max;
    private final Context context;
    private final List<String> list;
    private CallBackCloseLisenter closeLisenter;
    private CallBackItemLisenter itemLisenter;

    public PhotoAdapter(int max, Context context, List<String> list) {
        this.max = max;
        this.context = context;
        this.list = list;
    }

    public void setCallBackLisenter(CallBackCloseLisenter closeLisenter) {
        this.closeLisenter = closeLisenter;
    }

    public void setCallBackItemLisenter(CallBackItemLisenter itemLisenter) {
        this.itemLisenter = itemLisenter;
    }

    @Override
    public int getItemCount() {
        return list.size() < max ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density)));
        int gap = (int) (3 * density);
        cell.setPadding(gap, gap, gap, gap);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        int deleteSize = (int) (22 * density);
        cell.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));
        return new PhotoViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            Glide.clear(holder.image); // a picture still loading into this recycled cell
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LoadImage.loadThePicture(context, list.get(position), holder.image);
            holder.delete.setVisibility(View.VISIBLE);
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemLisenter.onItemLisenter(v, holder.getAdapterPosition());
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeLisenter.onColseButton(v, holder.getAdapterPosition());
            }
        });
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        PhotoViewHolder(View cell, ImageView image, ImageView delete) {
            super(cell);
            this.image = image;
            this.delete = delete;
        }
    }
}
