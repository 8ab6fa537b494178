/*
 * Opens agreement PDFs through InvestAppRouter.showPdfByFlag and is registered with ARouter, so
 * callers reach it through the CommonShowPdfIProvider interface instead of a direct class
 * reference. The first showPdf chooses among three cases based on which of two agreement ids is
 * non-empty: it opens one directly, or it asks the user to pick one in a CommonListDialog; when
 * both ids are empty it does nothing. The second showPdf lists the names it is given and maps the
 * chosen name back to the id at the same index.
 */
package com.dornebex.mark.model_invest

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_invest.arouter.CommonShowPdfIProvider
import com.dornebex.mark.common_base.dialog.CommonListDialog

import app.document.InvestAppRouter
import app.resource.ResourceUtil

/**
 * ARouter builds its lookup from this path string, so a caller that looks the provider up must use
 * exactly the same path.
 */
@Route(path = "/model_invest/CommonShowPdfIPROVIDER")
class CommonShowPdfIProviderImp : CommonShowPdfIProvider{
    /**
     * The provider keeps no state, so there is nothing to set up when ARouter initialises it.
     */
    override fun init(context: Context?) {
    }

    override fun showPdf(
        fragmentManager: FragmentManager,
        agreementId: String?,
        riskAgreementId: String?,
        isBtnShare: Boolean,
        downloadUrl: String?,
        fileName: String?
    ) {
        LogUtils.d("agreementId===", agreementId + "riskAgreementId==" + riskAgreementId)
        // Cases: only agreementId opens it at once, both ids show a chooser, only riskAgreementId
        // opens it at once, and neither shows nothing.
        if (!agreementId.isNullOrEmpty() && riskAgreementId.isNullOrEmpty()) {
            // An empty fileName makes the title fall back to the product agreement string and
            // passes "" as the last argument; otherwise fileName is both the title and the last
            // argument.
            if(TextUtils.isEmpty(fileName)) {
                InvestAppRouter.showPdfByFlag(
                    agreementId,
                    ResourceUtil.getString(R.string.product_agreement),
                    isBtnShare,
                    downloadUrl,
                    ""
                )
            } else {
                InvestAppRouter.showPdfByFlag(agreementId, fileName, isBtnShare, downloadUrl, fileName)
            }
        } else if (!agreementId.isNullOrEmpty() && !riskAgreementId.isNullOrEmpty()) {
            val riskReminderStr = ResourceUtil.getString(R.string.risk_reminder)
            val productAgreementStr = ResourceUtil.getString(R.string.product_agreement)
            // The order sets the dialog rows: risk reminder first, product agreement second.
            val list = arrayListOf(riskReminderStr, productAgreementStr)
            CommonListDialog().setTitle(ResourceUtil.getString(R.string.select_agreement_type))
                .setData(list)
                .setConfirmClick {
                    // The choice is made by comparing the clicked row text with the resource
                    // string, so any row other than product agreement opens riskAgreementId.
                    if (ResourceUtil.getString(R.string.product_agreement) == it) {
                        InvestAppRouter.showPdfByFlag(
                            agreementId,
                            ResourceUtil.getString(R.string.product_agreement),
                            isBtnShare,
                            downloadUrl,
                            ""
                        )

                    } else {
                        InvestAppRouter.showPdfByFlag(
                            riskAgreementId,
                            ResourceUtil.getString(R.string.risk_reminder),
                            isBtnShare,
                            downloadUrl,
                            ""
                        )
                    }
                }.setMinHeight(false)
                .show(fragmentManager)
        } else if (agreementId.isNullOrEmpty() && !riskAgreementId.isNullOrEmpty()) {
            InvestAppRouter.showPdfByFlag(
                riskAgreementId,
                ResourceUtil.getString(R.string.risk_reminder),
                isBtnShare,
                downloadUrl,
                ""
            )
        }
    }

    /**
     * agreementIds and agreementNames must be parallel lists, and every name index must exist in
     * agreementIds. For example, names ["A","B"] with ids ["1","2"]: tapping "B" matches index 1
     * and opens "2".
     */
    override fun showPdf(
        fragmentManager: FragmentManager,
        agreementIds: List<String>,
        agreementNames: List<String>
    ) {
        CommonListDialog().setTitle(ResourceUtil.getString(R.string.select_agreement_type))
            .setData(agreementNames)
            .setIsLeft(true)
            .setConfirmClick {
                for ((num, name) in agreementNames.withIndex()) {
                    if (name == it) {
                        // This path never enables the share button and passes no download URL.
                        InvestAppRouter.showPdfByFlag(agreementIds[num], name, false, null, "")
                        // Returning ends the search at the first match, so when names repeat, the
                        // earliest id wins.
                        return@setConfirmClick
                    }
                }
            }.show(fragmentManager)
    }
}
