/*
 * Shows a student's grade screen, with a header holding the child's avatar, name and class and two
 * grids of badges for today and yesterday. initData runs init, which wires the two clickable views
 * and then sends three independent Retrofit requests, each keyed by the student id stored through
 * SPDataUtils. Their responses may arrive in any order. The badge response fills the shared list
 * and yesterday fields and builds the grid adapters, while the child-info response writes the
 * header views. The activity is handed to both adapters as their CallbackInterface, whose methods
 * here do nothing.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.adapter.MyGradeTodayAdapter;
import com.bralaza.parent.bean.ChildinformationBean;
import com.bralaza.parent.bean.GetPersonalInformationBean;
import com.bralaza.parent.bean.IntegralrewardBean;
import com.bralaza.parent.bean.PeesonalBean;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyGrade extends BaseActivity implements View.OnClickListener, CallbackInterface {


    @Bind(R.id.mygrada_gridview_jintian)
    RecyclerView mygradaGridviewJintian;
    @Bind(R.id.mygrada_gridview_zuotian)
    RecyclerView mygradaGridviewZuotian;
    @Bind(R.id.mygrada_back)
    ImageView back;
    @Bind(R.id.mygrada_relative)
    TextView mygradaRelative;
    @Bind(R.id.ratingBar)
    TextView nianjiabanji;
    @Bind(R.id.mygrada_image_geren)
    ImageView touxiang;
    @Bind(R.id.mygrada_name)
    TextView xueshengname;

    /**
     * Set in init to this activity, then read by the click handler, the adapters, the toasts and
     * the image loader.
     */
    private Context context;
    private IntegralrewardBean bean;
    /**
     * Filled only from the badge response and then read by the two adapter setup methods, each of
     * which is called only when its field is non-null.
     */
    private List<PeesonalBean.TodayBean> list;
    private List<PeesonalBean.YesterdayBean> yesterday;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_mygrade;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        // Assigned first, because the click handler and every callback below read it.
        context = this;
        back.setOnClickListener(this);
        mygradaRelative.setOnClickListener(this);
        // The three requests are enqueued back to back and run concurrently; nothing here waits
        // for one before sending the next.
        jiekou();
        Value();
        haizixinxi();
    }

    private void jiekou() {

        // The student id comes from shared preferences, with a default when none is stored.
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        ServiceFactory.getInstance().getpeesonal(user_student_id).enqueue(new Callback<PeesonalBean>() {
            @Override
            public void onResponse(Call<PeesonalBean> call, Response<PeesonalBean> response) {

                // A missing body, for example on a non-2xx response where Retrofit leaves the body
                // null, leaves both grids without adapters.
                if (response.body() == null) {
                    return;
                }
                list = response.body().getToday();
                yesterday = response.body().getYesterday();

                for (int i = 0; list != null && i < list.size(); i++) {
                    String xueshengname = (list.get(i).getName());
                    String touxiangacenumber = (String) (list.get(i).getPic());
                }
                for (int i = 0; yesterday != null && i < yesterday.size(); i++) {
                    String xueshengnaeme2 = (yesterday.get(i).getName());
                    String touxiangacenumber2 = yesterday.get(i).getNum();
                }

                // Each grid gets its adapter only when its own list came back, so a missing today
                // list does not stop the yesterday grid.
                if (list != null) {
                    setRecyclerAdapter();
                }
                if (yesterday != null) {
                    setRecyclerAdapter1();
                }
            }

            @Override
            public void onFailure(Call<PeesonalBean> call, Throwable t) {
                // Network or parsing failures are only logged, and the grids stay empty.
                Log.e("失败", t.toString());
            }
        });
    }

    //今天成绩
    private void setRecyclerAdapter() {
        // Three columns with vertical scrolling switched off, so the grid does not scroll on its
        // own; for example, 7 badges lay out as rows of 3, 3 and 1.
        LinearLayoutManager grm = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // VERTICAL is already the manager's default, so this only makes it explicit.
        grm.setOrientation(GridLayoutManager.VERTICAL);
        //数据
        MyGradeTodayAdapter adapter = new MyGradeTodayAdapter(context, list);
        //指定是网格布局还是流式布局
        mygradaGridviewJintian.setLayoutManager(grm);
        // A new adapter is built on each call and holds the list reference taken from the
        // response.
        mygradaGridviewJintian.setAdapter(adapter);
        // Registering the activity lets a badge tap reach its CallbackInterface methods, which are
        // empty here.
        adapter.setListener(this);
    }

    //昨天的
    private void setRecyclerAdapter1() {

        LinearLayoutManager grm1 = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        grm1.setOrientation(GridLayoutManager.VERTICAL);
        //数据
        MyGradeYeastodyAdapter adapter = new MyGradeYeastodyAdapter(context, yesterday);
        //指定是网格布局还是流式布局
        mygradaGridviewZuotian.setLayoutManager(grm1);
        // Same setup as the today grid, but with the yesterday list and its own adapter class.
        mygradaGridviewZuotian.setAdapter(adapter);
        adapter.setListener(this);


    }

    @Override
    public void OnItemClickBack(int i) {

    }

    @Override
    public void OnImageClICKlisten(View v, int posion) {

    }

    @Override
    public void onImageClickBig(View v, String i, int urlList) {

    }

    @Override
    public void OnItemClick(View v, int position) {

    }

    @Override
    public void Onlistener(CommentHolder holder, int position) {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; init gave this listener only to the back arrow and the
        // mygradaRelative text.
        switch (v.getId()) {
            case R.id.mygrada_back:
                // Closes this screen and returns to the previous activity.
                finish();
                break;

            case R.id.mygrada_relative:
                // Opens BralaZaPastCommendation from the same context the adapters use.
                startActivityByIntent(context, BralaZaPastCommendation.class, false);
                break;

        }
    }

    //获取个人信息
    private void Value() {
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        // Sends UID, the literal "1" and the stored student id.
        ServiceFactory.getInstance().gethuoqugerenxinxi(UID, "1", user_student_id).enqueue(new Callback<GetPersonalInformationBean>() {
            @Override
            public void onResponse(Call<GetPersonalInformationBean> call, Response<GetPersonalInformationBean> response) {

                // A missing body and a status other than 200 both show the same toast.
                if (response.body() == null) {
                    ToastUtils.showShort(context, "还没有完善个人信息");
                    return;
                }
                // The body is logged before its status is checked.
                LogUtil.i(response.body().getList(), response.body().toString());
                if (response.body().getStatus() == 200) {
                    String string = response.body().getName();
                    String imagetouxiang = response.body().getPicture();

                } else {
                    ToastUtils.showShort(context, "还没有完善个人信息");

                }
            }

            @Override
            public void onFailure(Call<GetPersonalInformationBean> call, Throwable t) {
                // A failure is only logged, with no toast, unlike a missing body.
                LogUtil.i("获取信息失败", t.toString());

            }
        });
    }

    //孩子信息接口
    private void haizixinxi() {

        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        ServiceFactory.getInstance().gethaizixinxi(user_student_id).enqueue(new Callback<ChildinformationBean>() {
            @Override
            public void onResponse(Call<ChildinformationBean> call, Response<ChildinformationBean> response) {

                if (response.body() == null) {
                    return;
                }
                LogUtil.i(response.body().getList(), response.body().toString());
                // A body without a student object stops here and leaves the header views as laid
                // out.
                ChildinformationBean.StudentBean studentBean = response.body().getStudent();
                response.body().getParent();
                if (studentBean == null) {
                    return;
                }

                String string_picture = studentBean.getPicture();
                String string_name = studentBean.getStudent_name();
                String class_name = studentBean.getClass_name();

                // Header views are written directly in the callback, which Retrofit delivers on
                // the main thread on Android.
                nianjiabanji.setText(class_name);
                // The picture value is a path appended to a fixed server prefix, and the image is
                // loaded clipped to a circle into the avatar view.
                LoadImage.loadTheCirclePicture(context, "http://admin.parent-app.example/" + string_picture, touxiang);

                xueshengname.setText(string_name);

            }

            @Override
            public void onFailure(Call<ChildinformationBean> call, Throwable t) {

            }
        });
    }
}
