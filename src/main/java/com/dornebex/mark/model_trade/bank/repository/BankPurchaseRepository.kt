/*
 * Wraps backend endpoints for buying tokens with fiat through several providers and through bank
 * transfers. Each method builds an endpoint path, usually through getUrl, and forwards a parameter
 * map to the service inherited from TradeBaseRepository. Most calls run inside apiCall: some pass
 * false as its second argument and others rely on its default. A few lookups call the service
 * directly and return its BaseModel without apiCall. The class keeps no state of its own and
 * enforces no order between calls.
 */
package com.dornebex.mark.model_trade.bank.repository

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_home.model.CountryIsoBean
import com.dornebex.mark.api_trade.model.BankTokenBean
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.model_trade.TradeApiForService
import com.dornebex.mark.model_trade.bank.model.BankCabitalBalanceDataBean
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import com.dornebex.mark.model_trade.bank.model.BankKycLimitBean
import com.dornebex.mark.model_trade.bank.model.BankMercuryoLimitBeam
import com.dornebex.mark.model_trade.bank.model.BankOrderBean
import com.dornebex.mark.model_trade.bank.model.BankTokenLimitBean
import com.dornebex.mark.model_trade.bank.model.CabitalBuyBean
import com.dornebex.mark.model_trade.bank.model.CabitalDepositBean
import com.dornebex.mark.model_trade.bank.model.CabitalRecordDataBean
import com.dornebex.mark.model_trade.bank.model.CabitalTransferBean
import com.dornebex.mark.model_trade.bank.model.CreditBanxaOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import com.dornebex.mark.model_trade.bank.model.CreditPurchaseLimitBean
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import com.dornebex.mark.model_trade.repository.TradeBaseRepository

import app.resource.UrlBuilder.getUrl

class BankPurchaseRepository : TradeBaseRepository() {

    /**
     * Calls the service directly rather than through apiCall, so none of apiCall's handling
     * applies to this result.
     */
    suspend fun getCountryIsoCode(): BaseModel<CountryIsoBean.IsoCode> {
        return service.getCountryIsoCode(getUrl("pfs/config/anon/country-iso-code"))
    }


    suspend fun getLimit(fiat: String, token: String): BaseModel<CreditPurchaseLimitBean> {
        // Builds a two-entry ArrayMap in which the token argument is sent under the key tokenName;
        // for example, getLimit("USD", "BTC") sends fiat=USD and tokenName=BTC.
        val params = arrayMapOf(
            "fiat" to fiat,
            "tokenName" to token
        )
        return apiCall({
            service.getCreditLimit(getUrl("wallet/fiat-dw/complex/fiat-limit"), params)
        })
    }

    /**
     * Forwards the caller's map unchanged and uses apiCall's default second argument, unlike the
     * inquiry and order calls below, which pass false.
     */
    suspend fun protocol(params: Map<String, String>): BaseModel<List<CreditProtocolBean>> {
        return apiCall({
            service.creditProtocol(getUrl("wallet/fiat-dw/complex/v1/protocol"), params)
        })
    }

    /**
     * Returns a list of price quotes, whereas cabitalInquiry returns a single BankInquiryBean.
     */
    suspend fun inquiry(params: Map<String, String>): BaseModel<List<BankInquiryBean>> {
        return apiCall({
            service.bankInquiry(getUrl("wallet/fiat-dw/complex/getPrice"), params)
        }, false)
    }

    suspend fun banxaOrder(params: Map<String, String>): BaseModel<CreditBanxaOrderBean> {
        return apiCall({
            service.creditBanxaOrder(getUrl("wallet/ccc/banxa/order"), params)
        }, false)
    }

    /**
     * Takes Map<String, Any> so non-string values can be sent, as getRecord also allows.
     */
    suspend fun simplexOrder(params: Map<String, Any>): BaseModel<CreditSimplexOrderBean> {
        return apiCall({
            service.creditSimplexOrder("wallet/simplex/payment-request", params)
        }, false)
    }

    /**
     * Like getFiatList and getCountryIsoCode, this bypasses apiCall and returns the service's
     * BaseModel as it comes back.
     */
    suspend fun getTokenList(params: Map<String, String>): BaseModel<List<BankTokenBean>> {
        return service.getBankTokenList(getUrl("wallet/fiat-dw/complex/fiat-support-tokens"), params)
    }

    suspend fun getFiatList(): BaseModel<List<CreditFiatBean>> {
        return service.getBankFiatList(getUrl("wallet/fiat-dw/complex/fiat"))
    }

    /**
     * Shares the getBankCabitalLimit service call with getCabitalLimit; only the path differs, and
     * both parse into BankTokenLimitBean.
     */
    suspend fun getBitginLimit(params: Map<String, String>): BaseModel<BankTokenLimitBean> {
        return apiCall({
            service.getBankCabitalLimit(getUrl("wallet/fiat-dw/complex/bitgin/token_limit"), params)
        },  false)
    }

    /**
     * Reuses the bankMercuryoOrder service call, as cabitalCheckout and mercuryoOrder also do; all
     * three differ only in path and all yield a BankOrderBean.
     */
    suspend fun bitginCheckout(params: Map<String, String>): BaseModel<BankOrderBean> {
        return apiCall({
            service.bankMercuryoOrder(getUrl("wallet/fiat-dw/complex/bitgin/checkout-url"), params)
        }, false)
    }

    /**
     * Takes no parameters and uses apiCall's default second argument.
     */
    suspend fun getCabitalBalance(): BaseModel<BankCabitalBalanceDataBean> {
        return apiCall({
            service.bankCabitalBalance(getUrl("wallet/fiat-dw/complex/cabital/fiat/balances"))
        })
    }

    suspend fun getMercuryoLimit(params: Map<String, String>): BaseModel<BankMercuryoLimitBeam> {
        return apiCall({
            service.getBankMercuryoLimit(getUrl("wallet/ccc/merc/token_limit"), params)
        }, false)
    }

    suspend fun getCabitalLimit(params: Map<String, String>): BaseModel<BankTokenLimitBean> {
        return apiCall({
            service.getBankCabitalLimit(getUrl("wallet/fiat-dw/complex/cabital/token_limit"), params)
        }, false)
    }

    /**
     * The currency is fixed to USDC, so callers cannot request a quota for another currency
     * through this method.
     */
    suspend fun getKycLimit(): BaseModel<BankKycLimitBean> {
        val params = arrayMapOf(
            "currency" to "USDC"
        )
        return apiCall({
            service.getBankKycLimit(getUrl("audit/v1/quota/action/get-quota"), params)
        })
    }

    suspend fun cabitalInquiry(params: Map<String, String>): BaseModel<BankInquiryBean> {
        return apiCall({
            service.bankCabitalInquiry("wallet/fiat-dw/complex/cabital/getPrice", params)
        }, false)
    }

    /**
     * Passes the caller's map straight through; this method does not check which keys it holds.
     */
    suspend fun cabitalBuy(params: Map<String, String>): BaseModel<CabitalBuyBean> {
        return apiCall({
            service.bankCabitalBuy(getUrl("wallet/fiat-dw/complex/cabital/buy"), params)
        }, false)
    }

    suspend fun cabitalCheckout(params: Map<String, String>): BaseModel<BankOrderBean> {
        return apiCall({
            service.bankMercuryoOrder(getUrl("wallet/fiat-dw/complex/cabital/checkout-url"), params)
        }, false)
    }

    /**
     * Uses apiCall with false, like the other order-style calls in this class.
     */
    suspend fun cabitalTransfer(params: Map<String, String>): BaseModel<CabitalTransferBean> {
        return apiCall({
            service.bankCabitalTransfer(getUrl("wallet/fiat-dw/complex/cabital/transfer"), params)
        }, false)
    }

    suspend fun mercuryoOrder(params: Map<String, String>): BaseModel<BankOrderBean> {
        return apiCall({
            service.bankMercuryoOrder(getUrl("wallet/fiat-dw/complex/merc/checkout-url"), params)
        }, false)
    }

    /**
     * Uses apiCall's default second argument, like the balance, account and deposit lookups.
     */
    suspend fun getRecord(params: Map<String, Any>): BaseModel<CabitalRecordDataBean> {
        return apiCall({
            service.cabitalRecord("wallet/fiat-dw/complex/cabital/bank-transfer-records", params)
        })
    }

    /**
     * Takes no parameters and returns the DataBean nested inside WireAccountListBean rather than
     * the outer bean.
     */
    suspend fun getBankAccount(): BaseModel<WireAccountListBean.DataBean> {
        return apiCall({
            service.geBankAccount(getUrl("wallet/fiat-dw/wt-accounts"))
        })
    }
    /**
     * Forwards the caller's map and uses apiCall's default second argument, the same way getRecord
     * does.
     */
    suspend fun getCabitalDeposit(params: Map<String, String>): BaseModel<CabitalDepositBean> {
        return apiCall({
            service.bankCabitalDeposit(getUrl("wallet/fiat-dw/complex/cabital/deposit-info"), params)
        })
    }
}
