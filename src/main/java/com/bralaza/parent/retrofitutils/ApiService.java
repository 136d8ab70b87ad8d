/*
 * Declares one Retrofit form POST to a per-call URL, sending the map entries as fields and
 * emitting the response body as a string.
 */
package com.bralaza.parent.retrofitutils;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/***
 * retrofitService
 *
 */

public interface ApiService{
    @FormUrlEncoded
    @POST
    Observable<String> getspecialdata(@Url()String url, @FieldMap  Map<String, String> map);

}
