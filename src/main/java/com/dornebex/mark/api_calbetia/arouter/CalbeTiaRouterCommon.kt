/*
 * Wraps ARouter navigation for the calbetia module: each function builds a path from
 * CalbeTiaRouterURLS, attaches its arguments as extras under fixed string keys, and navigates,
 * while a property looks up the provider service.
 */
package com.dornebex.mark.api_calbetia.arouter

import com.alibaba.android.arouter.launcher.ARouter

object CalbeTiaRouterCommon {

    //FixedPurchaseActivity
    fun toFixedPurchaseActivity(isFreeTrial: Boolean) {
        ARouter.getInstance().build(CalbeTiaRouterURLS.CalbeTia_FixedPurchase)
            .withBoolean("isFreeTrial", isFreeTrial).navigation()
    }

    /**
     * Looked up again on every read; the cast throws if navigation returns null or an object that
     * is not a CalbeTiaIProvider.
     */
    val calbeTiaIProvider: CalbeTiaIProvider
        get() = ARouter.getInstance().build(CalbeTiaRouterURLS.CalbeTia_CalbeTiaIProvider)
            .navigation() as CalbeTiaIProvider

    //跳转到协议详情界面
    fun toCalbeTiaAgreementActivity(agreementName: String, agreementContent: String) {
        // The target screen has to read these extras under the same keys, content and
        // agreement_name.
        ARouter.getInstance().build(CalbeTiaRouterURLS.CalbeTia_CalbeTiaAgreementActivity)
            .withString("content", agreementContent)
            .withString("agreement_name", agreementName).navigation()
    }

}
