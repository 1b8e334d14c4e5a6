/*
 * Declares the Retrofit endpoints for online tyre sales. Each method returns an Observable that
 * sends nothing until it is subscribed to. Every call except the banner and case lists passes the
 * user token as the Authorization header. List calls page with page and limit. Create, update and
 * delete calls post the whole object, which Gson writes as JSON.
 */
package com.zenrevex.jixiaowei.http.api;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.IndexAdsBean;
import com.zenrevex.jixiaowei.bean.Verification;
import com.zenrevex.jixiaowei.bean.sale_tire.AnalyseDetail;
import com.zenrevex.jixiaowei.bean.sale_tire.GoodsCategory;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Coupon;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_InviteJoin;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Online tyre sales: promotions, coupons, goods and the shop-share reward.
 */
public interface SaleTireService {

    /**
     * The banner and case lists take no token, so they can load before login data exists.
     */
    @GET("selltiresbanner/page")
    Observable<BaseBean<BaseListBean<IndexAdsBean>>> getSTBanner();

    @GET("selltiresmovable/cases")
    Observable<BaseBean<BaseListBean<ST_Promotion>>> getSTCaseList();

    /**
     * status filters the promotions, and page with limit selects one slice, the same pattern used
     * by the joined, coupon and goods lists.
     */
    @GET("selltiresmovable/page")
    Observable<BaseBean<BaseListBean<ST_Promotion>>> getSTPromotionList(@Header("Authorization") String token, @Query("status") int status, @Query("page") int page, @Query("limit") int limit);

    /**
     * Posts the whole promotion as JSON. The header pins the Content-Type on the request.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresmovable/delete")
    Observable<BaseBean> deleteSTPromotion(@Header("Authorization") String token, @Body ST_Promotion promotion);

    /**
     * Ends a lottery by posting the promotion. Only the BaseBean status comes back.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresmovable/off")
    Observable<BaseBean> offSTLottery(@Header("Authorization") String token, @Body ST_Promotion promotion);

    /**
     * A GET carrying just the promotion id, used to count a share. It returns no data.
     */
    @GET("selltiresmovable/share")
    Observable<BaseBean> updateSTPromotionShareCount(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Add and update both return the stored ST_Promotion, so callers get the saved record back.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresmovable/add")
    Observable<BaseBean<ST_Promotion>> addSTLottery(@Header("Authorization") String token, @Body ST_Promotion promotion);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresmovable/update")
    Observable<BaseBean<ST_Promotion>> updateSTLottery(@Header("Authorization") String token, @Body ST_Promotion promotion);

    /**
     * Loads one promotion by id, for example before editing it with updateSTLottery.
     */
    @GET("selltiresmovable/info")
    Observable<BaseBean<ST_Promotion>> getSTLotteryInfo(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Sends every ST_InviteJoin in one JSON array. An empty list still sends "[]".
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresinvite/add")
    Observable<BaseBean> inviteJoin(@Header("Authorization") String token, @Body List<ST_InviteJoin> inviteJoinList);

    /**
     * Promotions the user joined, filtered by status and paged like getSTPromotionList.
     */
    @GET("selltiresmovable/joinPage")
    Observable<BaseBean<BaseListBean<ST_Promotion>>> getSTMyJoinList(@Header("Authorization") String token, @Query("status") int status, @Query("page") int page, @Query("limit") int limit);

    /**
     * The statistics list has no status filter. getSTAnalyseDetail then loads one entry's detail
     * by id, with type choosing which detail list comes back.
     */
    @GET("selltiresmovable/statistics")
    Observable<BaseBean<BaseListBean<ST_Promotion>>> getSTAnalyseList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    @GET("selltiresmovable/statisticsDetail")
    Observable<BaseBean<BaseListBean<AnalyseDetail>>> getSTAnalyseDetail(@Header("Authorization") String token, @Query("id") String id, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * Coupons filtered by status and paged.
     */
    @GET("selltirescoupon/page")
    Observable<BaseBean<BaseListBean<ST_Coupon>>> getSTCouponList(@Header("Authorization") String token, @Query("status") int status, @Query("page") int page, @Query("limit") int limit);

    /**
     * Write-off sends the code as a URL query on a POST with no body.
     */
    @POST("selltirescoupon/writeoff")
    Observable<BaseBean> verification(@Header("Authorization") String token, @Query("code") String code);

    /**
     * A null phone makes Retrofit leave that query parameter out, so the list is not filtered by
     * phone.
     */
    @GET("selltirescoupon/writeoffPage")
    Observable<BaseBean<BaseListBean<Verification>>> getVerificationList(@Header("Authorization") String token, @Query("phone") String phone, @Query("page") int page, @Query("limit") int limit);

    /**
     * Returns all categories in one response, with no paging parameters.
     */
    @GET("selltirescategory/page")
    Observable<BaseBean<BaseListBean<GoodsCategory>>> getCategoryList(@Header("Authorization") String token);

    /**
     * A category built with the name-only constructor has a null id, which Gson leaves out of the
     * JSON by default.
     */
    @POST("selltirescategory/add")
    Observable<BaseBean> addGoodsCategory(@Header("Authorization") String token, @Body GoodsCategory goodsCategory);

    /**
     * categoryId and status filter the goods. A null categoryId drops that query parameter.
     */
    @GET("selltiresgoods/page")
    Observable<BaseBean<BaseListBean<ST_Goods>>> getSTGoodsList(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("status") int status, @Query("page") int page, @Query("limit") int limit);

    /**
     * Add, update and delete each post the full ST_Goods.
     */
    @POST("selltiresgoods/add")
    Observable<BaseBean> addSTGoods(@Header("Authorization") String token, @Body ST_Goods stGoods);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresgoods/update")
    Observable<BaseBean> updateSTGoods(@Header("Authorization") String token, @Body ST_Goods stGoods);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresgoods/delete")
    Observable<BaseBean> deleteSTGoods(@Header("Authorization") String token, @Body ST_Goods stGoods);

    /**
     * Changing the status also posts the whole ST_Goods, so showprice, showgood and status are
     * always sent, since they are primitive ints.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresgoods/updateStatus")
    Observable<BaseBean> onOffSTGoods(@Header("Authorization") String token, @Body ST_Goods stGoods);

    /**
     * The shop-share reward is read as an ST_Promotion, and set or updated by posting one back.
     */
    @GET("selltiresshareshop/info")
    Observable<BaseBean<ST_Promotion>> getShopShareAwards(@Header("Authorization") String token);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresshareshop/add")
    Observable<BaseBean> setShopShareAwards(@Header("Authorization") String token, @Body ST_Promotion shopShareAwards);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("selltiresshareshop/update")
    Observable<BaseBean> updateShopShareAwards(@Header("Authorization") String token, @Body ST_Promotion shopShareAwards);
}
