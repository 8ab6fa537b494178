/*
 * Retrofit interface for the fixed-income screens. Every endpoint takes its full address as an
 * @Url argument, so callers build the URL themselves (the presenters use UrlBuilder) and the
 * interface holds no paths. GET calls send their map as query parameters, and POST calls send it
 * as the request body through whatever converter the client is built with. Some replies come
 * wrapped in BaseModel and others as their own bean types, so callers must unwrap each one
 * according to its signature. The default methods at the end only forward to the annotated
 * endpoints under other names.
 */
package app.calbetia.api;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_calbetia.model.LoanAgreementListBean;
import com.dornebex.mark.model_calbetia.model.FixedCreateOrderResultBean;
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean;
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialProductBean;
import com.dornebex.mark.model_calbetia.model.FixedOrderDetailBean;
import com.dornebex.mark.model_calbetia.model.FixedOrderListBean;
import com.dornebex.mark.model_calbetia.model.FixedOrderStatusBean;
import com.dornebex.mark.model_calbetia.model.FixedProductBean;
import com.dornebex.mark.model_calbetia.model.FixedProductQuotaBean;
import com.dornebex.mark.model_calbetia.model.FixedRedeemExpectPaybackBean;
import com.dornebex.mark.model_calbetia.model.NewbieWelfareProfitBean;
import com.dornebex.mark.model_calbetia.model.TDAgreementDetailBean;
import com.dornebex.mark.model_calbetia.model.TDPDFAgreementListBean;
import com.dornebex.mark.model_calbetia.model.TDRedeemOrderListBean;
import com.dornebex.mark.model_calbetia.model.TDRiskRemainBean;
import com.dornebex.mark.model_calbetia.model.CalbeTiaStatisticsBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CalbeTiaApi {

    @GET
    Call<BaseModel<NewbieWelfareProfitBean>> getNewbieWelfareProfit(@Url String url);

    @GET
    Call<BaseModel<List<CouponItemBean>>> getCouponList(@Url String url);

    /**
     * Returns the bean itself rather than a BaseModel wrapper, unlike the quota and product calls
     * next to it.
     */
    @GET
    Call<TDRiskRemainBean> getRiskRemain(@Url String url,
                                         @QueryMap Map<String, Object> map);

    @GET
    Call<BaseModel<FixedProductQuotaBean>> getFixedProductQuota(@Url String url,
                                                                @QueryMap Map<String, Object> map);

    /**
     * OrderListPresenter calls this with an order_id body entry; a BaseBean reply carries no
     * payload, so the presenter treats reaching onSuccess as the result.
     */
    @POST
    Call<BaseBean> enableAutoRenew(@Url String url,
                                   @Body Map<String, Object> map);

    /**
     * OrderListPresenter pages through this with status_category, limit and offset query entries.
     */
    @GET
    Call<FixedOrderListBean> getFixedOrderList(@Url String url,
                                               @QueryMap Map<String, Object> map);

    /**
     * AgreementPresenter still filters the returned items by agreement type and language after
     * this call.
     */
    @GET
    Call<LoanAgreementListBean> getLoanAgreementList(@Url String url,
                                                     @QueryMap Map<String, Object> map);

    @POST
    Call<BaseBean> submitRedeemOrder(@Url String url, @Body Map<String, Object> map);

    @POST
    Call<BaseModel<FixedFreeTrialOrderBean>> createFreeTrialOrder(@Url String url, @Body Map<String, Object> map);

    @GET
    Call<BaseModel<FixedRedeemExpectPaybackBean>> getRedeemExpectPayback(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    Call<BaseModel<FixedProductBean>> getFixedProduct(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    Call<TDPDFAgreementListBean> getPdfAgreementList(@Url String url, @QueryMap Map<String, Object> map);

    @POST
    Call<BaseBean> submitOrderAction(@Url String url, @Body Map<String, Object> map);

    @GET
    Call<TDRedeemOrderListBean> getRedeemOrderList(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    Call<FixedOrderStatusBean> getOrderStatus(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * POST with no body, so anything the server needs must be carried in the URL.
     */
    @POST
    Call<BaseModel<Boolean>> confirmFixedAction(@Url String url);

    /**
     * AgreementPresenter reads the rendered agreement text straight from the bean's data field.
     */
    @GET
    Call<TDAgreementDetailBean> getAgreementDetail(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    Call<BaseModel<FixedFreeTrialOrderBean>> getFreeTrialOrder(@Url String url);

    @GET
    Call<BaseModel<FixedOrderDetailBean>> getOrderDetail(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * StatisticsPresenter caches the data part of this reply as the assets summary.
     */
    @GET
    Call<CalbeTiaStatisticsBean> getAssetsSummary(@Url String url);

    @GET
    Call<BaseModel<FixedFreeTrialProductBean>> getFreeTrialProduct(@Url String url);

    @POST
    Call<BaseBean> disableAutoRenew(@Url String url,
                                    @Body Map<String, Object> map);

    /**
     * Returns a bare list inside BaseModel; OrderListPresenter merges these trial orders into its
     * paged order list.
     */
    @GET
    Call<BaseModel<List<FixedFreeTrialOrderBean>>> getFreeTrialOrderList(@Url String url);

    @POST
    Call<BaseModel<FixedCreateOrderResultBean>> createFixedOrder(@Url String url,
                                                                 @Body Map<String, Object> map);

    // The forms the order detail and redeem presenters call.
    default Call<BaseModel<FixedProductBean>> getProduct(String url, Map<String, Object> map) { return getFixedProduct(url, map); }
    /**
     * Each default method here forwards its arguments unchanged and has no annotations of its own,
     * so changing an annotated endpoint changes its alias too.
     */
    default Call<TDRedeemOrderListBean> getRedeemDetail(String url, Map<String, Object> map) { return getRedeemOrderList(url, map); }
    default Call<TDPDFAgreementListBean> queryAgreementPdf(String url, Map<String, Object> map) { return getPdfAgreementList(url, map); }
    default Call<BaseBean> switchOnAutoRenew(String url, Map<String, Object> map) { return enableAutoRenew(url, map); }
    default Call<BaseBean> switchOffAutoRenew(String url, Map<String, Object> map) { return disableAutoRenew(url, map); }
    /**
     * Same reward-detail call that StatisticsPresenter makes through getNewbieWelfareProfit.
     */
    default Call<BaseModel<NewbieWelfareProfitBean>> getRewardDetail(String url) { return getNewbieWelfareProfit(url); }
    default Call<BaseModel<FixedRedeemExpectPaybackBean>> getRedeemTrial(String url, Map<String, Object> map) { return getRedeemExpectPayback(url, map); }
    /**
     * Shares submitRedeemOrder, which answers with a plain BaseBean rather than a result payload.
     */
    default Call<BaseBean> redeem(String url, Map<String, Object> map) { return submitRedeemOrder(url, map); }
}
