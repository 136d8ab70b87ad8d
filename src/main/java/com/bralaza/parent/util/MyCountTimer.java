/*
 * Counts down on a TextView, showing the whole seconds left on each tick with a fade-and-zoom
 * animation, and hides the view when time runs out. The short constructor fixes a 4-second run
 * that ticks every second; the other takes both values from the caller.
 */
package com.bralaza.parent.util;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {
    /**
     * 4000 ms in total.
     */
    public static final int TIME_COUNT =1000*4;
    private TextView btn;
    private String endStrRid;

    public MyCountTimer(long millisInFuture, long countDownInterval, TextView btn, String endStrRid) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.btn = btn;
        this.endStrRid=endStrRid;
    }

    public MyCountTimer( TextView btn, String endStrRid) {
        super(TIME_COUNT, 1000);// 参数依次为总时长,和计时的时间间隔
        this.btn = btn;
        this.endStrRid=endStrRid;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        btn.setVisibility(View.GONE);
    }
    @Override
    public void onTick(long millisUntilFinished){// 计时过程显示
        btn.setEnabled(false);
        // Integer division drops the fraction, so 3999 ms left shows "3".
        btn.setText(millisUntilFinished /1000+"");


        //一闪一闪效果
        AlphaAnimation anim = new AlphaAnimation(0,1);
        anim.setDuration(500); //动画时间毫秒数
        btn.startAnimation(anim); //设置动画


        //字体缩放的效果
        ScaleAnimation anim1 = new ScaleAnimation(0.5f,2.0f,0.5f,2.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(1000); //动画时间毫秒数
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(anim);
        set.addAnimation(anim1);
        // This set replaces the lone fade started just above, so the text fades in over 500 ms
        // while it scales from half to double size around its centre over 1000 ms.
        btn.startAnimation(set); //设置动画

    }
}
