/*
 * A bottom dialog reports a transfer as pending and offers a close icon and a link to the order
 * list. initView shows the close icon and description, sets the status text to the pending string
 * and wires both clicks. resolveBundle and initData are empty, so the dialog reads no arguments.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogExchangeTransferResultBinding
import unnamed.click
import unnamed.visible

class ExchangeTransferResultDialog :
    BaseBottomVMDialog() {
    val viewBinding by FragmentViewBindingDelegate(DialogExchangeTransferResultBinding::class.java, this)
    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun resolveBundle(bundle: Bundle?) {
    }

    override fun initView(view: View?) {
        viewBinding.apply {
            ivClose.visible()
            tvDesc.visible()
            Applanga.r(tvStatus, ResourceUtil.getString(R.string.bn_pending))
            ivClose.click {
                dismiss()
            }
            // The order list opens and the dialog closes only while the fragment still has a
            // context; otherwise the tap does nothing.
            tvCheckStatus.click {
                context?.let {
                    ExchangeTransferOrderListActivity.startActivity(it)
                    dismiss()
                }

            }
        }
    }

    override fun initData() {
    }

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    /**
     * Shows the dialog under the fixed tag "ExchangeTransferResultDialog", passing null as the
     * middle argument.
     */
    fun showDialog(fragmentManager: FragmentManager) {
        super.showDialog(fragmentManager, null, "ExchangeTransferResultDialog")
    }

}
