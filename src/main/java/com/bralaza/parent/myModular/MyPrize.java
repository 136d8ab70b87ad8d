/*
 * Level screen showing the user's avatar and name, growth value, points, a sectioned progress bar
 * and a list of records. initData first calls Value, which requests the profile, then init, which
 * wires the back button, calls Userlevel to request the level data, and configures the progress
 * bar with level drawables and boundary values. Both requests are enqueued asynchronously with
 * UID, "1" and the stored student id, so their callbacks fill the views later, after init has
 * already finished configuring the bar. The level callback delays the progress value by one second
 * and rebuilds the list adapter over the shared record list.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.MyPrizeAdapter;
import com.bralaza.parent.bean.DailyBean;
import com.bralaza.parent.bean.GetPersonalInformationBean;
import com.bralaza.parent.bean.MyPrizeBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;
import com.bralaza.parent.views.SectionProgressBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的   等级
 */

public class MyPrize extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.myprize_back)
    ImageView back;                              //关闭
    @Bind(R.id.myprize_touxiang)
    ImageView imageView_touxiang;                //头像
    @Bind(R.id.myprize_name)
    TextView textView_name;                        //名字
    @Bind(R.id.myprize_chengzhangzhi)
    TextView textView_chengzhangzhi;               //成长值
    @Bind(R.id.myprize_jifenzhi)
    TextView textView_jifenzhi;                  //积分值
    @Bind(R.id.myprize_xianziajifen)
    TextView textView_xianziajifen;
    @Bind(R.id.myprize_zhongjifen)
    TextView textView_zhongjifen;
    @Bind(R.id.myprize_progressBar)
    SectionProgressBar progressBar;              //进度条
    @Bind(R.id.myprize_listview)
    ListView listview;                                  //记录

    /**
     * Accumulates records across responses, because each successful level response appends with
     * addAll and never clears first.
     */
    private List<MyPrizeBean.Record> list = new ArrayList<>();
    private MyPrizeAdapter adapter;
    private Context context;
    private int width;
    private int[] mLevelDrawable = {R.drawable.vip0,R.drawable.vip2,R.drawable.vip4,
            R.drawable.vip6,R.drawable.vip8};     //等级背景
    /**
     * Ascending growth-value boundaries between levels, handed to the progress bar in init. For
     * example, a growth value of 1000 falls between 460 and 1825.
     */
    private int[] mLevelValues = {0, 460, 1825, 7300, 14600, 29200}; //各等级的分界值
    /**
     * Created when the activity is constructed, so the delayed runnable posted by Userlevel runs
     * on the thread that created the activity.
     */
    private Handler mHandler = new Handler();
    private DailyBean daily;


    @Override

    public int getLayoutResource() {
        return R.layout.activity_myprize;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override

    public void initData() {

        Value();
        init();
    }

    private void init() {
        context = this;
        back.setOnClickListener(this);
        Userlevel();
        listview.setOnItemClickListener(this);
        progressBar.setmLevelDrawable(mLevelDrawable);
        progressBar.setLevelValues(mLevelValues);

    }

    /**
     * 显示头像和名字
     */

    private void Value() {
        // Falls back to an empty string when no student id has been saved, so the request is still
        // sent.
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        ServiceFactory.getInstance().gethuoqugerenxinxi(UID, "1", user_student_id).enqueue(new Callback<GetPersonalInformationBean>() {
            @Override
            public void onResponse(Call<GetPersonalInformationBean> call, Response<GetPersonalInformationBean> response) {
                // Retrofit yields a null body for unsuccessful or unparsable responses; in that
                // case nothing on screen changes.
                if (response.body() == null) {
                    return;
                }
                LogUtil.i(response.body().getList(), response.body().toString());
                // Only status 200 updates the avatar and name; any other status is ignored without
                // a message.
                if (response.body().getStatus() == 200) {
                    String string_name = response.body().getName();
                    String string_picture = response.body().getPicture();

                    // The server returns only a picture path, which is appended to a fixed base
                    // address and loaded as a circular image.
                    LoadImage.loadTheCirclePicture(context, "http://admin.example/" + string_picture, imageView_touxiang);
                    textView_name.setText(string_name);
                }
            }
            @Override
            public void onFailure(Call<GetPersonalInformationBean> call, Throwable t) {
                LogUtil.i("获取信息失败", t.toString());
            }
        });
    }

    /**
     * 我的等级展示
     */
    private void Userlevel() {
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        ServiceFactory.getInstance().getmyprize(UID, "1", user_student_id).enqueue(new Callback<MyPrizeBean>() {
            @Override
            public void onResponse(Call<MyPrizeBean> call, Response<MyPrizeBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Every status except 205 is treated as success here, which is a different check
                // from the == 200 used in Value; on 205 the server's getList text is shown as a
                // toast.
                if (response.body().getStatus() != 205) {

                    MyPrizeBean body = response.body();
                    LogUtil.e("我的等级成功", response.body().toString());
                    //等级
                    body.getLevel();
                    final String exper = body.getExper();    //成长值
                    String score = body.getScore();         //积分
                    // 延迟一秒再设置进度条的当前值
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may close within that second, and unbind would then
                            // have set progressBar to null.
                            if (progressBar != null) {
                                // exper must be a decimal integer string; parseInt throws
                                // NumberFormatException for null or non-numeric text.
                                progressBar.setCurrent(Integer.parseInt(exper));
                            }
                        }
                    }, 1000);
                    List<MyPrizeBean.Record> record = body.getRecord();
                    // getRecord must return a non-null list, otherwise addAll throws a
                    // NullPointerException.
                    list.addAll(record);
                    listadapter();
                    textView_chengzhangzhi.setText("成长值："+exper);
                    // This view shows the bare growth value without the label used on the line
                    // above.
                    textView_xianziajifen.setText(exper);
                    textView_jifenzhi.setText("积分："+score);
                } else {
                    ToastUtils.showShort(context, response.body().getList());
                }
            }
            @Override
            public void onFailure(Call<MyPrizeBean> call, Throwable t) {
                // A failed request is only logged, so the screen keeps its empty fields and list.
                Log.e("我的等级成功", t.toString());
            }
        });
    }

    private void listadapter() {
        // Builds a new adapter over the shared list on every call instead of notifying an existing
        // one.
        adapter = new MyPrizeAdapter(context, list);
        listview.setAdapter(adapter);
    }

    @Override

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myprize_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
