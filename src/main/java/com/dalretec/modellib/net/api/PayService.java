/*
 * Declares the recharge and payment HTTP calls for Retrofit, all as form-encoded POSTs. Each
 * parameter is sent under its @Field name, not its Java name, so renaming a Java parameter changes
 * nothing on the wire but editing an annotation does. Each method returns a Single that emits one
 * ApiResponse, with a Singleton payload wherever no specific model type is declared.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.OrderInfo;
import com.dalretec.modellib.data.model.PrepayInfo;
import com.dalretec.modellib.data.model.ProductList;
import com.dalretec.modellib.data.model.QuickListResult;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.Singleton;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 充值接口
 */
public interface PayService {

    /**
     * limit and offset page through the product list. They are primitive ints, so both fields are
     * always sent; the brand field is left out when null.
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/shop.php")
    Single<ApiResponse<ProductList>> getShopItems(@Field("limit") int limit,
                                                  @Field("offset") int offset,
                                                  @Field("brand") String brand);

    /**
     * 充值方式列表
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/quicklist.php")
    Single<ApiResponse<QuickListResult>> getQuickPayList(@Field("brand") String brand,
                                                         @Field("action") String action,
                                                         @Field("scene") String scene);

    /**
     * 订单
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/order.php")
    Single<ApiResponse<OrderInfo>> createOrder(@Field("productid") String orderid,
                                               @Field("paymode") String paymode,
                                               @Field("quantity") int quantity,
                                               @Field("cardpwd") String cardPwd,
                                               @Field("cardno") String cardno);

    /**
     * The request headers, response headers and body travel as ordinary text form fields. Retrofit
     * URL-encodes them, so callers pass the raw strings without escaping them first.
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/web_order/prepay_request.php")
    Single<ApiResponse<PrepayInfo>> requestPrepay(@Field("request_headers") String request_headers,
                                                  @Field("response_headers") String response_headers,
                                                  @Field("body") String body,
                                                  @Field("paymode") String paymode);

    /**
     * 通知支付状态
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/notify.php")
    Single<ApiResponse<Singleton>> notifyPayment(@Field("paymode") String payMode,
                                                 @Field("receiptdata") String receipt);

    /**
     * The Java parameter scene goes out as the form field "type".
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/myaccount.php")
    Single<ApiResponse<MyAccount>> getAccountInfo(@Field("type") String scene);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/withdraw.php")
    Single<ApiResponse<Singleton>> withdraw(@Field("userid") String amount, @Field("type") String account);


    /**
     * 充值和提现历史
     */
    @FormUrlEncoded
    @POST("https://app.example/pay/history.php")
    Single<ApiResponse<Singleton>> getPayHistory(@Field("type") String type);
}
