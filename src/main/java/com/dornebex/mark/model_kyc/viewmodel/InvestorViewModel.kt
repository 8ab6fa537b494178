/*
 * Drives an investor verification form by combining three LiveData values: the server's rule
 * (thresholds, accepted documents, whether income, question or wealth proof is needed), the
 * previously saved submission with its statuses and USD totals, and an editable parameter bean
 * that is sent back on save. getRuleAndSaveInfo loads the first two in parallel and then copies
 * saved files into the parameter bean, which is filled only if initSaveParamsBean has already put
 * a bean in paramsBeanModel. The getters build display rows, documents, statuses and amounts from
 * these values, and they return empty lists, "" or "0" while a value is missing. updateParamBean
 * edits the bean's file lists, saves the whole bean at once and re-runs checkStep2Button, which
 * decides whether the step-two Next button is enabled.
 */
package com.dornebex.mark.model_kyc.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.frame.util.UriToPathUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.model.AcceptableDocument
import com.dornebex.mark.model_kyc.model.AssetBean
import com.dornebex.mark.model_kyc.model.InvestorAssetsInfoBean
import com.dornebex.mark.model_kyc.model.InvestorCryptoTypeBean
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import com.dornebex.mark.model_kyc.model.InvestorSaveInfoBean
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.model.InvestorVerifyTypeBean
import com.dornebex.mark.model_kyc.model.VerifyCryptoType
import com.dornebex.mark.model_kyc.model.VerifyFileType
import app.decimal.DecimalUtils
import app.network3.MultipartFactory
import app.resource.ResourceUtil
import kotlinx.coroutines.async

class InvestorViewModel : BaseViewModel() {

    /**
     * Built through the lazy initializer on first access, so nothing is created until one of the
     * network methods below runs.
     */
    internal val repository by lazy(InvestorViewModelRepositoryClosure2)

    /**
     * Holds the verification rule. It is set in getRuleAndSaveInfo only after both requests
     * succeed, and most getters return empty results while it is null.
     */
    var ruleModel = MutableLiveData<InvestorRuleBean>()

    /**
     * Holds the saved submission: per-category statuses, USD totals, saved file lists, and the
     * question and wealth or fund source data.
     */
    var saveInfoModel = MutableLiveData<InvestorSaveInfoBean>()

    /**
     * Holds the request body for savaInfo. filterSavaInfo and updateParamBean change the fields of
     * the bean in place instead of assigning a new value, so those edits do not notify observers
     * of this LiveData.
     */
    val paramsBeanModel = MutableLiveData<InvestorSaveParamBean>()

    /**
     * Moves saved file lists from saveInfoModel into the parameter bean so the form starts with
     * what the user uploaded before. It does nothing unless both the bean and the saved info are
     * present.
     */
    private fun filterSavaInfo(){
        val infoParam= paramsBeanModel.value?: return
        val saveInfoBean=saveInfoModel.value?:return
        // A saved type of 2 copies only the income files; any other type copies the crypto wallet
        // and exchange lists and every non-crypto asset list instead.
        if (saveInfoBean.type==2){
            infoParam.income=saveInfoBean.incomeData
        }else{
            infoParam.asset.crypto_asset.wallet_info=saveInfoBean.asset.crypto_asset.wallet_asset
            infoParam.asset.crypto_asset.exchange_info=saveInfoBean.cryptoExchangeData
            infoParam.asset.crypto_asset.wallet_info=saveInfoBean.asset.crypto_asset.wallet_asset
            infoParam.asset.non_crypto_asset.bank_statements=saveInfoBean.bankData
            infoParam.asset.non_crypto_asset.security_assets=saveInfoBean.securityData
            infoParam.asset.non_crypto_asset.proof_of_assets=saveInfoBean.proofData
            infoParam.asset.non_crypto_asset.trust_assets=saveInfoBean.trustData
            infoParam.asset.non_crypto_asset.financial_statements=saveInfoBean.financialData
            infoParam.asset.non_crypto_asset.others=saveInfoBean.othersData
            infoParam.asset.non_crypto_asset.exchange_assets=saveInfoBean.exchangeData
        }
        // The sign statement is copied on both paths. Wealth and fund source are copied only when
        // non-null, so a missing saved value leaves the bean's existing value in place.
        infoParam.sign_statement=saveInfoBean.signStatementData
        if (saveInfoBean.wealth_source!=null){
            infoParam.wealth_source=saveInfoBean.wealth_source
        }
        if (saveInfoBean.fund_source!=null){
            infoParam.fund_source=saveInfoBean.fund_source
        }
        // Re-evaluated here because the copied files may already satisfy the required documents.
        checkStep2Button()
    }

    /**
     * Fetches the rule and the saved info at the same time. Both results must arrive before
     * anything is stored, so the form never shows a rule without its matching submission.
     */
    fun getRuleAndSaveInfo(error: () -> Unit) {
        launch(
            {
                val ruleResponseDeferred = async(block = InvestorViewModelGetRuleAndSaveInfoRuleAsyncClosure1x1(this@InvestorViewModel))
                val infoAsyncDeferred = async(block = InvestorViewModelGetRuleAndSaveInfoInfoAsyncClosure1x1(this@InvestorViewModel))
                // Both requests are already running by this point, so awaiting the rule first does
                // not make the saved-info request wait for it.
                val ruleBaseRespEntity = ruleResponseDeferred.await()
                val saveBaseRespEntity = infoAsyncDeferred.await()
                // A non-zero code from either response calls error and leaves both LiveData values
                // unchanged. The screen gets both results or neither.
                if (saveBaseRespEntity.code!=0 || ruleBaseRespEntity.code!=0){
                    error.invoke()
                }else{
                    saveInfoModel.value = saveBaseRespEntity.data
                    // ruleModel must hold the new rule before filterSavaInfo runs, because
                    // checkStep2Button and getDocumentTypeData read the rule to decide which
                    // documents are required.
                    ruleModel.value = ruleBaseRespEntity.data
                    filterSavaInfo()
                }
            },
            InvestorViewModelGetRuleAndSaveInfoClosure2(error)
        )
    }

    /**
     * Fetches only the saved info and passes the response to resolveResponse with a success
     * handler and a failure handler. The error callback is also handed to launch.
     */
    fun getSavaInfo(error: () -> Unit) {
        launch(
            { repository.getSavaInfo().let { resolveResponse(it, InvestorViewModelGetSavaInfoClosure1x1(this@InvestorViewModel, it), InvestorViewModelGetSavaInfoClosure1x2(error)) } },
            InvestorViewModelGetSavaInfoClosure2(error)
        )
    }

    /**
     * Fetches only the rule, using the same success handler, failure handler and launch error
     * pattern as getSavaInfo.
     */
    fun getRule(error: () -> Unit) {
        launch(
            { repository.getInvestorRule().let { resolveResponse(it, InvestorViewModelGetRuleClosure1x1(this@InvestorViewModel, it), InvestorViewModelGetRuleClosure1x2(error)) } },
            InvestorViewModelGetRuleClosure2(error)
        )
    }

    /*获取验证方式*/
    fun getVerifyType(): ArrayList<InvestorVerifyTypeBean> {
        // Builds the rows describing how the user can qualify: first the asset requirement, then
        // an income row when the rule requires income. The list is empty until the rule is loaded.
        val arrayList = ArrayList<InvestorVerifyTypeBean>()
        if (ruleModel.value == null) {
            return arrayList
        }
        val value = ruleModel.value!!
        // A corporate rule needs corporate_info and an individual rule needs individual_info; the
        // non-null assertion throws if the matching block is absent.
        val verifyInfo: InvestorRuleBean.RuleForm.VerifyInfo = if (value.rule_form.isCorporate) { //机构
            val verifyInfo = value.rule_form.corporate_info!!
            arrayList.add(
                InvestorVerifyTypeBean(
                    ResourceUtil.getString(R.string.company_account_total_asset),
                    "" + NumberUtil.formatShowAmount(verifyInfo.asset_usd),
                    false,
                    false,
                    ResourceUtil.getString(R.string.investor_verify_type_company_desc),
                    ""
                )
            )
            verifyInfo
        } else {
            val verifyInfo = value.rule_form.individual_info!!
            // An individual rule that requires 100 percent crypto gets the crypto description. Any
            // other percentage, null included, gets the bank description, which fills in
            // getCryptoAssetStandard() formatted with exactly two decimals, plus a second
            // description line.
            if (verifyInfo.crypto_percentage != null && verifyInfo.crypto_percentage == 100) {
                arrayList.add(
                    InvestorVerifyTypeBean(
                        ResourceUtil.getString(R.string.individual_account_total_asset),
                        "" + NumberUtil.formatShowAmount(verifyInfo.asset_usd),
                        false,
                        false,
                        ResourceUtil.getString(R.string.investor_verify_type_crypto_desc),
                        ""
                    )
                )
            } else {
                arrayList.add(
                    InvestorVerifyTypeBean(
                        ResourceUtil.getString(R.string.individual_account_total_asset),
                        "" + NumberUtil.formatShowAmount(verifyInfo.asset_usd),
                        false,
                        false,
                        String.format(
                            ResourceUtil.getString(R.string.investor_verify_type_bank_desc),
                            NumberUtil.formatShowAmount(getCryptoAssetStandard(), scale = 2, minScale = 2)
                        ),
                        ResourceUtil.getString(R.string.investor_verify_type_bank_desc2)
                    )
                )
            }
            verifyInfo
        }
        // need_income is a nullable Boolean, so null counts the same as false and adds no income
        // row.
        if (verifyInfo.need_income == true) {
            arrayList.add(
                InvestorVerifyTypeBean(
                    ResourceUtil.getString(R.string.nearly_two_year_income),
                    "" + NumberUtil.formatShowAmount(verifyInfo.annual_income),
                    false,
                    true,
                    ResourceUtil.getString(R.string.investor_verify_type_income_desc),
                    ""
                )
            )
        }
        return arrayList
    }

    fun getSwitchTypeText(): String {
        // Returns the corporate or personal asset label for the current rule, or "" before the
        // rule is loaded.
        if (ruleModel.value == null) {
            return ""
        }
        val value = ruleModel.value!!
        return if (value.rule_form.isCorporate) { //机构
            ResourceUtil.getString(R.string.investor_company_asset)
        } else {
            ResourceUtil.getString(R.string.person_total_assets)
        }
    }

    fun getVerifyTypeStringData(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        // Produces the requirement sentences in the same order as getVerifyType (the asset
        // standard first, then income if needed), but as formatted text instead of row beans.
        val ruleBean: InvestorRuleBean = ruleModel.value ?: return arrayList
        //判断是机构还是个人
        val verifyInfo: InvestorRuleBean.RuleForm.VerifyInfo = if (ruleBean.rule_form.isCorporate) {
            val info = ruleBean.rule_form.corporate_info!!
            arrayList.add(
                String.format(ResourceUtil.getString(R.string.investor_company_asset_standard),
                    NumberUtil.formatShowAmount(info.asset_usd))
            )
            info
        } else {
            val info: InvestorRuleBean.RuleForm.VerifyInfo = ruleBean.rule_form.individual_info!!
            arrayList.add(
                String.format(ResourceUtil.getString(R.string.investor_total_asset_standard), NumberUtil.formatShowAmount(info.asset_usd))
            )
            info
        }

        if (verifyInfo.need_income == true) {
            arrayList.add(
                String.format(ResourceUtil.getString(R.string.investor_income_standard),
                    NumberUtil.formatShowAmount(verifyInfo.annual_income))
            )
        }

        return arrayList
    }

    /**
     * Holds the matrix asset response from getTotalAsset, set only when that request succeeds.
     */
    var mAssetsModel = MutableLiveData<InvestorAssetsInfoBean>()

    /**
     * Holds the web3 asset response. It is set by getTotalAsset on success, and getWeb3AssetValue
     * sums from it.
     */
    var web3AssetsModel = MutableLiveData<InvestorAssetsInfoBean>()

    /**
     * Holds the combined USD asset total as a decimal string. It is "0" when both sources fail or
     * the launch fails.
     */
    var totalAssetModel = MutableLiveData<String>()
    /**
     * Requests the matrix and web3 assets in parallel and adds up amount_usd over every asset of
     * each source that succeeded.
     */
    fun getTotalAsset() {
        launch(
            {
                val matrixResponseDeferred = async(block = InvestorViewModelGetTotalAssetMatrixAsyncClosure1x1(this@InvestorViewModel))
                val web3ResponseDeferred = async(block = InvestorViewModelGetTotalAssetWeb3AsyncClosure1x1(this@InvestorViewModel))
                val matrixAssetBaseRespEntity = matrixResponseDeferred.await()
                val web3AssetBaseRespEntity = web3ResponseDeferred.await()
                // Only failure of both sources gives "0". If one fails, the total is built from
                // the other alone. For example, a failed matrix call and web3 assets of 10 and 5.5
                // give the addFormatted sum of those two values.
                if (matrixAssetBaseRespEntity.code!=0 && web3AssetBaseRespEntity.code!=0){
                    totalAssetModel.value="0"
                }else{
                    // The total starts as "" and each amount is folded in with addFormatted. If
                    // the successful sources return no assets, the published total stays "" rather
                    // than "0".
                    var totalAsset = ""
                    if (matrixAssetBaseRespEntity.code==0){
                        mAssetsModel.value = matrixAssetBaseRespEntity.data
                        matrixAssetBaseRespEntity.data.assets?.forEach {
                            totalAsset = DecimalUtils.addFormatted(totalAsset, it.amount_usd)
                        }
                    }
                    if (web3AssetBaseRespEntity.code==0){
                        web3AssetsModel.value = web3AssetBaseRespEntity.data
                        web3AssetBaseRespEntity.data.assets?.forEach {
                            totalAsset = DecimalUtils.addFormatted(totalAsset, it.amount_usd)
                        }
                    }
                    totalAssetModel.value=totalAsset
                }
            },
            {
                // The failure block passed to launch also publishes "0", so the total is set even
                // when the coroutine itself fails.
                totalAssetModel.value="0"
            }
        )
    }

    fun getMAssetInfo(): ArrayList<AssetBean> {
        // Returns the saved matrix asset list, or a new empty list when the saved info,
        // matrix_asset or its list is null.
        if (saveInfoModel.value == null) {
            return ArrayList()
        }
        val value = saveInfoModel.value!!
        return value.asset.crypto_asset.matrix_asset?.assets ?: ArrayList()
    }

    fun getWeb3AssetInfo(): ArrayList<AssetBean> {
        if (saveInfoModel.value == null) {
            return ArrayList()
        }
        // Copies the saved web3 assets into a new list, so callers can change the result without
        // touching saveInfoModel.
        val arrayList=ArrayList<AssetBean>()
        val value = saveInfoModel.value!!
        value.asset.crypto_asset.web3_asset?.let {
            if (!it.asset.isNullOrEmpty()){
                arrayList.addAll(it.asset)
            }
        }
        return arrayList
    }


    /**
     * Fetches web3 assets alone. Only a success handler goes to resolveResponse, and launch gets
     * no failure block.
     */
    fun getWeb3Asset() {
        launch(
            { repository.getWeb3Assets().let { resolveResponse(it, InvestorViewModelGetWeb3AssetClosure1x1(this@InvestorViewModel, it)) } },
        )
    }

    fun getWeb3AssetValue(): String {
        // Sums amount_usd over web3AssetsModel as a decimal string. It returns "0" when nothing is
        // loaded or the list is null or empty.
        var amount = ""
        val value = web3AssetsModel.value ?: return "0"
        if (value.assets.isNullOrEmpty()) return "0"
        value.assets.forEach {
            amount = DecimalUtils.addFormatted(amount, it.amount_usd)
        }

        return amount
    }

    fun getCryptoTypeData(isResult: Boolean = false): ArrayList<InvestorCryptoTypeBean> {
        // Builds the four crypto rows in a fixed order: Matrix, Web3, Wallet, Exchange. Each row
        // carries the saved total and status for its source, and the list is empty before saved
        // info exists.
        val value = saveInfoModel.value
        if (value == null) {
            return ArrayList()
        }
        val arrayList = ArrayList<InvestorCryptoTypeBean>()

        arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyCryptoType.Matrix.typeName),
            value.asset.crypto_asset.matrix_asset?.total_amount_usd ?: "0",
            VerifyCryptoType.Matrix.type,
            value.matrix_status,
        ))
        // 完成的时候去值db的数据
        val web3Amount = if (isResult || value.web3_status == 2 || value.web3_status == 3) {
            // A result screen, or a web3 status of 2 or 3, uses the stored web3 total. Any other
            // status uses the live sum from web3AssetsModel, so the number can change after
            // getTotalAsset or getWeb3Asset completes.
            value.web3_total_usd
        } else {
            getWeb3AssetValue()
        }
        arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyCryptoType.Web3.typeName),
            web3Amount,
            VerifyCryptoType.Web3.type,
            value.web3_status,
        ))
        arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyCryptoType.Wallet.typeName),
            value.wallet_total_usd ?: "0",
            VerifyCryptoType.Wallet.type,
            value.wallet_status,
        ))

        // The exchange row also carries the crypto exchange files currently in the parameter bean,
        // taken from getVerifyTypeFile.
        arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyCryptoType.Exchange.typeName),
            value.exchange_total_usd,
            VerifyCryptoType.Exchange.type,
            value.exchange_status,
            getVerifyTypeFile(VerifyFileType.CryptoExchange.type)
        ))

        return arrayList
    }

    fun getVerifyFileStatus(fileType: Int): Int {
        // Maps a file type to its status field in the saved info. It returns 0 when saved info is
        // missing or the type has no branch.
        val value = saveInfoModel.value ?: return 0
        return when (fileType) {
            VerifyFileType.Income.type -> value.income_status
            VerifyFileType.CryptoExchange.type -> value.exchange_status
            VerifyFileType.Securities.type -> value.security_status
            VerifyFileType.ProofOfAsset.type -> value.proof_of_asset_status
            VerifyFileType.Bank.type -> value.bank_status
            VerifyFileType.Exchange.type -> value.non_crypto_exchange_status
            VerifyFileType.Trust.type -> value.trust_status
            VerifyFileType.FinancialStatement.type -> value.financial_statement_status
            VerifyFileType.FinancialStatement.type -> value.financial_statement_status
            VerifyFileType.Other.type -> value.other_status
            VerifyFileType.Question.type -> value.question_status
            VerifyFileType.SignStatement.type -> value.sign_statement_status
            VerifyFileType.WEALTH.type -> {
                // combined status of the fund source and wealth source
                when {
                    // Both statuses at 0 give 0. Otherwise, a 3 in either one wins, both at 2 give
                    // 2, and every other mix gives 1. For example, fund 2 with wealth 1 gives 1,
                    // and fund 3 with wealth 0 gives 3.
                    value.fund_source_status != 0 || value.wealth_source_status != 0 -> {
                        if (value.fund_source_status == 3 || value.wealth_source_status == 3) {
                            3
                        } else if (value.fund_source_status == 2 && value.wealth_source_status == 2) {
                            2
                        } else {
                            1
                        }
                    }
                    else -> {
                        0
                    }
                }
            }
            else -> {
                0
            }
        }
    }

    private fun getVerifyTypeAmount(fileType: Int): String? {
        // Returns the saved USD total for a file type. It returns "" when saved info is missing
        // and for Income, and any type without its own branch falls back to other_total_usd.
        val value = saveInfoModel.value ?: return ""
        return when (fileType) {
            VerifyFileType.Income.type -> {
                ""
            }
            VerifyFileType.CryptoExchange.type -> {
                value.non_crypto_exchange_total_usd
            }
            VerifyFileType.Securities.type -> {
                value.security_total_usd
            }
            VerifyFileType.ProofOfAsset.type -> {
                value.proof_of_asset_total_usd
            }
            VerifyFileType.Bank.type -> {
                value.bank_total_usd
            }
            VerifyFileType.Exchange.type -> {
                value.non_crypto_exchange_total_usd
            }
            VerifyFileType.Trust.type -> {
                value.trust_total_usd
            }
            VerifyFileType.FinancialStatement.type -> {
                value.financial_statement_total_usd
            }
            VerifyFileType.Other.type -> {
                value.other_total_usd
            }
            else -> {
                value.other_total_usd
            }
        }
    }


    /*获取文件类型数据*/
    fun getDocumentTypeData(vararg type: Int): ArrayList<AcceptableDocument> {
        // Keeps the rule's acceptable documents whose type is one of the given values, for example
        // getDocumentTypeData(2, 4) keeps types 2 and 4. An empty argument list returns nothing.
        val arrayList = ArrayList<AcceptableDocument>()
        if (ruleModel.value == null) {
            return arrayList
        }
        val value = ruleModel.value!!
        value.rule_form.verifyBean.acceptable_document?.let {
            it.forEach { data ->
                if (type.contains(data.type)) {
                    // Writes the current files, status and amount into the rule's own document
                    // objects. Every call refreshes these fields on the objects held by ruleModel
                    // instead of on copies.
                    data.uploadFileData = getVerifyTypeFile(data.file_type)
                    data.status = getVerifyFileStatus(data.file_type)
                    data.amount = getVerifyTypeAmount(data.file_type)
                    arrayList.add(data)
                }


            }
        }

        return arrayList
    }

    fun getCryptoExchangeDocument(): AcceptableDocument {

        // Builds the crypto exchange document here instead of reading it from the rule. Its text
        // comes from string resources, its template list is empty, and its files are the exchange
        // files currently in the parameter bean.
        return AcceptableDocument("", ResourceUtil.getString(VerifyFileType.CryptoExchange.typeName),
            ResourceUtil.getString(R.string.please_upload_exchange_certificate),
            ResourceUtil.getString(R.string.investor_exchange_verify_include_desc),
            VerifyFileType.CryptoExchange.type,
            1,
            true,
            5,
            uploadFileData = getVerifyTypeFile(VerifyFileType.CryptoExchange.type),
            template = ArrayList()
        )
    }

    fun getNoCryptoResultData(): ArrayList<InvestorCryptoTypeBean> {

        // Adds one summary row for each non-crypto category whose saved file list is non-empty, in
        // this order: bank, securities, exchange, trust, proof of asset, financial statement,
        // other. A null total shows as "0".
        val arrayList = ArrayList<InvestorCryptoTypeBean>()
        val value = saveInfoModel.value?:return arrayList
        if (!value.asset.non_crypto_asset.bank_statements.isNullOrEmpty()){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.Bank.typeName),
                value.bank_total_usd?:"0",
                VerifyFileType.Bank.type,
                value.bank_status,
            ))
        }
        if (!value.asset.non_crypto_asset.security_assets.isNullOrEmpty()){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.Securities.typeName),
                value.security_total_usd?:"0",
                VerifyFileType.Securities.type,
                value.security_status,
            ))
        }
        if (!value.asset.non_crypto_asset.exchange_assets.isNullOrEmpty()){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.Exchange.typeName),
                value.non_crypto_exchange_total_usd?:"0",
                VerifyFileType.Exchange.type,
                value.non_crypto_exchange_status,
            ))
        }
        if (!value.asset.non_crypto_asset.trust_assets.isNullOrEmpty()){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.Trust.typeName),
                value.trust_total_usd?:"0",
                VerifyFileType.Trust.type,
                value.trust_status,
            ))
        }

        if (!value.asset.non_crypto_asset.proof_of_assets.isNullOrEmpty()){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.ProofOfAsset.typeName),
                value.proof_of_asset_total_usd?:"0",
                VerifyFileType.ProofOfAsset.type,
                value.proof_of_asset_status,
            ))
        }

        if (!value.asset.non_crypto_asset.financial_statements.isNullOrEmpty()){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.FinancialStatement.typeName),
                value.financial_statement_total_usd?:"0",
                VerifyFileType.FinancialStatement.type,
                value.financial_statement_status,
            ))
        }


        if (!value.asset.non_crypto_asset.others.isNullOrEmpty()){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.Other.typeName),
                value.other_total_usd?:"0",
                VerifyFileType.Other.type,
                value.other_status,
            ))
        }

        return arrayList
    }

    fun getOtherResultData(): ArrayList<InvestorCryptoTypeBean> {
        val arrayList = ArrayList<InvestorCryptoTypeBean>()
        // Lists the question, sign statement and wealth rows for the result screen, each with
        // amount "0". The wealth check dereferences ruleModel with a non-null assertion, so the
        // rule must be loaded once saved info exists.
        val value = saveInfoModel.value?:return arrayList
        if (value.question!=null){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.Question.typeName),
                "0",
                VerifyFileType.Question.type,
                value.question_status,
            ))
        }
        if (!value.sign_statement.isNullOrEmpty()){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.SignStatement.typeName),
                "0",
                VerifyFileType.SignStatement.type,
                value.sign_statement_status
            ))
        }
        getWealthDocumentTypeBean()?.let {
            // The wealth row uses the document's title_info when present and its status, with 0
            // when that status is null.
            arrayList.add(InvestorCryptoTypeBean(it.title_info?:ResourceUtil.getString(VerifyFileType.WEALTH.typeName), "0", VerifyFileType.WEALTH.type,it.status?:0))
        }

        return arrayList
    }

    fun getIncomeResultData(): ArrayList<InvestorCryptoTypeBean> {
        val arrayList = ArrayList<InvestorCryptoTypeBean>()
        // Returns a single income row with an empty amount when saved income files exist;
        // otherwise the list is empty.
        val value = saveInfoModel.value?:return arrayList
        if (!value.income.isNullOrEmpty()){
            arrayList.add(InvestorCryptoTypeBean(ResourceUtil.getString(VerifyFileType.Income.typeName),
                "",
                VerifyFileType.Income.type,
                value.income_status))
        }
        return arrayList
    }


    /**
     * Updated only with postValue, so the new state is delivered later on the main thread, and
     * reading value right after a check can still show the previous state.
     */
    var nextButtonEnableModel = MutableLiveData<Boolean>()


    /*根据类型获取文件数据*/
    fun getVerifyTypeFile(fileType: Int): ArrayList<FileBean> {
        // Returns the parameter bean's file list for a file type. Any type without a branch, or a
        // missing bean, gets a new empty list.
        val value = paramsBeanModel.value ?: return ArrayList()
        return when (fileType) {
            VerifyFileType.Income.type -> {
                value.income
            }
            VerifyFileType.CryptoExchange.type -> {
                value.asset.crypto_asset.exchange_info
            }
            VerifyFileType.Securities.type -> {
                value.asset.non_crypto_asset.security_assets
            }
            VerifyFileType.ProofOfAsset.type -> {
                value.asset.non_crypto_asset.proof_of_assets
            }
            VerifyFileType.Bank.type -> {
                value.asset.non_crypto_asset.bank_statements
            }
            VerifyFileType.Exchange.type -> {
                value.asset.non_crypto_asset.exchange_assets
            }
            VerifyFileType.Trust.type -> {
                value.asset.non_crypto_asset.trust_assets
            }
            VerifyFileType.FinancialStatement.type -> {
                value.asset.non_crypto_asset.financial_statements
            }
            VerifyFileType.Other.type -> {
                value.asset.non_crypto_asset.others
            }
            VerifyFileType.SignStatement.type -> {
                value.sign_statement
            }
            else -> {
                ArrayList()
            }
        }
    }

    fun initSaveParamsBean() {
        // Replaces any existing bean with a fresh one and drops all earlier edits. rule_id and
        // action 1 are set only if the rule is already loaded, and setting value directly requires
        // the main thread.
        val saveParamBean = InvestorSaveParamBean()
        if (ruleModel.value != null) {
            val ruleData = ruleModel.value!!
            saveParamBean.rule_id = ruleData.rule_id
            saveParamBean.action = 1
        }
        paramsBeanModel.value = saveParamBean
    }

    /**
     * Enables Next only when every required document of the current step has files, the question
     * is answered and wealth or fund proof has a non-zero status. It stops at the first missing
     * item, and shows that item's name in a toast if isToast is true.
     */
    fun checkStep2Button(isToast:Boolean=false) {
        val paramsBean = paramsBeanModel.value
        val ruleBean = ruleModel.value
        val verifyBean = ruleBean?.rule_form?.verifyBean
        if (paramsBean == null || verifyBean == null) {
            nextButtonEnableModel.postValue(false)
            return
        }
        // The parameter bean's type chooses which document groups are checked: type 2 checks
        // groups 3 and 4, and any other type checks groups 2 and 4.
        val dataArrayList = if (paramsBean.type == 2) {
            getDocumentTypeData(3, 4)
        } else {
            getDocumentTypeData(2, 4)
        }
        dataArrayList.forEach {
            // Only the file types named in these branches are tested. A required document of
            // another type, such as a crypto or non-crypto exchange, passes this loop whether or
            // not it has files.
            if (it.require) {
                if (it.file_type == VerifyFileType.Income.type) {
                    if (paramsBean.income.isNullOrEmpty()) {
                        if (isToast){
                            ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                                VerifyFileType.valuesOf(it.file_type).typeName)))
                        }
                        nextButtonEnableModel.postValue(false)
                        return
                    }
                } else if (it.file_type == VerifyFileType.Bank.type) {
                    if (paramsBean.asset.non_crypto_asset.bank_statements.isNullOrEmpty()) {
                        nextButtonEnableModel.postValue(false)
                        if (isToast){
                            ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                                VerifyFileType.valuesOf(it.file_type).typeName)))
                        }
                        return
                    }
                } else if (it.file_type == VerifyFileType.Securities.type) {
                    if (paramsBean.asset.non_crypto_asset.security_assets.isNullOrEmpty()) {
                        nextButtonEnableModel.postValue(false)
                        if (isToast){
                            ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                                VerifyFileType.valuesOf(it.file_type).typeName)))
                        }
                        return
                    }
                }else if (it.file_type == VerifyFileType.Trust.type) {
                    if (paramsBean.asset.non_crypto_asset.trust_assets.isNullOrEmpty()) {
                        if (isToast){
                            ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                                VerifyFileType.valuesOf(it.file_type).typeName)))
                        }
                        nextButtonEnableModel.postValue(false)
                        return
                    }
                }else if (it.file_type == VerifyFileType.ProofOfAsset.type) {
                    if (paramsBean.asset.non_crypto_asset.proof_of_assets.isNullOrEmpty()) {
                        if (isToast){
                            ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                                VerifyFileType.valuesOf(it.file_type).typeName)))
                        }
                        nextButtonEnableModel.postValue(false)
                        return
                    }
                }else if (it.file_type == VerifyFileType.FinancialStatement.type) {
                    if (paramsBean.asset.non_crypto_asset.financial_statements.isNullOrEmpty()) {
                        nextButtonEnableModel.postValue(false)
                        if (isToast){
                            ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                                VerifyFileType.valuesOf(it.file_type).typeName)))
                        }
                        return
                    }
                }else if (it.file_type == VerifyFileType.SignStatement.type) {
                    if (paramsBean.sign_statement.isNullOrEmpty()) {
                        nextButtonEnableModel.postValue(false)
                        if (isToast){
                            ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                                VerifyFileType.valuesOf(it.file_type).typeName)))
                        }
                        return
                    }
                }else if (it.file_type == VerifyFileType.Other.type) {
                    if (paramsBean.asset.non_crypto_asset.others.isNullOrEmpty()) {
                        nextButtonEnableModel.postValue(false)
                        if (isToast){
                            ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                                VerifyFileType.valuesOf(it.file_type).typeName)))
                        }
                        return
                    }
                }
            }
        }
        val questionDocumentTypeBean = getQuestionDocumentTypeBean()
        if (questionDocumentTypeBean!=null){
            // The question blocks progress if it has no requirement_info or its saved status is 0.
            if (questionDocumentTypeBean.requirement_info.isNullOrEmpty() ||questionDocumentTypeBean.status==0 ){
                nextButtonEnableModel.postValue(false)
                if (isToast){
                    ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                        VerifyFileType.Question.typeName)))
                }
                return
            }
        }
        val wealthDocumentTypeBean = getWealthDocumentTypeBean()
        if (wealthDocumentTypeBean!=null){
            val status = wealthDocumentTypeBean.status
            // A combined wealth and fund status of 0 means neither source has been filled in yet,
            // so Next stays disabled.
            if (status==0){
                nextButtonEnableModel.postValue(false)
                if (isToast){
                    ToastUtil.showToast(String.format(ResourceUtil.getString(R.string.please_add_type_certificate), ResourceUtil.getString(
                        VerifyFileType.WEALTH.typeName)))
                }
                return
            }
        }
        nextButtonEnableModel.postValue(true)
    }

    private fun getQuestionDocumentTypeBean():AcceptableDocument ?{
        // Builds a question document only when the rule defines a question. Its status comes from
        // the saved question status and its URL from the saved question, if any. The non-null
        // assertion requires a loaded rule.
        val ruleBean = ruleModel.value!!
        val getQuestionBean = ruleBean.rule_form.question ?: return null

        return AcceptableDocument("",
            getQuestionBean.title_info,
            "",
            saveInfoModel.value?.question?.url,
            VerifyFileType.Question.type,
            5,
            true,
            10,
            status = getVerifyFileStatus(VerifyFileType.Question.type),
            template = arrayListOf(AcceptableDocument.Template("",""))
        )
    }

    private fun getWealthDocumentTypeBean():AcceptableDocument ?{
        // Returns null unless the rule's need_wealth_source or need_fund_source is true. Otherwise
        // it builds one document whose status combines both sources through getVerifyFileStatus.
        val ruleBean = ruleModel.value!!
        val needGetWealthVerify = ruleBean.rule_form.verifyBean.need_wealth_source
        val needGetFundVerify = ruleBean.rule_form.verifyBean.need_fund_source
        if (needGetWealthVerify!=true && needGetFundVerify!=true) return null

        return AcceptableDocument("",
            ResourceUtil.getString(VerifyFileType.WEALTH.typeName),
            "",
            "",
            VerifyFileType.WEALTH.type,
            6,
            true,
            10,
            status = getVerifyFileStatus(VerifyFileType.WEALTH.type),
            template = arrayListOf(AcceptableDocument.Template("",""))
        )
    }

    fun getOtherDocumentTypeData(): ArrayList<AcceptableDocument> {
        // Rule documents of type 4, with the question document placed first and the wealth
        // document appended at the end when they apply.
        val arrayList = getDocumentTypeData(4)
        getQuestionDocumentTypeBean()?.let {
            arrayList.add(0,it)
        }
        getWealthDocumentTypeBean()?.let {
            arrayList.add(it)
        }
        return arrayList
    }


    fun getCryptoAssetStandard():String{
        // Takes crypto_percentage divided by 100, rounded down to two decimals, and multiplies
        // asset_usd by it, rounding down again. For example, 30 percent of 1000000 gives 0.30 and
        // then 300000. It returns "0" while the rule is not loaded.
        val data = ruleModel.value?.rule_form?.verifyBean?:return "0"
        val percentage= DecimalUtils.divideDown(data.crypto_percentage.toString(),"100",2)
        return DecimalUtils.multiplyDown(data.asset_usd,percentage.toString())
    }

    fun uploadFile(uri: Uri, callback: (FileBean?) -> Unit) {
        // The URI is resolved to a file path and wrapped as a multipart part on the calling
        // thread, before the coroutine starts.
        val part = MultipartFactory.createFilePart(UriToPathUtil.getFilePathByUri(ResourceUtil.getContext(), uri))
        launch(
            { repository.uploadFile(part).let { resolveResponse(it, InvestorViewModelUploadFileClosure1x1(it, callback), InvestorViewModelUploadFileClosure1x2(callback)) } },
        )
    }

    fun savaInfo(param: InvestorSaveParamBean, callback: (Boolean) -> Unit) {
        // Sends the given bean as it is, and reports the outcome through the success and failure
        // handlers built from callback.
        launch(
            { repository.saveInfo(param).let { resolveResponse(it, InvestorViewModelSavaInfoClosure1x1(callback), InvestorViewModelSavaInfoClosure1x2(callback)) } },
        )
    }

    fun updateParamBean(fileBean: FileBean, isAdd: Boolean) {
        // Adds a file to, or removes it from, the list that matches its type. Removal finds the
        // file by its equals method, and a type without a branch changes nothing but still causes
        // a save.
        val paramsBean = paramsBeanModel.value ?: return
        when (fileBean.type) {
            VerifyFileType.Income.type -> {
                if (isAdd) {
                    paramsBean.income.add(fileBean)
                } else {
                    paramsBean.income.remove(fileBean)
                }
            }
            VerifyFileType.CryptoExchange.type -> {
                if (isAdd) {
                    paramsBean.asset.crypto_asset.exchange_info.add(fileBean)
                } else {
                    paramsBean.asset.crypto_asset.exchange_info.remove(fileBean)
                }
            }
            VerifyFileType.Bank.type -> {
                if (isAdd) {
                    paramsBean.asset.non_crypto_asset.bank_statements.add(fileBean)
                } else {
                    paramsBean.asset.non_crypto_asset.bank_statements.remove(fileBean)
                }
            }
            VerifyFileType.Securities.type -> {
                if (isAdd) {
                    paramsBean.asset.non_crypto_asset.security_assets.add(fileBean)
                } else {
                    paramsBean.asset.non_crypto_asset.security_assets.remove(fileBean)
                }
            }
            VerifyFileType.ProofOfAsset.type -> {
                if (isAdd) {
                    paramsBean.asset.non_crypto_asset.proof_of_assets.add(fileBean)
                } else {
                    paramsBean.asset.non_crypto_asset.proof_of_assets.remove(fileBean)
                }
            }
            VerifyFileType.Trust.type -> {
                if (isAdd) {
                    paramsBean.asset.non_crypto_asset.trust_assets.add(fileBean)
                } else {
                    paramsBean.asset.non_crypto_asset.trust_assets.remove(fileBean)
                }
            }
            VerifyFileType.FinancialStatement.type -> {
                if (isAdd) {
                    paramsBean.asset.non_crypto_asset.financial_statements.add(fileBean)
                } else {
                    paramsBean.asset.non_crypto_asset.financial_statements.remove(fileBean)
                }
            }
            VerifyFileType.Other.type -> {
                if (isAdd) {
                    paramsBean.asset.non_crypto_asset.others.add(fileBean)
                } else {
                    paramsBean.asset.non_crypto_asset.others.remove(fileBean)
                }
            }
            VerifyFileType.Exchange.type -> {
                if (isAdd) {
                    paramsBean.asset.non_crypto_asset.exchange_assets.add(fileBean)
                } else {
                    paramsBean.asset.non_crypto_asset.exchange_assets.remove(fileBean)
                }
            }
            VerifyFileType.SignStatement.type -> {
                if (isAdd) {
                    paramsBean.sign_statement.add(fileBean)
                } else {
                    paramsBean.sign_statement.remove(fileBean)
                }
            }
            else -> {
            }

        }

        // Every single add or remove saves the whole bean at once. The button is then re-checked
        // right away without waiting for the save to finish, and the bean is logged as formatted
        // JSON.
        savaInfo(paramsBean, InvestorViewModelUpdateParamBeanClosure)
        checkStep2Button()
        LogUtils.d("", JsonUtil.beanToFormatJson(paramsBean))

    }

    fun getNotCryptoTypeTitleText(isIncomeType:Boolean): String {
        // Income pages and corporate rules use the certificate-type title; an individual
        // non-income page uses the bank-asset title. It returns "" before the rule is loaded.
        if (ruleModel.value==null) return ""
        val value = ruleModel.value!!
        return if (isIncomeType){
            ResourceUtil.getString(R.string.certificate_type)
        } else if(value.rule_form.isCorporate){
            ResourceUtil.getString(R.string.certificate_type)
        }else{
            ResourceUtil.getString(R.string.bank_asset_verify)
        }

    }


}
