/*
 * Reacts to Wi-Fi and connectivity broadcasts by logging and showing toasts, and asks the current
 * screen to reload when a connection comes up. Each intent carries a single action, so at most one
 * of the three action checks runs per broadcast. The connectivity branch reads the activity held
 * in MyApplication.Config and calls its load method.
 */
package com.bralaza.parent.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import com.bralaza.parent.MyApplication;
import com.bralaza.parent.activity.BaseActivity;

/**
 * 监听wifi及网络连接状态的变化
 */
public class NetWorkStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected = false;
        //监听wifi状态
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e("TAG","wifiState:" + wifiState);
            switch(wifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    break;
                case WifiManager.WIFI_STATE_DISABLING:
                    break;
            }
        }
        //监听网络连接
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            //获取联网状态的NetWorkInfo对象
            Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // The extra may be absent, in which case nothing is shown. A CONNECTED state toasts
            // success, and every other state toasts a warning.
            if (null!=parcelableExtra){
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                //获取的State对象则代表着连接成功与否等状态
                NetworkInfo.State state = networkInfo.getState();
                //判断网络是否已经连接
                isConnected = state == NetworkInfo.State.CONNECTED;
                Log.e("TAG","isConnected:" + isConnected);
                if (isConnected){
                    Toast.makeText(context, "网络已连接！", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(context, "无网络服务，请检查您的网络是否连接！", Toast.LENGTH_LONG).show();
                }
            }
        }
        //监听网络状态改变
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if(info != null) {
                //如果有网络
                if(NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    // Other connected types, such as Ethernet, get neither a reload nor a toast.
                    if(info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i("TAG", getConnectionType(info.getType()) + "连上");
                        //通知当前页面重新加载
                        BaseActivity currentActivit = (BaseActivity) MyApplication.Config.activity;
                        currentActivit.load();
                        Log.i("TAG",""+currentActivit);
                    }
                } else {
                    Log.i("TAG", getConnectionType(info.getType()) + "断开");
                    Toast.makeText(context,"没有网络！请检查您的网络是否连接",Toast.LENGTH_LONG).show();

                }
            }
        }
    }

    /**
     * Maps the two handled types to labels; any other type yields an empty string, so the log
     * shows only the suffix.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
