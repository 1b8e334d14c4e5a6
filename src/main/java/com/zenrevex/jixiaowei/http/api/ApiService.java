/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit generates its
 * implementation at runtime. Each method describes one request and returns an RxJava 1 Observable
 * that sends the request only when subscribed, then emits the parsed response or signals failure
 * through onError. Relative paths such as "login" or "goods-order/{detailType}/list" are joined to
 * the base URL of the Retrofit instance that creates this service. Every method except login,
 * verifyLogin, sendCode, uploadPicture, getIndexAds, checkVersion and getConsumablesDetail sends
 * the caller's token in the Authorization header; uploadPicture sends its token as a multipart
 * part instead. Enum arguments bound to paths or queries, such as Budget.BudgetType and
 * SaleBuyType, become URL text through the converter's string conversion, which by default is
 * toString(). Most responses are wrapped in BaseBean, but some decode straight into their own bean
 * types, so callers must unwrap each one according to its declared type.
 */
package com.zenrevex.jixiaowei.http.api;

import com.zenrevex.jixiaowei.bean.Account;
import com.zenrevex.jixiaowei.bean.AccountListBean;
import com.zenrevex.jixiaowei.bean.Address;
import com.zenrevex.jixiaowei.bean.AdmitConsumables;
import com.zenrevex.jixiaowei.bean.AlipayBean;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.ChangeAccount;
import com.zenrevex.jixiaowei.bean.CheckStockBean;
import com.zenrevex.jixiaowei.bean.CommonType;
import com.zenrevex.jixiaowei.bean.Consumables;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.bean.Employee;
import com.zenrevex.jixiaowei.bean.FastNoteList;
import com.zenrevex.jixiaowei.bean.Funds;
import com.zenrevex.jixiaowei.bean.FundsRecord;
import com.zenrevex.jixiaowei.bean.Goods;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.GoodsDetailTotal;
import com.zenrevex.jixiaowei.bean.IndexAdsBean;
import com.zenrevex.jixiaowei.bean.IndexAmountStatistics;
import com.zenrevex.jixiaowei.bean.IndexBrandStatistics;
import com.zenrevex.jixiaowei.bean.IndexInfo;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.Notice;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.zenrevex.jixiaowei.bean.RechargeInfo;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.Sale;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.SaleList;
import com.zenrevex.jixiaowei.bean.SaleTotal;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.bean.StatisticsBrand;
import com.zenrevex.jixiaowei.bean.StatisticsBudget;
import com.zenrevex.jixiaowei.bean.StatisticsBudgetGoods;
import com.zenrevex.jixiaowei.bean.StatisticsBudgetTotal;
import com.zenrevex.jixiaowei.bean.StatisticsDebts;
import com.zenrevex.jixiaowei.bean.StatisticsFunds;
import com.zenrevex.jixiaowei.bean.StatisticsProfit;
import com.zenrevex.jixiaowei.bean.StatisticsSale;
import com.zenrevex.jixiaowei.bean.StatisticsStock;
import com.zenrevex.jixiaowei.bean.StockTotalBean;
import com.zenrevex.jixiaowei.bean.ThreeTire;
import com.zenrevex.jixiaowei.bean.ThreeTireList;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.bean.TirePosition;
import com.zenrevex.jixiaowei.bean.UnitDetailBudget;
import com.zenrevex.jixiaowei.bean.UnitDetailOrder;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;
import com.zenrevex.jixiaowei.bean.UserInfo;
import com.zenrevex.jixiaowei.bean.VersionBean;
import com.zenrevex.jixiaowei.bean.WheelPosition;
import com.zenrevex.jixiaowei.bean.WxPayBean;
import com.zenrevex.jixiaowei.bean.clerk_permission.Level0Item;
import com.zenrevex.jixiaowei.bean.sale_tire.GoodsCategory;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Api接口声明
 */

public interface ApiService {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("login")
    Observable<UserInfo> login(@Body Map<String, Object> o);

    /**
     * Has the same shape as login: a map body, no Authorization header, and a response decoded
     * directly into UserInfo. It is a separate endpoint, loginVerify, so the keys the caller puts
     * in the map decide what the server checks. Nothing is sent until the returned Observable is
     * subscribed, and each subscription repeats the request.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("loginVerify")
    Observable<UserInfo> verifyLogin(@Body Map<String, Object> o);

    /**
     * Posts the map to sms/send without a token, so it can be called before any login has
     * succeeded. The result is a raw BaseBean with no type argument, so only the wrapper's own
     * fields are meaningful to the caller, and no typed payload is decoded.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sms/send")
    Observable<BaseBean> sendCode(@Body Map<String, Object> o);

    /**
     * Serializes the whole Account object as the JSON body, alongside the token header. Fields
     * that the converter writes out go to the server as they are at the time of the call, so the
     * caller should fill the object completely before subscribing.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-info/update")
    Observable<BaseBean> updateAccount(@Header("Authorization") String token, @Body Account account);

    /**
     * Posts a Funds object to account-info/fundConfig. The same Funds type is also what
     * getFundsInfo decodes, so one bean class serves both the request body here and that response.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-info/fundConfig")
    Observable<BaseBean> perfectFunds(@Header("Authorization") String token, @Body Funds funds);

    /**
     * The parameter is named auth here instead of token, but Retrofit uses only the annotation
     * value, so it still fills the same Authorization header as every other authenticated method.
     * The Account body is serialized the same way as in updateAccount; only the path differs.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-info/add")
    Observable<BaseBean> addAccount(@Header("Authorization") String auth, @Body Account account);

    // 格式化账户
    @POST("account-info/format")
    Observable<UserInfo> formatAccount(@Header("Authorization") String token);

    // 账户列表(员工)
    @POST("account-member/list")
    Observable<AccountListBean> getAccountList(@Header("Authorization") String token);

    // 账户信息
    @POST("account-info/get")
    Observable<BaseBean<String>> getAccountId(@Header("Authorization") String token);

    // 切换账户
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-info/change")
    Observable<ChangeAccount> changeAccount(@Header("Authorization") String token, @Query("id") String id);

    // 认证店铺
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("shop/create")
    Observable<BaseBean> createShop(@Header("Authorization") String token, @Body ShopInfo shopInfo);

    // 更新店铺
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("shop/update")
    Observable<BaseBean> updateShop(@Header("Authorization") String token, @Body ShopInfo shopInfo);

    // 获取店铺
    @POST("shop/info")
    Observable<BaseBean<ShopInfo>> getShopInfo(@Header("Authorization") String token);

    // 资金账户统计
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("account-info/amount")
    Observable<BaseBean<Funds>> getFundsInfo(@Header("Authorization") String token);

    // 资金记录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("fund-record/list")
    Observable<BaseBean<BaseListBean<FundsRecord>>> getFundsRecords(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    // 收支记录:添加记录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("amount/{recordType}/create")
    Observable<BaseBean> addBudget(@Header("Authorization") String token, @Path("recordType") Budget.BudgetType type, @Body Budget budget);

    // 收支记录:收支类目
    @GET("dictionary/list")
    Observable<BaseBean<List<CommonType>>> getBudgetType(@Header("Authorization") String token, @Query("code") Budget.BudgetType type);

    // 收支记录:更新记录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("amount/{recordType}/update")
    Observable<BaseBean> updateBudget(@Header("Authorization") String token, @Path("recordType") Budget.BudgetType type, @Body Budget budget);

    // 收支记录:删除记录
    @GET("amount/delete")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseBean> deleteBudget(@Header("Authorization") String token, @Query("id") String id);

    // 收支记录:列表
    @GET("amount/{recordType}/list")
    Observable<BaseBean<BaseListBean<Budget>>> getBudgetList(@Header("Authorization") String token,
                                                             @Path("recordType") Budget.BudgetType type,
                                                             @Query("page") int page,
                                                             @Query("limit") int limit);

    // 收支记录:总计
    @POST("amount/{recordType}/total")
    Observable<BaseBean<String>> getBudgetTotal(@Header("Authorization") String token, @Path("recordType") Budget.BudgetType type);

    // 关系单位:列表
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-customer/list")
    Observable<BaseBean<BaseListBean<RelativeUnit>>> getRelativeUnitList(@Header("Authorization") String token,
                                                                         @Query("page") int page,
                                                                         @Query("limit") int limit,
                                                                         @Query("moneyType") String moneyType,
                                                                         @Query("shortName") String shortName);

    // 关系单位:删除
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-customer/del")
    Observable<BaseBean> delRelativeUnit(@Header("Authorization") String token, @Body Map<String, Object> map);

    // 关系单位:添加
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-customer/saveCustomer")
    Observable<BaseBean> addRelativeUnit(@Header("Authorization") String token, @Body RelativeUnit relativeUnit);

    // 关系单位:更新
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-customer/saveCustomer")
    Observable<BaseBean> updateRelativeUnit(@Header("Authorization") String token, @Body RelativeUnit relativeUnit);

    // 维修项目：列表
    @GET("repair/list")
    Observable<BaseBean<BaseListBean<Budget>>> getRepairList(@Header("Authorization") String auth, @Query("page") int page, @Query("limit") int limit);

    // 维修记录：添加
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("repair/create")
    Observable<BaseBean> addRepair(@Header("Authorization") String auth, @Body Budget budget);

    // 维修总计
    @GET("repair/total")
    Observable<BaseBean<String>> getRepairTotal(@Header("Authorization") String auth);

    // 购置入库：列表
    @GET("goods-order/{detailType}/list")
    Observable<BaseBean<BaseListBean<PurchaseList>>> getSaleList(@Header("Authorization") String token,
                                                                 @Path("detailType") SaleBuyType type,
                                                                 @Query("page") int page,
                                                                 @Query("limit") int limit,
                                                                 @Query("searchKey") String key,
                                                                 @Query("todayKey") String today);

    // 购买总计
    @POST("detail/{detailType}/total")
    Observable<BaseBean<SaleTotal>> getSaleTotal(@Header("Authorization") String token,
                                                 @Path("detailType") SaleBuyType type,
                                                 @Query("todayKey") String today);

    // 获取最后进价
    @GET("detail/{detailType}/last-info")
    Observable<BaseBean<Goods>> getLastPrice(@Header("Authorization") String token,
                                             @Path("detailType") SaleBuyType type,
                                             @Query("goodsId") String goodsId);

    // 添加购买出售记录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("goods-order/{detailType}/add")
    Observable<BaseBean> addSale(@Header("Authorization") String token, @Path("detailType") SaleBuyType type, @Body Sale sale);

    // 删除购买出售记录
    @GET("goods-order/{detailType}/delete")
    Observable<BaseBean> deleteSale(@Header("Authorization") String token, @Path("detailType") SaleBuyType type, @Query("id") String id);

    // 更新购买出售记录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("goods-order/{detailType}/update")
    Observable<BaseBean> updateSale(@Header("Authorization") String token, @Path("detailType") SaleBuyType type, @Body Sale sale);

    // 上传图片
    @Multipart
    @POST("common/upload")
    Observable<BaseBean<String>> uploadPicture(@Part("token") String token, @Part MultipartBody.Part file);

    // 商品管理：添加商品
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("goods-repository/add")
    Observable<BaseBean> addGoods(@Header("Authorization") String token, @Body GoodsBean goodsBean);

    // 商品管理：商品列表
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("goods-repository/list")
    Observable<BaseBean<BaseListBean<GoodsBean>>> getGoodsList(@Header("Authorization") String token,
                                                               @Query("page") int page,
                                                               @Query("limit") int limit,
                                                               @Query("searchKey") String search,
                                                               @Query("typeKey") String typeKey);

    // 商品管理：商品详情
    @GET("goods-repository/detail_list")
    Observable<BaseBean<List<SaleList>>> getGoodsDetail(@Header("Authorization") String token, @Query("id") String id,
                                                        @Query("page") int page,
                                                        @Query("limit") int limit);

    // 商品管理：商品详情总计
    @GET("goods-repository/detail_total/{goodsId}")
    Observable<BaseBean<GoodsDetailTotal>> getGoodsDetailTotal(@Header("Authorization") String token, @Path("goodsId") String goodsId);

    // 商品管理：商品编辑
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("goods-repository/update")
    Observable<BaseBean> updateGoods(@Header("Authorization") String token, @Body GoodsBean goodsBean);

    // 商品管理：商品删除
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("goods-repository/del")
    Observable<BaseBean> delGoods(@Header("Authorization") String token, @Body Map<String, Object> map);


    // 商品管理：期初入库添加
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("goods-repository/initRepo")
    Observable<BaseBean> addInitInventory(@Header("Authorization") String token, @Body GoodsBean goodsBean);

    // 商品管理：期初入库列表
    @POST("goods-repository/initList")
    Observable<BaseBean<BaseListBean<GoodsBean>>> getInitInventoryList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    // 商品管理：盘点库存
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("goods-repository/check")
    Observable<BaseBean> checkStock(@Header("Authorization") String token, @Body List<CheckStockBean> list);

    // 品牌统计
    @POST("statistics/brands")
    Observable<BaseBean<List<StatisticsBrand>>> getBrand(@Header("Authorization") String token);

    // 销售统计：品牌
    @FormUrlEncoded
    @POST("statistics/salesBrand")
    Observable<BaseBean<StatisticsSale>> getBrandStatistics(@Header("Authorization") String token, @FieldMap Map<String, String> map);

    // 销售统计：花纹
    @FormUrlEncoded
    @POST("statistics/salesLines")
    Observable<BaseBean<StatisticsSale>> getPatternStatistics(@Header("Authorization") String token, @FieldMap Map<String, String> map);

    // 销售统计：规格
    @FormUrlEncoded
    @POST("statistics/salesStandard")
    Observable<BaseBean<StatisticsSale>> getSpecsStatistics(@Header("Authorization") String token, @FieldMap Map<String, String> map);

    // 库存表： 期初总计
    @POST("goods-repository/indexTotal")
    Observable<BaseBean<StockTotalBean>> getStockTotal(@Header("Authorization") String token);

    // 库存表： 库存明细
    @FormUrlEncoded
    @POST("statistics/inventoryBrand")
    Observable<BaseBean<StatisticsStock>> getBrandStock(@Header("Authorization") String token, @FieldMap Map<String, String> map);

    // 库存表： 规格库存
    @FormUrlEncoded
    @POST("statistics/inventoryStandard")
    Observable<BaseBean<StatisticsStock>> getSpecsStock(@Header("Authorization") String token, @FieldMap Map<String, String> map);

    // 统计表：收入/支出明细
    @FormUrlEncoded
    @POST("statistics/expensesCustomer")
    Observable<BaseBean<List<StatisticsBudget>>> getStatisticsBudgetCustomer(@Header("Authorization") String token,
                                                                             @FieldMap Map<String, String> map);

    // 统计表：商品收入/支出
    @FormUrlEncoded
    @POST("statistics/expensesGoods")
    Observable<BaseBean<StatisticsBudgetGoods>> getStatisticsBudgetGoods(@Header("Authorization") String token,
                                                                         @FieldMap Map<String, String> map);

    // 统计表：应收/应付
    @FormUrlEncoded
    @POST("statistics/receivable")
    Observable<BaseBean<List<StatisticsBudgetTotal>>> getStatisticsBudgetTotal(@Header("Authorization") String token,
                                                                               @Field("year") String year);

    // 统计表：资金
    @FormUrlEncoded
    @POST("statistics/fund")
    Observable<BaseBean<StatisticsFunds>> getStatisticsFunds(@Header("Authorization") String token,
                                                             @Field("time") String year);


    // 统计表：利润
    @FormUrlEncoded
    @POST("statistics/profit")
    Observable<BaseBean<StatisticsProfit>> getStatisticsPromit(@Header("Authorization") String token,
                                                               @Field("time") String year);

    // 统计表：资产
    @POST("statistics/asset")
    Observable<BaseBean<StatisticsDebts>> getStatisticsDebts(@Header("Authorization") String token,
                                                             @Query("time") String year);

    // 消息列表
    @GET("message/list")
    Observable<BaseBean<BaseListBean<Notice>>> getNoticeList(@Header("Authorization") String token,
                                                             @Query("page") int page,
                                                             @Query("limit") int limit);

    // 消息详情
    @GET("information/info/{id}")
    Observable<BaseBean<String>> getNoticeDetail(@Header("Authorization") String token,
                                                 @Path("id") String id);

    // 设置已读
    @POST("message/updateRead")
    Observable<BaseBean> setNoticeReaded(@Header("Authorization") String token, @Body Notice notice);

    // 资讯列表
    @GET("information/list")
    Observable<BaseBean<BaseListBean<Notice>>> getInfomationList(@Header("Authorization") String token,
                                                                 @Query("page") int page,
                                                                 @Query("limit") int limit);

    // 首页
    @GET("index/info")
    Observable<BaseBean<IndexInfo>> getIndexInfo(@Header("Authorization") String token);

    // 首页消息广告
    @GET("ad-picture/picture")
    Observable<BaseBean<IndexAdsBean>> getIndexAds();

    // 检查版本更新
    @GET("setting/Android")
    Observable<BaseBean<VersionBean>> checkVersion();

    // 首页收支明细
    @POST("statistics/indexAmountTotal")
    Observable<BaseBean<List<IndexAmountStatistics>>> getIndexAmountStatistics(@Header("Authorization") String token);

    // 首页品牌比例
    @POST("statistics/indexBrandTotal")
    Observable<BaseBean<List<IndexBrandStatistics>>> getIndexBrandStatistics(@Header("Authorization") String token);

    // 员工列表
    @GET("account-member/employee-list")
    Observable<BaseBean<List<Employee>>> getEmployeeList(@Header("Authorization") String token);

    // 员工权限信息
    @GET("menu/get")
    Observable<BaseBean<Level0Item>> getPermissionInfo(@Header("Authorization") String token, @Query("userId") String userId);

    // 添加员工
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-member/add")
    Observable<BaseBean> addEmployee(@Header("Authorization") String auth, @Body Employee readStatus);

    // 修改员工
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account-member/update")
    Observable<BaseBean> updateEmployee(@Header("Authorization") String auth, @Body Employee readStatus);

    // 删除员工
    @GET("account-member/remove")
    Observable<BaseBean> deleteEmployee(@Header("Authorization") String auth, @Query("id") String id);

    // 停用员工
    @GET("account-member/stop")
    Observable<BaseBean> stopEmployee(@Header("Authorization") String auth, @Query("id") String id);

    // 复用员工
    @GET("account-member/resume")
    Observable<BaseBean> recoverEmployee(@Header("Authorization") String auth, @Query("id") String id);

    // 品牌列表
    @GET("tyre-brand/list")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseBean<List<Model>>> getBrandList(@Header("Authorization") String token,
                                                   @Query("key") String key);

    // 规格列表
    @GET("tyre-standard/list")
    Observable<BaseBean<List<Model>>> getSpecsList(@Header("Authorization") String token,
                                                   @Query("key") String key);

    // 花纹列表
    @GET("tyre-lines/byBrand/{brandId}")
    Observable<BaseBean<List<Model>>> getPatternList(@Header("Authorization") String token,
                                                     @Path("brandId") String brandId,
                                                     @Query("key") String key);

    // 库存明细:花纹库存
    @FormUrlEncoded
    @POST("statistics/inventoryLines")
    Observable<BaseBean<StatisticsStock>> getPatternStock(@Header("Authorization") String token,
                                                          @FieldMap Map<String, String> map);

    // 新增分类项(接口类型由路径决定)
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("{apiType}/save")
    Observable<BaseBean> addModel(@Header("Authorization") String token,
                                  @Path("apiType") String type,
                                  @Body Model model);

    // 删除分类项(接口类型由路径决定)
    @GET("{apiType}/delete")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseBean> deleteModel(@Header("Authorization") String token,
                                     @Path("apiType") String type,
                                     @Query("id") String id);

    // 创建充值订单
    @POST("account-order/create/{id}")
    Observable<BaseBean<String>> createRechargeOrder(@Header("Authorization") String token, @Path("id") String id);

    // 支付宝充值订单
    @GET("account-order/aliPay/{orderId}")
    Observable<AlipayBean> alipayRechargeOrder(@Header("Authorization") String token, @Path("orderId") String orderId);

    // 微信充值订单
    @GET("account-order/wxPay/{orderId}")
    Observable<BaseBean<WxPayBean>> wxPayRechargeOrder(@Header("Authorization") String token, @Path("orderId") String orderId);

    // 充值列表
    @POST("account-deposit/list")
    Observable<BaseBean<List<RechargeInfo>>> getRechargeList(@Header("Authorization") String token);

    // 升级VIP
    @GET("activities/convert")
    Observable<BaseBean> vipExchange(@Header("Authorization") String token, @Query("code") String code);

    // 耗材设备列表
    @GET("consumable/list")
    Observable<BaseBean<BaseListBean<Consumables>>> getConsumablesList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    // 耗材设备详情
    @POST("consumable/get")
    Observable<BaseBean<Consumables>> getConsumablesDetail(@Query("id") String id);

    // 创建耗材设备订单
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("consumable-order/create")
    Observable<BaseBean<String>> addConsumables(@Header("Authorization") String token, @Body AdmitConsumables consumables);

    // 支付宝耗材充值订单
    @GET("consumable-order/aliPay/{id}")
    Observable<AlipayBean> alipayConsumablesOrder(@Header("Authorization") String token, @Path("id") String id, @Query("addressId") String addressId);

    // 微信耗材充值订单
    @GET("consumable-order/wxPay/{id}")
    Observable<BaseBean<WxPayBean>> wxPayConsumablesOrder(@Header("Authorization") String token, @Path("id") String orderId, @Query("addressId") String addressId);

    // 订单列表
    @GET("consumable-order/list")
    Observable<BaseBean<List<ConsumablesOrder>>> getConsumablesOrderList(@Header("Authorization") String token, @Query("type") String type, @Query("page") int page, @Query("limit") int limit);

    // 耗材订单详情
    @GET("consumable-order/info/{id}")
    Observable<BaseBean<ConsumablesOrder>> getConsumablesOrderDetail(@Header("Authorization") String token, @Path("id") String id);

    // 地址列表
    @POST("member-address/list")
    Observable<BaseBean<List<Address>>> getAddressList(@Header("Authorization") String token);

    // 新增地址
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("member-address/save")
    Observable<BaseBean> addAddress(@Header("Authorization") String token, @Body Address address);

    // 更新地址
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("member-address/update")
    Observable<BaseBean> updateAddress(@Header("Authorization") String token, @Body Address address);

    // 车队列表(all)
    @GET("birthmarkfleet/pageAll")
    Observable<BaseBean<BaseListBean<Motorcade>>> getMotorcadeList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("name") String name);

    // 车列表
    @GET("birthmarkcar/page")
    Observable<BaseBean<BaseListBean<Car>>> getCarList(@Header("Authorization") String token,
                                                       @Query("fleetId") String fleetId,
                                                       @Query("carNumber") String carNumber,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit);

    // 车信息
    @GET("birthmarkcar/getInfo")
    Observable<BaseBean<Car>> getCarInfo(@Header("Authorization") String token, @Query("id") String id);

    // 新增车
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarkcar/add")
    Observable<BaseBean> addCar(@Header("Authorization") String token, @Body Car motorcade);

    // 更新车
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarkcar/update")
    Observable<BaseBean> updateCar(@Header("Authorization") String token, @Body Car motorcade);

    // 新增车队
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarkfleet/add")
    Observable<BaseBean> addMotorcade(@Header("Authorization") String token, @Body Motorcade motorcade);

    // 车位列表
    @GET("birthmarkposition/listByPage")
    Observable<BaseBean<List<WheelPosition>>> getWheelPositionList(@Header("Authorization") String token, @Query("carId") String carId);

    // 新增轮胎编号
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarktirenumposition/add")
    Observable<BaseBean> updateWheel(@Header("Authorization") String token, @Body SpareTire spareTire);

    // 编辑备胎
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarksparetire/update")
    Observable<BaseBean> updateSpareTire(@Header("Authorization") String token, @Body SpareTire spareTire);

    // 更新备胎位置
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarksparetire/updateByList")
    Observable<BaseBean> updateSpareTireList(@Header("Authorization") String token, @Body SpareTire spareTire);

    // 新增备胎
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarksparetire/add")
    Observable<BaseBean> addSpareTire(@Header("Authorization") String token, @Body SpareTire spareTire);

    // 备胎列表(all)
    @GET("birthmarksparetire/page")
    Observable<BaseBean<BaseListBean<SpareTire>>> getSpareTireList(@Header("Authorization") String token,
                                                                   @Query("fleetId") String fleetId,
                                                                   @Query("tirenum") String tirenum,
                                                                   @Query("status") int status,
                                                                   @Query("page") int page,
                                                                   @Query("limit") int limit);

    // 备胎列表(排除车队)
    @GET("birthmarksparetire/exceptPage")
    Observable<BaseBean<BaseListBean<SpareTire>>> getExceptFleetList(@Header("Authorization") String token,
                                                                     @Query("fleetId") String fleetId,
                                                                     @Query("tirenum") String tirenum,
                                                                     @Query("status") int status,
                                                                     @Query("page") int page,
                                                                     @Query("limit") int limit);

    // 车轮胎信息
    @GET("birthmarktirenumposition/getInfo")
    Observable<BaseBean<SpareTire>> getCarWheelInfo(@Header("Authorization") String token, @Query("id") String id);

    // 备胎信息
    @GET("birthmarksparetire/getInfo")
    Observable<BaseBean<SpareTire>> getSpareTireInfo(@Header("Authorization") String token, @Query("id") String id);

    // 轮胎历史列表
    @GET("birthmarktireshistory/page")
    Observable<BaseBean<BaseListBean<SpareTire>>> getTireHistoryList(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    // 轮胎编号列表
    @GET("tirenum/list")
    Observable<BaseBean<BaseListBean<TireNumber>>> getTireNumberList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("number") String number);

    // 添加轮胎编号
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("tirenum/add")
    Observable<BaseBean> addTireNumber(@Header("Authorization") String token, @Body TireNumber spareTire);

    // 编辑轮胎编号
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("tirenum/edit")
    Observable<BaseBean> updateTireNumber(@Header("Authorization") String token, @Body TireNumber spareTire);

    // 删除轮胎编号
    @POST("tirenum/del")
    Observable<BaseBean> deleteTireNumber(@Header("Authorization") String token, @Body TireNumber spareTire);

    // 轮胎仓位列表
    @GET("birthmarkwarehouse/page")
    Observable<BaseBean<BaseListBean<TirePosition>>> getTirePositionList(@Header("Authorization") String token,
                                                                         @Query("page") int page,
                                                                         @Query("limit") int limit);

    // 添加仓位
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarkwarehouse/add")
    Observable<BaseBean> addTirePosition(@Header("Authorization") String token, @Body TirePosition position);

    // 修改仓位
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarkwarehouse/update")
    Observable<BaseBean> updateTirePosition(@Header("Authorization") String token, @Body TirePosition position);

    // 删除仓位
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("birthmarkwarehouse/del")
    Observable<BaseBean> delTirePosition(@Header("Authorization") String token, @Body TirePosition position);

    // 商品分类列表
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("selltirescategory/page")
    Observable<BaseBean<BaseListBean<GoodsCategory>>> getCategoryList(@Header("Authorization") String token);

    // 新增商品分类
    @POST("selltirescategory/add")
    Observable<BaseBean> addGoodsCategory(@Header("Authorization") String token, @Body GoodsCategory goodsCategory);

    // 分类商品列表
    @GET("selltiresgoods/page")
    Observable<BaseBean<BaseListBean<ST_Goods>>> getSTGoodsList(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("page") int page, @Query("limit") int limit);

    // 新增商品
    @POST("selltiresgoods/add")
    Observable<BaseBean> addSTGoods(@Header("Authorization") String token, @Body ST_Goods stGoods);

    // 快速记事
    @POST("shorthand/add")
    Observable<BaseBean> addFastNote(@Header("Authorization") String token, @Body RequestBody stGoods);

    // 快速记事列表
    @GET("shorthand/page")
    Observable<BaseBean<BaseListBean<FastNoteList>>> getFastNoteList(@Header("Authorization") String token,
                                                                     @Query("page") int page);

    @GET("amount/all/list")
    Observable<UnitDetailBudget> getUnitBudgetList(@Header("Authorization") String token,
                                                   @Query("customerId") String id,
                                                   @Query("searchDateStart") String start,
                                                   @Query("searchDateEnd") String end,
                                                   @Query("page") int page,
                                                   @Query("limit") int limit);

    /**
     * Is the goods-order counterpart of getUnitBudgetList and takes the same query parameters:
     * customerId, searchDateStart, searchDateEnd, page and limit. It uses the fixed segment "all"
     * where getSaleList takes a SaleBuyType, so purchases and sales for the customer come back in
     * one list. Null string arguments are left out of the query, as they are above, and the body
     * is decoded straight into UnitDetailOrder.
     */
    @GET("goods-order/all/list")
    Observable<UnitDetailOrder> getUnitDetail(@Header("Authorization") String token,
                                              @Query("customerId") String id,
                                              @Query("searchDateStart") String start,
                                              @Query("searchDateEnd") String end,
                                              @Query("page") int page,
                                              @Query("limit") int limit);

    // 查询客户详细信息
    @GET("account-customer/get")
    Observable<BaseBean<UnitDetailTotal>> getUnitDetailTotal(@Header("Authorization") String token,
                                                             @Query("id") String id);

    // 查询购买-出售 收支 头列表
    @GET("account-customer/total")
    Observable<BaseBean<UnitTotalBean>> getUnitTotal(@Header("Authorization") String token);

    // 保险列表
    @GET("insurance/list")
    Observable<ThreeTireList> getThreeTireList(@Header("Authorization") String token, @Query("state") int state, @Query("page") int page, @Query("limit") int limit, @Query("key") String key);

    // 保险信息
    @GET("insurance/get")
    Observable<BaseBean<ThreeTire>> getThreeTireDetail(@Header("Authorization") String token, @Query("id") String id);

    // 新增保险
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("insurance/create")
    Observable<BaseBean> addThreeTire(@Header("Authorization") String token, @Body ThreeTire threeTire);


}
