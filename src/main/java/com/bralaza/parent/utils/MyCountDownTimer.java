package com.bralaza.parent.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中不可点击并显示剩余秒数，结束后恢复可点击。
 */
public class MyCountDownTimer extends CountDownTimer {
    private TextView textView;

    public MyCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取验证码");
    }
}
