/*
 * Shows a paged feed of class circle posts in a pull-to-refresh list and handles like, comment,
 * reply and delete actions on its rows. initdata reads the class and student ids from SPDataUtils,
 * sets up the RecyclerView with a DynamicAdapter, registers itself as that adapter's listener and
 * loads page one. onResume and pull-down reload page one, while load-more advances page1 and
 * appends. Every server call goes through Utils.getDatas with a parameter map and a
 * StringCallback, and most responses are parsed with GsonUtil and handed to the adapter.
 * bottomDialog holds whichever bottom sheet was shown last, either the delete confirmation or the
 * comment input, and later callbacks dismiss it.
 */
package com.bralaza.parent.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralaza.parent.Interface.OnLikeClickListener;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.activity.DynamicNewActivity;
import com.bralaza.parent.adapter.DynamicAdapter;
import com.bralaza.parent.bean.DynamicBean;
import com.bralaza.parent.bean.DynamicBean1;
import com.bralaza.parent.bean.DynamicLikeBean;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.GsonUtil;
import com.bralaza.parent.utils.KeyBoardUtils;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtil;
import com.bralaza.parent.utils.ToastUtils;
import com.bralaza.parent.utils.Utils;
import com.bralaza.parent.views.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Row events from the adapter (like, delete, discuss) arrive through OnLikeClickListener, and the
 * delete sheet's two buttons arrive through View.OnClickListener.
 */
public class DynamicFragment extends BaseFragment implements OnLikeClickListener, View.OnClickListener {

    @Bind(R.id.iv_JiaHao)
    ImageView ivJiaHao;
    @Bind(R.id.base_fanhui)
    TextView baseFanhui;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @Bind(R.id.rv_dunamic)
    RecyclerView rvDunamic;
    private Dialog bottomDialog;
    private int sumY = 0;
    private static final long REFRESH_DELAY = 3000;
    @Bind(R.id.class_activities_refreshLayout)
    SmartRefreshLayout classActivitiesRefreshLayout;
    /**
     * Rows loaded so far across pages: a page-one load clears this list and a load-more appends to
     * it, and after each load it is passed to the adapter with setList.
     */
    private List<DynamicBean.ArrayBean> array1 = new ArrayList<>();
    private DynamicAdapter dynamicAdapter;
    /**
     * Page to request next. It starts at 1, load-more increments it before the request, and a
     * failed load-more steps it back.
     */
    private int page1 = 1;
    /**
     * Index into array1 that is removed after a successful delete; onDeleteLisenter sets it to the
     * row position minus one.
     */
    private int deleteId;
    private String user_student_id;
    int dp12;
    int dp9;
    private int widthBig;
    @Bind(R.id.v_image_watcher)
    ImageWatcher vImageWatcher;
    private int discussButtonId;
    private String class_id;
    /**
     * Input field of the most recently shown comment sheet; the reply and comment success
     * callbacks use it to close the keyboard.
     */
    private EditText ed_comment_content;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_class_center;
    }

    @Override
    protected void initdata() {
        // Both ids come from shared preferences and default to an empty string. class_id goes to
        // the new-post screen, and user_student_id is sent with like, reply and comment requests.
        class_id = (String) SPDataUtils.get(getContext(), "class_id", "");
        user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        widthBig = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        dp12 = getResources().getDimensionPixelOffset(R.dimen.field_textsize);
        dp9 = getResources().getDimensionPixelOffset(R.dimen.sidebar_text_size);
        dynamicAdapter = new DynamicAdapter(getActivity());
        // The adapter is created even when the list view is not bound, so the later
        // setOnLikeClickListener and the load callbacks still have an adapter to call.
        if (rvDunamic != null) {
            rvDunamic.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvDunamic.setAdapter(dynamicAdapter);
        }
        // fromBy 0 means the response replaces array1 rather than being appended to it.
        getListPhoto(page1, 0);
        setXiala();
        if (vImageWatcher != null) {
            vImageWatcher.setErrorImageRes(R.mipmap.error_picture);
        }
        // From here on, the adapter's row callbacks land in onLikeItemClick, onDeleteLisenter,
        // onDiscussItemClick and onDiscussButtonClick.
        dynamicAdapter.setOnLikeClickListener(this);
    }

    /**
     * Applies the header style, then registers the pull-down and load-more handlers on the refresh
     * layout.
     */
    public void setXiala() {
        pullDownStyles();
        classActivitiesRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation is ended after a fixed 2000 ms delay and does not wait for
                // the response.
                refreshlayout.finishRefresh(2000);
                // Pull-down starts over at page one with fromBy 0, so array1 is rebuilt from the
                // first page.
                page1 = 1;
                getListPhoto(page1, 0);
            }
        });
        classActivitiesRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // The page is advanced before the request. Example: page1 is 2, load-more asks for
                // 3, and if that request fails onError steps page1 back to 2.
                page1++;
                getListPhoto(page1, 1);
            }
        });
    }

    //加载广场数据
    public void getListPhoto(int page, final int fromBy) {
        if (array1.size() < 6) {
            initData(page, fromBy);
        } else {
            initData(page, fromBy);
        }
    }


    /**
     * Requests one feed page with the user id, the stored student id and the page number. fromBy 0
     * replaces the loaded rows and fromBy 1 appends to them.
     */
    private void initData(int page, final int fromBy) {
        // The student id is read again from preferences here instead of using the user_student_id
        // field.
        String student_id = (String) SPDataUtils.get(getContext(), "user_student_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", BaseActivity.UID);
        map.put("student_id", student_id);
        map.put("page", "" + page);
        Utils.getInstance().getDatas(getContext(), "http://admin.example/home/circlee/parentCircle", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                System.out.println(e.getMessage() + "dsfsfasdfaasd");
                // Only a failed load-more rolls the page back, and never below 1, so the next
                // load-more asks for the same page again. A failed page-one load leaves page1
                // unchanged.
                if (fromBy == 1 && page1 > 1) {
                    page1--;
                }
            }

            // Each request creates a new callback, so this field starts null and stays null when
            // parsing yields no bean.
            private List<DynamicBean.ArrayBean> array;

            @Override
            public void onResponse(String response, int id) {
                System.out.println("response:index");
                System.out.println(response + "dsfsfasdfaas");
                Log.e("tag", response);
                DynamicBean dynamicBean = GsonUtil.parseJsonToBean(response, DynamicBean.class);//将json解析成bean
                if (dynamicBean != null) {
                    array = dynamicBean.getArray();
                }
                // A fresh load empties array1 before the new page is added, so reloading page one
                // does not duplicate rows.
                if (fromBy == 0) {
                    array1.clear();
                }
                // The adapter is updated only when a page arrived. finishLoadmore here ends the
                // load-more indicator as soon as data is in, before the 2000 ms fallback.
                if (array != null) {
                    array1.addAll(array);
                    dynamicAdapter.setList(array1);
                    dynamicAdapter.notifyDataSetChanged();
                    if (classActivitiesRefreshLayout != null) {
                        classActivitiesRefreshLayout.finishLoadmore();
                    }
                }
            }
        });
    }

    /**
     * The generated binder attaches this handler to the plus icon. The bundle carries class_id to
     * DynamicNewActivity.
     */
    @OnClick({R.id.iv_JiaHao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_JiaHao:
                //点击加号
                Intent intent = new Intent(mActivity, DynamicNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("class_id", class_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view that the base class inflates, so it runs after
        // super.onCreateView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page one, for example when returning from the new-post screen.
        page1 = 1;
        getListPhoto(page1, 0);
    }

    @Override
    public void onLikeItemClick(View view, int position) {
        // The like request is sent only when a network connection is reported. The post is
        // identified by the adapter's getClass_circle_id1, not by position, with teacher_or_parent
        // fixed to "1".
        boolean netWorkConnected = CommonUtils.isNetWorkConnected(getContext());
        if (netWorkConnected) {
            Map<String, String> map = new HashMap<>();
            map.put("teacher_or_parent", "1");
            map.put("class_circle_id", dynamicAdapter.getClass_circle_id1());
            map.put("user_id", BaseActivity.UID);
            map.put("student_id", user_student_id);
            Utils.getInstance().getDatas(getContext(), "http://admin.example/home/circlee/praise", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("tag", e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    DynamicLikeBean dynamicLikeBean = GsonUtil.parseJsonToBean(response, DynamicLikeBean.class);//将json解析成bean
                    // The parsed like result is handed to the adapter, and the adapter applies it
                    // before the list is redrawn.
                    dynamicAdapter.setLike(dynamicLikeBean);
                    dynamicAdapter.notifyDataSetChanged();//刷新数据

                }
            });
        } else {
            ToastUtils.showShort(getContext(), "网络连接失败，请检查您的网络！");
        }
    }

    @Override
    public void onDeleteLisenter(View view, int position) {
        // deleteId is stored right after the sheet opens, and it is read only later, when the
        // confirm button is clicked. Example: position 3 gives deleteId 2.
        showDelete();
        deleteId = position-1;
    }

    private void showDelete ( ) {
        // Both buttons of this sheet use the fragment as their listener, so the choice is handled
        // in onClick.
        bottomDialog = new Dialog(getContext(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_bottom, null);
        Button PopupOk = (Button)contentView.findViewById(R.id.popup_ok);
        PopupOk.setText("删除");
        Button PopupCancel = (Button)contentView.findViewById(R.id.popup_cancel);
        PopupOk.setOnClickListener(this);
        PopupCancel.setOnClickListener(this);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The content is stretched to the full screen width so the sheet spans the bottom edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * The int view argument is passed to show as the index of the comment being replied to, and
     * the mode "reply" routes the send to replyConnectedNet.
     */
    @Override
    public void onDiscussItemClick(int view, int position) {
        //点击回复发表评论
        String pinglun = "reply";//回复
        this.show(pinglun, dynamicAdapter.bean,dynamicAdapter.getClass_circle_id1(),view);
        discussButtonId = position;
    }

    @Override
    public void onDiscussButtonClick(View view, int position) {
        //点击评论按钮发表评论
       String pinglun = "r";//评论
        // Any mode other than "reply" is treated as a comment on the post itself, so the position
        // passed here is not used on the send path.
        this.show(pinglun, dynamicAdapter.bean,dynamicAdapter.getClass_circle_id1(),position);
    }
    /**
     * Builds the comment input sheet. The mode string chosen by the caller decides, when send is
     * tapped, whether to reply to a comment or to comment on the post.
     */
    private void show(final String pinglun, final DynamicBean.ArrayBean mCommentbean, final String mClassid, final int mCommentposition) {
        bottomDialog = new Dialog(getContext(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_editview, null);
        TextView btn_send = (TextView) contentView.findViewById(R.id.btn_publish_comment);
        ed_comment_content = (EditText) contentView.findViewById(R.id.input_comment);
        //限制表情
        InputFilter inputFilter = new InputFilter() {
            // The pattern matches one character outside the allowed set: ASCII letters and digits,
            // the CJK range U+4E00 to U+9FA5, space, and the listed ASCII and full-width
            // punctuation.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If any character of the inserted text matches, the whole insertion is rejected
                // by returning an empty string and a toast is shown. Returning null keeps the
                // input as typed. Example: pasting "ab" followed by an emoji inserts nothing.
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {//不符合
                    ToastUtils.showShort(getActivity(), "只能输入汉字,英文，数字");
                    return "";
                }
                return null;
            }
        };
        ed_comment_content.setFilters(new InputFilter[]{inputFilter});
        bottomDialog.setContentView(contentView);
        // A dim amount of 0.1 leaves the screen behind the sheet almost undimmed.
        bottomDialog.getWindow().setDimAmount(0.1f);//背景透明度
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when send is tapped, and empty text is not blocked here.
                String s = ed_comment_content.getText().toString();
                if (pinglun.equals("reply")) {
                    //回复
                    List<DynamicBean.ArrayBean.CommentBean> comment = mCommentbean.getComment();
                    // With a null circle id no reply is sent and the sheet stays open.
                    if (mClassid != null) {
                        replyConnectedNet( mCommentposition,mClassid,comment,s);
                    }
                } else {
                    commentConnect(s, mCommentbean, mClassid);//发表评论的方法
                }
            }
        });
    }

    /**
     * Replies to the comment at commentPosition in the post's comment list, so that index must be
     * valid for the list. The target's replay_id and replay_type become the to_replay fields, and
     * to_replay_student_id is added only when the target's type is "1" and its student id is
     * non-null.
     */
    private void replyConnectedNet( int commentPosition, String class_circle_id, List<DynamicBean.ArrayBean.CommentBean> comment ,String content) {
        Map<String, String> map = new HashMap<>();
        map.put("class_circle_id", class_circle_id);
        map.put("replay_id", BaseActivity.UID);
        map.put("replay_type", "1");
        map.put("to_replay_id", comment.get(commentPosition).getReplay_id());
        map.put("content", content);
        map.put("replay_student_id", user_student_id);
        if (comment.get(commentPosition).getReplay_type().equals("1")) {
            String replay_student_id = comment.get(commentPosition).getReplay_student_id();
            if (replay_student_id != null) {
                map.put("to_replay_student_id", replay_student_id);
            }
        }
        map.put("to_replay_type", comment.get(commentPosition).getReplay_type());
        Utils.getInstance().getDatas(getContext(), "http://admin.example/home/circlee/replay", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("tag", e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                System.out.println(response + "我的");
                LogUtil.e("aAAAAAAAAa", response);
                // On success the keyboard is closed, the sheet is dismissed and the parsed result
                // goes to the adapter. On error the sheet stays open with its text.
                KeyBoardUtils.closeKeybord(ed_comment_content, getContext());
                bottomDialog.dismiss();
                DynamicBean1 dynamicBean1 = GsonUtil.parseJsonToBean(response,DynamicBean1. class);//将json解析成bean
                dynamicAdapter.setDynamicCommentBean(dynamicBean1);
                dynamicAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 回复的接口
     */
    private void commentConnect(String s, final DynamicBean.ArrayBean mCommentbean, final String mClassid) {
        // Comments on the post itself: the target is the post's user id, and its type comes from
        // getTeacher_or_parent. The target's student id is sent only when that type is "1".
        Map<String, String> map = new HashMap<>();
        map.put("class_circle_id", mClassid);
        map.put("replay_id", BaseActivity.UID);
        map.put("replay_type", "1");
        map.put("to_replay_id", mCommentbean.getUser_id());
        map.put("content", s);
        if (mCommentbean.getTeacher_or_parent().equals("1")) {
            map.put("to_replay_student_id", mCommentbean.getStudent_id());
        }
        map.put("to_replay_type", mCommentbean.getTeacher_or_parent());
        map.put("replay_student_id", user_student_id);//家长的学生ID
        Utils.getInstance().getDatas(getContext(), "http://admin.example/home/circlee/replay", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("tagretwt", e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e("aAAAAAAAAa", response);
                KeyBoardUtils.closeKeybord(ed_comment_content, getContext());
                // The success steps match replyConnectedNet: close the keyboard, dismiss the
                // sheet, then pass the parsed result to the adapter.
                bottomDialog.dismiss();
                DynamicBean1 dynamicBean1 = GsonUtil.parseJsonToBean(response, DynamicBean1.class);//将json解析成bean
                dynamicAdapter.setDynamicCommentBean(dynamicBean1);
                dynamicAdapter.notifyDataSetChanged();

            }
        });

    }


    @Override
    public void onClick(View v) {
        // Handles the two buttons of the delete sheet built in showDelete.
        switch (v.getId()) {
            case R.id.popup_ok:
                boolean netWorkConnected = CommonUtils.isNetWorkConnected(getContext());
                if(netWorkConnected){
                    //删除动态方法
                    Map<String,String> map = new HashMap<>();
                    map.put("teacher_or_parent","1");
                    // The server delete is keyed by the adapter's current circle id, while the
                    // local row that is removed is array1 at deleteId.
                    map.put("class_circle_id",dynamicAdapter.getClass_circle_id1());
                    map.put("user_id",BaseActivity.UID);
                    Utils.getInstance().getDatas(getContext(), "http://admin.example/home/circlee/delete", map, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.showToast("删除失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtil.e("aaaaaa",response);
                            ToastUtil.showToast("删除成功");
                            // The local row is removed only after a success response, and the
                            // adapter is told to redraw.
                            array1.remove(deleteId);
                            dynamicAdapter.notifyDataSetChanged();
                        }
                    });
                }else{
                    ToastUtils.showShort(getContext(), "网络连接失败，请检查您的网络！");
                }
                // The sheet closes right after the request starts, or after the offline toast,
                // without waiting for the server.
                bottomDialog.cancel();
                break;
            case R.id.popup_cancel:
                bottomDialog.cancel();
                break;
            default:
                break;
        }
    }
}
