package com.bralaza.parent.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    //在子线程执行
    public static void runOnZiThread(Runnable runnable) {
        WORKER.execute(runnable);
    }

    //在主线程执行
    public static void runOnMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
