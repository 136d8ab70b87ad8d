/*
 * Runs the parent app's four-tab home screen: a ViewPager holding four fragments, linked to a
 * TabLayout whose custom tab views swap icon and title colour when selected. On start it asks for
 * any missing camera, storage and audio permissions, reports a daily login, fetches the student's
 * class record, and registers chat message and connection listeners with EMClient; onDestroy
 * removes those listeners. Each incoming chat message can raise a system notification (only while
 * isForeground returns true) and light indicator views on the fragments. Some notifications set
 * the page and type fields so that onResume switches tab. If the account is removed on the server
 * or logs in on another device, the code logs out and opens LoginActivity.
 */
package com.bralaza.parent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.NetUtils;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.BaseBean;
import com.bralaza.parent.bean.StudentClassBean;
import com.bralaza.parent.bean.TuiChuDengLuBean;
import com.bralaza.parent.eightpointreading.activity.MyLoveReadingAloudActivity;
import com.bralaza.parent.eightpointreading.adapter.FragmentViewPagerAdapter;
import com.bralaza.parent.fragment.BaseFragment;
import com.bralaza.parent.fragment.DynamicFragment;
import com.bralaza.parent.fragment.MailListFragment;
import com.bralaza.parent.fragment.MyFragment;
import com.bralaza.parent.fragment.XiaoUFragment;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.util.CacheUtil;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    /**
     * Delay in milliseconds for the Handler posts made after the permission check and after the
     * permission result.
     */
    private static final int WAITTIME = 500;
    private FragmentViewPagerAdapter adapter;
    @Bind(R.id.vp)
    ViewPager mViewPager;
    @Bind(R.id.tab)
    TabLayout mTabLayout;
    /**
     * Tab order comes from getFragmentsDate: index 0 XiaoUFragment, 1 MailListFragment, 2
     * DynamicFragment, 3 MyFragment. The positions used in toggleIcon, the message handler, the
     * isFinish extra and the page field all depend on this order.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private XiaoUFragment xiaoUFragment;
    private MailListFragment mailListFragment;
    private MyFragment myFragment;
    private DynamicFragment dynamicFragment;
    private TextView titleView;
    /**
     * Window in milliseconds within which a second back press exits; see onBackPressed.
     */
    private static final int QUIT_INTERVAL = 2000;
    /**
     * Time of the back press that opened the current exit window. It starts at 0, so the first
     * press always shows the hint, because the current time minus 0 is far above 2000.
     */
    private long lastBackPressed;
    /**
     * Class record from the latest successful getAllClass response. It is null until a response
     * with status 200 arrives, and the group-chat notification branch falls back to the message
     * target while it is null.
     */
    private StudentClassBean.Record record;
    private String studentId;
    /**
     * Latest body returned by isEvaUnRead, exposed through getBody. It is null before the first
     * response and whenever a response has no body.
     */
    private BaseBean body;
    /**
     * Both listeners are kept in fields so that romeMessageListener removes exactly the instances
     * that getMessage registered.
     */
    private EMMessageListener messageListener;
    private MyConnectionListener connectionListener;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Looks up the TabLayout by id before any later step uses mTabLayout.
        initView();
        // Student id from shared preferences, with "" as the default when none is stored;
        // isEvaUnRead sends it.
        studentId = (String) SPDataUtils.get(context,"user_student_id","");
        permission.add(Manifest.permission.CAMERA);
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permission.add(Manifest.permission.RECORD_AUDIO);
        // checkPermission adds to askPermissionList only the permissions not yet granted. If any
        // are missing, the system dialog is shown, and onRequestPermissionsResult finishes the
        // activity unless every one is granted.
        checkPermission(permission,askPermissionList);
        if(askPermissionList.size() > 0){
            //申请尚未获得的权限
            requestPermissions(askPermissionList,1);
        }else{
            //申请的权限已经拥有了,进入应用程序界面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },WAITTIME);
        }
        // The fragments must exist before setViewPagerAdapter runs, because getFragmentsDate adds
        // them only when all four are non-null; otherwise the pager would get an empty list.
        xiaoUFragment = new XiaoUFragment();
        mailListFragment = new MailListFragment();
        dynamicFragment = new DynamicFragment();
        myFragment = new MyFragment();
        //添加消息的监听器
        getMessage();
        // Order matters here: customView iterates the tabs that setupWithViewPager creates from
        // the adapter, and toggleIcon's callbacks read the custom views that customView installs.
        setViewPagerAdapter();
        customView();
        toggleIcon();
        meiridenglu();
        // Registers this activity with ActivityTaskManager under its simple class name.
        ActivityTaskManager.getInstance().addActivity(MainActivity.class.getSimpleName(),this);
        getAllClass();

        // An "isFinish" extra set to true opens the fourth tab (index 3, MyFragment) directly.
        boolean isFinish = getIntent().getBooleanExtra("isFinish",false);
        if (isFinish){
            mViewPager.setCurrentItem(3);
        }

    }

    private void meiridenglu() {
        // Sends the daily-login request with UID and "1". A null body is ignored, status 200 shows
        // the returned list text as a toast, and a failure is only logged.
        ServiceFactory.getInstance().getmeiridenglu(UID,"1").enqueue(new Callback<TuiChuDengLuBean>() {
            @Override
            public void onResponse(Call<TuiChuDengLuBean> call, Response<TuiChuDengLuBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 200){
                    ToastUtils.showShort(context,response.body().getList());
                }
                LogUtil.i(response.body().getList(),response.body().toString());
                LogUtil.i("每日登陆接口成功" ,response.body().toString());
            }

            @Override
            public void onFailure(Call<TuiChuDengLuBean> call, Throwable t) {
                LogUtil.i("失败" ,t.toString());
            }
        });
    }

    private void setViewPagerAdapter() {
        // Builds the adapter over the four-fragment list; the adapter also supplies the custom tab
        // views and the dynamic-tab indicator view used below.
        adapter = new FragmentViewPagerAdapter(this,getSupportFragmentManager(),getFragmentsDate());
        if(mViewPager != null && mTabLayout != null){
            //给ViewPager设置适配器
            mViewPager.setAdapter(adapter);
            // With four pages, a limit of 3 on each side keeps every page attached, so no fragment
            // is torn down when the user switches tabs.
            mViewPager.setOffscreenPageLimit(3);
            //将TabLayout和ViewPager管理在一起
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }
    /**
     * Appends the four fragments to fragmentList each time it is called, so a second call would
     * add duplicates; it is called once, from setViewPagerAdapter.
     */
    private List<BaseFragment> getFragmentsDate() {
        if (fragmentList!= null && xiaoUFragment != null && mailListFragment != null && dynamicFragment !=null && myFragment != null){
            fragmentList.add(xiaoUFragment);
            fragmentList.add(mailListFragment);
            fragmentList.add(dynamicFragment);
            fragmentList.add(myFragment);
        }
        return fragmentList;
    }
    private void customView() {
        // Replaces each tab's default view with adapter.getTabView(i). getTabAt returns a tab for
        // every index below getTabCount.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the chat listeners so the SDK stops calling into this activity after it is
        // destroyed.
        romeMessageListener();
    }

    private void toggleIcon() {
        // Selecting a tab switches its icon to the highlighted drawable and its title to colour
        // text_42bde6; unselecting restores the plain drawable and colour cedae0. Both callbacks
        // depend on the custom view that customView installed.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ImageView icon;
                switch (tab.getPosition()) {
                    case 0:
                        icon = (ImageView) tab.getCustomView().findViewById(R.id.iv_icon);
                        icon.setImageResource(R.drawable.dh_syzh);
                        break;
                    case 1:
                        icon = (ImageView) tab.getCustomView().findViewById(R.id.iv_icon);
                        icon.setImageResource(R.drawable.dh_txlzh);
                        break;
                    case 2:
                        icon = (ImageView) tab.getCustomView().findViewById(R.id.iv_icon);
                        // Selecting the dynamic tab (index 2) hides its indicator, clearing the
                        // marker that "admin" messages set.
                        adapter.getDongtai_tishi().setVisibility(View.GONE);
                        icon.setImageResource(R.drawable.dh_dtzh);
                        break;
                    case 3:
                        icon = (ImageView) tab.getCustomView().findViewById(R.id.iv_icon);
                        icon.setImageResource(R.drawable.dh_wd);
                        break;


                }
                //更改字体颜色
                titleView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                titleView.setTextColor(getResources().getColor(R.color.text_42bde6));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView icon;
                switch (tab.getPosition()) {
                    case 0:
                        icon = (ImageView) tab.getCustomView().findViewById(R.id.iv_icon);
                        icon.setImageResource(R.drawable.dh_sy);
                        break;
                    case 1:
                        icon = (ImageView) tab.getCustomView().findViewById(R.id.iv_icon);
                        icon.setImageResource(R.drawable.dh_txl);
                        break;
                    case 2:
                        icon = (ImageView) tab.getCustomView().findViewById(R.id.iv_icon);
                        icon.setImageResource(R.drawable.dh_dt);
                        break;
                    case 3:
                        icon = (ImageView) tab.getCustomView().findViewById(R.id.iv_icon);
                        icon.setImageResource(R.drawable.dh_wdzh);
                        break;

                }
                //恢复字体颜色
                titleView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                titleView.setTextColor(getResources().getColor(R.color.cedae0));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void load() {
        super.load();

    }
    public void getMessage() {
        // Pairs with romeMessageListener in onDestroy, which removes the same two listener
        // instances.
        messageListener = getMessagetListener();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        connectionListener = new MyConnectionListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
    }
    public void romeMessageListener(){
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }
    private EMMessageListener getMessagetListener() {
        EMMessageListener messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(final List<EMMessage> message) {
                // The handler is posted to the UI thread because it changes views and selects
                // tabs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String formeName;
                        // For each message: first update the dynamic-tab indicator for "admin",
                        // then build a notification keyed on the sender name when isForeground is
                        // true, then light the matching XiaoUFragment indicator whatever the
                        // foreground state.
                        for (EMMessage emMessage : message) {
                            //判断当前Activity的状态
                            boolean foreground = isForeground(MainActivity.this);
                            if("admin".equals(emMessage.getUserName())){
                                // For "admin" the indicator is shown unless the dynamic tab (index
                                // 2) is already selected.
                                if (mTabLayout.getSelectedTabPosition()==2) {
                                    adapter.getDongtai_tishi().setVisibility(View.GONE);
                                } else {
                                    adapter.getDongtai_tishi().setVisibility(View.VISIBLE);
                                }
                            }
                            //点击通知跳转至相应的页面
                            if (foreground) {
                                String content = emMessage.getBody().toString();
                                if ("notice".equals(emMessage.getUserName())){
                                    // substring(4) drops the first four characters of the body's
                                    // string form; a string shorter than four characters makes it
                                    // throw StringIndexOutOfBoundsException.
                                    String substring = content.substring(4);
                                    // A "notice" notification opens HistoryNoticeActivity with the
                                    // extra notice="tongzhi".
                                    Intent intent = new Intent(MainActivity.this,HistoryNoticeActivity.class);
                                    intent.putExtra("notice","tongzhi");
                                    showNotification("班级通知",substring,intent);
                                }else if ("admin".equals(emMessage.getUserName())){
                                    if (mTabLayout.getSelectedTabPosition()!=2) {
                                        adapter.getDongtai_tishi().setVisibility(View.VISIBLE);
                                    }
                                    Intent intent = new Intent(MainActivity.this,MainActivity.class);
                                    // page=2 with type=true makes the next onResume select the
                                    // dynamic tab. These are activity fields, not intent extras,
                                    // so they apply to this instance however it is resumed.
                                    page = 2;
                                    type = true;
                                    showNotification("班级动态","您有新的动态消息",intent);
                                }else if ("vote".equals(emMessage.getUserName())){
                                    Intent intent = new Intent(MainActivity.this,VoteActivity.class);
                                    showNotification("班级投票","您有新的投票消息",intent);
                                }else if ("work".equals(emMessage.getUserName())){
                                    Intent intent = new Intent(MainActivity.this,ClassAssignmentActivity.class);
                                    showNotification("班级作业",content.substring(4),intent);
                                }else if ("read".equals(emMessage.getUserName())){
                                    Intent intent = new Intent(MainActivity.this,MyLoveReadingAloudActivity.class);
                                    showNotification("阅读作业",content.substring(4),intent);
                                }else {
                                    // Any other sender is treated as an ordinary chat. The display
                                    // name comes from the "userName" attribute, defaulting to "".
                                    formeName = emMessage.getStringAttribute("userName","");
                                    if (emMessage.getChatType()== EMMessage.ChatType.GroupChat){
                                        // For a group chat, builds a launcher-style intent to
                                        // GroupChatActivity with NEW_TASK and
                                        // RESET_TASK_IF_NEEDED.
                                        Intent intent = new Intent(Intent.ACTION_MAIN);
                                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                        intent.setClass(getApplication(), GroupChatActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        // getAllClass is asynchronous, so the lines below still
                                        // read the record from an earlier response; the refreshed
                                        // record affects only later messages.
                                        getAllClass();
                                        String className = "";
                                        // If record is null, userId falls back to the message
                                        // target and the className extra is "". For example, with
                                        // no record yet, userId becomes emMessage.getTo() and the
                                        // title stays "".
                                        String hx_class_name = record != null ? record.getHx_class_name() : emMessage.getTo();
                                        intent.putExtra("userId",hx_class_name);
                                        intent.putExtra("className",record != null ? record.getClass_name() : "");
                                        // The notification title gets the class name only when the
                                        // recorded class's hx name equals the message target;
                                        // otherwise the title is "".
                                        if (record != null && hx_class_name.equals(emMessage.getTo())){
                                            className = record.getClass_name();
                                        }
                                        // TXT shows the body minus its first four characters;
                                        // IMAGE, VIDEO, FILE and VOICE show bracketed
                                        // placeholders. Any other message type produces no
                                        // notification.
                                        switch (emMessage.getType()) {

                                            case TXT:
                                                content = emMessage.getBody().toString().substring(4);
                                                showNotification( className,formeName+":"+ content,intent);
                                                break;
                                            case IMAGE:
                                                content = "[图片]";
                                                showNotification(className, formeName+":"+ content,intent);
                                                break;
                                            case VIDEO:
                                                content = "[视频]";
                                                showNotification( className,formeName+":"+ content,intent);
                                                break;
                                            case FILE:
                                                content = "[文件]";
                                                showNotification( className,formeName+":"+ content,intent);
                                                break;
                                            case VOICE:
                                                content = "[语音]";
                                                showNotification( className,formeName+":"+ content,intent);
                                                break;
                                        }
                                    }else {
                                        Intent intent = new Intent(MainActivity.this,MainActivity.class);
                                        // A one-to-one chat reopens MainActivity, and page=1 makes
                                        // onResume select the contacts tab (MailListFragment).
                                        page = 1;
                                        type = true;

                                        switch (emMessage.getType()) {

                                            case TXT:
                                                content = emMessage.getBody().toString().substring(4);
                                                showNotification(formeName, content,intent);
                                                break;
                                            case IMAGE:
                                                content = "[图片]";
                                                showNotification(formeName, content,intent);
                                                break;
                                            case VIDEO:
                                                content = "[视频]";
                                                showNotification(formeName, content,intent);
                                                break;
                                            case FILE:
                                                content = "[文件]";
                                                showNotification(formeName, content,intent);
                                                break;
                                            case VOICE:
                                                content = "[语音]";
                                                showNotification(formeName, content,intent);
                                                break;
                                        }
                                    }

                                }
                            }
                            //判断是否有未读消息标记
                            if(!"work".equals(emMessage.getUserName()) && !"vote".equals(emMessage.getUserName())
                                    && !"read".equals(emMessage.getUserName()) && !"admin".equals(emMessage.getUserName())){
                                xiaoUFragment.getTongzhiTishi().setVisibility(View.VISIBLE);
                            }
                            if("work".equals(emMessage.getUserName())){
                                xiaoUFragment.getZuoyeTishi().setVisibility(View.VISIBLE);
                            }
                            if("vote".equals(emMessage.getUserName())){
                                xiaoUFragment.getToupiaoTishi().setVisibility(View.VISIBLE);
                            }
                            if("read".equals(emMessage.getUserName())){
                                xiaoUFragment.getLangdu_tishi().setVisibility(View.VISIBLE);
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
            public void onMessageChanged(EMMessage message, Object change) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }
        };
        return messageListener;
    }
    /**
     * 显示通知栏
     * @param title
     */
    private void showNotification( String title,String conten,Intent intent) {
        // Every notification uses id 291 and request code 291, so each new one replaces the one
        // shown before. With flags 0, getActivity returns an existing PendingIntent whose Intent
        // matches by filterEquals, and that PendingIntent keeps its earlier extras.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
        //版本判断
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop this only shows a toast; the notification is still built and posted
            // afterwards.
            Toast.makeText(context, "此类通知在Android 5.0以上版本才会有横幅有效！", Toast.LENGTH_SHORT).show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a NotificationChannel
            NotificationChannel mChannel = new NotificationChannel("1",
                    "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(mChannel);
            Notification.Builder notification = new Notification.Builder(context, "1");
            notification.setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(title)
                    .setContentText(conten)
                    .setNumber(3);
            notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
            PendingIntent pIntent = PendingIntent.getActivity(context, 291, intent, 0);
            notification.setContentIntent(pIntent);
            // Passing the same PendingIntent as the full-screen intent with high priority lets the
            // system show the notification as a heads-up banner.
            notification.setFullScreenIntent(pIntent, true);
            //点击消失
            notification.setAutoCancel(true);
            notificationManager.notify(291, notification.build());
        } else {
            //兼容8.0以前的版本
            android.support.v4.app.NotificationCompat.Builder builder = new android.support.v4.app.NotificationCompat.Builder(this);
            //设置标题
            builder.setContentTitle(title);
            //设置通知内容
            builder.setContentText(conten);
            //设置点击通知消息消失
            builder.setAutoCancel(true);
            //设置大图标
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
            //设置小图标
            builder.setSmallIcon(R.mipmap.logo);
            //创建显示意图
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 291, intent, 0);
            //设置意图
            builder.setContentIntent(pendingIntent);
            // PRIORITY_MAX gives heads-up display on 5.0–7.x.
            builder.setPriority(Notification.PRIORITY_MAX);
            //获取notification对象
            Notification notification = builder.build();
            //设置通知时间
            notification.when = System.currentTimeMillis();
            //点击后自动取消
            notification.flags =Notification.FLAG_AUTO_CANCEL;
            //弹出通知
            notificationManager.notify(291, notification);
        }
    }
    @Override
    public void onBackPressed() {
        // Example: last press at 0 and a press at 10000 gives a difference of 10000 > 2000, so the
        // hint shows and the window starts at 10000. A press at 11500 (difference 1500) calls
        // OutSign and finishes. A press at 12600 instead (difference 2600) shows the hint again.
        long backPressed = System.currentTimeMillis();
        if (backPressed - lastBackPressed > QUIT_INTERVAL) {
            lastBackPressed = backPressed;
            ToastUtils.showShort(this, "再按一次退出");
        } else {
            ActivityTaskManager.getInstance().OutSign(context);
            finish();
        }
    }


    //权限检查数组
    private ArrayList<String> permission  = new ArrayList<>();
    //权限申请列表
    private ArrayList<String> askPermissionList = new ArrayList<>();
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked; any denied or empty result finishes the activity.
        if (verifyPermisson(grantResults)){
            //用户全部授权了,打开应用程序
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },WAITTIME);
        }else{
            //有没有同意的权限,退出应用程序
            finish();
        }
    }

    /**
     * 请求权限
     * @param needAskPermisson
     * @param requestCode
     */
    private void requestPermissions(ArrayList<String> needAskPermisson, int requestCode) {
        // The array is sized to the list so toArray fills it in place. The requestCode parameter
        // is not used; the request always goes out with code 1.
        String[] needpermisson = new String[needAskPermisson.size()];
        String[] permissionArray = needAskPermisson.toArray(needpermisson);
        ActivityCompat.requestPermissions(this, permissionArray,1);
    }
    /**
     * 遍历检查权限
     * @param permissions
     * @param askpermissionsList
     */
    private void checkPermission(ArrayList<String> permissions,ArrayList<String> askpermissionsList) {
        for (int i = 0; i < permissions.size(); i++) {
            // Adds each permission that is not granted to the given list. askPermissionList is a
            // field, so repeated calls would accumulate entries; initData calls this once.
            if (ContextCompat.checkSelfPermission(this, permissions.get(i)) !=
                    PackageManager.PERMISSION_GRANTED) {
                askpermissionsList.add(permissions.get(i));
            }
        }
    }
    /**
     * 校验权限集合
     * @param grandResults
     * @return
     */
    private boolean verifyPermisson(int[] grandResults) {
        // Returns true only when there is at least one result and all of them are granted. For
        // example, [GRANTED, DENIED] returns false. An empty array, which the platform passes when
        // a request is interrupted, also returns false.
        boolean flag = false;
        if (grandResults.length >= 1) {
            for (int grantResult : grandResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return flag;
                }
            }
            flag = true;
        }
        return flag;
    }
    /**
     * 退出登陆接口
     */
    private void tuichudenglujiekou() {
        // Sends the logout request. Every outcome (status 200, any other status or null body, and
        // failure) clears shared preferences, logs out of EMClient, opens LoginActivity and calls
        // OutSign; only the order and the logging differ.
        ServiceFactory.getInstance().gettuichudenglu(UID,"1").enqueue(new Callback<TuiChuDengLuBean>() {
            @Override
            public void onResponse(Call<TuiChuDengLuBean> call, Response<TuiChuDengLuBean> response) {

                if (response.body() != null && response.body().getStatus() == 200){
                    LogUtil.i(response.body().getList(),response.body().toString());
                    SPDataUtils.clear(context);
                    EMClient.getInstance().logout(true);
                    startActivityByIntent(context, LoginActivity.class,false);
                    ActivityTaskManager.getInstance().OutSign(context);
                }else {
                    SPDataUtils.clear(context);
                    startActivityByIntent(context, LoginActivity.class,false);
                    ActivityTaskManager.getInstance().OutSign(context);
                    EMClient.getInstance().logout(true);
                }

            }

            @Override
            public void onFailure(Call<TuiChuDengLuBean> call, Throwable t) {
               LogUtil.i("退出异常",t.toString());
               SPDataUtils.clear(context);
               EMClient.getInstance().logout(true);
               startActivityByIntent(context, LoginActivity.class,false);
               ActivityTaskManager.getInstance().OutSign(context);
            }
        });
    }

    //监听连接状态
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal of the account and a login on another device both clear the cache
                    // and run the logout flow; the second also shows a long toast. Any other
                    // disconnect error changes nothing.
                    if(error == EMError.USER_REMOVED){
                        // 帐号已经被移除
                        CacheUtil.clearAllCache(context);
                        tuichudenglujiekou();
                    } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        // 显示帐号在其他设备登陆
                        CacheUtil.clearAllCache(context);
                        tuichudenglujiekou();
                        ToastUtils.showLong(context,"账号在其他设备登录，如不是本人操作请尽快修改密码！");
                    } else {
                        if (NetUtils.hasNetwork(MainActivity.this)) {

                        } else {

                        }
                    }
                }
            });
        }
    }
    private void isEvaUnRead() {

        // Stores the response body for getBody. A failure leaves the previous value in place.
        ServiceFactory.getInstance().getIsEvaUnRead(studentId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                body = response.body();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }

    public BaseBean getBody(){
        return body;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The unread check is refreshed on every resume. A pending tab switch set by a
        // notification is applied once, then cleared by resetting type.
        isEvaUnRead();
        if (type){
            mViewPager.setCurrentItem(page);
            type = false;
        }
    }

    /**
     * page is read only when type is true, and the message handler sets page to 1 or 2 before
     * setting type; the -1 default is never used as a tab index.
     */
    private int page = -1;
    private boolean type = false;
    /**
     * 应用进程不处于前台时返回true
     */
    private boolean isForeground(Context context) {
        // Checks only the first running process whose name equals the package name, and returns
        // false when no such process is listed.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * 获取当前登录用户的全部班级
     */
    private List<StudentClassBean.Record> allClassList = new ArrayList<>();
    /**
     * Empties allClassList, then asynchronously adds one record and overwrites the record field on
     * status 200. A null body or a failure leaves record as it was. It runs from initData and
     * again for every group-chat notification.
     */
    public void getAllClass() {
        allClassList.clear();
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        ServiceFactory.getInstance().getStudentClass(user_student_id).enqueue(new Callback<StudentClassBean>() {
            @Override
            public void onResponse(Call<StudentClassBean> call, Response<StudentClassBean> response) {
                if (response.body() == null) {
                    return;
                }
                LogUtil.e("获取全部班级",response.body().getList());
                StudentClassBean body = response.body();
                if (body.getStatus()==200){
                     record = body.getRecord();
                    allClassList.add(record);
                }
            }

            @Override
            public void onFailure(Call<StudentClassBean> call, Throwable t) {
                LogUtil.e("获取全部班级ERR",t.toString());
            }
        });
    }
    /**
     * 查找ID
     */
    private void initView() {
        // Assigns mTabLayout from the layout by id.
        mTabLayout = (TabLayout) findViewById(R.id.tab);
    }
}
