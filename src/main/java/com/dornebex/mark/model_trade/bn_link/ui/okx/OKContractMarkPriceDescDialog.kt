/*
 * Centred dialog that explains the mark price for one symbol by filling a localized template with
 * the live value. initView first shows the template with "--". initData then observes the OK
 * public websocket mark price list. On each emission it looks up this symbol's mark price and
 * rewrites the text, formatted with the given precision as both precision and minPrecision. The
 * width is fixed in initDialog, and tapping the button dismisses the dialog.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.view.Gravity

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkContractMarkPriceDescBinding

import app.resource.ResourceUtil

import unnamed.click

class OKContractMarkPriceDescDialog(val symbol: String, val precision: Int) :
    BaseVmDialog<BaseViewModel>() {
    private val binding: DialogOkContractMarkPriceDescBinding by FragmentViewBindingDelegate(
        DialogOkContractMarkPriceDescBinding::class.java,
        this
    )

    override fun initData() {
        // Every update to the shared list re-reads the price for this symbol only. The dialog is
        // passed as lifecycle owner, so the observation follows the dialog's lifecycle.
        OKPublicWSManager.markPriceListData.observe(this) {
            val markPrice =
                OKPublicWSManager.getMarkPrice(symbol)
            // If no mark price exists for the symbol, a null markPx is passed on to
            // formatShowAmount.
            Applanga.r(
                binding.tvDesc,
                String.format(
                    Applanga.d(
                        this,
                        R.string.ok_contract_mark_price_desc
                    ),
                    NumberUtil.formatShowAmount(
                        markPrice?.markPx,
                        precision = precision,
                        minPrecision = precision
                    )
                )
            )
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initDialog() {
        dialog?.window?.let {
            val layoutParams = it.attributes
            it.decorView.setPadding(0, 0, 0, 0)
            // The fixed 295dp width is converted to pixels. With the decor padding zeroed above,
            // the content gets that whole width.
            layoutParams.width = ResourceUtil.dp2px(295F)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Placeholder shown until the first websocket emission replaces it.
     */
    override fun initView() {
        Applanga.r(
            binding.tvDesc,
            String.format(
                Applanga.d(
                    this,
                    R.string.ok_contract_mark_price_desc
                ), "--"
            )
        )
    }

    override fun isOutCancel(): Boolean {
        return true
    }

    override fun isShowBottom(): Boolean {
        return false
    }


    override fun setListener() {
        binding.tvButton.click {
            dismiss()
        }
    }
}
