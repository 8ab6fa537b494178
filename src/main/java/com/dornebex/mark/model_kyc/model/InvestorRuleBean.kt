/*
 * Holds a Parcelable investor rule: a rule id plus a form carrying optional corporate and
 * individual verification info, a question, and region and user settings. RuleForm picks its
 * verification block from whether corporate_info has a non-empty asset_usd.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestorRuleBean(
    val rule_form: RuleForm,
    val rule_id: Int
) : Parcelable {

    @Parcelize
    data class RuleForm(

        val biz_line: Int?,
        val corporate_info: VerifyInfo?,
        val effective: Boolean?,
        val individual_info: VerifyInfo?,
        val question: Question?,
        val region_codes: String?,
        val remark: String?,
        val rule_alias: String?,
        val rule_type: Int?,
        val max: Int,
        val user_ids: String?

    ) : Parcelable {

        // Corporate rules are the ones whose corporate info carries an asset threshold
        @get:JvmName("getIsCorporate")
        val isCorporate: Boolean
            get() = !corporate_info?.asset_usd.isNullOrEmpty()

        /**
         * Reading this throws NullPointerException if the chosen block is null; for example,
         * corporate_info with asset_usd "" counts as individual and returns individual_info.
         */
        val verifyBean: VerifyInfo
            get() = if (isCorporate) {
                corporate_info!!
            } else {
                individual_info!!
            }

        /**
         * Shared by both the corporate and individual branches; a non-empty asset_usd here marks
         * the rule corporate.
         */
        @Parcelize
        data class VerifyInfo(
            val acceptable_document: ArrayList<AcceptableDocument>?,
            val annual_income: String?,
            val asset_usd: String?,
            val context: ArrayList<InvestorAgreementBean>?,
            val crypto_asset: ArrayList<CryptoAsset>?,
            val crypto_percentage: Int?,
            val need_asset: Boolean?,
            val need_wealth_source: Boolean?,
            val need_fund_source: Boolean?,
            val need_income: Boolean?,
        ) : Parcelable

        @Parcelize
        data class Question(
            val explain_info: String?,
            val html_url: String?,
            val title_info: String?,
        ) : Parcelable
        /**
         * One coin entry in crypto_asset, with its haircut as a nullable integer.
         */
        @Parcelize
        data class CryptoAsset(
            val coin: String?,
            val haircut: Int?,
        ) : Parcelable

    }
}
