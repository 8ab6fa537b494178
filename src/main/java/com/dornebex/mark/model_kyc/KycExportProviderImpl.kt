/*
 * Exposes parts of this module to other modules through a provider registered with ARouter: a
 * gallery-picking Intent, a check for one fragment type, and three ways to show KYCLimitDialog.
 * Each dialog method builds a fresh dialog and attaches the optional listener before showing it.
 * The three differ in whether the dialog is shown by limit level or by content text, and whether
 * cancel is locked.
 */
package com.dornebex.mark.model_kyc

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.mark.api_kyc.KycExportIProvider
import com.dornebex.mark.api_kyc.listener.OperationListener
import com.dornebex.mark.model_kyc.dialog.KYCLimitDialog
import com.dornebex.mark.model_kyc.ui.Kyc1Step1Fragment

import app.resource.ImageIntents

/**
 * Other modules look this provider up by this route path, so it must match the path they request.
 */
@Route(path = "/model_kyc/kycexportiprovider")
class KycExportProviderImpl : KycExportIProvider{

    override fun init(context: Context?) {
        // no-op
    }

    /**
     * The getter calls pickImageIntent on every read instead of caching one Intent.
     */
    override val toGalleryIntent: Intent
        get() = ImageIntents.pickImageIntent()

    override fun isKyc1Step1Fragment(fragment: Fragment): Boolean {
        return fragment is Kyc1Step1Fragment
    }

    /**
     * A new dialog is created per call, so no listener or setting carries over from an earlier
     * dialog.
     */
    override fun showKYCLimitDialog(
        listener: OperationListener?,
        fragmentManager: FragmentManager,
        kycLimitLevel: String
    ) {
        KYCLimitDialog().run {
            this.setOperationListener(listener)
            showDialog(fragmentManager, kycLimitLevel)
        }
    }

    override fun showKYCLimitDialogWithContent(
        listener: OperationListener?,
        fragmentManager: FragmentManager,
        content: String
    ) {
        KYCLimitDialog().run {
            this.setOperationListener(listener)
            showContentDialog(fragmentManager, content)
        }
    }

    override fun showKYCLimitDialogWithContentCancelableFalse(
        listener: OperationListener?,
        fragmentManager: FragmentManager,
        content: String
    ) {
        KYCLimitDialog().run {
            this.setOperationListener(listener)
            // Both settings are applied before showContentDialog, so they are already in place
            // when the dialog appears.
            lockCancel()
            setDismissOnVerify(false)
            showContentDialog(fragmentManager, content)
        }
    }
}
