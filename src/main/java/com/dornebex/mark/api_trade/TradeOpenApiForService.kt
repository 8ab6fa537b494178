/*
 * Declares Retrofit suspend calls for trade data. Every method takes a complete URL through @Url,
 * so the caller chooses the host, and each response arrives wrapped in BaseModel. GET calls send
 * their map as query parameters, while POST calls send it as the request body.
 */
package com.dornebex.mark.api_trade

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.api_trade.model.PriceAlertPairListBean
import com.dornebex.mark.api_trade.model.SwapQuotaItemBean
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.model.SummaryBean
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TradeOpenApiForService {

  @GET
  suspend fun isRegisterOK(@Url url: String): BaseModel<BNAccountBean>

  @GET
  suspend fun isRegisterBN(@Url url: String): BaseModel<BNAccountBean>

  @POST
  suspend fun getBalance(@Url url: String, @Body params: Map<String, String>): BaseModel<BalanceListModel>

  @GET
  suspend fun getCashierBalance(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<CashierDataBean>

  /**
   * 获取交易汇总数据
   * @param url 接口地址
   * @param params 查询参数
   * @return 汇总数据
   */
  @GET
  @JvmSuppressWildcards
  suspend fun getTradeSummary(
    @Url url: String,
    @QueryMap params:  Map<String,Any>
  ):  BaseModel<SummaryBean>

  @POST
  @JvmSuppressWildcards
  suspend fun getTradeSummaryDetail(
    @Url url: String,
    @Body params:  Map<String,Any>
  ): BaseModel<Any>


  /**
   * The risk result is returned as a raw string inside BaseModel.
   */
  @GET
  @JvmSuppressWildcards
  suspend fun getGridRisk(
    @Url url: String,
    @QueryMap params: Map<String,Any>
  ): BaseModel<String>

  @GET
  suspend fun getSwapQuota(@Url url: String): BaseModel<List<SwapQuotaItemBean>>

  /**
   * Takes no parameters beyond the URL, so any filtering must already be encoded in it.
   */
  @GET
  suspend fun getPriceAlertSupportTokens(
    @Url url: String
  ): BaseModel<PriceAlertPairListBean>
}
