/*
 * Applies the BottomDialogAnim window animation and stops outside touches from dismissing the
 * dialog.
 */
package com.dornebex.mark.common_base

abstract class BaseBottomVMDialog : BaseVMDialogOld() {

    override fun initAnim() {
        dialog?.window?.apply {
            setWindowAnimations(R.style.BottomDialogAnim)
            dialog?.setCanceledOnTouchOutside(false)
        }
    }
}
