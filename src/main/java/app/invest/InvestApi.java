/*
 * Declares the Retrofit endpoints the invest module calls for assets, reinvest plans, funds,
 * reservations, products, orders, featured products and config. Most methods take the request
 * address through @Url, so each caller supplies the path per call, and Retrofit's base URL only
 * applies when that path is relative. The reservation methods instead carry fixed paths that
 * resolve against the base URL. Query parameters arrive as maps, and bodies arrive as maps or
 * request beans, which the configured converter serializes. Each Call-returning method yields a
 * single-use Call that must be executed or enqueued, while the two Observable methods need an
 * RxJava call adapter on the Retrofit instance.
 */
package app.invest;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_coupons.model.OrderAssociateCouponBean;
import com.dornebex.mark.api_invest.model.CountBean;
import com.dornebex.mark.api_invest.model.CreateReservationBean;
import com.dornebex.mark.api_invest.model.FlexibleSavingAprBean;
import com.dornebex.mark.api_invest.model.InvestAssetDataBean;
import com.dornebex.mark.api_invest.model.OrderListBean;
import com.dornebex.mark.api_invest.model.PageableBean;
import com.dornebex.mark.api_invest.model.PawnInvestProductListBean;
import com.dornebex.mark.api_invest.model.ProductListBean;
import com.dornebex.mark.api_invest.model.ReservationAvailableBalanceBean;
import com.dornebex.mark.api_trade.model.RFQConfigModel;
import com.dornebex.mark.common.model.VIPInfoBean;
import com.dornebex.mark.model_invest.model.CancelReservationRequestBean;
import com.dornebex.mark.model_invest.model.CreateFeaturedOrderResultBean;
import com.dornebex.mark.model_invest.model.CreateReservationRequestBean;
import com.dornebex.mark.model_invest.model.DualV2ProductDataBean;
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel;
import com.dornebex.mark.model_invest.model.FeaturedOrderListBean;
import com.dornebex.mark.model_invest.model.FeaturedProductDetailBean;
import com.dornebex.mark.model_invest.model.FeaturedQuotaLeftBean;
import com.dornebex.mark.model_invest.model.FeaturedStatisticsBean;
import com.dornebex.mark.model_invest.model.FinanceBuyResponseBean;
import com.dornebex.mark.model_invest.model.FinanceHoldBean;
import com.dornebex.mark.model_invest.model.FundAgreementDataBean;
import com.dornebex.mark.model_invest.model.FundEquityHistoryBean;
import com.dornebex.mark.model_invest.model.FundLinePointBean;
import com.dornebex.mark.model_invest.model.FundMarketInsightDataBean;
import com.dornebex.mark.model_invest.model.FundProductDetailBean;
import com.dornebex.mark.model_invest.model.FundPurchaseResultBean;
import com.dornebex.mark.model_invest.model.FundRedeemResultBean;
import com.dornebex.mark.model_invest.model.FundStatisticsDetailBean;
import com.dornebex.mark.model_invest.model.FundTransRecordListBean;
import com.dornebex.mark.model_invest.model.GetReinvestExistOpenBean;
import com.dornebex.mark.model_invest.model.ProductDetailResultBean;
import com.dornebex.mark.model_invest.model.ProductResidueBean;
import com.dornebex.mark.model_invest.model.PurchaseRequestBean;
import com.dornebex.mark.model_invest.model.ReinvestConfigBean;
import com.dornebex.mark.model_invest.model.ReinvestRecordDetailBean;
import com.dornebex.mark.model_invest.model.ReinvestRecordListBean;
import com.dornebex.mark.model_invest.model.ReservationWaitingExecuteAmountBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface InvestApi {
    // 获取资产列表声明
    @GET
    Call<BaseModel<InvestAssetDataBean>> getInvestAssetData(@Url String path);

    // 获取定投/定存配置
    @GET
    Call<ReinvestConfigBean> getReinvestConfig(@Url String path, @QueryMap Map<String, Object> map);

    // 获取定投/定存记录
    @GET
    Call<ReinvestRecordListBean> getReinvestRecords(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<ReinvestRecordDetailBean> getReinvestRecordDetail(@Url String path);

    /**
     * The payload is read as a plain string inside the BaseModel wrapper, so any structure it
     * carries has to be parsed by the caller.
     */
    @GET
    Call<BaseModel<String>> getStringConfig(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<GetReinvestExistOpenBean> getReinvestExistOpen(@Url String path);

    @GET
    Call<FundProductDetailBean> getFundProductDetailInfo(@Url String path);

    @GET
    Call<ProductDetailResultBean> getProductDetail(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<BaseModel<FundAgreementDataBean.Agreement>> getFundAgreement(@Url String path);

    /**
     * The whole map is serialized as the request body by the converter, so nested values keep
     * their structure instead of being flattened into query parameters.
     */
    @POST
    Call<FundPurchaseResultBean> postFundPurchase(@Url String path, @Body Map<String, Object> map);

    @POST
    Call<FundRedeemResultBean> postFundRedeem(@Url String path, @Body Map<String, Object> map);

    @GET
    Call<FundStatisticsDetailBean> getFundStatisticsDetail(@Url String path);

    @GET
    Call<FundEquityHistoryBean> getFundEquityHistory(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<FundTransRecordListBean> getFundTransRecords(@Url String path, @QueryMap Map<String, Object> map);

    /**
     * Fixed paths without a leading slash are appended to the base URL after its last slash.
     */
    @GET("fairy/v1/reservation")
    Call<BaseModel<PageableBean<ArrayList<CreateReservationBean>>>> getReservations(@QueryMap Map<String, Object> map);

    @GET("fairy/v1/reservation/count")
    Call<BaseModel<CountBean>> getReservationCount(@QueryMap Map<String, Object> map);

    @GET("fairy/v1/reservation/flexi-saving-apr")
    Call<BaseModel<FlexibleSavingAprBean>> getFlexibleSavingApr(@QueryMap Map<String, Object> map);

    /**
     * The request bean is serialized as the body; creating and cancelling a reservation both
     * answer with the reservation bean wrapped in BaseModel.
     */
    @POST("fairy/v1/reservation")
    Call<BaseModel<CreateReservationBean>> createReservation(@Body CreateReservationRequestBean bean);

    @POST("fairy/v1/reservation/cancel")
    Call<BaseModel<CreateReservationBean>> cancelReservation(@Body CancelReservationRequestBean bean);

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * and ignores any path segment the base URL has; the sibling reservation paths resolve
     * relative to it.
     */
    @GET("/fairy/v1/reservation/waiting-execute-amount")
    Call<BaseModel<ReservationWaitingExecuteAmountBean>> getReservationWaitingAmount(@QueryMap Map<String, Object> map);

    @GET("fairy/v1/reservation/available-balance")
    Call<BaseModel<ReservationAvailableBalanceBean>> getReservationAvailableBalance(@QueryMap Map<String, Object> map);

    @GET
    Call<BaseModel<List<FundLinePointBean>>> getFundLinePoints(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<VIPInfoBean> getVipInfo(@Url String path);

    @GET
    Call<BaseModel<PawnInvestProductListBean>> getPawnInvestProducts(@Url String path, @QueryMap Map<String, Object> map);

    @POST
    Call<BaseBean> postInvestAction(@Url String path, @Body Map<String, Object> map);

    @POST
    Call<BaseBean> postTradeAction(@Url String path, @Body Map<String, Object> map);

    /**
     * Returns Observable rather than Call, so it must be subscribed to in a reactive chain
     * instead of enqueued.
     */
    @GET
    Observable<BaseModel<List<EarlyTerminationAbortModel>>> getEarlyTerminationAborts(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<ProductListBean> getProductListByCategory(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<ProductListBean> getProductList(@Url String path, @QueryMap Map<String, Object> map);

    /**
     * This method has the same request shape as getOrderList. The request is sent when the
     * Observable is subscribed rather than on execute or enqueue, and each new subscription issues
     * a new request.
     */
    @GET
    Observable<OrderListBean> getOrderListObservable(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<OrderListBean> getOrderList(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<BaseModel<List<DualV2ProductDataBean>>> getDualV2Products(@Url String path, @QueryMap Map<String, Object> map);

    /**
     * The body comes from a typed request bean rather than a map, so the field names sent follow
     * that bean's serialization.
     */
    @POST
    Call<FinanceBuyResponseBean> postFinancePurchase(@Url String url, @Body PurchaseRequestBean purchaseRequestBean);

    @GET
    Call<OrderAssociateCouponBean> getOrderAssociateCoupon(@Url String path, @QueryMap Map<String, Object> map);

    /**
     * When pid is null, Retrofit leaves the parameter out entirely instead of sending an empty
     * value.
     */
    @GET
    Call<ProductResidueBean> getProductResidue(@Url String path, @Query("pid") String pid);

    @GET
    Call<FinanceHoldBean> getFinanceHold(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<FeaturedStatisticsBean> getFeaturedStatistics(@Url String path);

    @GET
    Call<CreateFeaturedOrderResultBean> getFeaturedOrderResult(@Url String path);

    @POST
    Call<CreateFeaturedOrderResultBean> postFeaturedOrder(@Url String path, @Body Map<String, Object> map);

    @GET
    Call<FeaturedProductDetailBean> getFeaturedProductDetail(@Url String path);

    @GET
    Call<FeaturedQuotaLeftBean> getFeaturedQuotaLeftInfo(@Url String path);

    @GET
    Call<FeaturedQuotaLeftBean> getFeaturedQuotaLeft(@Url String path);

    @GET
    Call<FeaturedOrderListBean> getFeaturedOrderList(@Url String path, @QueryMap Map<String, Object> map);

    @POST
    Call<BaseBean> postInvestRequest(@Url String path, @Body Map<String, Object> map);


    @GET
    Call<BaseModel<FundMarketInsightDataBean>> getFundMarketInsight(@Url String path, @QueryMap Map<String, Object> map);

    @GET
    Call<BaseModel<RFQConfigModel>> getRfqConfig(@Url String path);

    @POST
    Call<BaseBean> postActionNoBody(@Url String url);
}
