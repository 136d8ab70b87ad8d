package com.bralaza.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.StudentClassBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.ToastUtils;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 班级群聊：the class group chat. Extras "userId" (the class's chat group id) and "className"
 * (title); "isblack" "1" hides the input box. Opened from a notification without extras, it
 * chats in the group of the child's class.
 */
public class GroupChatActivity extends BaseActivity {

    @Override
    public int getLayoutResource() {
        return R.layout.activity_group_chat;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("GroupChatActivity", this);
        findViewById(R.id.base_img_fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String groupId = getIntent().getStringExtra("userId");
        if (groupId != null) {
            showChat(groupId, getIntent().getStringExtra("className"));
        } else {
            ServiceFactory.getInstance().getStudentClass(USER_STUDENT_ID).enqueue(new Callback<StudentClassBean>() {
                @Override
                public void onResponse(Call<StudentClassBean> call, Response<StudentClassBean> response) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getStatus() == 200) {
                        StudentClassBean.Record record = response.body().getRecord();
                        showChat(record.getHx_class_name(), record.getClass_name());
                    } else {
                        ToastUtils.showShort(GroupChatActivity.this, "没有班级");
                    }
                }

                @Override
                public void onFailure(Call<StudentClassBean> call, Throwable t) {
                    LogUtil.e("获取班级ERR", t.toString());
                }
            });
        }
    }

    private void showChat(String groupId, String className) {
        ((TextView) findViewById(R.id.base_middle_bar)).setText(className);
        Bundle args = new Bundle();
        args.putString(EaseConstant.EXTRA_USER_ID, groupId);
        args.putInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_GROUP);
        EaseChatFragment chatFragment = new EaseChatFragment();
        chatFragment.setIsinputMenu("1".equals(getIntent().getStringExtra("isblack")));
        chatFragment.setUserInformation(UID, USER_TYPE, USER_NAME, USER_PICTURE);
        chatFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.group_fragment_chat, chatFragment).commitAllowingStateLoss();
    }
}
