/*
 * Shows a notice dialog whose confirm button opens either a sub-account binding dialog or one of
 * two person-setup activities. The count passed to setViewCount decides whether the continue
 * button is hidden and whether this dialog closes when the binding dialog does. The close and
 * continue buttons only dismiss.
 */
package com.dornebex.mark.model_trade.persion.dialog

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import app.ui.message.WalletRouter

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogLimitLook3Binding
import com.dornebex.mark.model_trade.persion.ui.TradePersonAnalyseSetActivity
import com.dornebex.mark.model_trade.persion.ui.TradePersonCreateGuideActivity

import unnamed.click
import unnamed.gone

class PersonPublicOpenNoticeDialog(val supportFragmentManager: FragmentManager) :
    BaseVmDialog<BaseViewModel>() {
    private val binding: DialogLimitLook3Binding by FragmentViewBindingDelegate(DialogLimitLook3Binding::class.java, this)
    /**
     * Default 1 keeps the continue button visible. Values above 3 hide it and keep this dialog
     * open after the binding dialog closes.
     */
    internal var viewTimes: Int = 1

    override fun initView() {
        // A count of 4 hides continueTV, while 3 or less leaves it shown. This is the only place
        // the count is checked for visibility, so it must be set before initView runs.
        if (viewTimes > 3) {
            gone(binding.continueTV)
        }
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.header.llBottomDialogClose.click {
            dismiss()
        }

        binding.continueTV.click {
            dismiss()
        }

        binding.tvConfirm.click {
            val bnSubAccountBean = TradeARouterCommon.getBNSubAccountManager().getBNAccountBean()
            val okSubAccountBean = TradeARouterCommon.getOKSubAccountManager().getOkAccountBean()
            // A sub-account counts as missing when its bean is null or its user_id is "0". The
            // binding dialog opens only when both are missing.
            if ((bnSubAccountBean == null || "0" == bnSubAccountBean.user_id) && (okSubAccountBean == null || "0" == okSubAccountBean.user_id)) {
                OpenBnOkxDialog().setIsNeedOpenPerson(true).setDismissListener {
                    // Past three views, this dialog stays open after the binding dialog is
                    // dismissed.
                    if (viewTimes > 3) {
                    } else {
                        dismiss()
                    }
                }.show(supportFragmentManager)
                // Returning here skips the username check, so no activity starts alongside the
                // binding dialog.
                return@click
            }
            // A null or empty wallet username leads to the create guide; any other username leads
            // to the analyse settings.
            if (WalletRouter.getWalletProvider().getWalletUserInfo().username
                    .isNullOrEmpty()
            ) {
                TradePersonCreateGuideActivity.startActivity(mActivity)
            } else {
                TradePersonAnalyseSetActivity.startActivity(mActivity)
            }
        }

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Returns this so the count can be chained before the dialog is shown.
     */
    fun setViewCount(count: Int): PersonPublicOpenNoticeDialog {
        this.viewTimes = count
        return this
    }
}
