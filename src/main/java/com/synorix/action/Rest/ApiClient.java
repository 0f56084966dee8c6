/*
 * Supplies Retrofit instances for ApiInterface. The two factory methods share timeouts and base
 * address and differ only in how Gson maps JSON onto model classes.
 */
package com.synorix.action.Rest;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit instances for the base address: the system property "synorix.base.url" when
 * set, else BASE_URL. Every call creates a new OkHttp client and a new
 * Retrofit instance.
 */
public class ApiClient {

    public static final String BASE_URL = "https://synorix.mp.gov.in/";
    private static Retrofit retrofit = null;

    public static Retrofit getClient2(){

        // Connect, read and write limits are ten minutes each, so a stalled request can hold its
        // thread that long before OkHttp fails it.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build();

        // This Gson skips every field that lacks @Expose, so a typed model is filled only in its
        // annotated fields. Retrofit tries converter factories in the order they were added.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("synorix.base.url", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder()
                                .excludeFieldsWithoutExposeAnnotation()
                                .create()
                ))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static Retrofit getClient() {

        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build();


        // Retrofit rejects a base without a trailing slash, so a value set in the property must
        // end in one. The slash-less paths in ApiInterface are then appended to that base path.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("synorix.base.url", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


}
