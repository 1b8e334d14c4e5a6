/*
 * Builds a single instance the first time getInstance is called. Its constructor creates the three
 * service proxies once, so every getter returns the same objects. Responses are parsed with Gson
 * and returned as RxJava Observables.
 */
package com.zenrevex.jixiaowei.http.api;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.app.MyApp;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit on the base URL setting (string resource api_base_url) serves every service.
 */
public class ApiRetrofit {
    private static ApiRetrofit instance;
    private final ApiService apiService;
    private final SaleTireService saleTireService;
    private final LogisticsService logisticsService;

    private ApiRetrofit() {
        // The base URL must end in "/" so relative paths such as selltiresbanner/page resolve
        // under it. Retrofit rejects a base URL without the slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyApp.getContext().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        saleTireService = retrofit.create(SaleTireService.class);
        // Logistics calls share this base URL and differ only by the app code header they send.
        logisticsService = retrofit.create(LogisticsService.class);
    }

    /**
     * synchronized, so two threads calling at once cannot both build an instance.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (instance == null) {
            instance = new ApiRetrofit();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public SaleTireService getSaleTireService() {
        return saleTireService;
    }

    public LogisticsService getLogisticsService() {
        return logisticsService;
    }
}
