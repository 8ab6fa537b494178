/*
 * Holds the ARouter path strings for the calbetia module, used by CalbeTiaRouterCommon to build
 * its routes.
 */
package com.dornebex.mark.api_calbetia.arouter

object CalbeTiaRouterURLS {

    //FixedPurchaseActivity
    const val CalbeTia_FixedPurchase = "/model_calbetia/fixedpurchase"

    /**
     * Path of the provider service rather than of an activity.
     */
    const val CalbeTia_CalbeTiaIProvider = "/model_calbetia/CalbeTiaIProvider"

    //协议详情界面
    const val CalbeTia_CalbeTiaAgreementActivity = "/model_calbetia/timedepositagreementactivity"

}
