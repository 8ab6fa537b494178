/*
 * Requests KYC detail, KYC status and a KYC link from the mp-bn-link endpoints. All three request
 * methods read subAccountInfoBean, which setIsSubAccount sets. Call setIsSubAccount first if a
 * request should carry a sub-account's link_id; otherwise that key is left out of the params.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager

class BNKycRepository : TradeBaseRepository() {

    /**
     * Null stands for the main account. When set, its id is sent as link_id.
     */
    private var subAccountInfoBean: FundLinksAccountBean? = null


    suspend fun getBNKycDetail(): BaseModel<BNCommonResponseBean> {
        val params = HashMap<String, Any>()
        subAccountInfoBean?.let { params["link_id"] = it.id.toInt() }
        // Passes false as apiCall's second argument, as the other two KYC requests here do.
        return apiCall({
            service.getBNKycDetail(
                UrlBuilder.getUrl("mp-bn-link/v1/anon/bnkyc_notify"),
                params
            )
        }, false)
    }

    suspend fun getBNKycStatus(): BaseModel<BNCommonResponseBean> {
        val params = HashMap<String, Any>()
        subAccountInfoBean?.let { params["link_id"] = it.id.toInt() }
        return apiCall({
            service.getBNKycStatus(
                UrlBuilder.getUrl("mp-bn-link/v1/user/bnkyc"),
                params
            )
        }, false)
    }

    suspend fun getBNKycUrl(): BaseModel<BNCommonResponseBean> {
        val params = HashMap<String, Any>()
        subAccountInfoBean?.let { params["link_id"] = it.id.toInt() }
        // Only the URL request adds a language value, taken from BNUrlUtil.
        params["language"] = BNUrlUtil.BNKycLangParams
        return apiCall({
            service.getBNKycUrl(
                UrlBuilder.getUrl("mp-bn-link/v1/user/bnkyc_gen_url"),
                params
            )
        }, false)
    }


    /**
     * With the default false, the stored account is cleared. With true, it is replaced by the
     * current BN product account.
     */
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        subAccountInfoBean = if (isSubAccount) {
            LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)
        } else {
            null
        }

    }

}
