/*
 * Handles a tap on the profit/loss type row. It opens a dropdown of profitLossTypeData and applies
 * the chosen item to the view, switching between the single and the double (OCO) layout. While the
 * window is open the row stays disabled and its arrow points up. The callback restores both only
 * when it passes isOpen true.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.widget.RelativeLayout

import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractSelectTypeWindow
import com.dornebex.mark.model_trade.databinding.ViewOkxSpotProfitLossViewBinding

import app.resource.ResourceUtil

import com.applanga.android.Applanga

import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.visible

class OKSpotProfitLossViewSetListenerClosure1x1(
    private val binding: ViewOkxSpotProfitLossViewBinding,
    private val view: OKSpotProfitLossView
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        // Blocks further taps until the window callback re-enables the row.
        binding.rlProfitLossType.disable()
        // Preselects position 1 when OCO is active, otherwise position 0.
        val index = if (view.isOcoType) 1 else 0
        binding.ivProfitLossType.setImageResource(R.drawable.ic_triangle_up16)
        view.context?.let { c ->
            BNContractSelectTypeWindow().showWindow(
                c,
                binding.rlProfitLossType,
                binding.rlProfitLossType.width,
                view.profitLossTypeData,
                index
            ) { bean, isOpen ->
                if (bean != null) {
                    // OCO is detected by comparing the item's display name with the localized
                    // double profit/loss string.
                    view.isOcoType =
                        bean.name == ResourceUtil.getString(R.string.okx_order_double_profit_loss)
                    if (view.isOcoType) {
                        binding.llSingleProfitLoss.gone()
                        binding.llDoubleProfitLoss.visible()
                        Applanga.r(binding.tvProfitLossType, ResourceUtil.getString(R.string.okx_order_double_profit_loss))
                    } else {
                        binding.llSingleProfitLoss.visible()
                        binding.llDoubleProfitLoss.gone()
                        Applanga.r(binding.tvProfitLossType, ResourceUtil.getString(R.string.okx_order_single_profit_loss))
                    }
                    // Listeners learn the new type before onSwitchChanged runs.
                    view.onTypeChangedListener?.invoke(view.isOcoType)
                    view.onSwitchChanged()
                }
                if (isOpen) {
                    binding.rlProfitLossType.enable()
                    binding.ivProfitLossType.setImageResource(R.drawable.ic_triangle_down16)
                }
                // Runs on every callback, including one with a null bean.
                view.updateShow()
            }
        }
    }
}
