package com.bralaza.parent.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.activity.MeiZhouYiPingActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.bean.BaseBean;
import com.bralaza.parent.bean.GetPersonalInformationBean;
import com.bralaza.parent.bean.BralaZaQieHuanBean;
import com.bralaza.parent.bean.RefreshBean;
import com.bralaza.parent.eightpointreading.activity.ReadTheAlbumListActivity;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.myModular.CurriculumActivity;
import com.bralaza.parent.myModular.GenRenActivity;
import com.bralaza.parent.myModular.IntegralmallActivity;
import com.bralaza.parent.myModular.MyGrade;
import com.bralaza.parent.myModular.MyPersonalActivity;
import com.bralaza.parent.myModular.MyPrize;
import com.bralaza.parent.myModular.MySetActivity;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.me_set)
    TextView my_set;
    @Bind(R.id.my_yonghudengji)
    TextView my_yonghu;//我的奖励
    @Bind(R.id.my_jiangli)
    TextView my_jiangli;//我的当前等级
    @Bind(R.id.wode_touxiang)
    ImageView my_touxiang;//头像
    @Bind(R.id.my_jifenshangcheng)
    TextView my_jifenshengcheng;//我的积分商城
    @Bind(R.id.my_tianjiakecehng)
    TextView my_tianjiakecheng;//我的添加课程
    @Bind(R.id.me_qiehuan)
    RelativeLayout my_qiehuan;
    @Bind(R.id.student_ping_yu)
    RelativeLayout student_ping_yu;//每周一评
    @Bind(R.id.me_genren)
    TextView my_geren;

    private String userName;
    private String studentID;
    @Bind(R.id.me_realname_grade)
    TextView me_realname_grade;
    @Bind(R.id.me_realname)
    TextView me_realname;

    private AlertDialog alertDialog2;
    private BaseListViewAdapter adapter;
    private Context context;

    /**
     * Checked state of each row in the identity list. The key is the row position as a decimal
     * string, e.g. "0", "1".
     */
    private HashMap<String, Boolean> states = new HashMap<>();

    /**
     * Identity rows from the last qiehuan() answer. Dialog clicks index this same list, so it must
     * stay in step with the adapter's data.
     */
    private List<BralaZaQieHuanBean.RecordBean> record = new ArrayList<BralaZaQieHuanBean.RecordBean>();
    private View statusBarView;

    /**
     * Once set, this is never cleared, so every resume after the first pause fetches the data
     * again.
     */
    private boolean isPause;// 是否暂停过
    private String student_name;
    private Bitmap bitmap1;
    private String isUnread;
    @Bind(R.id.mzyp_number)
    TextView mzyp_number;//未读消息
    @Bind(R.id.read_album_text)
    TextView read_album_text;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initdata() {
        init();
    }

    /**
     * context must be assigned first, because the prefs reads below and the request callbacks use
     * it. If no student is stored yet, the student id is "".
     */
    private void init() {
        context = getActivity();
        String user_student_id = (String) SPDataUtils.get(context, "user_student_id", "");
        Value(BaseActivity.UID, user_student_id);
        // The switch dialog uses the adapter built when this answer arrives, so it can only list
        // identities after this call has returned.
        qiehuan();
        my_set.setOnClickListener(this);
        my_touxiang.setOnClickListener(this);
        my_jifenshengcheng.setOnClickListener(this);
        my_tianjiakecheng.setOnClickListener(this);

        my_jiangli.setOnClickListener(this);
        my_yonghu.setOnClickListener(this);
        my_qiehuan.setOnClickListener(this);
        my_geren.setOnClickListener(this);
        student_ping_yu.setOnClickListener(this);
        read_album_text.setOnClickListener(this);// 阅读相册
        isEvaUnRead();
    }

    /**
     * Runs once, when the main queue goes idle, so the window's views exist. Returning false
     * removes the idle handler. The layout listener then sets the background again on every later
     * layout of the decor view.
     */
    protected void ChangeTheStatusBarColor() {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (isStatusBar()) {
                    initStatusBar();
                    getActivity().getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right,
                                                   int bottom, int oldLeft, int oldTop,
                                                   int oldRight, int oldBottom) {
                            initStatusBar();
                        }
                    });
                }
                return false;
            }
        });
    }

    /**
     * "statusBarBackground" is looked up by name because android.R does not expose it. The lookup
     * is retried only while nothing has been found, and the background is set only when a view
     * exists.
     */
    private void initStatusBar() {
        if (statusBarView == null) {
            int resId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getActivity().getWindow().findViewById(resId);
        }
        if (null != statusBarView)
            statusBarView.setBackgroundResource(R.drawable.zhuangtailanjiebian);
    }

    @SuppressWarnings("SameReturnValue")
    protected boolean isStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each id opens one screen. Only me_qiehuan stays here and shows the identity dialog.
        switch (v.getId()) {
            case R.id.wode_touxiang://头像

                startActivityByIntent(getContext(), MyPersonalActivity.class, false);
                break;

            case R.id.me_qiehuan://身份切换
                yishiqiehuan();
                break;

            case R.id.read_album_text:
                // 阅读相册
                startActivityByIntent(getContext(), ReadTheAlbumListActivity.class, false);
                break;
            case R.id.my_tianjiakecehng://我的添加课程
                startActivityByIntent(getContext(), CurriculumActivity.class, false);
                break;
            case R.id.my_yonghudengji://我的奖励(用户等级)
                startActivityByIntent(getContext(), MyPrize.class, false);
                break;
            case R.id.student_ping_yu://每周一评
                startActivityByIntent(getContext(), MeiZhouYiPingActivity.class, false);
                break;
            case R.id.me_genren://个人信息
                startActivityByIntent(getContext(), GenRenActivity.class, false);
                break;
            case R.id.my_jiangli://我的当前等级
                startActivityByIntent(getContext(), MyGrade.class, false);
                break;
            case R.id.my_jifenshangcheng://积分商城
                startActivityByIntent(getContext(), IntegralmallActivity.class, false);
                break;
            case R.id.me_set://设置
                startActivityByIntent(getContext(), MySetActivity.class, false);
                break;
        }

    }

    /**
     * Replaces record with the server's list, then builds the adapter over that same list.
     */
    private void qiehuan() {
        Call<BralaZaQieHuanBean> call = ServiceFactory.getInstance().getqiehuanshenfen(BaseActivity.UID);
        call.enqueue(new Callback<BralaZaQieHuanBean>() {
            @Override
            public void onResponse(final Call<BralaZaQieHuanBean> call, final Response<BralaZaQieHuanBean> response) {
                if (response.body() == null) {
                    return;
                }
                LogUtil.i(response.body().getList(), response.body().toString());
                record = response.body().getRecord();
                setAdapter(response, record);
            }

            @Override
            public void onFailure(final Call<BralaZaQieHuanBean> call, final Throwable t) {
                LogUtil.i("切换失败", t.toString());
            }
        });
    }

    /**
     * Row text is read from the response at the row position, which is the same list as record. A
     * row is checked only when states holds true for it. Any other row is stored as false, so
     * every shown row gets a key.
     */
    private void setAdapter(final Response<BralaZaQieHuanBean> response, List<BralaZaQieHuanBean.RecordBean> record) {
        adapter = new BaseListViewAdapter(context, record, R.layout.item_calss_info) {
            @Override
            public void convert(final ViewHolder holder, final Object item, int position) {
                final BralaZaQieHuanBean.RecordBean bean = (BralaZaQieHuanBean.RecordBean) item;
                holder.setText(R.id.item_class_info_tv, response.body().getRecord().get(position).getName());
                RadioButton view = (RadioButton) holder.getView(R.id.radbut);
                view.setFocusable(false);
                boolean res;
                if (getStates(position) != null && getStates(position))
                    res = true;
                else {
                    res = false;
                    setStates(position, false);
                }
                view.setChecked(res);
            }
        };
    }

    private void yishiqiehuan() {
        // show() comes before setContentView(). AlertDialog installs its own content when first
        // shown, and that would replace a layout set earlier.
        alertDialog2 = new android.support.v7.app.AlertDialog.Builder(context, R.style.newPassword).create();
        alertDialog2.show();
        final Window window = alertDialog2.getWindow();
        window.setContentView(R.layout.dialog_list_class_info);
        TextView view = (TextView) window.findViewById(R.id.dialog_class_text);
        view.setText("身份");
        ListView listView = (ListView) window.findViewById(R.id.dialog_class_list_view);
        listView.setAdapter(adapter);
        BaseActivity.setDialogWindowAttr1(alertDialog2, context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked row becomes the current student. These pref keys are read again by
                // init(), isEvaUnRead() and Value().
                String string_name = record.get(position).getName();
                String student_id = record.get(position).getStudent_id();
                String class_id = record.get(position).getClass_id();
                String class_name = record.get(position).getClass_name();
                String school_id = record.get(position).getSchool_id();

                SPDataUtils.put(context, "user_name", string_name);
                SPDataUtils.put(context, "user_student_id", student_id);
                SPDataUtils.put(context, "class_id", class_id);
                SPDataUtils.put(context, "user_class_name", class_name);
                SPDataUtils.put(context, "getSchool_id", school_id);

                // Tells the server which student is now active. The reply is only logged and does
                // not block the steps below.
                Call<RefreshBean> call = ServiceFactory.getInstance().loginAddFir(BaseActivity.UID, student_id);
                call.enqueue(new Callback<RefreshBean>() {
                    @Override
                    public void onResponse(Call<RefreshBean> call, Response<RefreshBean> response) {
                        LogUtil.e("response", response.body().getStatus() + "");
                    }

                    @Override
                    public void onFailure(Call<RefreshBean> call, Throwable t) {

                    }

                });
                // Flushes file system buffers after the pref writes. A failure is only printed.
                try {
                    Runtime.getRuntime().exec("sync");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The header is refreshed from the values just stored. Then the profile is
                // reloaded for the new student id, and only after that is the dialog closed.
                userName = (String) SPDataUtils.get(context, "user_name", "");
                studentID = (String) SPDataUtils.get(context, "user_student_id", "");
                String className = (String) SPDataUtils.get(context, "user_class_name", "");
                me_realname.setText(userName);
                me_realname_grade.setText(className);
                Value(BaseActivity.UID, studentID);
                alertDialog2.dismiss();
            }

        });
    }

    /**
     * Only the avatar is updated from this answer. The picture field is a path appended to the
     * fixed host prefix.
     */
    private void Refresh() {
        Call<RefreshBean> call = ServiceFactory.getInstance().getshuaxingerenxinxi(BaseActivity.UID, "1");
        call.enqueue(new Callback<RefreshBean>() {
            @Override
            public void onResponse(final Call<RefreshBean> call, final Response<RefreshBean> response) {
                LogUtil.i("刷新成功", response.body().toString());
                String address = response.body().getAddress();
                LoadImage.loadTheCirclePicture(context, "http://admin.example/" + response.body().getPicture(), my_touxiang);
            }

            @Override
            public void onFailure(final Call<RefreshBean> call, final Throwable t) {
                LogUtil.i("刷新失败", t.toString());
            }
        });
    }

    /**
     * Nothing is shown unless the body status is 200. The name and picture come from the server,
     * but the class name comes from prefs, as set by the last identity switch.
     */
    private void Value(String uid, String studentId) {
        Call<GetPersonalInformationBean> call = ServiceFactory.getInstance().gethuoqugerenxinxi(uid, "1", studentId);

        call.enqueue(new Callback<GetPersonalInformationBean>() {

            @Override
            public void onResponse(final Call<GetPersonalInformationBean> call, final Response<GetPersonalInformationBean> response) {

                LogUtil.i(response.body().getList(), response.body().toString());
                if (response.body().getStatus() == 200) {
                    String string_name = response.body().getName();
                    String string_picture = response.body().getPicture();

                    me_realname.setText(string_name);
                    String className = (String) SPDataUtils.get(context, "user_class_name", "");
                    me_realname_grade.setText(className);
                    LoadImage.loadTheCirclePicture(context, "http://admin.example/" + string_picture, my_touxiang);

                }

            }

            @Override
            public void onFailure(final Call<GetPersonalInformationBean> call, final Throwable t) {
                LogUtil.i("获取信息失败", t.toString());
            }
        });
    }

    /**
     * Crops the bitmap to a centred circle with a 2dp red ring. For example, a 200x100 bitmap
     * gives centre (100,50) and radius min(100,50)=50. SRC_IN keeps bitmap pixels only inside the
     * black circle drawn first.
     */
    private static Bitmap getCircleAvatar(Context context, Bitmap bitmap) {
        // 1、准备一个矩形的画布
        Bitmap circleAvatarBitmap = Bitmap.createBitmap(bitmap
                .getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 2、在该画布上画一个圆形
        Canvas canvas = new Canvas(circleAvatarBitmap);// 把circleAvatarBitmap作为画布
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);// 画笔的颜色为黑色
        // 把图片的中心作为圆心，把图片宽高中较小值的一半作为圆形的半径
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap
                        .getHeight() / 2,
                bitmap.getWidth() / 2 < bitmap.getHeight() / 2 ? bitmap.getWidth() / 2
                        : bitmap.getHeight() / 2, paint);
        // 3、在该画布上画将bitmap图片
        // 3.1、设置画笔相交时的展示模式（相交的那一部分的展示）--显示后绘制的图形
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // 给圆圈设置红色边框
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);// 将画笔设置为非填充
        float typeValue = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources()
                        .getDisplayMetrics());
        paint.setStrokeWidth(typeValue);// 外边框宽度
        // 让半径小于画面的宽和高
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap
                        .getHeight() / 2,
                (bitmap.getWidth() / 2 < bitmap.getHeight() / 2 ? bitmap.getWidth() / 2
                        : bitmap.getHeight() / 2) - typeValue / 2, paint);
        return circleAvatarBitmap;
    }

    /**
     * Sets every known key to false and then marks position, so at most one row is true. Positions
     * never stored stay absent.
     */
    public void clearStates(int position) {
        for (String key : states.keySet()) {
            states.put(key, false);
        }
        states.put(String.valueOf(position), true);
    }

    /**
     * Returns null for a position never stored. Callers treat that as unchecked.
     */
    public Boolean getStates(int position) {
        return states.get(String.valueOf(position));
    }

    public void setStates(int position, boolean isChecked) {
        states.put(String.valueOf(position), isChecked);

    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * The first resume after creation skips this, because init() already ran both requests. Every
     * resume after a pause refetches the unread flag and the avatar.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isPause) { // 从后台回到Activity
            // 即 onPause 后又 onResume 的情况
            isEvaUnRead();
            Refresh();
        }
    }

    /**
     * 根据路径得到图片加载数据
     */
    public Bitmap returnBitMap(final String url) {
        // Network reads must run off the main thread, which rejects them; the caller waits for it.
        bitmap1 = null;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageurl = null;

                try {
                    imageurl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    //decodeStream直接解析网络得到的输入流
                    bitmap1 = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap1;
    }


    /**
     * 是否有未读评语
     */
    private void isEvaUnRead() {
        String user_student_id = (String) SPDataUtils.get(context, "user_student_id", "");
        Call<BaseBean> call = ServiceFactory.getInstance().getIsEvaUnRead(user_student_id);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    isUnread = body.getIsUnread();
                    if ("1".equals(isUnread)){
                        mzyp_number.setVisibility(View.VISIBLE);
                    }else {
                        mzyp_number.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }
}
