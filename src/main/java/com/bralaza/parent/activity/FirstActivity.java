/*
 * Picks the first screen at launch from stored values, then closes itself. On the first run it
 * clears the isFirstRun flag and opens BootPageActivity. Later runs open LoginActivity when no
 * user_name is saved and MainActivity otherwise. No layout is set, since the next screen starts
 * straight from onCreate.
 */
package com.bralaza.parent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.SPUtils;

public class FirstActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();

        // Registration comes after initData has already called finish; finish takes effect only
        // after onCreate returns.
        ActivityTaskManager.getInstance().addActivity("FirstActivity",this);


    }


    public void initData() {
        boolean isFirstRun = SPUtils.getBoolean(this, "isFirstRun", true);
        if (isFirstRun) {//第一次运行
            Log.e("debug", "第一次运行");
            // The flag is cleared before the guide opens, so the next launch skips the guide even
            // if it was left early.
            SPUtils.putBoolean(this, "isFirstRun", false);
            //跳到引导页
            Intent intent = new Intent();
            intent.setClass(FirstActivity.this, BootPageActivity.class);
            startActivity(intent);
            //关闭当前的页面
            FirstActivity.this.finish();
        } else {
            Log.e("debug", "不是第一次运行");
            String user_name= (String) SPDataUtils.get(this,"user_name","");
            // An empty user_name, which is the default when none is saved, counts as not logged
            // in.
            if (user_name.equals("")){
                //判断是否登陆过(是否保持了密码)
                //如果没有登陆，就跳转到登录界面,如果登陆过就跳过登录界面
                Intent intent = new Intent();
                intent.setClass(FirstActivity.this, LoginActivity.class);
                startActivity(intent);
                FirstActivity.this.finish();
            }else {
                Intent intent = new Intent();
                intent.setClass(FirstActivity.this, MainActivity.class);
                startActivity(intent);
                FirstActivity.this.finish();
            }
        }
    }
}
