/*
 * Obtains KYC service providers and opens the KYC screen by ARouter path, so callers need no
 * direct reference to those modules.
 */
package com.dornebex.mark.api_kyc

import com.alibaba.android.arouter.launcher.ARouter

object KycAppRouterCommon {
    /**
     * Because this is a getter, every read asks ARouter again, and the cast fails if navigation
     * returns null or another type.
     */
    val impl
        get() = ARouter
            .getInstance()
            .build("/app/kycpage3")
            .navigation() as KycAppIprovider

    val kycExportImpl
        get() = ARouter.getInstance().build("/model_kyc/kycexportiprovider")
            .navigation() as KycExportIProvider

    /**
     * 跳转到Kyc页面
     * @param isPOABelongKyc2 proofOfAddress 是否归属到 kyc2，默认否
     */
    fun toKYCActivity(isPOABelongKyc2: Boolean = false) {
        ARouter.getInstance()
            .build("/model_kyc/kycactivity")
            .withBoolean("isBelongKyc2", isPOABelongKyc2)
            .navigation()
    }
}
