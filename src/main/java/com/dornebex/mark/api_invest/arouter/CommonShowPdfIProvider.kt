/*
 * Declares a contract that ARouter can look up for showing PDFs through a FragmentManager. One
 * overload shows a single item with optional agreement ids, a share flag and download details; the
 * other takes parallel id and name lists.
 */
package com.dornebex.mark.api_invest.arouter

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

interface CommonShowPdfIProvider : IProvider {

    /**
     * Every argument except fragmentManager and isBtnShare may be null.
     */
    fun showPdf(
        fragmentManager: FragmentManager,
        agreementId: String?,
        riskAgreementId: String?,
        isBtnShare: Boolean,
        downloadUrl: String?,
        fileName: String?,
    )

    /**
     * 查阅多个pdf
     * @param fragmentManager FragmentManager
     * @param agreementIds List<String>
     * @param agreementNames List<String>
     */
    fun showPdf(fragmentManager: FragmentManager, agreementIds: List<String>,
                agreementNames: List<String>)

}
