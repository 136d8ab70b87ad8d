package com.bralaza.parent.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.activity.ClassAlbumActivity;
import com.bralaza.parent.activity.ClassAssignmentActivity;
import com.bralaza.parent.activity.CourseActivity;
import com.bralaza.parent.activity.GroupChatActivity;
import com.bralaza.parent.activity.JiaoYuZiXunActivity;
import com.bralaza.parent.activity.JingXuanZhuanTiActivity;
import com.bralaza.parent.activity.NeedToReturnNoticeDetailActivity;
import com.bralaza.parent.activity.ReceiveNoticeDetailActivity;
import com.bralaza.parent.activity.ScavengingLoginActivity;
import com.bralaza.parent.activity.VoteActivity;
import com.bralaza.parent.activity.WebHtmlDetailsActivity;
import com.bralaza.parent.activity.XiaoUBannerDetailsListActivity;
import com.bralaza.parent.activity.XiaoYuanFengCaiActivity;
import com.bralaza.parent.adapter.BaseListViewAdapter;
import com.bralaza.parent.adapter.ViewPagerFragmentAdapter;
import com.bralaza.parent.bean.HeadMesterBean;
import com.bralaza.parent.bean.JiaoYuZIXunBean;
import com.bralaza.parent.bean.JingXuanZhuanTiBean;
import com.bralaza.parent.bean.ReceivedNoticeListBean;
import com.bralaza.parent.bean.ShouYeBannBean;
import com.bralaza.parent.bean.StudentClassBean;
import com.bralaza.parent.bean.SyKeChenBean;
import com.bralaza.parent.customlayout.NoScrollCategoryListview;
import com.bralaza.parent.customlayout.RoundImageView;
import com.bralaza.parent.customlayout.XiaoUBannerLayout;
import com.bralaza.parent.eightpointreading.activity.MyLoveReadingAloudActivity;
import com.bralaza.parent.holder.ViewHolder;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.DateUtils;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;
import com.bralaza.parent.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home tab fragment. It loads the banner, the newest notice, the student's class, the timetable
 * tab and two article lists. It also lights badge dots when chat messages arrive. The item-click
 * interface serves the jiaoyuZixun list.
 */
public class XiaoUFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.shao_yi_sao)
    TextView saoyishao;

    @Bind(R.id.jianxuan_yuanjia)
    TextView jianxuan_yuanjia;

    @Bind(R.id.kechen_viewpager)
    ViewPager kechenViewpager;

    @Bind(R.id.jiaoyu_zixun)
    NoScrollCategoryListview jiaoyuZixun;

    @Bind(R.id.id_banner)
    XiaoUBannerLayout banner;

    private List<String> img = new ArrayList<>();

    @Bind(R.id.tongzhi_tishi)
    ImageView tongzhiTishi;

    @Bind(R.id.zuoye_tishi)
    ImageView zuoyeTishi;

    @Bind(R.id.toupiao_tishi)
    ImageView toupiaoTishi;

    @Bind(R.id.jianxuan_title)
    RelativeLayout jianxuanTitle;

    @Bind(R.id.xiao_u_notice_time)
    TextView xiaoUNotiveContent;

    @Bind(R.id.jianxuan_image)
    RoundImageView jianxuanImage;

    @Bind(R.id.jinxuan_mianfei)
    TextView jinxuanMianfei;

    @Bind(R.id.langdu_tishi)
    ImageView langdu_tishi;

    @Bind(R.id.jianxuan_title_name)
    TextView jianxuan_title_name;

    private String class_id;
    private String school_id;

    private ViewPagerFragmentAdapter adapter;

    private List<JiaoYuZIXunBean.JiaoYuBean> jiaoyuList;
    private BaseAdapter baseAdapter;

    private boolean netWorkConnected;
    /**
     * Request code for the scan screen. onActivityResult only handles results that carry this
     * code.
     */
    private static final int SHAOYISHAO = 1008;
    /**
     * This key and the next must match the extras the scanning screen puts in its result intent,
     * or content reads back as null.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";
    private List<JingXuanZhuanTiBean.JiangXuan> jiangXuans;
    private List<ShouYeBannBean.Record> record = new ArrayList<>();
    private String amorpm;
    private StudentClassBean.Record studentClass;
    private List<StudentClassBean.Record> allClassList = new ArrayList<>();
    /**
     * Set when a notice detail screen is opened. onResume then refetches the notice and class
     * before clearing it.
     */
    private boolean isParse = false;
    private ReceivedNoticeListBean.Record record1;
    private String stringtitle;
    private String stringTime;
    private String things;
    // one shared instance so that removal unregisters the listener that was added
    private EMMessageListener messageListener;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_xiao_u;
    }

    @Override
    protected void initdata() {
        // Network state is read once per initdata call. Both list loaders check this snapshot, not
        // the live connection.
        netWorkConnected = CommonUtils.isNetWorkConnected(getActivity());
        //获取保存在本地的班级id
        class_id = (String) SPDataUtils.get(getActivity(), "class_id", "");
        //获取保存在本地的学校id
        school_id = (String) SPDataUtils.get(getActivity(), "getSchool_id", "");
        //轮播图
        getBanner();
        //获取最新通知
        getNewestNotice();
        //获取全部班级
        getAllClass();
        //获取上午下午课程
        getSyKeChen();

        // The pager adapter must exist before the list loaders run. setJiaoyuZixunAdapter calls
        // notifyDataSetChanged on it from a callback.
        adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), getFragmentList());
        kechenViewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        setListViewAdapter();
        // Requests page 1 of featured topics. Only the first item of the result is shown in the
        // card.
        setListViewAdapter(1, 0);
        jiaoyuZixun.setOnItemClickListener(this);

        jianxuan_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线

    }

    //轮播图
    private void getBanner() {
        ServiceFactory.getInstance().getSouYeBanner().enqueue(new Callback<ShouYeBannBean>() {
            @Override
            public void onResponse(Call<ShouYeBannBean> call, Response<ShouYeBannBean> response) {
                // The image list is cleared before the status check. A non-200 reply empties it
                // without re-initialising the banner.
                img.clear();
                if (response.body() != null && response.body().getStatus() == 200) {
                    record = response.body().getRecord();
                    for (int i = 0; i < record.size(); i++) {
                        String picture = record.get(i).getPicture();
                        img.add("http://media-host.example/" + picture);
                    }

                    // The reply can arrive after onDestroyView has unbound the views, when banner
                    // is null.
                    if (banner != null) {
                        banner.initBannerImageView(img);
                        banner.setShowIndicator(true);
                        banner.setOnBannerItemClickListener(new XiaoUBannerLayout.OnBannerItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent = new Intent(getContext(), XiaoUBannerDetailsListActivity.class);
                                // Banner position i maps to record i, because img was filled from
                                // record in the same order.
                                intent.putExtra("listBean", record.get(position).getId());
                                startActivity(intent);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<ShouYeBannBean> call, Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isParse) {
            getNewestNotice();
            getAllClass();
            isParse = false;
        }
        // This runs on every resume, so every loader refetches and the pager adapter is rebuilt
        // each time the fragment returns to the front.
        initdata();
    }

    //获取最新通知
    private void getNewestNotice() {
        // With no stored id, the request is still sent with an empty string.
        String user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        ServiceFactory.getInstance().lookNewestNotice(user_student_id).enqueue(new Callback<ReceivedNoticeListBean>() {
            @Override
            public void onResponse(Call<ReceivedNoticeListBean> call, Response<ReceivedNoticeListBean> response) {
                if (response.body() == null) {
                    return;
                }
                LogUtil.e("获取最新数据", response.body().getList());
                ReceivedNoticeListBean body = response.body();
                if (body.getStatus() == 200) {
                    List<ReceivedNoticeListBean.Record> record = body.getRecord();

                    // Each pass overwrites record1 and the shown text, so the last record ends up
                    // displayed. An empty list leaves the text and any old listener as they were.
                    for (int i = 0; i < record.size(); i++) {
                        record1 = record.get(i);
                        stringtitle = record1.getTitle();
                        things = record1.getThings();
                        stringTime = DateUtils.getStringTime(record1.getCreate_time());
                        if (xiaoUNotiveContent != null) {
                            xiaoUNotiveContent.setText(things);
                            // The listener reads record1 when clicked, not when created, so it
                            // opens whatever record1 holds at that moment.
                            xiaoUNotiveContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Type "0" opens the received-notice detail and "1" the
                                    // reply-required detail. Any other type does nothing on click.
                                    if ("0".equals(record1.getType())) {

                                        isParse = true;

                                        Intent intent = new Intent(getContext(), ReceiveNoticeDetailActivity.class);
                                        intent.putExtra("receiveBean", record1);

                                        startActivity(intent);
                                    }
                                    if ("1".equals(record1.getType())) {

                                        isParse = true;

                                        Intent intent = new Intent(getContext(), NeedToReturnNoticeDetailActivity.class);
                                        intent.putExtra("sendBean", record1);
                                        startActivity(intent);
                                    }


                                }
                            });
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<ReceivedNoticeListBean> call, Throwable t) {
                LogUtil.e("获取最新数据", t.toString());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field. Callbacks that arrive later see null views, which is
        // why some of them null-check first.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registers the shared listener. romeMessageListener removes that same instance, so the two
     * calls must be paired.
     */
    public void getMessage() {
        EMClient.getInstance().chatManager().addMessageListener(getMessagetListener());
    }

    public void romeMessageListener() {
        EMClient.getInstance().chatManager().removeMessageListener(getMessagetListener());

    }

    /**
     * Created lazily once, so add and remove always pass the same object.
     */
    private EMMessageListener getMessagetListener() {
        if (messageListener != null) {
            return messageListener;
        }
        messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(final List<EMMessage> message) {
                //收到消息
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (EMMessage messagee : message) {
                            // Senders "work", "vote" and "read" each light their own badge.
                            // "admin" lights none, and any other sender lights the notice badge.
                            if (!"work".equals(messagee.getUserName()) && !"vote".equals(messagee.getUserName()) && !"read".equals(messagee.getUserName()) && !"admin".equals(messagee.getUserName()) ) {

                                tongzhiTishi.setVisibility(View.VISIBLE);
                            }

                            if ("work".equals(messagee.getUserName())) {
                                zuoyeTishi.setVisibility(View.VISIBLE);
                            }

                            if ("vote".equals(messagee.getUserName())) {
                                toupiaoTishi.setVisibility(View.VISIBLE);
                            }

                            if ("read".equals(messagee.getUserName())) {
                                langdu_tishi.setVisibility(View.VISIBLE);
                            }

                            if (messagee.getChatType() == EMMessage.ChatType.GroupChat) {

                            } else if (messagee.getChatType() == EMMessage.ChatType.ChatRoom) {

                            }


                        }

                    }
                });
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {

            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {


            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {

            }
        };
        return messageListener;
    }

    /**
     * Each successful reply appends to allClassList, so repeated calls add further entries.
     * studentClass always holds the most recent record.
     */
    public void getAllClass() {
        String user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        ServiceFactory.getInstance().getStudentClass(user_student_id).enqueue(new Callback<StudentClassBean>() {
            @Override
            public void onResponse(Call<StudentClassBean> call, Response<StudentClassBean> response) {
                if (response.body() == null) {
                    return;
                }
                LogUtil.e("获取全部班级", response.body().getList());
                StudentClassBean body = response.body();
                if (body.getStatus() == 200) {
                    studentClass = body.getRecord();
                    allClassList.add(studentClass);
                } else {
                    ToastUtils.showShort(getContext(), "没有班级");
                }
            }

            @Override
            public void onFailure(Call<StudentClassBean> call, Throwable t) {
                LogUtil.e("获取全部班级ERR", t.toString());
            }
        });
    }

    //获取是否是班主任
    private void getIsHeadMaster(final StudentClassBean.Record record) {
        String user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");

        ServiceFactory.getInstance().getIsHeadMaster(BaseActivity.UID, record.getId(), "1", user_student_id).enqueue(new Callback<HeadMesterBean>() {
            @Override
            public void onResponse(Call<HeadMesterBean> call, Response<HeadMesterBean> response) {
                // The chat screen opens whatever the head-teacher reply says; only its isblack
                // value is forwarded.
                Intent intent = new Intent(getContext(), GroupChatActivity.class);
                intent.putExtra("userId", record.getHx_class_name());
                intent.putExtra("className", record.getClass_name());
                intent.putExtra("xianshi", 2);
                intent.putExtra("isblack", response.body() != null ? response.body().getIsblack() : null);
                startActivityByIntent(intent, false);
            }

            @Override
            public void onFailure(Call<HeadMesterBean> call, Throwable t) {
                LogUtil.e("sadaa", t.toString());
            }
        });
    }

    //扫一扫登录
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (SHAOYISHAO == requestCode && resultCode == getActivity().RESULT_OK) {
            if (null != data) {
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                Bitmap bmp = data.getParcelableExtra(DECODED_BITMAP_KEY);
                // A null or empty scan shows an error toast. Any other text is passed unchanged to
                // the scan-login screen as "erweima".
                if ("".equals(content) || content == null) {
                    ToastUtils.showShort(getContext(), "二维码错误请从新扫描");
                } else {
                    Intent intent = new Intent(getContext(), ScavengingLoginActivity.class);
                    intent.putExtra("erweima", content);
                    startActivityByIntent(intent, false);
                }


            }
        }
    }

    /**
     * Order matters: index 0 is morning and index 1 is afternoon, matching the am/pm tab selection
     * in getSyKeChen.
     */
    private List<BaseFragment> getFragmentList() {
        List<BaseFragment> listBean = new ArrayList<>();
        if (listBean != null) {
            listBean.add(new MorningKeChengFragment());
            listBean.add(new AfternoonKeChengFragment());
        }
        return listBean;
    }

    private void setJiaoyuZixunAdapter(List<JiaoYuZIXunBean.JiaoYuBean> list) {
        baseAdapter = new BaseListViewAdapter<JiaoYuZIXunBean.JiaoYuBean>(getContext(), list, R.layout.item_xiaoyuan_zi_xun) {
            @Override
            public void convert(ViewHolder holder, JiaoYuZIXunBean.JiaoYuBean item, int position) {

                String picture = item.getPicture();
                String URL = "http://media-host.example/" + picture;
                ImageView imageView = (ImageView) holder.getView(R.id.jiaoyu_image);
                LoadImage.loadPicture(getContext(), URL, imageView);
                holder.setText(R.id.jiaoyu_title, item.getTitle());
                holder.setText(R.id.jiaoyu_content, item.getIntro());
            }
        };
        // setAdapter shows the new rows. The next line notifies the course pager adapter, which
        // initdata creates beforehand.
        if (jiaoyuZixun != null) {
            jiaoyuZixun.setAdapter(baseAdapter);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.shao_yi_sao, R.id.class_tongzhi, R.id.class_zuoye, R.id.aishang_langdu, R.id.class_toupiao, R.id.class_album_text,
            R.id.xiaoyuan_fengcai_text, R.id.kechangbaio, R.id.jianxuan_title, R.id.jinxuan_chakan, R.id.jiaoyu_zixun_gengduo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shao_yi_sao:
                //扫一扫
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, SHAOYISHAO);
                break;
            case R.id.class_tongzhi:
                tongzhiTishi.setVisibility(View.GONE);
                //班级通知
                if (allClassList.size() > 0) {
                    getIsHeadMaster(studentClass);
                } else {
                    ToastUtils.showShort(BaseActivity.context, "连接服务器断开，请检查您的网络！");
                }
                break;
            case R.id.class_zuoye:
                zuoyeTishi.setVisibility(View.GONE);
                //班级作业
                startActivityByIntent(getContext(), ClassAssignmentActivity.class, false);
                break;
            case R.id.aishang_langdu:
                //爱上朗读
                langdu_tishi.setVisibility(View.GONE);
                startActivityByIntent(getContext(), MyLoveReadingAloudActivity.class, false);
                break;
            case R.id.class_toupiao:
                //班级投票
                toupiaoTishi.setVisibility(View.GONE);
                startActivityByIntent(getContext(), VoteActivity.class, false);
                break;
            case R.id.class_album_text:
                startActivityByIntent(getContext(), ClassAlbumActivity.class, false);
                break;
            case R.id.xiaoyuan_fengcai_text:
                startActivityByIntent(getContext(), XiaoYuanFengCaiActivity.class, false);
                break;
            case R.id.kechangbaio:
                startActivityByIntent(getContext(), CourseActivity.class, false);
                break;
            case R.id.jianxuan_title:
                startActivityByIntent(getContext(), JingXuanZhuanTiActivity.class, false);
                break;
            case R.id.jinxuan_chakan:
                if (jiangXuans == null || jiangXuans.isEmpty()) {
                    break;
                }

                Intent intent1 = new Intent(getContext(), WebHtmlDetailsActivity.class);
                intent1.putExtra("type", "zhuanti");
                // jiangXuans is null until the featured request succeeds. Index 0 is the same item
                // shown in the featured card.
                intent1.putExtra("jingxuan", jiangXuans.get(0).getLink_url());
                startActivityByIntent(intent1, false);
                break;

            case R.id.jiaoyu_zixun_gengduo:
                startActivityByIntent(getContext(), JiaoYuZiXunActivity.class, false);
                break;

            default:
                break;
        }
    }

    //获取上午下午课表
    private void getSyKeChen() {
        String user_student_id = (String) SPDataUtils.get(getActivity(), "user_student_id", "");
        ServiceFactory.getInstance().getSyKenChen(BaseActivity.UID, "1", user_student_id, class_id, school_id).enqueue(new Callback<SyKeChenBean>() {
            @Override
            public void onResponse(Call<SyKeChenBean> call, Response<SyKeChenBean> response) {
                if (response.body() != null && response.body().getStatus() == 200) {
                    SyKeChenBean.Data data = response.body().getData();
                    amorpm = data.getAmorpm();
                    // "am" selects tab 0 and "pm" selects tab 1. Any other value leaves the
                    // current tab unchanged.
                    if (kechenViewpager != null && "am".equals(amorpm)) {
                        kechenViewpager.setCurrentItem(0);
                    }
                    if (kechenViewpager != null && "pm".equals(amorpm)) {
                        kechenViewpager.setCurrentItem(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<SyKeChenBean> call, Throwable t) {

            }
        });
    }


    public void setListViewAdapter() {
        if (netWorkConnected) {
            ServiceFactory.getInstance().getJiaoYuZiXun(BaseActivity.UID, "1", "2", "1", "3").enqueue(new Callback<JiaoYuZIXunBean>() {
                @Override
                public void onResponse(Call<JiaoYuZIXunBean> call, Response<JiaoYuZIXunBean> response) {
                    if (response.body() != null && response.body().getStatus() == 200) {
                        Log.e("数据", response.body().toString());
                        jiaoyuList = response.body().getData().getList();
                        setJiaoyuZixunAdapter(jiaoyuList);
                    }
                }

                @Override
                public void onFailure(Call<JiaoYuZIXunBean> call, Throwable t) {

                }
            });
        } else {
            ToastUtils.showShort(getContext(), "无网络连接，请检查您的网络！");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //点击教育资讯的item的时候触发该方法
        Intent intent1 = new Intent(getContext(), WebHtmlDetailsActivity.class);
        intent1.putExtra("type", "zixun");
        // The position indexes jiaoyuList, the same list that was handed to the list adapter.
        intent1.putExtra("jiaoyuid", jiaoyuList.get(position).getId());
        startActivity(intent1);
    }

    public void setListViewAdapter(int page, final int fromBy) {
        if (netWorkConnected) {
            // The page number is sent as text, so page 1 becomes "1".
            ServiceFactory.getInstance().getJingXuanZtX(BaseActivity.UID, "1", "1", page + "", "1").enqueue(new Callback<JingXuanZhuanTiBean>() {
                @Override
                public void onResponse(Call<JingXuanZhuanTiBean> call, Response<JingXuanZhuanTiBean> response) {
                    JingXuanZhuanTiBean body = response.body();

                    if (body != null && body.getStatus() == 200) {
                        jiangXuans = response.body().getData().getList();
                        if (jiangXuans.isEmpty() || jianxuan_title_name == null) {
                            return;
                        }

                        // Only the first topic is displayed; its picture, title and link all come
                        // from index 0.
                        String imageURL = "http://media-host.example/" + jiangXuans.get(0).getPicture();
                        LoadImage.loadThePicture(getContext(), imageURL, jianxuanImage);
                        jianxuan_title_name.setText(jiangXuans.get(0).getTitle());

                    }
                }

                @Override
                public void onFailure(Call<JingXuanZhuanTiBean> call, Throwable t) {

                }
            });
        } else {
            ToastUtils.showShort(BaseActivity.context, "无网络连接，请检查您的网络！");
        }
    }


    /**
     * When the bound field is null, before binding or after unbind, these getters look the view up
     * by id across the whole activity and cache the result.
     */
    public ImageView getLangdu_tishi() {
        if (langdu_tishi == null) {
            langdu_tishi = (ImageView) getActivity().findViewById(R.id.langdu_tishi);
        }
        return langdu_tishi;
    }

    public ImageView getTongzhiTishi() {
        if (tongzhiTishi == null) {
            tongzhiTishi = (ImageView) getActivity().findViewById(R.id.tongzhi_tishi);
        }
        return tongzhiTishi;
    }

    public ImageView getToupiaoTishi() {
        if (toupiaoTishi == null) {
            toupiaoTishi = (ImageView) getActivity().findViewById(R.id.toupiao_tishi);
        }
        return toupiaoTishi;
    }

    public ImageView getZuoyeTishi() {
        if (zuoyeTishi == null) {
            zuoyeTishi = (ImageView) getActivity().findViewById(R.id.zuoye_tishi);
        }
        return zuoyeTishi;
    }
}
