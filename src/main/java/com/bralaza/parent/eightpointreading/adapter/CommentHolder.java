/*
 * Holds the views of one comment row for a RecyclerView: name and school, content, time, avatar,
 * like icon and like count. Each is looked up once by id in the constructor, so binding code can
 * set them directly through the public fields.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralaza.parent.R;

public class CommentHolder extends RecyclerView.ViewHolder {

		
	public TextView item_name_school;
	public TextView item_content;
	public TextView item_time;
	public ImageView item_comment_image;
	public ImageView dianzan_image;
	public TextView dianzan_num;


	
	public CommentHolder(View itemView) {
		super(itemView);

		item_name_school = (TextView)itemView.findViewById(R.id.item_name_school);
		item_content = (TextView) itemView.findViewById(R.id.item_content);
		item_time = (TextView) itemView.findViewById(R.id.item_time);
		item_comment_image = (ImageView) itemView.findViewById(R.id.item_comment_image);
		dianzan_image = (ImageView) itemView.findViewById(R.id.dianzan_image);
		dianzan_num = (TextView) itemView.findViewById(R.id.dianzan_num);
	}

	
	
}
