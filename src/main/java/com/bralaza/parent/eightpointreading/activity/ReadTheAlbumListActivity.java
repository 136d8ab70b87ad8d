/*
 * Shows the reading albums for the parent and student ids kept in preferences as a
 * pull-to-refresh, load-more list, and lets the user edit or delete an album from a bottom sheet.
 * Album pages come from the myAlbum endpoint: getData replaces the list with page 1 on start,
 * refresh, resume and after a delete, while load-more appends the next page and moves page back
 * when nothing usable comes. The adapter reports clicks through the CallbackInterface methods,
 * which open the details or the edit sheet by list position. Deleting first asks albumList whether
 * the album still holds tapes; only an album without tapes is sent to deleteAlbum, and otherwise a
 * short top notice is shown.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.Interface.CallbackInterface;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.activity.MainActivity;
import com.bralaza.parent.eightpointreading.adapter.CommentHolder;
import com.bralaza.parent.eightpointreading.adapter.ReadAlbumRecyclerViewAdapter;
import com.bralaza.parent.eightpointreading.bean.DeleteSpecialBean;
import com.bralaza.parent.eightpointreading.bean.MyAllSpecialBean;
import com.bralaza.parent.eightpointreading.bean.SpecialDetailsBean;
import com.bralaza.parent.retrofitutils.RetrofitFactory;
import com.bralaza.parent.retrofitutils.Subobserver;
import com.bralaza.parent.utils.SPDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专辑列表的页面
 */
public class ReadTheAlbumListActivity extends BaseActivity implements CallbackInterface, View.OnClickListener {

    /**
     * Set to this activity in initData and used by later callbacks and intents.
     */
    private Context context;
    /**
     * Both ids are read from preferences in initData, with an empty string as the default, and are
     * sent with every album list request.
     */
    private String student_id;
    private String parent_id;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.read_album_recycler_view)
    RecyclerView readAlbumRecyclerView;
    @Bind(R.id.read_album_shuaxin)
    SmartRefreshLayout albumShuaxin;
    /**
     * Page number of the last requested album page; it is reset to 1 whenever the list is reloaded
     * from the start and moved by load-more.
     */
    private int page = 1;
    /**
     * dialog is the edit/delete bottom sheet, dialog1 the top notice shown on arrival after a
     * success, and dialog2 the top notice shown when an album still has tapes; each show replaces
     * the field.
     */
    private Dialog dialog, dialog1, dialog2;
    /**
     * Holds the measured container of whichever top notice was shown last.
     */
    private LinearLayout lin;
    private ReadAlbumRecyclerViewAdapter adapter;
    /**
     * Backing list for the adapter; it is only cleared and refilled, never reassigned, and
     * positions passed back by the adapter index into it.
     */
    private List<MyAllSpecialBean.DataEntity> myAllSpecialData = new ArrayList<>();
    /**
     * Copied from the IsFinase intent extra; when true, leaving the screen also starts
     * MainActivity with isFinish set.
     */
    private boolean isFinase;
    @Bind(R.id.caogao)
    TextView cao_gao;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_read_the_album_list;
    }

    @Override
    public void initData() {
        context = this;
        // The Issuccess extra defaults to false, so the notice only appears when the caller sets
        // it.
        boolean issuccess = getIntent().getBooleanExtra("Issuccess", false);
        if (issuccess) {//如果是true  弹框    不是true   不弹框
            showDialog1();
            // Counts down from 3 with one-second sleeps; i reaches 1 after the second sleep, so
            // the notice is dismissed about two seconds in, and the loop ends after one more
            // second.
            new Thread() {
                @Override
                public void run() {
                    int i = 3;
                    while (i > 0) {
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        i--;
                        if (i == 1) {
                            dialog1.dismiss();
                        }
                    }
                }
            }.start();
        }
        ActivityTaskManager.getInstance().addActivity("ReadTheAlbumListActivity", ReadTheAlbumListActivity.this);
        titleText.setText("专辑列表");
        cao_gao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityByIntent(context, VoiceDraftsActivity.class, true);
            }
        });
        // The ids must be loaded before the first getData call, because the request map is built
        // from these fields.
        parent_id = (String) SPDataUtils.get(this, "user_id", "");
        student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        getData(page);
        isFinase = getIntent().getBooleanExtra("IsFinase", false);
        // The listeners are registered after the first request has been sent, and they act only on
        // later pull gestures.
        shuaXin();
    }

    /**
     * Builds a full-width top notice whose height is matched to its inner container once that
     * container has been laid out.
     */
    private void showDialog1() {
        dialog1 = new Dialog(this, R.style.TopDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.sahngchuan_dialog_top, null);
        dialog1.setContentView(contentView);
        lin = (LinearLayout) contentView.findViewById(R.id.lin);
        ViewTreeObserver viewTreeObserver = lin.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int height1;

            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the sizing run on the first layout pass only;
                // otherwise setting the layout params would bring another pass and another
                // callback.
                lin.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height1 = lin.getHeight();//   获取height
                int width = lin.getWidth();
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                int top1 = getStatusBarHeight(context);
                // Width becomes the full screen width in pixels and height the measured container
                // height. For example, a 1080-pixel-wide screen with a 150-pixel container gives a
                // 1080 by 150 content view.
                layoutParams.height = height1;
                contentView.setLayoutParams(layoutParams);
            }
        });
        dialog1.getWindow().setGravity(Gravity.TOP);
        dialog1.show();
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, and the
        // method then returns 0 pixels.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void shuaXin() {
        albumShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(300) closes the refresh header after 300 ms whatever the request
                // outcome. Page is reset so that a following load-more asks for page 2.
                refreshlayout.finishRefresh(300);
                page = 1;
                getData(page);
            }
        });
        albumShuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(300);
                // page is advanced before the request and stepped back when the reply carries a
                // status other than 1 or the call fails. For example, 2 becomes 3 and returns to
                // 2, so the next load-more asks for the same page again.
                page++;
                Map<String, String> map = new HashMap<String, String>();
                map.put("parent_id", parent_id);
                map.put("student_id", student_id);
                map.put("page", String.valueOf(page));
                RetrofitFactory.getInstance("http://admin.example/index.php/Home/Read/").post("myAlbum", map).subscribe(new Subobserver() {
                    @Override
                    public void success(String s) {
                        if (s != null) {
                            MyAllSpecialBean myAllSpecialBean = new Gson().fromJson(s, MyAllSpecialBean.class);
                            if ("1".equals(myAllSpecialBean.getStatus())) {//1表示成功  其他表示无数据或失败
                                // Unlike getData, the new results are appended to the existing
                                // list.
                                myAllSpecialData.addAll(myAllSpecialBean.getData());
                                setAdapter();
                            } else {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void error() {
                        page--;
                    }
                });
            }
        });
    }

    /**
     * Requests one page of albums and replaces the whole list with it only on status 1; any other
     * status, a null reply or an error leaves the list as it was.
     */
    private void getData(int pageNum) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("parent_id", parent_id);
        map.put("student_id", student_id);
        map.put("page", String.valueOf(pageNum));
        RetrofitFactory.getInstance("http://admin.example/index.php/Home/Read/").post("myAlbum", map).subscribe(new Subobserver() {
            @Override
            public void success(String s) {
                if (s != null) {
                    MyAllSpecialBean myAllSpecialBean = new Gson().fromJson(s, MyAllSpecialBean.class);
                    if ("1".equals(myAllSpecialBean.getStatus())) {//1表示成功  其他表示无数据或失败
                        // Clearing in place keeps the same list object the adapter was built with.
                        myAllSpecialData.clear();
                        myAllSpecialData.addAll(myAllSpecialBean.getData());
                        setAdapter();
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }


    /**
     * Bound by the view binder to the back button. When isFinase is set, MainActivity is started
     * with isFinish true before this screen finishes.
     */
    @OnClick(R.id.yd_other_articles_back)
    public void onViewClicked() {
        if (isFinase) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("isFinish", true);
            startActivityByIntent(intent,false);
        }
        finish();
    }

    /**
     * The adapter is created on the first successful load and attached only if the RecyclerView is
     * bound; later loads just notify it, because they refill the same list.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new ReadAlbumRecyclerViewAdapter(context, myAllSpecialData);
            if (readAlbumRecyclerView != null) {
                readAlbumRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                readAlbumRecyclerView.setAdapter(adapter);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
        // The listener is set on every call, so this activity receives the adapter callbacks once
        // data has loaded.
        adapter.setListener(this);
    }

    @Override
    public void Onlistener(CommentHolder commentHolder, int position) {

    }

    @Override
    public void OnItemClickBack(int i) {//点击制作列表的铅笔调用得监听
        readEditShow(i);
    }

    @Override
    public void OnItemClick(View view, int i) {

    }

    @Override
    public void OnImageClICKlisten(View imageview, int posion) {
        // Opens the album details with the id of the album at the tapped position.
        Intent intent = new Intent(this, ReadAlbumDetailsActivity.class);
        intent.putExtra("album_id", myAllSpecialData.get(posion).getId());
        startActivity(intent);
    }

    @Override
    public void onImageClickBig(View view, String url, int urlLists) {

    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity starts finishing before MainActivity is launched when
        // isFinase is set.
        super.onBackPressed();
        if (isFinase) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("isFinish", true);
            startActivityByIntent(intent,false);
        }
    }

    @Override
    protected void onDestroy() {
        // Top notices that were created are dismissed before the activity is torn down.
        if (dialog1 != null) {
            dialog1.dismiss();
        }
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新adapter   再次进入这个界面的时候去调用一个接口   刷新数据
        page = 1;
        // Every return to the screen reloads page 1, for example after editing an album, so the
        // list shows the server's current state.
        getData(page);
    }

    /**
     * Opens the bottom sheet for the album at position i. Edit passes the id, title and picture to
     * EditTheAlbumActivity, delete goes through the tape check, and cancel is routed to onClick.
     */
    private void readEditShow(final int i) {//此对象是编辑专辑
        dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.read_dialog_edit_bottom, null);
        RelativeLayout edit = (RelativeLayout) contentView.findViewById(R.id.read_edit_relative);
        RelativeLayout delete = (RelativeLayout) contentView.findViewById(R.id.read_delete_relative);
        RelativeLayout cancel = (RelativeLayout) contentView.findViewById(R.id.read_cancel);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//编辑
                dialog.dismiss();
                Intent intent = new Intent(ReadTheAlbumListActivity.this, EditTheAlbumActivity.class);
                intent.putExtra("album_id", myAllSpecialData.get(i).getId());
                intent.putExtra("album_name", myAllSpecialData.get(i).getAlbum_title());
                intent.putExtra("album_picture", myAllSpecialData.get(i).getAlbum_picture());
                startActivityByIntent(intent,false);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//删除
                //需要接口来判断可不可以删除
                delete(i);
            }
        });
        // Cancel is handled by this activity's onClick, which dismisses the sheet through the
        // dialog field.
        cancel.setOnClickListener(this);
        dialog.setContentView(contentView);
        // The params are read after setContentView, once the content view has layout params, and
        // are widened to the screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    private void delete(int i) {
        // Deletion always goes through getDetails, which decides from the album's tapes whether
        // the delete request is sent.
        getDetails(i);
    }

    /**
     * Fetches page 1 of the album's contents; only the tape list of the first returned entry is
     * checked.
     */
    private void getDetails(final int i) {
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("album_id", myAllSpecialData.get(i).getId());
        map.put("student_id", user_student_id);
        RetrofitFactory.getInstance("http://admin.example/index.php/Home/Read/").post("albumList", map).subscribe(new Subobserver() {
            @Override
            public void success(String s) {
                if (s != null) {
                    SpecialDetailsBean specialDetailsBean = new Gson().fromJson(s, SpecialDetailsBean.class);
                    if ("1".equals(specialDetailsBean.getStatus())) {
                        List<SpecialDetailsBean.DataEntity.TapeInfoEntity> tape_info = specialDetailsBean.getData().get(0).getTapeInfo();
                        // Any tape makes the album undeletable. The sheet closes and the top
                        // notice is shown, then dismissed after about two seconds by the same
                        // countdown as in initData.
                        if (tape_info.size() > 0) {//大于0表示当前专辑下有音频  不可以删除  需要提示
                            dialog.dismiss();
                            showDialog2();
                            new Thread() {
                                @Override
                                public void run() {
                                    int i = 3;
                                    while (i > 0) {
                                        try {
                                            sleep(1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        i--;
                                        if (i == 1) {
                                            dialog2.dismiss();
                                        }
                                    }
                                }
                            }.start();
                        } else {//当前没有音频则可以删除   执行删除操作
                            // The delete request uses the student_id field, while the check above
                            // reads the same preference key again.
                            Map<String, String> map = new HashMap<>();
                            map.put("student_id", student_id);
                            map.put("album_id", myAllSpecialData.get(i).getId());
                            RetrofitFactory.getInstance("http://admin.example/index.php/Home/Read/").post("deleteAlbum", map).subscribe(new Subobserver() {
                                @Override
                                public void success(String s) {
                                    if ((s != null)) {
                                        DeleteSpecialBean deleteSpecialBean = new Gson().fromJson(s, DeleteSpecialBean.class);
                                        String status = deleteSpecialBean.getStatus();
                                        // On status 1 the sheet closes and the list is reloaded
                                        // from page 1; any other status leaves the sheet open and
                                        // the list unchanged.
                                        if ("1".equals(status)) {//1删除成功  0 失败
                                            dialog.dismiss();
                                            page = 1;
                                            getData(page);
                                        }
                                    }
                                }

                                @Override
                                public void error() {

                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Uses the same sizing as showDialog1, with the delete notice layout that is shown when the
     * album still has tapes.
     */
    private void showDialog2() {
        dialog2 = new Dialog(this, R.style.TopDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.delete_dialog_top, null);
        dialog2.setContentView(contentView);
        lin = (LinearLayout) contentView.findViewById(R.id.lin);
        ViewTreeObserver viewTreeObserver = lin.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int height1;

            @Override
            public void onGlobalLayout() {
                lin.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height1 = lin.getHeight();//   获取height
                int width = lin.getWidth();
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                layoutParams.height = height1;
                contentView.setLayoutParams(layoutParams);
            }
        });
        dialog2.getWindow().setGravity(Gravity.TOP);
        dialog2.show();
    }

    @Override
    public void onClick(View v) {
        // Only the sheet's cancel row is registered with this listener; any other id is ignored.
        switch (v.getId()) {
            case R.id.read_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a custom encouragement dialog. The layout is set on the window after show(), so it
     * replaces the content the dialog created while showing.
     */
    private void showDialog() {
        final AlertDialog mDialog = new AlertDialog.Builder(this, R.style.common_dialog_style).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.voice_up_success_dialog_layout);//这行设置自定义布局
        TextView content = (TextView) window.findViewById(R.id.dialog_tishi_content);
        TextView chaKan = (TextView) window.findViewById(R.id.voice_dialog_xiangqing);// 确定按钮
        ImageView guanBi = (ImageView) window.findViewById(R.id.voice_dialog_guanbi);//取消按钮
        // The explicit line breaks in the message set where the text wraps.
        content.setText("好的阅读习惯可以让你更加的聪\n明和可爱，爸爸、妈妈也会为你\n自豪的呦！");

        guanBi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        chaKan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
