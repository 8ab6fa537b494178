/*
 * Declares an ARouter-discoverable service whose one method shows a risk agreement dialog through
 * the given FragmentManager and reports the user's answer to an OperationListener.
 */
package com.dornebex.mark.api_calbetia.arouter

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.dornebex.mark.api_calbetia.listener.OperationListener
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean

interface CalbeTiaIProvider : IProvider {

    /**
     * The agreement bean is nullable, so an implementation has to cope with having no agreement
     * data.
     */
    fun showTDRiskAgreementDialog(
        fragmentManager: FragmentManager,
        riskAgreementBean: LoanAgreementBean?,
        isShowNotRemindAgain: Boolean,
        operationListener: OperationListener
    )
}
