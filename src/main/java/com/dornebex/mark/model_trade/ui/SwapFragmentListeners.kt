package com.dornebex.mark.model_trade.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.core.AppConfigHelper
import app.core.UserPrefs
import app.invest.nav.callback.VerifyListener
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentSwapBinding
import com.dornebex.mark.widget.BoldTextView
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.gone

/**
 * The swap screen's listeners (the same as the algo swap screen's): the keyboard's done key, the
 * confirm button, the DCA entry's check, the risk dialog and the service agreement link.
 */
class SwapKeyboardDoneListener(private val binding: FragmentSwapBinding, private val fragment: SwapFragment) :
    MarkKeyboard.DoneClickListener {
    override fun dismiss() {
        binding.keyboard.gone()
        binding.etPayAmount.clearFocus()
        binding.etReceiveAmount.clearFocus()
    }

    override fun done() {
        dismiss()
    }
}

class SwapConfirmClickListener(private val binding: FragmentSwapBinding, private val fragment: SwapFragment) :
    (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        // An unselected button ignores the tap; a selected one needs the agreement box checked.
        if (binding.btnConfirm.isSelected) {
            if (binding.cbSwapConfirm.isChecked) {
                fragment.confirm()
            } else {
                ToastUtil.showToast(Applanga.d(fragment, R.string.ok_custom_known_agreement))
            }
        }
    }
}

class DcaRiskListener(private val fragment: SwapFragment) : VerifyListener {
    override fun onPrepare() {
    }

    override fun onPass() {
        fragment.mActivity?.let { AutoDcaActivity.startActivity(it) }
    }

    override fun onFailed(errCode: Int, errMsg: String?) {
    }
}

class RiskDialogListener : CommonAgreementDialog.OperationListener {
    override fun agree() {
        UserPrefs.agreeSwapRisk()
    }
}

class ServiceAgreementSpan(private val agreementName: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (ViewUtil.isFastClick()) return
        AppConfigHelper.openSwapServiceAgreement(agreementName)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
