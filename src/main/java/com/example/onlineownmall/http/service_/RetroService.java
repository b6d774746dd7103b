/*
 * Declares the app's HTTP endpoints as Retrofit methods, from which Retrofit builds a working
 * client at runtime once given a base URL. The paths have no leading slash, so each one resolves
 * against the base URL's path. Every method returns an RxJava Observable of the raw ResponseBody,
 * which does nothing until subscribed and then emits the body, or an error if the call fails. That
 * body type is what ResponsePreProcessor takes as input, so callers can compose it to get text or
 * a typed error. Request data travels as query maps, single query values, a path segment,
 * RequestBody bodies, form fields or one multipart file part.
 */
package com.example.onlineownmall.http.service_;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * retrofit接口类
 */
public interface RetroService {

    //登录相关
    @GET("captchaImage")
    Observable<ResponseBody> getCaptchaImage();

    /**
     * The Java parameter name is only a label: Retrofit sends every entry of the map as a query
     * parameter named by its key, so the caller's keys decide what the server receives. For
     * example, a map {userId=7} becomes appGetInfo?userId=7. Retrofit rejects a null key or value
     * in the map with an exception when it builds the request.
     */
    @GET("appGetInfo")
    Observable<ResponseBody> getUserInfo(@QueryMap Map<String, String> userId);

    /**
     * Unlike the map-based methods, the two page values here have fixed query names, and the ints
     * are turned to text. So getCarouselList(1, 10) requests
     * box/carousel/list?pageNum=1&pageSize=10. Zero or negative values are sent as given, since
     * nothing checks them here.
     */
    @GET("box/carousel/list")
    Observable<ResponseBody> getCarouselList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);
    //登录

    @POST("appLogin")
    Observable<ResponseBody> postToLogin(@Body RequestBody requestBody);

    //注册
    @POST("system/user/addBusiness")
    Observable<ResponseBody> postToSignUp(@Body RequestBody requestBody);

    //商品相关
    @GET("box/product/selectList")
    Observable<ResponseBody> getGoodsList(@QueryMap Map<String, String> pageNum);

    /**
     * Every map entry becomes a query parameter of system/list/list, with keys and values
     * URL-encoded because encoded is not set. The name pageNum does not restrict which keys the
     * map may hold, and an empty map sends no query at all.
     */
    @GET("system/list/list")
    Observable<ResponseBody> getTestList(@QueryMap Map<String,String> pageNum);

    /**
     * The interface requires no key, so an empty map still produces a plain GET of
     * box/product/selectProductById. Whatever the server answers arrives as a raw body for the
     * caller to check, for example through ResponsePreProcessor's code handling.
     */
    @GET("box/product/selectProductById")
    Observable<ResponseBody> getGoodsDetail(@QueryMap Map<String,String> productId);

    /**
     * Entries are appended in the map's iteration order. A LinkedHashMap therefore keeps the query
     * string in insertion order, while a HashMap may not.
     */
    @GET("box/productType/selectList")
    Observable<ResponseBody> getProductTypeList(@QueryMap Map<String,String> pageNum);

    /**
     * The map's entries are the only query values sent to
     * box/coupon/selectCouponByUserAndProductId. As with every method here, the result is the
     * unparsed body, so the caller must read it once and parse it themselves.
     */
    @GET("box/coupon/selectCouponByUserAndProductId")
    Observable<ResponseBody> getCouponList(@QueryMap Map<String,String> productId);

    //////////////////////////////地址相关/////////////////////////////////////////////////////
    //查询地址列表
    @GET("box/address/list")
    Observable<ResponseBody> getLocationList(@QueryMap Map<String,String> userId);
    //获取地址详情
    @GET("box/address/{addressId}")
    Observable<ResponseBody> getLocationDetail(@Path("addressId") String addressId);
    //新增地址
    @POST("box/address")
    Observable<ResponseBody> postToInsertAddress(@Body RequestBody requestBody);
    //修改地址
    @PUT("box/address")
    Observable<ResponseBody> putToUpdateAddress(@Body RequestBody requestBody);


    /////////////////////////////////订单相关/////////////////////////////////////////////
    //下单前确认订单信息页面
    @GET("box/order/selectInitializeOrder")
    Observable<ResponseBody> getConfirmOrderInfo(@QueryMap Map<String,String> productId);
    //创建订单
    @POST("box/order/insertOrder")
    Observable<ResponseBody> postToInsertOrder(@Body RequestBody requestBody);
    //获取订单详情
    @GET("box/order/selectOrderByOrderId")
    Observable<ResponseBody> getOrderDetail(@QueryMap Map<String,String> orderId);
    //获取订单列表
    @GET("box/order/selectOrderListByStatus")
    Observable<ResponseBody> getOrderList(@QueryMap Map<String,String> pageNum);
    //申请退款/售后
    @GET("box/order/refund")
    Observable<ResponseBody> getRefund(@QueryMap Map<String,String> orderId);
    //相关记录列表
    @GET("box/record/selectListByOrderId")
    Observable<ResponseBody> getScanMaterialList(@QueryMap Map<String,String> orderId);

    //车辆信息
    //获取车辆信息列表
    @GET("box/vehicle/list")
    Observable<ResponseBody> getCarInfoList(@QueryMap Map<String, String> pageNum);
    //新增车辆
    @POST("box/vehicle")
    Observable<ResponseBody> postToInsertCar(@Body RequestBody requestBody);

    //获取配送人员实时位置
    @GET("box/personnel/selectLocationByBoxUserId")
    Observable<ResponseBody> getDeliLocNow(@QueryMap Map<String, String> pageNum);

    //上传配送人员实时位置
    @POST("box/personnel")
    Observable<ResponseBody> postDeliLocInfoNow(@Body RequestBody requestBody);

    //获取物流人员信息
    @GET("box/user/selectLogisticsPersonnelList")
    Observable<ResponseBody> getDeliManList(@QueryMap Map<String,String> deliId);

    //获取运单实时明细
    @GET("box/deliveryDetailed/selectDetailedListByDeliveryId")
    Observable<ResponseBody> getDeliDetailedList(@QueryMap Map<String,String> deliId);
    //获取订货信息明细
    @GET("box/deliveryDetailed/selectDetailedByOrderDetailedId")
    Observable<ResponseBody> getDeliDetailedSellerDetailList(@QueryMap Map<String,String> deliId);


    //获取运单列表
    @GET("box/deliveryOrder/selectDeliveryOrderByUserId")
    Observable<ResponseBody> getDeliveryOrderList(@QueryMap Map<String,String> pageNum);

    //推广信息
    //获取邀请码
    @GET("box/user/selectCodeByUserId")
    Observable<ResponseBody> getInviteCode();

    //系统参数信息
    //获取系统参数
    @GET("box/systemConfig/selectByConfigKey")
    Observable<ResponseBody> getSystemConfigValue(@QueryMap Map<String,String> configKey);

    //获取收益明细
    @GET("box/commission/selectCommissionByBoxUserId")
    Observable<ResponseBody> getTeamInfoDetailList(@QueryMap Map<String,String> pageNum);

    //获取我的团队列表
    @GET("box/details/selectMyTeam")
    Observable<ResponseBody> getTeamInfoList(@QueryMap Map<String,String> pageNum);

    //获取(商家派送/物流配送)订货信息列表
    @GET("box/confirmationCount/selectListByDistribution")
    Observable<ResponseBody> getListByDistributionList(@QueryMap Map<String,String> pageNum);

    //获取商家类型
    @GET("box/type/selectMerchantType")
    Observable<ResponseBody> getSellerTypeList();

    //确认送达
    @GET("box/order/confirmDelivery")
    Observable<ResponseBody> getConfirmArrive(@QueryMap Map<String,String> orderId);

    //获取材料列表
    @GET("box/material/selectListByUserId")
    Observable<ResponseBody> getMaterialList(@QueryMap Map<String,String> pageNum);

    //获取订单小分配单
    @GET("box/confirmationCount/confirmationReceipt")
    Observable<ResponseBody> getConfirmationReceipt(@QueryMap Map<String,String> pageNum);
    //查询确认函列表
    @GET("box/confirmation/selectConfirmationByUser")
    Observable<ResponseBody> getConfirmOrder(@QueryMap Map<String,String> pageNum);
    //确认函扫货
    @GET("box/material/scanWarehouseEnterExiMaterials")
    Observable<ResponseBody> getConfirmScanMaterialList(@QueryMap Map<String,String> orderId);
    //结束确认
    @GET("box/confirmation/finishConfirmation")
    Observable<ResponseBody> finishConfirmation(@QueryMap Map<String,String> orderId);

    //确认确认函
    @GET("box/confirmation/confirmConfirmation")
    Observable<ResponseBody> getToConfirmMaterialConfirmOrder(@QueryMap Map<String,String> orderId);

    //获取(商家派送/物流配送)订货信息扫货信息列表
    @GET("box/confirmationCount/selectListByDistribution")
    Observable<ResponseBody> getScanMaterialListByMaterialConfirmationId(@QueryMap Map<String,String> pageNum);

    //按用户类型获取用户余额信息
    @GET("box/user/selectBoxUserByUserType")
    Observable<ResponseBody> getUserBalanceInfo(@QueryMap Map<String,String> pageNum);

    //文件上传通用
    @Multipart
    @POST("common/ossUpload")
    Observable<ResponseBody> uploadFile(@Part MultipartBody.Part file);

    //代办相关
    //代办入场运单扫码
    @GET("box/material/scanEnterExiMaterials")
    Observable<ResponseBody> deliOrderMaterialScan(@QueryMap Map<String,String> deliOrderId);

    //仓库端相关
    //入场出场物料扫码
    @GET("box/material/scanEnterExiMaterials")
    Observable<ResponseBody> wareOrderMaterialScan(@QueryMap Map<String,String> deliOrderId);

    //校园代办相关
    //代办入场运单扫码(按数量)
    @GET("box/quantity/scanEnterExiMaterials")
    Observable<ResponseBody> deliOrderMaterialInOutByCount(@QueryMap Map<String,String> deliOrderId);
    //入库(按数量)
    @GET("box/quantity/storage")
    Observable<ResponseBody> deliOrderMaterialInOutStorageByCount(@QueryMap Map<String,String> deliOrderId);
//出库(按数量)
    @GET("box/quantity/outboundShipments")
    Observable<ResponseBody> getWareOutByNum(@QueryMap Map<String,String> deliOrderId);

    //仓库端获取记录列表
    @GET("box/detail/selectListByBoxUserId")
    Observable<ResponseBody> getWareRecordList(@QueryMap Map<String,String> pageNum);
    //提交反馈
    @GET("box/user/feedback")
    Observable<ResponseBody> getSubmitFeedback(@QueryMap Map<String,String> pageNum);
    //金额明细
    @GET("box/detail/selectListByBoxUserId")
    Observable<ResponseBody> getBalanceDetailList(@QueryMap Map<String,String> pageNum);
    //运单开始派送
    @POST("box/deliveryDetailed/startDelivery")
    @FormUrlEncoded
    Observable<ResponseBody> postToStartDelivery(@Field("orderDetailedId") String orderDetailedId);
    //运单结束派送
    @POST("box/deliveryDetailed/overDelivery")
    @FormUrlEncoded
    Observable<ResponseBody> postToOverDelivery(@Field("orderDetailedId") String orderDetailedId);

    //获取会员是否开通
    @GET("box/member/selectMember")
    Observable<ResponseBody> getUserVipInfo();
    //开通会员
    @GET("box/member/openMembership")
    Observable<ResponseBody> getVip(@QueryMap Map<String,String> data);
    //获取会员权益列表
    @GET("box/benefit/list")
    Observable<ResponseBody> getVipRights();

    //注销账号
    @GET("box/user/cancelAccount")
    Observable<ResponseBody> getCancelAccount(@QueryMap Map<String,String> userId);

    //获取可切换的角色用户列表
    @GET("box/user/selectMyRoleUser")
    Observable<ResponseBody> getChangeRoleList();

    //获取银行卡列表
    @GET("box/card/list")
    Observable<ResponseBody> getBankCardList(@QueryMap Map<String,String> userId);
    //新增银行卡
    @POST("box/card")
    Observable<ResponseBody> postToInsertBankCard(@Body RequestBody requestBody);
    //提现
    @POST("box/BoxUserWithdrawal")
    Observable<ResponseBody> postToWithDraw(@Body RequestBody requestBody);
    //获取提现明细
    @GET("box/BoxUserWithdrawal/list")
    Observable<ResponseBody> getWithDrawDetailList(@QueryMap Map<String,String> pageNum);
    //修改银行卡
    @PUT("box/card")
    Observable<ResponseBody> putToUpdateBankCard(@Body RequestBody requestBody);
    //发起支付宝支付
    @POST("yun/tradePagePay")
    Observable<ResponseBody> postToGetAliPayOrderinfo(@Body RequestBody requestBody);
    //获取商品物料类型
    @GET("box/product/selectProductMaterialTypeById")
    Observable<ResponseBody> getProductMaterialType(@QueryMap Map<String,String> productId);

    //获取出入库记录列表
    @GET("box/user/selectBoundOutBoundRecordsList")
    Observable<ResponseBody> getBoundOutBoundRecordsList(@QueryMap Map<String,String> pageNum);


}
