/*
 * Builds a Retrofit client for form-encoded POST calls and keeps it as a lazily created
 * process-wide singleton. The constructor wires the shared OkHttpClient, the scalar and Gson
 * converters and the RxJava2 adapter into one ApiService proxy. post then runs each call on the io
 * scheduler and delivers the result on the Android main thread.
 */
package com.bralaza.parent.retrofitutils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/***
 *Retrofit请求参数，然后返回一个被观察者实例
 */
public class RetrofitFactory {
    private ApiService apiService;
    /**
     * volatile makes the double-checked creation in getInstance hand other threads a fully built
     * object.
     */
    private static volatile RetrofitFactory instance;
    /**
     * Shared by every instance; a stalled connect, read or write waits up to 2000 seconds before
     * failing.
     */
    public static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(2000, TimeUnit.SECONDS)
            .readTimeout(2000, TimeUnit.SECONDS)
            .writeTimeout(2000, TimeUnit.SECONDS)
            .build();

    public RetrofitFactory(String BaseURL) {
        Retrofit retrofit = new Retrofit.Builder()
                //设置baseURL
                .baseUrl(BaseURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // 支持Rxjava
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    // 单例模式，只需要声明一个获取实例的方法就可以了
    public static RetrofitFactory getInstance(String BaseURL) {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                // Only the first call's BaseURL is used; later calls get that instance whatever
                // URL they pass.
                if (instance == null) {
                    instance = new RetrofitFactory(BaseURL);
                }
            }
        }
        return instance;
    }
    /***
     * @return Observable
     * 被观察者
     */
    public Observable<String> post(String url, Map<String, String> map) {
        // Nothing is sent until the returned Observable is subscribed.
        return apiService.getspecialdata(url,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
