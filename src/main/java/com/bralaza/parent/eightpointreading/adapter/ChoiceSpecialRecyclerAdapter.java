/*
 * Lists the default albums of a special in a RecyclerView. Each row shows the album name and
 * cover, and shows the latest tape title with play and tape counts only when the tape count is not
 * "0". Three kinds of taps go, each with the row position, to the single CallbackInterface set
 * through setListener.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.bean.DefaultSpecialBean;
import com.bralaza.parent.holder.ReadAlbumHolder;
import com.bralaza.parent.utils.LoadImage;

import java.util.List;

public class ChoiceSpecialRecyclerAdapter extends RecyclerView.Adapter<ReadAlbumHolder> {

	private CallbackInterface listener;
	private Context context;
	private List<DefaultSpecialBean.DataEntity> defaultSpecialData;

	public ChoiceSpecialRecyclerAdapter(Context context,List<DefaultSpecialBean.DataEntity> defaultSpecialData) {
		this.context = context;
		this.defaultSpecialData = defaultSpecialData;
	}

	@Override
	public ReadAlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.voice_information_recycler_view_layout, parent, false);
		ReadAlbumHolder myHorder = new ReadAlbumHolder(view);
		return myHorder;
	}

	@Override
	public void onBindViewHolder(final ReadAlbumHolder holder, final int position) {

		//tape_num为"0"时不显示更新信息
		String tape_num = defaultSpecialData.get(position).getTape_num();
		// The exact string "0" hides the tape section. Any other value, including null, shows the
		// section and fills it in. Visibility is set in both branches because holders are reused
		// across rows.
		if ("0".equals(tape_num)){
			holder.getItem_read_album_course_name().setVisibility(View.GONE);	//不显示
			holder.getItem_read_linearlayout().setVisibility(View.GONE);	//不显示
		}else {
			holder.getItem_read_album_course_name().setVisibility(View.VISIBLE);//显示
			holder.getItem_read_linearlayout().setVisibility(View.VISIBLE);//显示
			holder.getItem_read_album_course_name().setText(defaultSpecialData.get(position).getTape_title());
			holder.getItem_read_anbum_num1().setText(defaultSpecialData.get(position).getAll_play_num());
			holder.getItem_read_anbum_num2().setText(defaultSpecialData.get(position).getTape_num());
		}

		//专辑信息
		holder.getItem_read_album_name().setText(defaultSpecialData.get(position).getAlbum_title());
		// Cover loading is handed to LoadImage with the row's image view as its target.
		LoadImage.loadThePicture(context,defaultSpecialData.get(position).getAlbum_picture(),
				holder.getItem_read_album_image());


		//专辑封面播放按钮
		holder.getItem_read_album_rela_btn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

             listener.OnImageClICKlisten(v,position);
			}
		});

		//设置专辑
		holder.getItem_reade_album_btn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.OnItemClickBack(position);
			}
		});


		//item点击事件
		holder.getItem_create_special_recycler_view().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.OnItemClick(view,position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return defaultSpecialData.size();
	}

	public void setListener(CallbackInterface listener) {
		this.listener = listener;
	}
}
