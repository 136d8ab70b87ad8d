/*
 * Builds one Retrofit-backed HttpService per instance: an OkHttp client with a 15-second connect
 * timeout, rooted at API.BASE_URL, with Gson converting request and response bodies, and returned
 * through getService.
 */
package com.bralaza.parent.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {

    private HttpService service;

    public HttpClient() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client=new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit generates the HttpService implementation here, so every new HttpClient also
        // builds its own OkHttp client and connection pool.
        service = retrofit.create(HttpService.class);
    }

    public HttpService getService() {
        return service;
    }

}
