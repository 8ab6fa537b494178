/*
 * Wraps the KYC investor endpoints as suspend functions that return BaseModel results. Every
 * method except getDepositAmount resolves a path through UrlBuilder.getUrl and passes that URL and
 * its arguments to one KycApiForService call inside apiCall, which comes from BaseRepository.
 * getDepositAmount builds a map and delegates to getInvestorAmount. The only shared state is the
 * service field, and the methods need no particular call order.
 */
package com.dornebex.mark.model_kyc.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.api_wallet.model.AddressBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_kyc.KycApiForService
import com.dornebex.mark.model_kyc.model.InvestorAmountBean
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import com.dornebex.mark.model_kyc.model.InvestorCheckAddress
import com.dornebex.mark.model_kyc.model.InvestorCoinChainBean
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import com.dornebex.mark.model_kyc.model.InvestorSaveInfoBean
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import okhttp3.MultipartBody

class InvestorRepository : BaseRepository() {

    /**
     * Obtained from the ApiClient instance when the repository is constructed, then reused by
     * every request.
     */
    private val service: KycApiForService = ApiClient.getInstance().get(KycApiForService::class.java)

    /**
     * Passes tokenName and addr straight through without local checks, so blank values reach the
     * service call unchanged.
     */
    suspend fun checkAddress(tokenName: String, addr: String): BaseModel<InvestorCheckAddress> = apiCall {
        val url = UrlBuilder.getUrl("/wallet/address/checkAddress")
        service.getInvestorCheckAddress(url, tokenName, addr)
    }

    /**
     * The numeric tokenCode is forwarded as is, and the reply is a list of AddressBean rather than
     * a single address.
     */
    suspend fun getDepositAddress(tokenCode: Int): BaseModel<List<AddressBean>> = apiCall {
        val url = UrlBuilder.getUrl("/wallet/user/userAccounts")
        service.getDepositAddress(url, tokenCode)
    }

    /**
     * The map is forwarded untouched; getDepositAmount fills it with exactly two entries, keyed
     * coin and chain.
     */
    suspend fun getInvestorAmount(param: MutableMap<String, String>): BaseModel<InvestorAmountBean> = apiCall {
        val url = UrlBuilder.getUrl("/ai/v1/action/get-amount")
        service.getInvestorAmount(url, param)
    }

    /** The amount for one coin on one chain, the form the capital dialog asks. */
    suspend fun getDepositAmount(coin: String, chain: String): BaseModel<InvestorAmountBean> =
        getInvestorAmount(mutableMapOf("coin" to coin, "chain" to chain))

    suspend fun getInvestorCoin(): BaseModel<InvestorCoinChainBean> = apiCall {
        val url = UrlBuilder.getUrl("/ai/v1/action/get-coin")
        service.getInvestorCoin(url)
    }

    suspend fun getInvestorRule(): BaseModel<InvestorRuleBean> = apiCall {
        val url = UrlBuilder.getUrl("ai/v1/action/get-rule")
        service.getInvestorRule(url)
    }

    /**
     * Shares its result type InvestorAssetsInfoBean with getWeb3Assets; the two differ only in
     * endpoint path and service method.
     */
    suspend fun getMAssets(): BaseModel<InvestorAssetsInfoBean> = apiCall {
        val url = UrlBuilder.getUrl("/ai/v1/action/get-matrix-asset")
        service.getMAssets(url)
    }

    /**
     * Reads through service.getVerifyInfo; saveInfo writes the corresponding data as an
     * InvestorSaveParamBean.
     */
    suspend fun getSavaInfo(): BaseModel<InvestorSaveInfoBean> = apiCall {
        val url = UrlBuilder.getUrl("ai/v1/action/get-ai")
        service.getVerifyInfo(url)
    }

    suspend fun getWeb3Assets(): BaseModel<InvestorAssetsInfoBean> = apiCall {
        val url = UrlBuilder.getUrl("/ai/v1/action/get-web3-asset")
        service.getWeb3Assets(url)
    }

    /**
     * The payload is typed Any, so callers get nothing typed back beyond the BaseModel wrapper
     * itself.
     */
    suspend fun saveInfo(param: InvestorSaveParamBean): BaseModel<Any> = apiCall {
        val url = UrlBuilder.getUrl("ai/v1/action/save-ai")
        service.saveVerifyInfo(url, param)
    }

    /**
     * Sends one multipart part but receives a list of FileBean.
     */
    suspend fun uploadFile(part: MultipartBody.Part): BaseModel<List<FileBean>> = apiCall {
        val url = UrlBuilder.getUrl("ai/v1/upload-files")
        service.uploadFile(url, part)
    }
}
