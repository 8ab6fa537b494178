package com.dornebex.mark.api_calbetia.arouter

import r.b.a.a.b.a_2

object CalbeTiaRouterCommon {

    //FixedPurchaseActivity
    fun toFixedPurchaseActivity(isFreeTrial: Boolean) {
        // The "isFreeTrial" key must match the name the purchase activity reads.
        a_2.c().a(CalbeTiaRouterURLS.CalbeTia_FixedPurchase)
            .withBoolean("isFreeTrial", isFreeTrial).navigation()
    }

    /**
     * Resolved on every read, and the cast throws if the route does not yield this provider.
     */
    val calbeTiaIProvider: CalbeTiaIProvider
        get() = a_2.c().a(CalbeTiaRouterURLS.CalbeTia_CalbeTiaIProvider)
            .navigation() as CalbeTiaIProvider

    //跳转到协议详情界面
    fun toCalbeTiaAgreementActivity(agreementName: String, agreementContent: String) {
        // The "content" and "agreement_name" keys must match what the agreement activity reads.
        a_2.c().a(CalbeTiaRouterURLS.CalbeTia_CalbeTiaAgreementActivity)
            .withString("content", agreementContent)
            .withString("agreement_name", agreementName).navigation()
    }

}
