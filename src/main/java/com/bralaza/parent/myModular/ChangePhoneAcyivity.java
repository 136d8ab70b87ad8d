/*
 * Changes the account's phone number and then signs the user out. Tapping the verification text
 * checks that a phone number was entered, starts the countdown timer on that text and requests a
 * code. Tapping the submit text validates both inputs and runs a chain of three requests, each
 * started from the previous one's success callback: check the number, change it using the typed
 * code and the inherited UID, then log out. The inputs are kept in s_phone and s_yanzhengma so the
 * later callbacks can read them.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.hyphenate.chat.EMClient;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.activity.LoginActivity;
import com.bralaza.parent.bean.Register;
import com.bralaza.parent.bean.TuiChuDengLuBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.CommonUtils;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.MyCountDownTimer;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePhoneAcyivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.my_changephone_back)
    ImageView back;
    @Bind(R.id.my_changephone_editview_phone)
    EditText editText_phone;
    @Bind(R.id.my_changephone_edittext_yanzhengma)
    EditText editText_yanzhengma;
    @Bind(R.id.my_changephone_textview_yanzhengma)
    TextView textView_yanzhengma;
    @Bind(R.id.my_changephone_text_anniu)
    TextView anniu;

    private Context context;
    private String s_phone, s_yanzhengma;
    /**
     * Created once in init and tied to textView_yanzhengma; start is called on each code request
     * and cancel is called in onDestroy.
     */
    private MyCountDownTimer mCountDownTimerUtils;
    private int code;
    @Override
    public int getLayoutResource() {
        return R.layout.activity_changephone;
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        context = this;
        //60秒倒计时，每秒刷新
        mCountDownTimerUtils = new MyCountDownTimer(textView_yanzhengma, 60000, 1000);

        back.setOnClickListener(this);
        anniu.setOnClickListener(this);
        textView_yanzhengma.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before init has run; cancelling stops further ticks
        // from updating the text view of a finished screen.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.my_changephone_back:
                finish();
                break;
            case R.id.my_changephone_text_anniu:
                 // Both fields are read fresh on every tap, replacing any values stored by an
                 // earlier tap or code request.
                 s_yanzhengma = editText_yanzhengma.getText().toString();
                 s_phone = editText_phone.getText().toString();

                // Checks run in this order: phone empty, code empty, then phone format through
                // CommonUtils.isTel. With both inputs empty, only the phone prompt appears, and
                // each failed check breaks out without sending any request.
                if (s_phone.isEmpty()){
                    ToastUtils.showShort(context, "请输入手机号");
                    break;
                }
                if (s_yanzhengma.isEmpty()){
                    ToastUtils.showShort(context, "请输入验证码");
                    break;
                }
                if (!CommonUtils.isTel(s_phone)){
                    ToastUtils.showShort(context, "请输入正确的手机号");
                    break;
                }

                shouihaojiekou();
                break;
            case R.id.my_changephone_textview_yanzhengma:
                // Only the phone number is needed here; the code field is not read until submit.
                s_phone = editText_phone.getText().toString();
                if (s_phone.isEmpty()){
                    ToastUtils.showShort(context, "请输入手机号");
                    break;
                }
                // The countdown starts before the request is sent and keeps running whether the
                // request succeeds or fails.
                mCountDownTimerUtils.start();
                ServiceFactory.getInstance().getyanzhengma(s_phone).enqueue(new Callback<Register>() {
                    @Override
                    public void onResponse(Call<Register> call, Response<Register> response) {
                        // A response with no body is ignored silently; otherwise the body's
                        // getList text is shown as a toast.
                        if (response.body() == null) {
                            return;
                        }
                        ToastUtils.showShort(context, response.body().getList());
                        Log.e("onResponse验证码成功", response.body().toString());
                    }

                    // A network failure shows the throwable's text to the user as well as logging
                    // it, and the countdown is not reset.
                    @Override
                    public void onFailure(Call<Register> call, Throwable t) {
                        Log.e("onFailureonResponse验证失败", t.toString());
                        ToastUtils.showShort(context, t.toString());
                    }
                });
                break;
        }
    }

    private void shouihaojiekou() {
        // Sends the entered number with the fixed argument 1. Only a body with status 200 moves on
        // to the change step; any other status shows the body's getList text.
        ServiceFactory.getInstance().getjiaoyanshoujihao(s_phone, "1").enqueue(new Callback<Register>() {
            @Override
            public void onResponse(Call<Register> call, Response<Register> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 200){
                    genghuanshojihao();
                }
                else {
                    ToastUtils.showShort(context, response.body().getList());
                }
            }

            @Override
            public void onFailure(Call<Register> call, Throwable t) {
                ToastUtils.showShort(context, t.toString());
            }
        });
    }

    private void genghuanshojihao() {
        // Reached only after shouihaojiekou got status 200; the code the user typed is sent.
        ServiceFactory.getInstance().getgenghuanshoujihao("1", s_phone, UID, s_yanzhengma).enqueue(new Callback<TuiChuDengLuBean>() {
            @Override
            public void onResponse(Call<TuiChuDengLuBean> call, Response<TuiChuDengLuBean> response) {
                // With no body, only the HTTP message is logged, and the user gets no message and
                // is not logged out.
                if (response.body() == null) {
                    Log.e("失败", response.message());
                    return;
                }
                Log.e(response.body().getList(), response.body().toString());
                LogUtil.i(response.body().getStatus(), response.body().toString());
                // On status 200, the new number is stored under user_phone and sign-out follows;
                // any other status ends the chain with only the log lines above.
                if (response.body().getStatus() == 200){
                    SPDataUtils.put(context, "user_phone", s_phone);
                    tuichudenglujiekou();
                }
            }

            // Failures are only logged, so the user sees no message.
            @Override
            public void onFailure(Call<TuiChuDengLuBean> call, Throwable t) {
                Log.e("失败", t.toString());
            }
        });
    }

    /**
     * 退出登录
     */
    private void tuichudenglujiekou() {
        // Both branches clear stored data, open LoginActivity and call OutSign; only a body with
        // status 200 also logs out of EMClient.
        ServiceFactory.getInstance().gettuichudenglu(UID, "1").enqueue(new Callback<TuiChuDengLuBean>() {
            @Override
            public void onResponse(Call<TuiChuDengLuBean> call, Response<TuiChuDengLuBean> response) {
                if (response.body() != null && response.body().getStatus() == 200){
                    LogUtil.i(response.body().getList(), response.body().toString());

                    SPDataUtils.clear(context);
                    EMClient.getInstance().logout(true);
                    startActivityByIntent(context, LoginActivity.class, false);
                    ActivityTaskManager.getInstance().OutSign(context);
                }
                else {
                    SPDataUtils.clear(context);
                    startActivityByIntent(context, LoginActivity.class, false);
                    ActivityTaskManager.getInstance().OutSign(context);
                }
            }

            // A failed request is only logged: stored data stays, and the user is not sent to the
            // login screen.
            @Override
            public void onFailure(Call<TuiChuDengLuBean> call, Throwable t) {
                LogUtil.i("退出异常", t.toString());
            }
        });
    }
}
