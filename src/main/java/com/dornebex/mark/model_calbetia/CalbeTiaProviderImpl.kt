/*
 * Lets other modules open this module's risk-agreement dialog through a routed provider, and
 * showTDRiskAgreementDialog passes its arguments unchanged to a newly built TDRiskAgreementDialog.
 */
package com.dornebex.mark.model_calbetia

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.mark.api_calbetia.arouter.CalbeTiaIProvider
import com.dornebex.mark.api_calbetia.listener.OperationListener
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean
import com.dornebex.mark.model_calbetia.ui.TDRiskAgreementDialog

/**
 * ARouter finds this implementation by this path string, so the path has to match the one used for
 * the lookup.
 */
@Route(path = "/model_calbetia/CalbeTiaIProvider")
class CalbeTiaProviderImpl : CalbeTiaIProvider {

    /**
     * Left empty, so the context is ignored and the provider keeps no state.
     */
    override fun init(context: Context?) {

    }

    override fun showTDRiskAgreementDialog(
        fragmentManager: FragmentManager,
        riskAgreementBean: LoanAgreementBean?,
        isShowNotRemindAgain: Boolean,
        operationListener: OperationListener
    ) {
        TDRiskAgreementDialog().showAgreement(
            fragmentManager,
            riskAgreementBean,
            isShowNotRemindAgain,
            operationListener
        )
    }
}
