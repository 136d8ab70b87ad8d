/*
 * Shows a parent's reading albums. initData registers the activity, finds the views and calls
 * getMyLoveReadingdata, which posts the school and student and fills three fixed album slots from
 * the first three entries of the reply. The ids of the first two entries are kept, so tapping the
 * yuwen or yingyu slot posts createDelaultAlbum and, on status 1 or 3, opens
 * CourseContentListActivity with that album's id. The data list, the two id fields and the views
 * are shared between these callbacks, so a slot tap only carries an id after the first request has
 * succeeded.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.eightpointreading.bean.DefaultSpecialBean;
import com.bralaza.parent.eightpointreading.bean.MyLoveReadingBean;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.SPDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLoveReadingAloudActivity extends BaseActivity {

    @Bind(R.id.badian_yue_du_back)
    ImageView badian_yue_du_back;
    @Bind(R.id.badian_yue_du_zuoye_tishi)
    TextView zuoye_tishi;
    /**
     * Collects the entries from successful parentGetSpecial replies; addAll appends, so a repeated
     * call would add entries after the old ones.
     */
    private List<MyLoveReadingBean.DataEntity> data = new ArrayList<>();
    private MyLoveReadingBean myLoveReadingBean;
    private boolean netWorkConnected;
    private int PAGE = 1;//default page
    @Bind(R.id.biaoti)
    RelativeLayout biaoti;
    private Context context;
    /**
     * Set from entries 0 and 1 of the reply. Both stay null until a reply with at least three
     * entries arrives, and they are then sent as the specialId extra.
     */
    private String yuwenSpecialId;
    private String yingyuSpecialId;
    private TextView read_yuwen;
    private TextView read_english;
    private TextView eight_read;
    private TextView read_yuwen_content;
    private TextView read_english_content;
    private TextView eight_read_content;
    private ListView yuedu_course_list;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_love_reading_aloud;
    }

    @Override
    public void initData() {
        // Kept as a field because the network callbacks build their Intents with it.
        context = MyLoveReadingAloudActivity.this;
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorGreen));
        // Registers this screen under a fixed key in the shared task manager.
        ActivityTaskManager.getInstance().addActivity("MyLoveReadingAloudActivity", this);
        // These views are looked up by hand, unlike the three fields set through the view binder.
        read_yuwen = (TextView) findViewById(R.id.read_yuwen);
        read_yuwen_content = (TextView) findViewById(R.id.read_yuwen_content);
        read_english = (TextView) findViewById(R.id.read_english);
        read_english_content = (TextView) findViewById(R.id.read_english_content);
        eight_read = (TextView) findViewById(R.id.eight_read);
        eight_read_content = (TextView) findViewById(R.id.eight_read_content);
        //课程列表
        yuedu_course_list = (ListView) findViewById(R.id.yuedu_course_list);

        getMyLoveReadingdata();

    }
    //语文专辑
    private void createDefaultSpecial1() {
        // Parent and student ids come from stored preferences, and the request posts them with
        // PAGE, which stays at 1.
        String parent_id = (String) SPDataUtils.get(this, "user_id", "");
        String student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("parent_id", parent_id);
        map.put("student_id", student_id);
        map.put("page", String.valueOf(PAGE));
        RetrofitFactory.getInstance("http://reading.example/index.php/Home/Read/").post("createDelaultAlbum", map)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        if (s != null) {
                            DefaultSpecialBean defaultSpecialBean = new Gson().fromJson(s, DefaultSpecialBean.class);
                            // Status 1 and 3 both lead to the course list; any other status, a
                            // null body or a failed request leaves the screen as it is.
                            if ("1".equals(defaultSpecialBean.getStatus())||"3".equals(defaultSpecialBean.getStatus())) {
                                Intent intent;
                                intent = new Intent(context, CourseContentListActivity.class);
                                intent.putExtra("courseType", "yuwen");
                                // yuwenSpecialId is null if getMyLoveReadingdata has not succeeded
                                // yet, and in that case the extra carries null.
                                intent.putExtra("specialId",yuwenSpecialId);
                                startActivityByIntent(intent, false);

                            }
                        }

                    }

                    @Override
                    public void error() {


                    }
                });
    }


    private void getMyLoveReadingdata() {
        // With no connection nothing is requested, and the slots are not filled.
        netWorkConnected = CommonUtils.isNetWorkConnected(this);
        if (netWorkConnected) {
            String school_id = (String) SPDataUtils.get(this, "getSchool_id", " ");
            String student_id = (String) SPDataUtils.get(this, "user_student_id", " ");
            Map<String, String> map = new HashMap<>();
            map.put("school_id", school_id);
            map.put("type", "1");
            map.put("student_id", student_id);
            RetrofitFactory.getInstance("http://reading.example/index.php/Home/Read/").post("parentGetSpecial", map)
                    .subscribe(new Subobserver() {
                        @Override
                        public void success(String s) {
                            if (s != null) {
                                myLoveReadingBean = new Gson().fromJson(s, MyLoveReadingBean.class);
                                // Only status 1 is accepted; any other status leaves data and the
                                // views untouched.
                                if ("1".equals(myLoveReadingBean.getStatus())) {
                                    data.addAll(myLoveReadingBean.getData());
                                    // An is_work value of 1 shows the homework hint; any other
                                    // value hides it.
                                    if ("1".equals(myLoveReadingBean.getIs_work())) {
                                        zuoye_tishi.setVisibility(View.VISIBLE);
                                    } else {
                                        zuoye_tishi.setVisibility(View.GONE);
                                    }
                                    // The first three entries fill the three fixed slots
                                    if (data.size() > 2) {
                                        read_yuwen.setText(data.get(0).getTitle());
                                        read_english.setText(data.get(1).getTitle());
                                        eight_read.setText(data.get(2).getTitle());
                                        read_yuwen_content.setText(data.get(0).getIntro());
                                        read_english_content.setText(data.get(1).getIntro());
                                        eight_read_content.setText(data.get(2).getIntro());
                                        // Only the first two slots keep an id, because only the
                                        // yuwen and yingyu taps read one back.
                                        yuwenSpecialId = data.get(0).getId();
                                        yingyuSpecialId = data.get(1).getId();
                                    }
                                }
                            }
                        }

                        // Failures are dropped without any message to the user.
                        @Override
                        public void error() {


                        }
                    });
        }
    }

    @OnClick({R.id.badian_yue_du_back, R.id.yuwen, R.id.yingyu, R.id.yuedu})
    public void onViewClicked(View view) {
        // Each id matches one of the four views bound for clicks: the back button closes the
        // screen, and the yuwen and yingyu slots each start their own album request.
        switch (view.getId()) {
            case R.id.badian_yue_du_back:
                finish();
                break;
            case R.id.yuwen:
                createDefaultSpecial1();
                break;
            case R.id.yingyu:
                createDefaultSpecial2();
                break;
            case R.id.yuedu:
                break;
        }
    }

    //英语专辑
    private void createDefaultSpecial2() {
        String parent_id = (String) SPDataUtils.get(this, "user_id", "");
        String student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("parent_id", parent_id);
        map.put("student_id", student_id);
        map.put("page", String.valueOf(PAGE));
        // This is the same request as createDefaultSpecial1; only the courseType and specialId
        // extras differ.
        RetrofitFactory.getInstance("http://reading.example/index.php/Home/Read/").post("createDelaultAlbum", map)
                .subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        if (s != null) {
                            DefaultSpecialBean defaultSpecialBean = new Gson().fromJson(s, DefaultSpecialBean.class);
                            if ("1".equals(defaultSpecialBean.getStatus())||"3".equals(defaultSpecialBean.getStatus())) {
                                Intent intent;
                                intent = new Intent(context, CourseContentListActivity.class);
                                intent.putExtra("courseType", "yingyu");
                                // yingyuSpecialId comes from entry 1 of the list reply and is null
                                // before that reply arrives.
                                intent.putExtra("specialId",yingyuSpecialId);
                                startActivityByIntent(intent, false);

                            }
                        }

                    }

                    @Override
                    public void error() {


                    }
                });
    }

    private void setAdapter() {
        // Wraps the shared data list, which getMyLoveReadingdata fills, with the course item row
        // layout.
        new BaseListViewAdapter(context, data, R.layout.item_yuedu_course_layout) {
            @Override
            public void convert(ViewHolder helper, Object item, int position) {

            }

        };

    }

}
