package com.bralaza.parent;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.service.NetWorkStatusReceiver;

/**
 * The application: gives the app-wide Context, keeps the screen in front in Config.activity, and
 * listens for network changes while a screen of the app is alive, so that the screen in front
 * reloads when the network comes back (NetWorkStatusReceiver).
 */
public class MyApplication extends Application {

    private static MyApplication mInstance;
    private final NetWorkStatusReceiver netWorkStatusReceiver = new NetWorkStatusReceiver();
    private boolean receiverRegistered;

    /** 全局状态 */
    public static class Config {
        /** The BaseActivity most recently resumed: the screen NetWorkStatusReceiver asks to reload. */
        public static Activity activity;
    }

    public static MyApplication getmInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Only BaseActivity screens can reload, so only they are kept.
                if (activity instanceof BaseActivity) {
                    Config.activity = activity;
                    // Registered once a screen can take the reload: the receiver is called at
                    // once with the current network state.
                    if (!receiverRegistered) {
                        registerReceiver(netWorkStatusReceiver,
                                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                        receiverRegistered = true;
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The screen kept here is gone and no other has come to the front since: stop
                // listening until one does.
                if (Config.activity == activity) {
                    Config.activity = null;
                    unregisterReceiver(netWorkStatusReceiver);
                    receiverRegistered = false;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
