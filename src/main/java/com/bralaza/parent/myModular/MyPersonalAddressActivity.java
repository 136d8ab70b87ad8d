/*
 * Lets the user type a new address and send it. The save button's background switches between two
 * drawables depending on whether the input is empty. A save with empty text only shows a toast. A
 * non-empty address is sent with UID and type "1"; on status 200 it is stored in preferences under
 * "dizhi", a chain of two follow-up requests is started (perfect, then Refresh), and the screen
 * closes without waiting for them. The previous screen reloads the address itself when it resumes.
 */
package com.bralaza.parent.myModular;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.RefreshBean;
import com.bralaza.parent.bean.TuiChuDengLuBean;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 地址修改
 */
public class MyPersonalAddressActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.mypersonaladdress_back)//返回
            ImageView back;
    @Bind(R.id.mypersonaladdress_save)//完成
            TextView save;
    @Bind(R.id.mypersonaladdress_edittext)//输入地址
            EditText editText;
    /**
     * Kept in a field because the asynchronous save callback reads the same text later to log and
     * store it.
     */
    private String s;//获取的输入地址
    private Context context;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_mypersonaladdress;
    }

    @Override
    public void initData() {
        init();
    }

    /**
     * 初始化数据
     */
    private void init() {
        back.setOnClickListener(this);
        save.setOnClickListener(this);
        editText.setOnClickListener(this);
        context=this;
        jianting();
    }

    /**
     * 监听输入事件
     */
    private void jianting() {
        // The listener reacts on each edit, so the button look follows the input as the user
        // types.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) { // 文本开始变化
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) { // 文本变化中
                //输入为空时按钮变灰色，否则高亮
                if (editText.getText().toString().isEmpty()) {
                    //设置 “完成” 按钮背景为灰色
                    Drawable drawable = getBaseContext().getResources().getDrawable(R.drawable.nianjizhuzhang_huise);
                    save.setBackgroundDrawable(drawable);
                }
                else {
                    //设置 “完成” 按钮背景为高亮
                    Drawable drawable = getBaseContext().getResources().getDrawable(R.drawable.nianjizhuzhang);
                    save.setBackgroundDrawable(drawable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { // 文本变化后
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mypersonaladdress_back:
                finish();
                break;
            case R.id.mypersonaladdress_save://完成
                // The text is captured once here; any edits made after the tap do not reach the
                // request or the stored value.
                s = editText.getText().toString();
                if (s.isEmpty()){
                    ToastUtils.showShort(context,"请填写您的地址");
                }else {
                    //上传修改后的地址
                    ServiceFactory.getInstance().getxiugaidizhi(UID,"1",s).enqueue(new retrofit2.Callback<TuiChuDengLuBean>() {
                        @Override
                        public void onResponse(Call<TuiChuDengLuBean> call, Response<TuiChuDengLuBean> response) {
                            // A missing body ends the callback with no message, and the screen
                            // stays open.
                            if (response.body() == null) {
                                return;
                            }
                            LogUtil.i(response.body().getList(),response.body().toString());
                            // Success is judged by the status field in the JSON body, not by the
                            // HTTP code.
                            if (response.body().getStatus()==200){
                                LogUtil.i(response.body().getList(),s);
                                //保存地址
                                SPDataUtils.put(context,"dizhi",s);
                                //刷新地址
                                perfect();
                                //回到主界面
                                finish();
                            }else {
                                //未能填写地址失败
                                ToastUtils.showShort(context,response.body().getList());
                            }
                        }

                        @Override
                        public void onFailure(Call<TuiChuDengLuBean> call, Throwable t) {

                        }
                    });
                }
                break;
        }
    }

    /**
     * 完善个人信息并刷新
     */
    private void perfect() {
        // Runs after a successful save. Any response, including an empty body, shows the success
        // toast and starts Refresh; only a network failure is logged instead.
        ServiceFactory.getInstance().getwanchangerenxinxi(UID,"1").enqueue(new retrofit2.Callback<TuiChuDengLuBean>() {
            @Override
            public void onResponse(Call<TuiChuDengLuBean> call, Response<TuiChuDengLuBean> response) {
                ToastUtils.showShort(context,"地址修改成功");
                //刷新信息
                Refresh();
            }

            @Override
            public void onFailure(Call<TuiChuDengLuBean> call, Throwable t) {
                LogUtil.i("失败",t.toString());
            }
        });
    }

    /**
     * 刷新个人信息
     */
    private void Refresh() {
        // Fetches the address again, but only logs it; no view on this screen shows it.
        ServiceFactory.getInstance().getshuaxingerenxinxi(UID,"1").enqueue(new retrofit2.Callback<RefreshBean>() {
            @Override
            public void onResponse(Call<RefreshBean> call, Response<RefreshBean> response) {
                if (response.body() == null) {
                    return;
                }
                LogUtil.i("刷新成功",response.body().toString());
                //获得地址
                String address = response.body().getAddress();
                LogUtil.i(address,response.body().toString());
            }

            @Override
            public void onFailure(Call<RefreshBean> call, Throwable t) {
                LogUtil.i("刷新失败",t.toString());
            }
        });
    }
}
