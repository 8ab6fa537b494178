/*
 * Declares Retrofit suspend endpoints for the investment module: fund holdings and records, early
 * termination, dual-currency trigger orders, rolling, agreements and PDF email. Each method takes
 * its full address through @Url, so the caller supplies the endpoint path and Retrofit ignores any
 * relative path on the annotation. GET calls send parameters through @QueryMap, POST calls send a
 * map serialized as the @Body, and every response comes back wrapped in BaseModel. The methods
 * share no state and can be called in any order from a coroutine.
 */
package com.dornebex.mark.model_invest

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.InvestAssetDataBean
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.api_trade.model.DualccyTriggerOrderModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import com.dornebex.mark.model_invest.model.EarlyTerminationPreAbortModel
import com.dornebex.mark.model_invest.model.FundAgreementDataBean
import com.dornebex.mark.model_invest.model.FundEarnDataBean
import com.dornebex.mark.model_invest.model.FundStatisticsBean
import com.dornebex.mark.model_invest.model.FundStatisticsItemBean
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import com.dornebex.mark.model_invest.model.RollingRecordDataBean
import com.dornebex.mark.model_invest.model.RollingRecordOrderBean

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface InvestApiForService {
    //查询理财订单详情
    @GET
    @JvmSuppressWildcards
    suspend fun queryOrder(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<List<OrderItemBean>>

    /**
     * This call has no query map, so any parameters it needs must already be in the url.
     */
    @GET
    suspend fun getFundTotalHolding(@Url url: String) : BaseModel<FundStatisticsBean>

    //资金提前赎回预赎回
    @GET
    @JvmSuppressWildcards
    suspend fun getYield(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<EarlyTerminationPreAbortModel>

    //资金提前赎回
    @POST
    @JvmSuppressWildcards
    suspend fun earlyTermination(
        @Url url: String,
        @Body map: Map<String, Any>
    ): BaseModel<EarlyTerminationAbortModel>

    //提前赎回订单详情
    @GET
    @JvmSuppressWildcards
    suspend fun earlyTerminationOrderDetail(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<List<EarlyTerminationAbortModel>>

    /**
     * Returns the same DualccyTriggerOrderModel type that addOrCancelTriggerOrder returns for a
     * single order, as a list.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun dualCcyTriggerOrderList(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<List<DualccyTriggerOrderModel>>

    //获取全部币种指数
    @POST
    @JvmSuppressWildcards
    suspend fun getProductBaseCurrencyIndex(
        @Url url: String,
        @Body map: Map<String, Any>
    ): BaseModel<List<MatrixIndexBean>>

    //创建编辑双货币订单
    @POST
    @JvmSuppressWildcards
    suspend fun addOrCancelTriggerOrder(
        @Url url: String,
        @Body codeMap: Map<String, Any>
    ): BaseModel<DualccyTriggerOrderModel>

    //取消提前赎回申请
    @POST
    @JvmSuppressWildcards
    suspend fun cancelEarlyTerminationOrder(
        @Url url: String,
        @Body map: Map<String, Any>
    ): BaseModel<EarlyTerminationAbortModel>

    //上报滚转产品信息
    @POST
    @JvmSuppressWildcards
    suspend fun rollingCreate(
        @Url url: String,
        @Body map: Map<String, Any>
    ): BaseModel<RollingCreateResultBean>

    //查询单个滚转产品信息
    @GET
    @JvmSuppressWildcards
    suspend fun rollingInquiry(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<RollingRecordDataBean>

    //历史滚转订单
    @GET
    @JvmSuppressWildcards
    suspend fun rollingRecord(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<List<RollingRecordOrderBean>>

    /**
     * Typing the payload as Any means the body is not bound to a specific bean.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun userConfig(
        @Url url: String,
        @Body map: Map<String, Any>
    ): BaseModel<Any>

    //滚转是否达到每日提现上限
    @GET
    suspend fun getRollingLimit(
        @Url url: String,
        @QueryMap map: Map<String, String>
    ): BaseModel<List<RollingLimitBean>>

    //中止滚转
    @POST
    @JvmSuppressWildcards
    suspend fun rollingStop(
        @Url url: String,
        @Body map: Map<String, Any>
    ): BaseModel<Any>

    /**
     * The call takes only the address, so any parameters it needs must already be in the url.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getSummaryInvestStatistics(
        @Url url: String
    ): BaseModel<InvestAssetDataBean>

    @GET
    suspend fun getInstrument(
        @Url url: String,
        @QueryMap param: Map<String, String>
    ): BaseModel<List<InstrumentModel>>

    /**
     * Reads the fund upgrade agreement data; postFundUpgradeAgreement below submits a response to
     * it.
     */
    @GET
    suspend fun getFundUpgradeAgreement(@Url url: String) : BaseModel<FundAgreementDataBean>

    /**
     * The body values are Int, and a final type such as Int produces no wildcard in the Java
     * signature.
     */
    @POST
    suspend fun postFundUpgradeAgreement(
        @Url url: String,
        @Body param: Map<String, Int>
    ): BaseModel<Any>

    //资金申购详情
    @GET
    @JvmSuppressWildcards
    suspend fun getFundEarning(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<FundEarnDataBean>

    //资金申购赎回列表
    @GET
    @JvmSuppressWildcards
    suspend fun getFundRecordList(
        @Url url: String,
        @QueryMap map: Map<String, Any>
    ): BaseModel<List<FundStatisticsItemBean>>

    /**
     * The body is a plain string map serialized as the request payload; the response payload is
     * untyped.
     */
    @POST
    suspend fun pdfSendEmail(
        @Url url: String,
        @Body param: Map<String,String>
    ): BaseModel<Any>
}
