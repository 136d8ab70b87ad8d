/*
 * Renders a list of course texts in a RecyclerView. Each row shows the intro, a "grade-bookorder"
 * heading, the title, a read-count sentence and a homework marker. A tap on the read title reports
 * the row position to the listener set through setListener.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.bean.AllTextsBean;
import com.bralaza.parent.holder.AllGradeCourseHolder;

import java.util.List;

public class AllGradeCourseRecyclerViewAdapter extends RecyclerView.Adapter<AllGradeCourseHolder> {
	private Context context;
	private List<AllTextsBean.DataEntity> allTextData;
	private CallbackInterface listener;

	public AllGradeCourseRecyclerViewAdapter(Context context,List<AllTextsBean.DataEntity> allTextData) {
		this.context = context;
		this.allTextData = allTextData;
	}

	@Override
	public AllGradeCourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_all_course_grade, parent, false);
		AllGradeCourseHolder myHorder = new AllGradeCourseHolder(view);
		return myHorder;
	}

	@Override
	public void onBindViewHolder(final AllGradeCourseHolder holder, final int position) {

		holder.getItem_course_content().setText(allTextData.get(position).getIntro());
		// The heading joins grade name and book order with a hyphen, e.g. grade "G" and order "3"
		// give "G-3".
		holder.getItem_course_grade_title().setText(allTextData.get(position).getGrade_name()+"-"
				+allTextData.get(position).getBook_order());
		holder.getItem_course_title().setText(allTextData.get(position).getTitle());
		holder.getItem_course_read_num().setText("一共" +
				allTextData.get(position).getRead_num() + "阅读了这篇文章");


		//作业返回判断
		String is_work = allTextData.get(position).getIs_work();

		// Only the exact string "1" shows the homework marker; null or any other value hides it.
		// Both branches are needed because recycled holders keep the previous row's visibility.
		if("1".equals(is_work)){
			holder.getZuoye_tishi().setVisibility(View.VISIBLE);		//显示

		}else {
			holder.getZuoye_tishi().setVisibility(View.GONE);		//不显示
		}

		//item点击事件
		holder.getItem_course_read_title().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is captured at bind time, and setListener must have been called before
				// the first tap.
				listener.OnItemClickBack(position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return allTextData.size();
	}

	public void setListener(CallbackInterface listener) {
		this.listener = listener;
	}
}
