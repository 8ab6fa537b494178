/*
 * Wraps the trade service's credit-purchase endpoints in suspend functions that pass a fixed
 * relative path and the caller's parameters to a service method inside apiCall, returning its
 * BaseModel. The class declares no fields, so each call stands alone and none depends on another
 * having run first. Several functions share one service method and differ only in the path. Every
 * record query goes through creditRecord, and the XanPool and Mercuryo orders both use
 * creditXanPoolOrder. The price inquiry, the Mercuryo limit and the four order calls pass false as
 * a second argument to apiCall, while the other calls omit it.
 */
package com.dornebex.mark.model_trade.bank.repository

import androidx.collection.arrayMapOf

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.model_trade.TradeApiForService
import com.dornebex.mark.model_trade.bank.model.CreditActivityBean
import com.dornebex.mark.model_trade.bank.model.CreditBanxaOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import com.dornebex.mark.model_trade.bank.model.CreditMercuryoLimitBeam
import com.dornebex.mark.model_trade.bank.model.CreditOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import com.dornebex.mark.model_trade.bank.model.CreditPurchaseLimitBean
import com.dornebex.mark.model_trade.bank.model.CreditRecordDataBean
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean
import com.dornebex.mark.model_trade.bank.model.CreditXanPoolLimitModel
import com.dornebex.mark.model_trade.repository.TradeBaseRepository

class CreditPurchaseRepository : TradeBaseRepository() {

  suspend fun getLimit(
    fiat:String,
    token: String,
  ): BaseModel<CreditPurchaseLimitBean> {
    // The token argument is sent under the key token_name, not token, so server-side renames only
    // need changing here.
    val map=arrayMapOf<String, String>("fiat" to fiat, "token_name" to token)
    return apiCall {
      return@apiCall  service.getCreditLimit("wallet/ccc/fiat-limit", map)
    }
  }

  suspend fun getActivity(): BaseModel<CreditActivityBean> = apiCall {
    return@apiCall service.creditActivity("wallet/ccc/activity")
  }

  suspend fun getFiatList(): BaseModel<List<CreditFiatBean>> = apiCall {
    return@apiCall service.getCreditFiat("wallet/ccc/fiat")
  }

  /**
   * The params map is forwarded unchanged, so callers decide which filter keys the v2 token list
   * receives.
   */
  suspend fun getTokenList(params:Map<String,String>): BaseModel<List<CreditTokenBean>> = apiCall {
    return@apiCall service.getCreditToken("wallet/ccc/v2/cc-support-tokens", params)
  }

  suspend fun protocol(params:Map<String,String>): BaseModel<List<CreditProtocolBean>> = apiCall {
    return@apiCall service.creditProtocol("wallet/ccc/v2/protocol", params)
  }

  /**
   * Returns a list of CreditInquiryBean entries from the v2 price endpoint, one call per quote
   * request.
   */
  suspend fun inquiry(params:Map<String,String>): BaseModel<List<CreditInquiryBean>> = apiCall({
    return@apiCall service.creditInquiry("wallet/ccc/v2/price", params)
  }, false)

  //get mercuryo Limit
  suspend fun getMercuryoLimit(params:Map<String,String>): BaseModel<CreditMercuryoLimitBeam> = apiCall({
    // Unlike getXanPoolLimit, this limit query takes caller parameters.
    return@apiCall service.getCreditMercuryoLimit("wallet/ccc/merc/token_limit", params)
  }, false)

  //banxa order
  suspend fun banxaOrder(params: Map<String, String>): BaseModel<CreditBanxaOrderBean> = apiCall({
    return@apiCall service.creditBanxaOrder("wallet/ccc/banxa/order", params)
  }, false)

  //simplex order
  suspend fun simplexOrder(params: Map<String, Any>): BaseModel<CreditSimplexOrderBean> =
    apiCall({
      // This path sits under wallet/simplex rather than wallet/ccc like the other order calls, and
      // it accepts non-string values in params.
      return@apiCall service.creditSimplexOrder("wallet/simplex/payment-request", params)
    }, false)

  //xanpool order
  suspend fun xanPoolOrder(params: Map<String, Any>): BaseModel<CreditOrderBean> =
    apiCall({
      return@apiCall service.creditXanPoolOrder("wallet/ccc/xanpool/checkout-url", params)
    }, false)

  //mercuryo order
  suspend fun mercuryoOrder(params: Map<String, Any>): BaseModel<CreditOrderBean> =
    apiCall({
      // This reuses creditXanPoolOrder, so only the merc path makes it a Mercuryo checkout
      // request, and the response is read as the same CreditOrderBean.
      return@apiCall service.creditXanPoolOrder("wallet/ccc/merc/checkout-url", params)
    }, false)

  //banxa record
  suspend fun getRecord(params: Map<String, Any>): BaseModel<CreditRecordDataBean> = apiCall {
    // Every record query from here down calls creditRecord, so the path alone selects the provider
    // and whether card orders or bank transfers are listed.
    return@apiCall service.creditRecord("wallet/ccc/banxa/order-records", params)
  }

  suspend fun getXanPoolLimit(): BaseModel<CreditXanPoolLimitModel> = apiCall {
    // Takes no parameters, so the caller cannot narrow this limit by token or fiat.
    return@apiCall service.getCreditXanPoolLimit("wallet/ccc/xanpool-token_limit")
  }

  //xanpool record
  suspend fun getXanPoolRecord(params: Map<String, Any>): BaseModel<CreditRecordDataBean> =
    apiCall {
      return@apiCall service.creditRecord("wallet/ccc/xanpool/order-records", params)
    }

  //banxa bank record
  suspend fun getBankRecord(params: Map<String, Any>): BaseModel<CreditRecordDataBean> = apiCall {
    // Bank-transfer records live under wallet/fiat-dw instead of wallet/ccc.
    return@apiCall service.creditRecord("wallet/fiat-dw/complex/banxa/bank-transfer-records", params)
  }

  //mercuryo
  suspend fun getCreditMercuryoRecord(params: Map<String, Any>): BaseModel<CreditRecordDataBean> = apiCall {
    return@apiCall service.creditRecord("wallet/ccc/merc/order-records", params)
  }

  //mercuryo bank record
  suspend fun getBankMercuryoRecord(params: Map<String, Any>): BaseModel<CreditRecordDataBean> = apiCall {
    return@apiCall service.creditRecord("wallet/fiat-dw/complex/merc/bank-transfer-records", params)
  }

  //bitgin bank record
  suspend fun getBankBitginRecord(params: Map<String, Any>): BaseModel<CreditRecordDataBean> = apiCall {
    return@apiCall service.creditRecord("wallet/fiat-dw/complex/bitgin/bank-transfer-records", params)
  }

  //circle bank record
  suspend fun getBankCircleRecord(params: Map<String, Any>): BaseModel<CreditRecordDataBean> = apiCall {
    // Despite the bank-record name, this path ends in v2 order-records rather than
    // bank-transfer-records.
    return@apiCall service.creditRecord("wallet/fiat-dw/circle/v2/order-records", params)
  }
}
