package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.CheckBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码：the old password and the new one go to home/install/newpass; the server refuses a
 * wrong old password and its message is shown.
 */
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText oldPass;
    private EditText newPass;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.base_middle_bar)).setText("修改密码");
        oldPass = (EditText) findViewById(R.id.modify_password_old);
        newPass = (EditText) findViewById(R.id.modify_password_new);
        findViewById(R.id.base_img_fanhui).setOnClickListener(this);
        findViewById(R.id.modify_password_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_img_fanhui:
                finish();
                break;
            case R.id.modify_password_btn:
                String oldPassword = oldPass.getText().toString().trim();
                String newPassword = newPass.getText().toString().trim();
                if (oldPassword.isEmpty() || newPassword.isEmpty()) {
                    ToastUtils.showShort(this, "请输入原密码和新密码");
                } else {
                    modify(oldPassword, newPassword);
                }
                break;
        }
    }

    private void modify(String oldPassword, String newPassword) {
        ServiceFactory.getInstance().getpass(UID, USER_TYPE, oldPassword, newPassword).enqueue(new Callback<CheckBean>() {
            @Override
            public void onResponse(Call<CheckBean> call, Response<CheckBean> response) {
                if (response.body() == null) {
                    ToastUtils.showShort(ModifyPasswordActivity.this, "修改密码失败");
                    return;
                }
                ToastUtils.showShort(ModifyPasswordActivity.this, response.body().getList());
                if (response.body().getStatus() == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CheckBean> call, Throwable t) {
                LogUtil.e("修改密码ERR", t.toString());
                ToastUtils.showShort(ModifyPasswordActivity.this, "连接服务器断开，请检查您的网络！");
            }
        });
    }
}
