/*
 * Shows centred custom toasts built on the application context. One kind has a plain white-text
 * view at a random offset; the other is inflated from a layout whose text is marked selected for
 * success messages. Each kind reuses a single cached Toast and swaps in a fresh view on every
 * call.
 */
package com.bralaza.parent.utils;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bralaza.parent.MyApplication;
import com.bralaza.parent.R;

import java.util.Random;

public class ToastUtil {

    private static Toast toast1;
    private static Toast toast2;

    //在随机偏移的位置显示提示
    public static void showRandomToast(String str) {
        Random random = new Random();
        // Each offset is 0 to 49, so the toast lands up to 49 px off centre on each axis.
        int i1 = random.nextInt(50);
        int i2 = random.nextInt(50);

        if (toast1 == null) {
            // 使用Application的Context创建
            toast1 = Toast.makeText(MyApplication.getmInstance(), str, Toast.LENGTH_SHORT);
        }
        toast1.setGravity(Gravity.CENTER, i1, i2);

        //自定义toast
        TextView textView=new TextView(MyApplication.getmInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(20);
        // Converts 15 dp to pixels for the screen density, for example 30 px at density 2.
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, MyApplication.getmInstance().getResources().getDisplayMetrics());
        textView.setPadding(padding,padding,padding,padding);
        textView.setText(str);
     textView.setTextColor(Color.WHITE);

        toast1.setView(textView);
        toast1.show();
    }

    public static void showToast(String str){
        showMyToast(str,false);
    }

    public static void showToastS(String str){
        showMyToast(str,true);
    }


    public static void showMyToast(String str,boolean isSuccess) {
        if (toast2 == null) {
            // 使用Application的Context创建
            toast2 = Toast.makeText(MyApplication.getmInstance(), str, Toast.LENGTH_SHORT);
        }
        toast2.setGravity(Gravity.CENTER, 0, 0);

        //自定义toast
        View v = View.inflate(MyApplication.getmInstance(), R.layout.view_toast, null);
        TextView mQqTextView = (TextView) v.findViewById(R.id.toast_text);
      mQqTextView.setText(str);
      // Selected is true when called from showToastS and false when called from showToast.
      mQqTextView.setSelected(isSuccess);

        toast2.setView(v);
        toast2.show();

    }


}
