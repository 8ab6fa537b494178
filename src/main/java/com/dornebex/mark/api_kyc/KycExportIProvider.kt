/*
 * Declares the KYC services that other modules look up through ARouter: dialogs that limit actions
 * by KYC level, an intent for picking a gallery image, and a check on fragments.
 */
package com.dornebex.mark.api_kyc

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.dornebex.mark.api_kyc.listener.OperationListener

interface KycExportIProvider : IProvider {
    fun showKYCLimitDialog(
        listener: OperationListener?,
        fragmentManager: FragmentManager,
        kycLimitLevel: String
    )

    /**
     * Takes the dialog text directly, not a KYC level.
     */
    fun showKYCLimitDialogWithContent(
        listener: OperationListener?,
        fragmentManager: FragmentManager,
        content: String
    )

    /**
     * Takes the same inputs as the content variant, for a dialog that cannot be cancelled.
     */
    fun showKYCLimitDialogWithContentCancelableFalse(
        listener: OperationListener?,
        fragmentManager: FragmentManager,
        content: String
    )

    /**
     * 选择本地图片，转到图库
     */
    val toGalleryIntent: Intent
    fun isKyc1Step1Fragment(fragment: Fragment): Boolean
}
