/*
 * Loads an investor rule and two asset snapshots, stored in mAssetModel and web3AssetModel, then
 * derives USD totals and the rows describing each verification route. getGuideData starts three
 * async tasks before awaiting any of them, so they run concurrently, and it publishes each
 * successful result to its LiveData. The other getters read those LiveData values synchronously,
 * so they return empty or default results until getGuideData has stored data. All money arithmetic
 * is done on decimal strings through DecimalUtils rather than on floating-point numbers.
 */
package com.dornebex.mark.model_kyc.viewmodel

import androidx.lifecycle.MutableLiveData
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.model.AssetBean
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.model.InvestorVerifyTypeBean
import com.dornebex.mark.model_kyc.repository.InvestorRepository
import kotlinx.coroutines.async

class InvestorGuideViewModel : BaseViewModel() {

    /**
     * Holds the rule only after a response with code 0; getVerifyType and getCryptoAssetStandard
     * return their empty or "0" defaults while it is null.
     */
    var ruleModel = MutableLiveData<InvestorRuleBean>()

    var mAssetModel = MutableLiveData<InvestorAssetsInfoBean>()
    var web3AssetModel = MutableLiveData<InvestorAssetsInfoBean>()

    val repository: InvestorRepository by lazy(InvestorGuideViewModelRepositoryClosure2)

    /**
     * A failed asset response is skipped without calling error; only a rule response with a
     * non-zero code calls error.
     */
    fun getGuideData(error: () -> Unit) {
        launch({
            val ruleModelAsync =
                async(block = InvestorGuideViewModelGetGuideDataRuleAsyncClosure1x1(this@InvestorGuideViewModel))
            val mAssetModelAsync =
                async(block = InvestorGuideViewModelGetGuideDataMAssetAsyncClosure1x1(this@InvestorGuideViewModel))
            val web3AssetModelAsync =
                async(block = InvestorGuideViewModelGetGuideDataWeb3AssetAsyncClosure1x1(this@InvestorGuideViewModel))
            // Nothing is published until all three tasks have finished, so the total wait is set
            // by the slowest of them.
            val ruleRspS = ruleModelAsync.await()
            val mAssetRspS = mAssetModelAsync.await()
            val web3AssetRspS = web3AssetModelAsync.await()

            if (mAssetRspS.code == 0) {
                mAssetModel.value = mAssetRspS.data
            }

            if (web3AssetRspS.code == 0) {
                web3AssetModel.value = web3AssetRspS.data
            }

            // ruleModel is assigned after both asset models, so code reacting to it sees any asset
            // data already stored.
            if (ruleRspS.code == 0) {
                ruleModel.value = ruleRspS.data
            } else {
                error.invoke()
            }
        }, InvestorGuideViewModelGetGuideDataClosure2(error))
    }

    /**
     * Fetches only the rule and leaves the branching on the response code to resolveResponse.
     */
    fun getRule(error: () -> Unit) {
        launch({
            val rsp = repository.getInvestorRule()
            resolveResponse(
                rsp,
                InvestorGuideViewModelGetRuleClosure1x1(this@InvestorGuideViewModel, rsp),
                InvestorGuideViewModelGetRuleClosure1x2(this@InvestorGuideViewModel, rsp, error)
            )
        }, InvestorGuideViewModelGetRuleClosure2(error))
    }

    /**
     * Sums amount_usd across every asset, starting from the empty string, which is also what it
     * returns when there is no model or the list is empty.
     */
    fun getMAsset(): String {
        var assetUsd = ""
        if (mAssetModel.value != null) {
            if (!mAssetModel.value!!.assets.isNullOrEmpty()) {
                mAssetModel.value!!.assets?.let {
                    for (item in it) {
                        assetUsd = DecimalUtils.addStr(assetUsd, item.amount_usd)
                    }
                }
            }
        }
        return assetUsd
    }

    fun getWeb3Asset(): String {
        var assetUsd = ""
        if (web3AssetModel.value != null) {
            if (!web3AssetModel.value!!.assets.isNullOrEmpty()) {
                web3AssetModel.value!!.assets?.let {
                    for (item in it) {
                        assetUsd = DecimalUtils.addStr(assetUsd, item.amount_usd)
                    }
                }
            }
        }
        return assetUsd
    }

    /**
     * Merges both asset lists before summing, so the result equals what getMAsset and getWeb3Asset
     * cover together.
     */
    private fun getTotalAsset(): String {
        var assetUsd = ""
        val totalAssets = mutableListOf<AssetBean>()
        if (mAssetModel.value != null) {
            if (!mAssetModel.value!!.assets.isNullOrEmpty()) {
                totalAssets.addAll(mAssetModel.value!!.assets!!)
            }
        }
        if (web3AssetModel.value != null) {
            if (!web3AssetModel.value!!.assets.isNullOrEmpty()) {
                totalAssets.addAll(web3AssetModel.value!!.assets!!)
            }
        }
        for (totalAsset in totalAssets) {
            assetUsd = DecimalUtils.addStr(assetUsd, totalAsset.amount_usd)
        }
        return assetUsd
    }

    // asset_usd scaled by crypto_percentage / 100
    fun getCryptoAssetStandard(): String {
        // Reads verifyBean, whereas getVerifyType reads corporate_info or individual_info, so the
        // two can differ if the server sends different values.
        val verifyBean = ruleModel.value?.rule_form?.verifyBean
        if (verifyBean != null) {
            // For example, crypto_percentage 60 becomes "0.60" at scale 2, and asset_usd "100000"
            // then yields 60000.
            val percent = DecimalUtils.divideStr(verifyBean.crypto_percentage.toString(), "100", 2)
            return DecimalUtils.multiplyStr(verifyBean.asset_usd, percent.toString())
        }
        return "0"
    }

    /**
     * Returns an empty list when no rule is loaded; otherwise it holds an asset row, followed by
     * an income row when income is required.
     */
    fun getVerifyType(): ArrayList<InvestorVerifyTypeBean> {
        val verifyTypeList: ArrayList<InvestorVerifyTypeBean> = arrayListOf()

        if (ruleModel.value == null) return verifyTypeList

        val rule = ruleModel.value!!
        // The !! throws if the info object matching isCorporate is null.
        val infoBean =
            if (rule.rule_form.isCorporate) rule.rule_form.corporate_info!! else rule.rule_form.individual_info!!

        var assetUsdDesc = "" + NumberUtil.formatShowAmount(infoBean.asset_usd)
        val desc1 = if (rule.rule_form.isCorporate)
            ResourceUtil.getString(R.string.company_account_total_asset)
        else ResourceUtil.getString(R.string.individual_account_total_asset)
        val desc2 = if (rule.rule_form.isCorporate) {
            ResourceUtil.getString(R.string.investor_verify_type_company_desc)
        } else {
            // At exactly 100 the crypto-only text is shown; otherwise the bank text embeds the
            // crypto threshold, formatted with two decimals.
            if (infoBean.crypto_percentage == 100) {
                ResourceUtil.getString(R.string.investor_verify_type_crypto_desc)
            } else {
                ResourceUtil.getString(R.string.investor_verify_type_bank_desc)
                    .format(NumberUtil.formatShowAmount(getCryptoAssetStandard(), scale = 2, minScale = 2))
            }
        }
        // The second note appears only for individuals whose crypto_percentage is below or above
        // 100, never for corporate accounts.
        val desc3 =
            if (rule.rule_form.isCorporate || infoBean.crypto_percentage == 100)
                ""
            else ResourceUtil.getString(R.string.investor_verify_type_bank_desc2)

        // The fourth argument is false for the asset row and true for the income row.
        verifyTypeList.add(InvestorVerifyTypeBean(desc1, assetUsdDesc, false, false, desc2, desc3))

        // need_income is compared with true, so a null value counts as not needed.
        if (infoBean.need_income == true) {
            assetUsdDesc = "" + NumberUtil.formatShowAmount(infoBean.annual_income)
            val desc3 = ResourceUtil.getString(R.string.nearly_two_year_income)
            val desc4 = ResourceUtil.getString(R.string.investor_verify_type_income_desc)
            verifyTypeList.add(InvestorVerifyTypeBean(desc3, assetUsdDesc, false, true, desc4, ""))
        }

        return verifyTypeList
    }

    /**
     * The second block passed to launch calls callBack with false.
     */
    fun savaInfo(param: InvestorSaveParamBean, callBack: (Boolean) -> Unit) {
        launch({
            val rsp = repository.saveInfo(param)
            resolveResponse(
                rsp,
                InvestorGuideViewModelSavaInfoClosure1x1(callBack),
                InvestorGuideViewModelSavaInfoClosure1x2(rsp, callBack)
            )
        }, {
            callBack.invoke(false)
        })
    }
}
