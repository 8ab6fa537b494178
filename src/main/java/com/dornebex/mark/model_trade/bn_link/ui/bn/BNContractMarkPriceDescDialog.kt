/*
 * Shows a centered, 295dp-wide dialog that explains a symbol's mark price by filling a localized
 * template. initView first fills the template with "--". initData then observes the websocket
 * manager's markPriceData and, on each emission, reformats the text with that symbol's price at
 * the given precision. The button and outside taps both dismiss the dialog.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.view.Gravity
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogBnContractMarkPriceDescBinding
import app.resource.ResourceUtil
import unnamed.click

class BNContractMarkPriceDescDialog
    (
    val symbol: String,
    val precision: Int
) : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogBnContractMarkPriceDescBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.tvButton.click {
            dismiss()
        }
    }

    override fun initView() {
        Applanga.r(
            binding.tvDesc,
            Applanga.d(this, R.string.ok_contract_mark_price_desc).format("--")
        )
    }

    override fun initData() {
        BNFuturesWSManager.markPriceData.observe(this) {
            // The emitted value itself is ignored; the price is looked up again by symbol, and a
            // missing entry passes null to the formatter.
            var price = BNFuturesWSManager.getMarkPrice(symbol)
            Applanga.r(
                binding.tvDesc,
                Applanga.d(this, R.string.ok_contract_mark_price_desc).format(
                    NumberUtil.formatShowAmount(
                        price?.markPrice,
                        false,
                        precision,
                        false,
                        precision
                    )
                )
            )
        }
    }

    override fun isShowBottom(): Boolean = false

    // Clearing the decor padding and making the window background transparent leaves only the
    // layout's own drawing visible at the fixed width.
    override fun initDialog() {
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes.width = (ResourceUtil.dp2px(295f))
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun isOutCancel(): Boolean {
        return true
    }
}
