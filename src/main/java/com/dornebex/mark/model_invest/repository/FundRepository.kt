/*
 * Gives the fund screens earnings, holdings, total holding volume and the upgrade-agreement read
 * and write, each through one shared InvestApiForService instance. Every method resolves a path
 * with UrlBuilder before calling apiCall, and only the network call runs inside the lambda. The
 * repository keeps no state besides the service, so the methods can be called in any order.
 */
package com.dornebex.mark.model_invest.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_invest.InvestApiForService
import com.dornebex.mark.model_invest.model.FundAgreementDataBean
import com.dornebex.mark.model_invest.model.FundEarnDataBean
import com.dornebex.mark.model_invest.model.FundStatisticsBean
import com.dornebex.mark.model_invest.model.FundStatisticsItemBean

class FundRepository : BaseRepository() {

    private val service: InvestApiForService = ApiClient.instance.get(InvestApiForService::class.java)

    /**
     * productId fills the path placeholder, and params are passed through as given.
     */
    suspend fun getEarnings(params: Map<String, Any>, productId: String): BaseModel<FundEarnDataBean> {
        val url: String = UrlBuilder.getUrl("fairy/v1/fund/product/{product_id}/earning-record")
            .replace("{product_id}", productId)
        return apiCall { service.getFundEarning( url, params) }
    }

    suspend fun getFundRecordList(params: Map<String, Any>): BaseModel<List<FundStatisticsItemBean>> {
        val url = UrlBuilder.getUrl("/fairy/v1/fund/v2/holding")
        return apiCall { service.getFundRecordList(url, params) }
    }

    suspend fun getFundTotalHolding(): BaseModel<FundStatisticsBean> {
        val url = UrlBuilder.getUrl("/fairy/v1/fund/v2/holding/volume")
        return apiCall { service.getFundTotalHolding(url) }
    }

    /**
     * The read and the write share this upgrade_agreement path; the service method chosen decides
     * which request is made.
     */
    suspend fun getFundUpgradeAgreement(): BaseModel<FundAgreementDataBean> {
        val url = UrlBuilder.getUrl("fairy/v1/fund/upgrade_agreement")
        return apiCall { service.getFundUpgradeAgreement(url) }
    }

    /**
     * The params map holds Int values only, and the BaseModel<Any> result carries no typed
     * payload.
     */
    suspend fun upgradeAgreement(params: Map<String, Int>): BaseModel<Any> {
        val url = UrlBuilder.getUrl("fairy/v1/fund/upgrade_agreement")
        return apiCall { service.postFundUpgradeAgreement(url, params) }
    }

}
