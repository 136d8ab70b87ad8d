package com.bralaza.parent.activity;

import android.view.View;
import android.widget.TextView;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.bean.Register;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 扫码登录：after a QR scan on the home tab, the user confirms the web login. The scanned text
 * (extra "erweima") is the web page's qruuid; confirming sends it with this account's phone.
 */
public class ScavengingLoginActivity extends BaseActivity implements View.OnClickListener {

    private String erweima;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_scavenging_login;
    }

    @Override
    public void initData() {
        ActivityTaskManager.getInstance().addActivity("ScavengingLoginActivity", this);
        erweima = getIntent().getStringExtra("erweima");
        ((TextView) findViewById(R.id.base_middle_bar)).setText("扫码登录");
        findViewById(R.id.base_img_fanhui).setOnClickListener(this);
        findViewById(R.id.scavenging_cancel).setOnClickListener(this);
        findViewById(R.id.scavenging_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_img_fanhui:
            case R.id.scavenging_cancel:
                finish();
                break;
            case R.id.scavenging_confirm:
                webLogin();
                break;
        }
    }

    private void webLogin() {
        ServiceFactory.getInstance().webLoging(USER_PHONE, USER_TYPE, erweima).enqueue(new Callback<Register>() {
            @Override
            public void onResponse(Call<Register> call, Response<Register> response) {
                if (response.body() == null) {
                    return;
                }
                ToastUtils.showShort(ScavengingLoginActivity.this, response.body().getList());
                if (response.body().getStatus() == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Register> call, Throwable t) {
                LogUtil.e("扫码登录ERR", t.toString());
                ToastUtils.showShort(ScavengingLoginActivity.this, "连接服务器断开，请检查您的网络！");
            }
        });
    }
}
