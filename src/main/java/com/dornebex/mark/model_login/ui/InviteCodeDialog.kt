/*
 * Shows a centered invite-code dialog, 295dp wide and as tall as its content, that a tap outside
 * cannot close. Button clicks go to the caller-set OperationListener: binding passes the entered
 * code, and skipping notifies the listener and then closes the dialog.
 */
package com.dornebex.mark.model_login.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMDialogOld
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.DialogInviteCodeBinding
import unnamed.click

class InviteCodeDialog : BaseVMDialogOld() {
    val viewBinding: DialogInviteCodeBinding by FragmentViewBindingDelegate(DialogInviteCodeBinding::class.java, this)

    /**
     * If this is null, Bind does nothing with valid input, and Skip only dismisses.
     */
    var operationListener: OperationListener? = null

    override fun initData() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initWindow() {
        configWindowFixSize(Gravity.CENTER, ResourceUtil.dp2px(295f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View?) {
        viewBinding.run {
            tvGoBind.click {
                // An empty field never reaches the listener. The keyboard is raised, the field is
                // focused and an error is shown instead.
                if (TextUtils.isEmpty(etInviteCode.getContent())) {
                    val inputManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(etInviteCode.getEditText(), 0)
                    etInviteCode.requestToFocus()
                    showError(Applanga.d(
                        this@InviteCodeDialog,
                        R.string.please_enter_invite_code
                    ))
                } else {
                    // The dialog stays open after this call, so the caller decides whether to
                    // dismiss it or reset the field with clearInviteCode.
                    operationListener?.toBind(etInviteCode.getContent())
                }
            }

            tvSkip.click {
                // The listener is notified before dismiss, while the dialog is still showing.
                operationListener?.toSkip()
                dismiss()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    fun clearInviteCode() {
        viewBinding.etInviteCode.setContent("")
    }

    override fun resolveBundle(bundle: Bundle?) {

    }

    fun showDialog(fragmentManager: FragmentManager){
        super.showDialog(fragmentManager,null,"")
    }


    interface OperationListener {
        fun toSkip()

        fun toBind(code: String)
    }
}
