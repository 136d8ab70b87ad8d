/*
 * Shows one vote's details and lets the user either cast a ballot or see the results. initData
 * runs initView and then initdata, which asks the server for the vote named by the intent's
 * vote_id. The callback parses the reply and passes its array to handler, whose handleMessage
 * fills the header, the picture list and the choice label, then calls voteSelect. voteSelect
 * installs either a tappable option list or a results list with progress bars, depending on is_end
 * and v_type. Taps set checked, the option adapter's convert turns that into the id-to-name maps,
 * and the vote button submits checkedId's keys through initdataa, which reloads the details on
 * success.
 */
package com.bralaza.parent.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.adapter.AssignmentRecyclerViewAdapter;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.VoteParticulars;
import com.bralaza.parent.customlayout.NoScrollCategoryListview;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.utils.GlideUtil;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;
import com.bralaza.parent.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class VoteFinishActivity extends BaseActivity implements CallbackInterface, View.OnClickListener {

    /**
     * These fields are package-visible rather than private so the generated binder can assign them
     * from the same ids.
     */
    @Bind(R.id.rv_back_layout)
    TextView rvBackLayout;
    @Bind(R.id.vote_tongji)
    TextView voteTongji;
    @Bind(R.id.vote_shanchu)
    TextView voteShanchu;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @Bind(R.id.vote_image)
    ImageView voteImage;
    @Bind(R.id.vote_username)
    TextView voteUsername;
    @Bind(R.id.vote_end_time)
    TextView voteEndTime;
    @Bind(R.id.tv_sum)
    TextView tvSum;
    @Bind(R.id.class_itemClick)
    LinearLayout classItemClick;
    @Bind(R.id.vote_content)
    TextView voteContent;
    @Bind(R.id.select)
    TextView select;
    @Bind(R.id.rv_option)
    NoScrollCategoryListview rvOption;
    @Bind(R.id.vote_image1)
    ImageView voteImage1;
    @Bind(R.id.ll_toupiao)
    LinearLayout llToupiao;
    @Bind(R.id.button_toupiao)
    Button buttonToupiao;
    @Bind(R.id.assignment_detail_recyclerView)
    RecyclerView assignmentDetailRecyclerView;
    private int index = -1;
    /**
     * v_type and is_end hold server flags as strings and are compared only with "0" and "1":
     * is_end "1" yields the "已结束" texts, and v_type "1" yields the "已投票" texts.
     */
    private String v_type;
    private String vote_id;
    private String vote_type;
    private boolean dateOneBigger;
    private String time;
    /**
     * radbut, ll_item, recor and rcpb are overwritten on every row bind, so each points only at
     * the row currently being converted.
     */
    private RadioButton radbut;
    private RelativeLayout ll_item;
    private Dialog bottomDialog;
    private BaseListViewAdapter adapter;
    /**
     * Option list from the latest detail; both adapters index it by row position.
     */
    private List<VoteParticulars.ArrayBean.VoteItemBean> vote_item;
    private VoteParticulars.ArrayBean.VoteItemBean recor;
    private RoundCornerProgressBar rcpb;
    /**
     * checkedClass maps each chosen vote_item_id to its item name and is the live selection.
     * checkedId is rebuilt from it during row binds, and its keys are what initdataa submits.
     */
    private HashMap<String, String> checkedClass = new HashMap<>();
    private HashMap<String, String> checkedId;
    private List<String> selectList = new ArrayList<>();
    private HashMap<String, Boolean> states = new HashMap<>();
    /**
     * Row position of the last tap in the option list; -1 means no tap yet, so no row matches.
     */
    private int checked = -1;
    private String selectString;
    /**
     * Stays true until a vote succeeds on this screen; it gates both the active button background
     * and submission.
     */
    private boolean isChecked = true;
    private String is_end;
    private List<String> sss = new ArrayList<>();
    private String strings;
    private Date parse;
    /**
     * Picture URLs for the image list; OnImageClICKlisten reads from it by the adapter's position.
     */
    private List<String> list = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Cleared first because a successful vote calls initdata again, and appending to the
            // old list would show each picture twice.
            if (list != null) {
                list.clear();
            }
            // Only the first element of the array is read.
            List<VoteParticulars.ArrayBean> dataArray = (List<VoteParticulars.ArrayBean>) msg.getData().getSerializable("aaa");


            // When the anonymity flag is "1", the poster's name and picture are shown. If the
            // poster's user_id equals UID, both voteShanchu and voteTongji become visible; for
            // other users voteTongji appears only once is_end or v_type is "1". Any other flag
            // shows "匿名" and hides both.
            if (dataArray.get(0).getVote_anonymous().equals("1")) {
                if (dataArray.get(0).getUser_pic() != null) {
                    // The stored picture path is appended to the server's base address, and the
                    // image loads as a circle.
                    GlideUtil.loadCircleImage("http://admin.app.example/" + dataArray.get(0).getUser_pic(), voteImage);
                }
                String user_name = dataArray.get(0).getUser_name();
                voteUsername.setText(user_name);
                if (dataArray.get(0).getUser_id().equals(UID)) {
                    voteShanchu.setVisibility(View.VISIBLE);
                    voteTongji.setVisibility(View.VISIBLE);
                } else if (dataArray.get(0).getIs_end().equals("1") || dataArray.get(0).getV_type().equals("1")) {
                    voteTongji.setVisibility(View.VISIBLE);
                }
            } else {

                voteUsername.setText("匿名");
                voteShanchu.setVisibility(View.GONE);
                voteTongji.setVisibility(View.GONE);
            }
            String title = dataArray.get(0).getTitle();
            // An empty title leaves voteContent unchanged.
            if (!title.equals("")) {
                voteContent.setText(title);
            }
            List<String> Listpicture = dataArray.get(0).getPicture();
            if (Listpicture != null) {
                for (int i = 0; i < Listpicture.size(); i++) {
                    String imageUrl = Listpicture.get(i);
                    list.add(imageUrl);
                }
            }
            // A fresh adapter is built on every message; registering this activity as its listener
            // routes image taps back to OnImageClICKlisten.
            AssignmentRecyclerViewAdapter adapter = new AssignmentRecyclerViewAdapter(VoteFinishActivity.this, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(VoteFinishActivity.this);
            assignmentDetailRecyclerView.setLayoutManager(layoutManager);
            assignmentDetailRecyclerView.setAdapter(adapter);
            adapter.setListener(VoteFinishActivity.this);

            if (dataArray.get(0).getVote_end_time() != null) {
                String vote_end_time = dataArray.get(0).getVote_end_time();
                voteEndTime.setText(vote_end_time);
            }

            String num = dataArray.get(0).getNum();
            tvSum.setText(num);
            vote_type = dataArray.get(0).getVote_type();
            v_type = dataArray.get(0).getV_type();


            // vote_type "0" sets the single-choice label, "1" the multiple-choice label, and any
            // other value the at-most-two label; voteSelect runs first in each case. A null
            // vote_type skips voteSelect, so no option adapter is installed.
            if (vote_type != null) {

                if (vote_type.equals("0")) {
                    voteSelect(dataArray);
                    select.setText("单选");

                } else if (vote_type.equals("1")) {
                    voteSelect(dataArray);
                    select.setText("多选");

                } else {
                    voteSelect(dataArray);
                    select.setText("最多选2项");
                }
            }
        }

    };


    /**
     * Fetches the vote detail; it is called from initData and again after a successful vote so the
     * screen reflects the new state.
     */
    private void initdata() {
        ActivityTaskManager.getInstance().addActivity("VoteFinishActivity", this);
        //获取参数
        Bundle extras = getIntent().getExtras();
        // The starting intent must carry extras; vote_id is kept for the reload and for opening
        // VoteAllActivity.
        vote_id = extras.getString("vote_id");
        Map<String, String> map = new HashMap<>();

        map.put("uid", UID);
        // Role value "1" is the same one sent with a vote and matched against vote_log entries
        // when marking the user's own choice.
        map.put("teacher_or_parent", "1");
        map.put("vote_id", vote_id);
        //网络请求
        Utils.getInstance().getDatas(this, "http://admin.app.example/home/vote/getVoteDetail", map, new StringCallback() {
            private List<VoteParticulars.ArrayBean> dataArray;

            // Errors show a toast, and the screen keeps whatever it last showed.
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getApplicationContext(), "加载失败");
            }

            @Override
            public void onResponse(String response, int id) {

                VoteParticulars fromJson = GsonUtil.parseJsonToBean(response, VoteParticulars.class);
                // A null parse result sends no message, so the screen keeps its previous content.
                if (fromJson != null) {

                    Bundle bundle = new Bundle();

                    dataArray = fromJson.getArray();

                    // The list travels in the Bundle so all view updates happen in
                    // handler.handleMessage.
                    bundle.putSerializable("aaa", (Serializable) dataArray);
                    Message msg = new Message();
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.vote_finish_activity;
    }

    @Override
    public void initData() {
        // initView runs before the request starts, so voteImage is assigned before any reply can
        // reach handler.
        initView();
        initdata();
    }


    /**
     * Does nothing when is_end is empty or the item list is null. With is_end "0" and v_type "0"
     * it installs a tappable option list. With is_end "1" or v_type "1" it installs a read-only
     * results list and sets the button text. Any other pair leaves the list as it was. The local
     * v_type shadows the field but is read from the same bean.
     */
    private void voteSelect(List<VoteParticulars.ArrayBean> beanArray) {
        if (!"".equals(beanArray.get(0).getIs_end())) {

            if (beanArray.get(0).getVote_item() != null) {

                is_end = beanArray.get(0).getIs_end();

                String v_type = beanArray.get(0).getV_type();
                vote_item = beanArray.get(0).getVote_item();
                if (is_end.equals("0") && v_type.equals("0")) {

                    //没投票


                    rvOption.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The listener only records the tapped position. notifyDataSetChanged
                            // makes convert run for the shown rows, and convert is where
                            // checkedClass and checkedId change.
                            checked = position;
                            adapter.notifyDataSetChanged();
                            // After a vote has gone through, isChecked is false and the button
                            // keeps its greyed background.
                            if (isChecked) {
                                buttonToupiao.setBackgroundResource(R.drawable.toupiao_canyuanniu);
                            }

                        }
                    });

                    vote_item = beanArray.get(0).getVote_item();
                    adapter = new BaseListViewAdapter(context, vote_item, R.layout.adapter_vote_only) {

                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void convert(ViewHolder holder, Object item, int position) {
                            recor = (VoteParticulars.ArrayBean.VoteItemBean) item;
                            holder.setText(R.id.id_name, recor.getItem_name());
                            radbut = (RadioButton) holder.getView(R.id.id_select);
                            ll_item = (RelativeLayout) holder.getView(R.id.ll_item);
                            // Single choice: each rebind after a tap adds the tapped row and drops
                            // every other row's id. For rows A, B, C with A chosen, tapping C
                            // rebinds A (its id is removed), B (no change) and C (its id is
                            // added), so checkedClass ends as {C}.
                            if (vote_type.equals("0")) {
                                checkedId = new HashMap<String, String>();
                                checkedId.putAll(checkedClass);

                                if (checked == position) {
                                    checkedClass.put(vote_item.get(position).getVote_item_id(), vote_item.get(position).getItem_name());
                                    ll_item.setBackgroundColor(getResources().getColor(R.color.text_light_blue));
                                    radbut.setChecked(true);
                                    checkedId.putAll(checkedClass);
                                } else {
                                    // The loop walks checkedId, a copy, while removing from
                                    // checkedClass, so the map being iterated is never modified.
                                    for (String key : checkedId.keySet()) {
                                        if (key.equals(vote_item.get(position).getVote_item_id())) {
                                            checkedClass.remove(vote_item.get(position).getVote_item_id());
                                        }
                                    }
                                    // After the removal checkedId becomes a copy of the updated
                                    // selection, so after a pass over all rows it equals
                                    // checkedClass.
                                    checkedId = new HashMap<String, String>(checkedClass);
                                    ll_item.setBackgroundColor(getResources().getColor(R.color.custom_progress_background));
                                    radbut.setChecked(false);
                                }
                            } else {
                                //多选

                                checkedId = new HashMap<String, String>();
                                checkedId.putAll(checkedClass);
                                // Multiple choice. A tap toggles the tapped row by its radio
                                // state: unchecked rows are added, checked rows are removed. Rows
                                // other than checked are left as they were. The at-most-two type
                                // adds only while fewer than two are chosen.
                                if (checked == position && !radbut.isChecked() && (vote_type.equals("1") || checkedClass.size() < 2)) {
                                    checkedClass.put(vote_item.get(position).getVote_item_id(), vote_item.get(position).getItem_name());
                                    ll_item.setBackgroundColor(getResources().getColor(R.color.text_light_blue));
                                    radbut.setChecked(true);
                                    checkedId.putAll(checkedClass);
                                } else if (checked == position && radbut.isChecked()) {
                                    // This uses the same copy-then-remove pattern as the
                                    // single-choice branch.
                                    for (String key : checkedId.keySet()) {
                                        if (key.equals(vote_item.get(position).getVote_item_id())) {
                                            checkedClass.remove(vote_item.get(position).getVote_item_id());
                                        }
                                    }
                                    checkedId = new HashMap<String, String>(checkedClass);
                                    ll_item.setBackgroundColor(getResources().getColor(R.color.custom_progress_background));
                                    radbut.setChecked(false);
                                }

                            }

                        }
                    };
                    //设置适配器
                    rvOption.setAdapter(adapter);

                } else if (is_end.equals("1") || v_type.equals("1")) {
                    vote_item = beanArray.get(0).getVote_item();
                    adapter = new BaseListViewAdapter(context, vote_item, R.layout.adapter_vote_only1) {

                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void convert(ViewHolder holder, Object item, int position) {
                            recor = (VoteParticulars.ArrayBean.VoteItemBean) item;
                            rcpb = (RoundCornerProgressBar) holder.getView(R.id.rcpb);
                            // A row gets the highlight colours when a vote_log entry has role "1"
                            // and user_id equal to UID, and the loop stops at that entry. Each
                            // non-matching entry before a match sets the grey pair, so a non-empty
                            // log with no match ends grey. A null log is set grey directly.
                            if (vote_item.get(position).getVote_log() != null) {
                                for (int i = 0; i < vote_item.get(position).getVote_log().size(); i++) {

                                    if (vote_item.get(position).getVote_log().get(i).getTeacher_or_parent().equals("1") && vote_item.get(position).getVote_log().get(i).getUser_id().equals(UID)) {
                                        rcpb.setProgressColor(getResources().getColor(R.color.aB4E4F6));
                                        rcpb.setProgressBackgroundColor(getResources().getColor(R.color.aD5EFFB));

                                        break;
                                    } else {
                                        rcpb.setProgressBackgroundColor(getResources().getColor(R.color.AEAECED));
                                        rcpb.setProgressColor(getResources().getColor(R.color.ad9dcdf));


                                    }
                                }

                            } else {

                                rcpb.setProgressBackgroundColor(getResources().getColor(R.color.AEAECED));
                                rcpb.setProgressColor(getResources().getColor(R.color.ad9dcdf));
                            }

                            holder.setText(R.id.tv_title, recor.getItem_name());
                            holder.setText(R.id.sum, recor.getTotal_num());
                            // num and total_num must both be numeric strings, since
                            // Float.parseFloat throws otherwise. num is the bar's maximum and
                            // total_num its fill, so num "20" with total_num "5" fills a quarter
                            // of the bar, and "5" is also shown as the count.
                            rcpb.setMax(Float.parseFloat(recor.getNum()));
                            rcpb.setProgress(Float.parseFloat(recor.getTotal_num()));
                        }
                    };
                    //设置适配器
                    rvOption.setAdapter(adapter);

                    // For the button text, ended takes precedence over already voted.
                    if (is_end.equals("1")) {
                        buttonToupiao.setText("已结束");

                    } else {
                        buttonToupiao.setText("已投票");


                    }


                }
            }
        }
    }

    /**
     * Shared tap handler for the five ids the binder wires; the switch picks the action from the
     * view's id.
     */
    @OnClick({R.id.rv_back_layout, R.id.vote_tongji, R.id.vote_shanchu, R.id.button_toupiao, R.id.ll_toupiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_back_layout:
                finish();
                break;
            case R.id.ll_toupiao:
                ToastUtils.showShort(this, "请投票");
                break;
            // Opens VoteAllActivity, passing only vote_id.
            case R.id.vote_tongji:


                Intent intent = new Intent(this, VoteAllActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("vote_id", vote_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Opens the bottom dialog built by show().
            case R.id.vote_shanchu:
                show();
                break;

            case R.id.button_toupiao:

                // Submits only with a non-empty selection, an open vote and no successful vote yet
                // on this screen. Otherwise a toast explains why, checking ended first, then
                // already voted, then no choice made.
                if (checkedId != null && checkedId.size() > 0 && "0".equals(is_end) && isChecked) {
                    initdataa();
                } else {
                    if ("1".equals(is_end)) {
                        ToastUtils.showShort(this, "投票已结束");

                    } else if ("1".equals(v_type)) {
                        ToastUtils.showShort(this, "您已投票");
                    } else {
                        ToastUtils.showShort(this, "请选择");
                    }

                }

                break;

        }
    }

    /**
     * Joins checkedId's keys with commas and no comma after the last one: keys "12" and "15" give
     * "12,15" or "15,12", because a HashMap keeps no order. The result is posted with UID, role
     * "1" and the stored student id, which defaults to an empty string.
     */
    private void initdataa() {
        selectList.clear();
        for (String key : checkedId.keySet()) {
            selectList.add(key);
        }
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < selectList.size(); i++) {
            if (i == selectList.size() - 1) {
                builder.append(selectList.get(i));
            } else {
                builder.append(selectList.get(i) + ",");
            }
        }
        selectString = builder.toString();
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        LogUtil.e("dfjsdlfjlsdfj", selectString);
        Map<String, String> map = new HashMap<>();
        map.put("vote_item_id", selectString);
        map.put("user_id", UID);
        map.put("teacher_or_parent", "1");
        map.put("student_id", user_student_id);
        // The response body is only logged. Reaching onResponse counts as success: it greys the
        // button, reloads the detail and clears isChecked, so later button taps take the toast
        // branch.
        Utils.getInstance().getDatas(this, "http://admin.app.example/home/vote/dovote", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getApplicationContext(), "投票失败");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i("safasdfh", response);
                ToastUtils.showShort(getApplicationContext(), "投票成功");
                buttonToupiao.setBackgroundResource(R.drawable.toupiao_canyuanniuzhihiui);
                buttonToupiao.setText("已投票");
                initdata();
                isChecked = false;
            }
        });
    }


    /**
     * Builds a new bottom dialog on every call from popup_bottom, relabels its OK button "删除", and
     * routes both buttons to onClick.
     */
    private void show() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_bottom, null);
        Button PopupOk = (Button) contentView.findViewById(R.id.popup_ok);
        PopupOk.setText("删除");
        Button PopupCancel = (Button) contentView.findViewById(R.id.popup_cancel);
        PopupOk.setOnClickListener(this);
        PopupCancel.setOnClickListener(this);
        bottomDialog.setContentView(contentView);
        // Layout params are read after setContentView, which gives the view its params; read
        // earlier they would be null. Setting the width to the screen width makes the sheet span
        // the display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    @Override
    public void onClick(View v) {

        // Only popup_cancel has a case here; it closes the dialog.
        switch (v.getId()) {

            case R.id.popup_cancel:
                bottomDialog.cancel();
                break;
        }
    }

    @Override
    public void OnItemClickBack(int position) {

    }

    /**
     * postion indexes list, which handler filled in the same order the image adapter received it.
     */
    @Override
    public void OnImageClICKlisten(View view, int postion) {
        //显示放大图片
        enlargePicture(view, this, list.get(postion));

    }

    @Override
    public void onImageClickBig(View view, String imageUrl, int postion) {

    }

    @Override
    public void OnItemClick(View view, int position) {

    }

    @Override
    public void Onlistener(CommentHolder view, int position) {

    }

    /**
     * Looks up voteImage directly; the binder resolves the same id.
     */
    private void initView() {

        voteImage = (ImageView) findViewById(R.id.vote_image);
    }
}
