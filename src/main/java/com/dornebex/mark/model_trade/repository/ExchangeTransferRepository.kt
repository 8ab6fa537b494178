/*
 * Wraps exchange-transfer backend endpoints as suspend functions: fee and activity lookups, link
 * status, assets, transfer execution, transfer records and transfer configuration. Each function
 * builds a path with UrlBuilder.getUrl and passes it, with any caller parameters, to service, or
 * to openService for the two link-info queries. It returns what apiCall yields, a BaseModel of the
 * response bean. The class declares no fields of its own, and no function here depends on another
 * having run first. Several service methods are shared across paths, so the path string alone
 * picks the backend route.
 */
package com.dornebex.mark.model_trade.repository

import androidx.collection.ArrayMap
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.model.BNAssetsBean
import com.dornebex.mark.model_trade.model.BNTransferConfigBean
import com.dornebex.mark.model_trade.model.BNTransferOrderBean
import com.dornebex.mark.model_trade.model.BrokerAvailableBean
import com.dornebex.mark.model_trade.model.ExchangeTransferCurrencyConfigBean
import com.dornebex.mark.model_trade.model.OKTradeQuickenAmountBean
import com.dornebex.mark.model_trade.model.OKTransferDiscountFeeModel
import com.dornebex.mark.model_trade.model.OKTransferFeeActivityModel
import com.dornebex.mark.model_trade.model.OKTransferOrderBean
import com.dornebex.mark.model_trade.model.OKTransferResultBean

/**
 * service, openService and apiCall are not declared here and come from TradeBaseRepository; every
 * function below is one request inside apiCall.
 */
class ExchangeTransferRepository : TradeBaseRepository() {
    // 获取币安转入转出配置
    suspend fun getBNTransferCurrenciesConfig(): BaseModel<BNTransferConfigBean> = apiCall {
        service.getBNTransferCurrencyConfig(url = UrlBuilder.getUrl("trader/v2/bn-limit/transfer-config"))
    }

    // 获取划转的手续费及优惠信息
    suspend fun getOKTransferDiscountFee(param: Map<String, Any>): BaseModel<OKTransferDiscountFeeModel> = apiCall {
        service.getOKTransferDiscountFee(url = UrlBuilder.getUrl("/trader/v2/broker/discount_fee"),param)
    }

    // 获取币安划转的手续费及优惠信息
    suspend fun getBNTransferDiscountFee(param: Map<String, Any>): BaseModel<OKTransferDiscountFeeModel> = apiCall {
        // Same path and same service method as getOKTransferDiscountFee, so the two calls differ
        // only in the param map each caller supplies.
        service.getOKTransferDiscountFee(url = UrlBuilder.getUrl("/trader/v2/broker/discount_fee"),param)
    }

    // 获得转账活动
    suspend fun getOKTransferFeeActivity(): BaseModel<List<OKTransferFeeActivityModel>> = apiCall {
        val param = ArrayMap<String,Any>()
        // The exchange ids are fixed here rather than taken from the caller;
        // getBNTransferFeeActivity sends caller-supplied params to the same fee_activity path.
        param["from_ex_id"] = "1"
        param["to_ex_id"] = "12"
        service.getOKTransferFeeActivity(url = UrlBuilder.getUrl("trader/v2/broker/fee_activity"),param)
    }

    // 获得币安转账活动
    suspend fun getBNTransferFeeActivity(param: Map<String, Any>): BaseModel<List<OKTransferFeeActivityModel>> = apiCall {
        service.getOKTransferFeeActivity(url = UrlBuilder.getUrl("trader/v2/broker/fee_activity"),param)
    }

    /**
     * 查询用户是否绑定币安
     */
    suspend fun isRegisterBN(): BaseModel<BNAccountBean> = apiCall {
        // Uses openService, not service; isRegisterOK does the same and also decodes into
        // BNAccountBean.
        openService.isRegisterBN(url = UrlBuilder.getUrl("mp-bn-link/v1/user/linkinfo"))
    }

    /**
     * 获取欧易注册列表
     */
    suspend fun isRegisterOK(): BaseModel<BNAccountBean> = apiCall {
        openService.isRegisterOK(url = UrlBuilder.getUrl("/mp-okx-link/v1/user/linkinfo"))
    }

    /**
     * 币安资产列表
     */
    suspend fun getBNAssets(): BaseModel<BNAssetsBean> = apiCall {
        // An empty map asks for all assets; getBNAssetByCurrency hits the same path through a
        // different service method with a single currency key.
        service.getBNAssets(url = UrlBuilder.getUrl("exchange/v1/bn/asset/user"), mapOf())
    }

    suspend fun getBNAssetByCurrency(currency: String): BaseModel<BNAssetsBean> = apiCall {
        service.getBNAssetsByCurrency(url = UrlBuilder.getUrl("exchange/v1/bn/asset/user"),
            params = hashMapOf("currency" to currency))
    }

    /**
     * 执行币安划转
     */
    suspend fun executeBNTransfer(params: HashMap<String, Any>): BaseModel<OKTransferResultBean> = apiCall {
        // executeBNTransfer is shared by mpBNTransfer and mpOKTransfer, which send the same kind
        // of params map to other paths.
        service.executeBNTransfer(url = UrlBuilder.getUrl("exchange/v1/bn/asset/transfer"), params)
    }

    /**
     * 币安划转记录
     */
    suspend fun getBNTransferOrders(params: HashMap<String, Any>): BaseModel<ExchangeTransferOrderListBean> =
        apiCall {
            // getBNTransferOrders is reused for the mp-bn-link and mp-okx-link record paths, so
            // all three return ExchangeTransferOrderListBean.
            service.getBNTransferOrders(url = UrlBuilder.getUrl("exchange/v1/bn/asset/transactions"), params)
        }

    /**
     * 启动币安划转
     */
    suspend fun mpBNTransfer(params: HashMap<String, Any>): BaseModel<OKTransferResultBean> = apiCall {
        service.executeBNTransfer(url = UrlBuilder.getUrl("mp-bn-link/v1/transfer"), params)
    }

    /**
     * OKX 执行划转
     */
    suspend fun mpOKTransfer(params: HashMap<String, Any>): BaseModel<OKTransferResultBean> = apiCall {
        service.executeBNTransfer(url = UrlBuilder.getUrl("/mp-okx-link/v1/transfer"), params)
    }

    /**
     * 币安划转记录
     */
    suspend fun getMPBNTransferOrders(params: HashMap<String, Any>): BaseModel<ExchangeTransferOrderListBean> = apiCall {
        service.getBNTransferOrders(url = UrlBuilder.getUrl("/mp-bn-link/v1/transactions"), params)
    }

    /**
     * 币安划转记录
     */
    suspend fun getBNTransferOrder(param: Map<String, Any>): BaseModel<BNTransferOrderBean> = apiCall {
        service.getBNTransferOrder(url = UrlBuilder.getUrl("/mp-bn-link/v1/transaction"), param)
    }


    /**
     * 币安转入/转出配置
     */
    suspend fun getBNTransferCurrenciesConfig(param: Map<String, Any>): BaseModel<BNTransferConfigBean> =
        apiCall {
            // Overload of the no-argument getBNTransferCurrenciesConfig: same path, but through
            // getBNTransferCurrencyConfigExchId so that param goes along with the request.
            service.getBNTransferCurrencyConfigExchId(
                url = UrlBuilder.getUrl("trader/v2/bn-limit/transfer-config"),
                params = param
            )
        }


    /**
     * 划转记录
     */
    suspend fun getMPBNTransferOrdersFromFund(params: HashMap<String, Any>): BaseModel<List<ExchangeTransferOrderItemBean>> =
        apiCall {
            // Unlike the other record queries, this one yields a bare list of
            // ExchangeTransferOrderItemBean instead of a list bean.
            service.getBNTransferOrdersFromFund(
                url = UrlBuilder.getUrl("/fund/api/v1/private-portfolio/broker-transfer/search"),
                params
            )
        }

    /**
     * 欧易划转记录
     */
    suspend fun getMPOKTransferOrders(params: HashMap<String, Any>): BaseModel<ExchangeTransferOrderListBean> =
        apiCall {
            // The OKX record list reuses the Binance-named service method and bean, with only the
            // path changed.
            service.getBNTransferOrders(url = UrlBuilder.getUrl("/mp-okx-link/v1/transactions"), params)
        }

    /**
     * 欧易划转记录
     */
    suspend fun getOKTransferOrder(param: Map<String, Any>): BaseModel<OKTransferOrderBean> =
        apiCall {
            // Single-record lookup; getBNTransferOrder does the same for the mp-bn-link path but
            // decodes into BNTransferOrderBean.
            service.getOKTransferOrder(url = UrlBuilder.getUrl("/mp-okx-link/v1/transaction"), param)
        }


    /**
     * 获得当前Broker下余额
     */
    suspend fun getOkTransferQuickenAmountExchId(param: Map<String, Any>): BaseModel<OKTradeQuickenAmountBean> =
        apiCall {
            // Calls the v2 can-borrow path with caller params; getTransferQuickenAmount calls v3
            // with no params and decodes into BrokerAvailableBean.
            service.getOkTransferQuickenAmountExchId(url = UrlBuilder.getUrl("/trader/v2/pb-broker/can-borrow-v2"),param)
        }


    /**
     * 获得当前Broker下余额
     */
    suspend fun getTransferQuickenAmount(): BaseModel<BrokerAvailableBean> = apiCall {
        service.getTransferQuickenAmount(url = UrlBuilder.getUrl("/trader/v2/pb-broker/can-borrow-v3"))
    }

    /**
     * 欧易 转入/转出配置
     */
    suspend fun getBrokerTransferCurrencyConfig(): BaseModel<ExchangeTransferCurrencyConfigBean> = apiCall {
        val param = ArrayMap<String,Boolean>()
        // The only parameter sent, fixed at false; the map's Boolean value type limits it to flag
        // values.
        param["only_usd_contract"] = false
        service.getBrokerTransferCurrencyConfig(url = UrlBuilder.getUrl("/trader/v2/broker/transfer-config"),param)
    }

}
