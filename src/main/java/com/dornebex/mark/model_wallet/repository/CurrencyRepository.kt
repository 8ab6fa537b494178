/*
 * Fetches wallet and trade data from the backend as suspend calls. Each call returns the decoded
 * response wrapped in BaseModel. Every method builds its endpoint with UrlBuilder.getUrl, passes
 * it and any parameter map to one of two service interfaces taken from ApiClient, and runs that
 * request inside apiCall, which comes from BaseRepository. Beyond the two service references the
 * class keeps no state, and nothing in it ties the calls to an order.
 */
package com.dornebex.mark.model_wallet.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.TradeOpenApiForService
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.api_trade.model.DcaPlanListJavaBean
import com.dornebex.mark.api_trade.model.PriceAlertPairListBean
import com.dornebex.mark.api_trade.model.SwapQuotaItemBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_wallet.WalletApiForService
import com.dornebex.mark.model_wallet.model.CMCBlackCurrency
import com.dornebex.mark.model_wallet.model.CurrencyTypes
import com.dornebex.mark.model_wallet.model.CurrencyUsage
import com.dornebex.mark.model_wallet.model.FundFlowRecordListBean
import com.dornebex.mark.model_wallet.model.TokenSwithsBean

class CurrencyRepository : BaseRepository() {
    /**
     * Public, unlike openApiForService, so code outside the repository can reach the wallet
     * service directly. Both services are fetched once, when the repository is constructed.
     */
    val service: WalletApiForService = ApiClient.getInstance().get(WalletApiForService::class.java)
    private val openApiForService: TradeOpenApiForService =
        ApiClient.getInstance().get(TradeOpenApiForService::class.java)
    /**
     * The map goes to the service as given. The usage, transaction type and blacklist endpoints
     * all sit under guest/anon paths.
     */
    suspend fun getUsage(map: Map<String, String>): BaseModel<CurrencyUsage> {
        return apiCall {
            service.getUsage(UrlBuilder.getUrl("app/v1/guest/anon/currency/usage"), map)
        }
    }

    suspend fun getTxType(): BaseModel<List<CurrencyTypes>> {
        return apiCall {
            service.getTxType(UrlBuilder.getUrl("/app/v1/guest/anon/asset/tx_types"))
        }
    }

    /**
     * Map<String, Any> here and in getDcaPlanList allows non-string parameter values, unlike the
     * String-only maps of getUsage, getAssets and getCashierBalance.
     */
    suspend fun getRecords(map: Map<String, Any>): BaseModel<FundFlowRecordListBean> {
        return apiCall {
            service.getRecords(UrlBuilder.getUrl("wallet/client/user-m-bills"), map)
        }
    }

    suspend fun getBlacklist(): BaseModel<CMCBlackCurrency> {
        return apiCall {
            service.getBlacklist(UrlBuilder.getUrl("chain_asset/v1/guest/anon/cmc/blacklist"))
        }
    }

    suspend fun getAssets(map: Map<String, String>): BaseModel<AssetDataBean> {
        return  apiCall {
            service.getAsset(UrlBuilder.getUrl("wallet/client/m-assets"), map)
        }
    }

    /**
     * Cashier balance, price alert pairs and swap quota go through the trade open API service
     * rather than the wallet service.
     */
    suspend fun getCashierBalance(params:Map<String,String>): BaseModel<CashierDataBean> {
        return apiCall {
            openApiForService.getCashierBalance(UrlBuilder.getUrl("wallet/client/cashier/assets"), params)
        }
    }

    suspend fun getPriceAlertSupportTokens(): BaseModel<PriceAlertPairListBean> {
        return apiCall {
            openApiForService.getPriceAlertSupportTokens(UrlBuilder.getUrl("msgr/v1/tool/pricealert/config/pairs"))
        }
    }

    /**
     * The result is typed as the nested TokenSwithsBean.DataBean, not the outer bean.
     */
    suspend fun queryTokenSwitches():BaseModel<TokenSwithsBean.DataBean> {
        return apiCall {
            service.queryTokenSwitchs(UrlBuilder.getUrl("/wallet/client/tokenSwitchs-v2"))
        }
    }

    suspend fun getDcaPlanList(params: Map<String, Any>): BaseModel<DcaPlanListJavaBean> {
        return apiCall {
            service.getDcaPlan(UrlBuilder.getUrl("fairy/v1/aip/plan"), params)
        }
    }

    suspend fun getSwapQuota(): BaseModel<List<SwapQuotaItemBean>> {
        return apiCall {
            openApiForService.getSwapQuota(UrlBuilder.getUrl("trader/v2/swap/quota"))
        }
    }
}
