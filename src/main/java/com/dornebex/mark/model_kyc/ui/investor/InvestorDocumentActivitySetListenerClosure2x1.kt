/*
 * When invoked, shows a delete-success toast, removes the file at the captured index from the
 * activity's list, reports the removal to the view model and refreshes the activity's file view.
 */
package com.dornebex.mark.model_kyc.ui.investor

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.model_kyc.R

class InvestorDocumentActivitySetListenerClosure2x1(
    private val activity: InvestorDocumentActivity, private val index: Int, private val bean: FileBean
) : () -> Unit {
    override fun invoke() {
        ToastUtil.showToast(Applanga.d(activity, R.string.delete_success))
        activity.mUploadFileData.removeAt(index)
        activity.mViewModel?.updateParamBean(bean, false)
        activity.updateUploadFileView()
    }
}
