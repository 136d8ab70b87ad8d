/*
 * Renders the courses of one grade in a RecyclerView, using the same row layout and holder as the
 * all-grade list. Each row shows the intro, a "grade-bookorder" heading, the title, a read-count
 * sentence and a homework marker. Taps on the read title are reported by position to the listener
 * from setListener.
 */
package com.bralaza.parent.eightpointreading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.eightpointreading.bean.AllCurrentGradeBean;
import com.bralaza.parent.holder.AllGradeCourseHolder;

import java.util.List;

public class OneGradeRecyclerViewAdapter extends RecyclerView.Adapter<AllGradeCourseHolder> {

	private CallbackInterface listener;
	private Context context;
	List<AllCurrentGradeBean.DataEntity> allCurrentData;

	public OneGradeRecyclerViewAdapter(Context context,List<AllCurrentGradeBean.DataEntity> allCurrentData) {
		this.context = context;
		this.allCurrentData = allCurrentData;

	}

	@Override
	public AllGradeCourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(context).inflate(R.layout.item_all_course_grade, parent, false);
		AllGradeCourseHolder myHorder = new AllGradeCourseHolder(view);
		return myHorder;

	}

	@Override
	public void onBindViewHolder(final AllGradeCourseHolder holder, final int position) {


		holder.getItem_course_content().setText(allCurrentData.get(position).getIntro());
		// For example, grade name "G" with book order "2" becomes "G-2".
		holder.getItem_course_grade_title().setText(allCurrentData.get(position).getGrade_name()+"-"+
				allCurrentData.get(position).getBook_order());
		holder.getItem_course_title().setText(allCurrentData.get(position).getTitle());
        // The read count is wrapped in a fixed sentence, e.g. 12 gives "一共12阅读了这篇文章".
        holder.getItem_course_read_num().setText("一共" +
				allCurrentData.get(position).getRead_num() + "阅读了这篇文章");


        //作业返回判断
		String is_work = allCurrentData.get(position).getIs_work();

		// Only "1" shows the marker, while null and any other value hide it. Setting both states
		// clears whatever a recycled holder showed before.
		if("1".equals(is_work)){
			holder.getZuoye_tishi().setVisibility(View.VISIBLE);		//显示

		}else {
			holder.getZuoye_tishi().setVisibility(View.GONE);		//不显示
		}

		//item点击事件
		holder.getItem_course_read_title().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// setListener must be called before the first tap, and position is the one
				// captured when the row was bound.
				listener.OnItemClickBack(position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return allCurrentData.size();
	}

	public void setListener(CallbackInterface listener) {
		this.listener = listener;
	}
}
