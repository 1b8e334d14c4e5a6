package com.zenrevex.jixiaowei.http.api;

import com.zenrevex.jixiaowei.bean.LogisticsInfo;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Shipment tracking, authorised with ApiConst.APPCODE instead of the user token.
 */
public interface LogisticsService {

    @GET("kdi")
    Observable<LogisticsInfo> getLogisticsInfo(@Header("Authorization") String appCode, @Query("no") String logisticsNo);
}
