/*
 * Shows a one-to-one chat by hosting an EaseUI chat fragment under a title bar with the other
 * user's name. On start it also fetches the users of the stored student's classes. It then
 * installs a global EaseUI profile provider that turns a chat id into a nickname and avatar from
 * that list. The list fills only after the fetch succeeds, so lookups made before then find no
 * one. onDestroy removes the provider only if it is still this activity's.
 */
package com.bralaza.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.HxNameBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SingleChatActivity extends BaseActivity {
    @Bind(R.id.base_img_fanhui)
    ImageView baseImgLeftBack;
    @Bind(R.id.base_middle_bar)
    TextView baseMiddleBar;
    @Bind(R.id.single_fragment_chat)
    FrameLayout singleFragmentChat;
    private EaseChatFragment chatFragment;
    /**
     * Whether the chat shows its input menu. It is set from the ssss extra and is false when that
     * extra is absent.
     */
    private boolean isInputMenu;
    /**
     * Users gathered from every class in the getHXName reply and searched by the profile provider.
     */
    private ArrayList<HxNameBean.UserInfor> userInfor = new ArrayList<>();
    /**
     * Kept so onDestroy can tell whether the global provider is still the one this activity set.
     */
    private EaseUI.EaseUserProfileProvider profileProvider;
    @Override
    public int getLayoutResource() {
        return R.layout.activity_single_chat;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("SingleChatActivity",this);
        baseImgLeftBack.setVisibility(View.VISIBLE);
        baseMiddleBar.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // The fetch starts before the fragment exists, and its reply lands later.
        getHXName();
        if (intent != null) {
            String userName = intent.getStringExtra("UserName");
            isInputMenu = intent.getBooleanExtra("ssss",false);
            baseMiddleBar.setText(userName);
        }


        // 获取学生姓名
        String user_name = (String) SPDataUtils.get(context, "user_name", "");
        chatFragment = new EaseChatFragment();
        //是否显示输入框
        chatFragment.setIsinputMenu(isInputMenu);
        // Gives the fragment the signed-in user's id, the name from preferences and the picture.
        // UID and USER_PICTURE are inherited.
        chatFragment.setUserInformation(UID, "1", user_name, USER_PICTURE);
        // Passes every intent extra to the fragment, including the userId chat id that
        // SearchersActivity sets for a teacher.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.single_fragment_chat, chatFragment).commit();
        // EaseUI holds one provider for the whole app, so opening this activity replaces any
        // provider set earlier.
        EaseUI.getInstance().setUserProfileProvider(profileProvider = new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                EaseUser user = null;
                try {
                    if ( userInfor != null){
                        // Linear scan by chat id in which the first match wins. The avatar is a
                        // fixed URL prefix plus the stored picture name.
                        for (int i = 0; i < userInfor.size(); i++) {
                            if (userInfor.get(i).getHx_name().equals(username)) {
                                user = new EaseUser(username);
                                user.setAvatar("http://images.example/" + userInfor.get(i).getPicture());
                                String userName =userInfor.get(i).getUser_name();
                                user.setNickname(userName);
                                return user;
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any error during the lookup, such as an entry with no chat id, is printed
                    // and treated as no match.
                    e.printStackTrace();
                }

                // Null when no entry matches, which is the result of every call made before
                // getHXName's reply arrives.
                return user;

            }
        });
    }


    @OnClick(R.id.base_img_fanhui)
    public void back(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Another chat screen opened later may have installed its own provider. Clearing only our
        // own provider keeps that one in place.
        if (EaseUI.getInstance().getUserProfileProvider() == profileProvider) {
            EaseUI.getInstance().setUserProfileProvider(null);
        }
        super.onDestroy();
    }

    //获取环信名字
    private void getHXName() {
        // Empty string when no student id is stored; the request is still sent.
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        ServiceFactory.getInstance().getHxName(user_student_id).enqueue(new retrofit2.Callback<HxNameBean>() {
            @Override
            public void onResponse(Call<HxNameBean> call, Response<HxNameBean> response) {
                if (response.body() == null) {
                    return;
                }
                LogUtil.e("获取环信名字", response.body().getList());
                // Only status 200 rebuilds the list. Other statuses and failures keep whatever an
                // earlier reply stored.
                if (response.body().getStatus() == 200) {
                    // Cleared first so a repeated reply does not duplicate users. Classes whose
                    // user list is null are skipped.
                    userInfor.clear();
                    HxNameBean.Record record = response.body().getRecord();
                    List<HxNameBean.Class_info> class_info = record.getClass_info();
                    for (int i =0 ; i <class_info.size();i++){
                        List<HxNameBean.UserInfor> userInfor1 = class_info.get(i).getUserInfor();
                        if (userInfor1!=null)
                        {
                            userInfor.addAll(userInfor1);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<HxNameBean> call, Throwable t) {
                LogUtil.e("获取环信名字ERR", t.toString());
            }
        });
    }

}
