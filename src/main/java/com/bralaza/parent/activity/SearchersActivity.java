/*
 * Lets the user search the contacts of one class and open them. Each change to the search text
 * sends a network query with the class id from the starting intent, and the reply fills two lists:
 * teachers and students. Tapping a teacher opens SingleChatActivity with the teacher's chat id and
 * name, and tapping a student opens StudentDetailsActivity. The two result lists and their
 * adapters are shared state. Each reply replaces the lists and then rebuilds both adapters, so a
 * clicked position indexes the list that its adapter shows.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.SearchResultBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

// 搜索联系人
public class SearchersActivity extends BaseActivity {
	@Bind(R.id.searchView)
	SearchView searchView;
	@Bind(R.id.search_teacher_list)
	ListView searchTeacherList;
	@Bind(R.id.search_parent_list)
	ListView searchParentList;
	@Bind(R.id.base_img_fanhui)
	ImageView baseImgFanhui;
	@Bind(R.id.base_middle_bar)
	TextView baseMiddleBar;
	@Bind(R.id.teacher_layout)
	LinearLayout teachersLayout;
	@Bind(R.id.parents_layout)
	LinearLayout parentsLayout;
	/**
	 * Hold the latest search reply. Both are swapped for the reply's own lists, which may be null,
	 * so code that clears them checks for null first.
	 */
	private List<SearchResultBean.Teacher_information> teacher_information = new ArrayList<>();
	private List<SearchResultBean.Studnt_information> studnt_information = new ArrayList<>();
	private BaseListViewAdapter teacherAdapter;
	private BaseListViewAdapter parentsAdapter;
	/**
	 * The class to search within, read from the ClassID extra; it stays null when that extra is
	 * absent.
	 */
	private String classID;

	@Override
	public int getLayoutResource() {
		return R.layout.activity_searchers;
	}

	@Override
	public void initData() {
		ActivityTaskManager.getInstance().addActivity("SearchersActivity", this);
		baseImgFanhui.setVisibility(View.VISIBLE);
		baseMiddleBar.setText("搜索联系人");
		Intent intent = getIntent();
		if (intent != null) {
			classID = intent.getStringExtra("ClassID");
		}
		//设置搜索框
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query) {
				// Returning false leaves submit to the SearchView's default handling; searching
				// already happens on every text change.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Both branches query the server, including for empty text, whose reply hides the
				// result sections. Only the list filter handling differs.
				if (!TextUtils.isEmpty(newText)) {
					searchTeacherList.setFilterText(newText);
					searchParentList.setFilterText(newText);
					//网络查询
					searchc(newText);
				} else {
					searchTeacherList.clearTextFilter();
					searchParentList.clearTextFilter();
					//网络查询
					searchc(newText);
				}
				return false;
			}
		});
		//教师列表点击选择联系人并跳转聊天
		searchTeacherList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(SearchersActivity.this, SingleChatActivity.class);
				// The position indexes the activity's field, not this local of the same name. That
				// field is the list the current teacher adapter displays.
				SearchResultBean.Teacher_information teacher_information = SearchersActivity.this.teacher_information.get(position);
				intent.putExtra("userId", teacher_information.getHx_name());
				intent.putExtra("UserName", teacher_information.getTeacher_name());
				startActivity(intent);
			}
		});
		//家长列表点击选择联系人并跳转详情
		searchParentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(SearchersActivity.this, StudentDetailsActivity.class);
				intent.putExtra("Student_Id", SearchersActivity.this.studnt_information.get(position).getStudent_id());
				startActivityByIntent(intent, false);
			}
		});
		baseImgFanhui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	//网络查询方法
	private void searchc(final String s) {
		// Each keystroke starts its own request, so replies can come back out of order.
		ServiceFactory.getInstance().Search(s,classID).enqueue(new retrofit2.Callback<SearchResultBean>() {
			@Override
			public void onResponse(Call<SearchResultBean> call, Response<SearchResultBean> response) {
				// Drops replies for text the user has since changed. For example, typing "L" then
				// "Li" sends two requests. If the "L" reply arrives while "Li" is in the box, s is
				// "L" and the query is "Li", so that reply is ignored.
				if (!s.equals(searchView.getQuery().toString())) {
					return;
				}
				// A reply with no body, such as an error status, goes through the failure path
				// with the HTTP code in the message.
				if (response.body() == null) {
					onFailure(call, new IllegalStateException("HTTP " + response.code()));
					return;
				}
				Log.e("搜索","没有该联系人");
					// The lists are replaced, not copied into, so the existing adapters still
					// point at the old lists. That is why every branch below rebuilds both
					// adapters.
					teacher_information = response.body().getTeacher_information();
					studnt_information = response.body().getStudnt_information();
				if (!s.isEmpty()){

				   // The not-found toast appears only when both lists are missing. In that case
				   // section visibility is left as the previous reply set it.
				   if (teacher_information == null && studnt_information==null){
					ToastUtils.showShort(BaseActivity.context,"没有该联系人");
					createParentsAdapter();
					parentsAdapter.notifyDataSetChanged();
					createTeacherAdapter();
					teacherAdapter.notifyDataSetChanged();}
				   	else
				   {
					   teachersLayout.setVisibility(View.VISIBLE);
					   parentsLayout.setVisibility(View.VISIBLE);
					   createParentsAdapter();
					   parentsAdapter.notifyDataSetChanged();
					   createTeacherAdapter();
					   teacherAdapter.notifyDataSetChanged();}
				}
				else {
					// Empty search text hides both sections, whatever the server returned.
					teachersLayout.setVisibility(View.GONE);
					parentsLayout.setVisibility(View.GONE);
					createParentsAdapter();
					parentsAdapter.notifyDataSetChanged();
					createTeacherAdapter();
					teacherAdapter.notifyDataSetChanged();
				}

			}

			@Override
			public void onFailure(Call<SearchResultBean> call, Throwable t) {
				if (!s.equals(searchView.getQuery().toString())) {
					return;
				}
				// A failed current query hides both sections and empties the results, so the
				// previous search's contacts are not left on screen.
				teachersLayout.setVisibility(View.GONE);
				parentsLayout.setVisibility(View.GONE);
				// 上次查询结果可能为空
				if (teacher_information != null) {
					// Clearing in place empties the very lists that the current adapters hold.
					teacher_information.clear();
				}
				if (studnt_information != null) {
					studnt_information.clear();
				}
				createParentsAdapter();
				parentsAdapter.notifyDataSetChanged();
				createTeacherAdapter();
				teacherAdapter.notifyDataSetChanged();
			}
		});
	}

	//根据已知的联系人创建教师adapter
	private void createTeacherAdapter() {

		// Binds the adapter to whatever list object teacher_information holds now, so it must be
		// called again after that field is replaced. Rows reuse item_select_class and show only
		// the teacher name, with the checkbox hidden.
		teacherAdapter = new BaseListViewAdapter(context, teacher_information,
				R.layout.item_select_class) {

			@Override
			public void convert(ViewHolder holder, Object item, int position) {

				holder.setText(R.id.item_select_class_name,
						((SearchResultBean.Teacher_information) item).getTeacher_name());

				((CheckBox) holder.getView(R.id.select_check_box))
						.setVisibility(View.GONE);
			}
		};
		searchTeacherList.setAdapter(teacherAdapter);
	}

	//创建家长adapter
	private void createParentsAdapter() {

		// Same pattern as the teacher adapter: it wraps the current studnt_information list and
		// shows each student's name in the shared row layout.
		parentsAdapter = new BaseListViewAdapter(context, studnt_information,
				R.layout.item_select_class) {

			@Override
			public void convert(ViewHolder holder, Object item, int position) {

				holder.setText(R.id.item_select_class_name,
						((SearchResultBean.Studnt_information) item).getStudent_name());

				((CheckBox) holder.getView(R.id.select_check_box))
						.setVisibility(View.GONE);
			}
		};
		searchParentList.setAdapter(parentsAdapter);
	}
}
