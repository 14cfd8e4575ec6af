package com.ixvivo.deepakbajaj.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebServiceModel {


    /**
     * Builds a new client and service proxy on every call; nothing is cached, so callers that keep
     * the result avoid repeating this setup.
     */
    public static WebServices getRestApi() {

        // HTTP client with 30 second timeouts
        // All three timeouts get the same 30-second value; change them together to keep a single
        // limit.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();

        // the base URL has to end in a slash
        String baseUrl = System.getProperty("webservices.base_url", "https://coaching.example/application2021/");
        // Every call on the returned interface is routed to the invocation handler built from
        // retrofit.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(WebServices.class);
    }



}
