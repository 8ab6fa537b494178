package com.dornebex.mark.model_trade.bn_link.ui.okx

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkContractAdjustMarginBinding
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Adds margin to or removes margin from an OKX isolated position (the position list's adjust
 * margin button): the amount goes to the account's margin-balance call, then the positions reload.
 */
class OkContractAdjustMarginDialog(private val positionBean: OKPositionBean) :
    BaseVmDialog<OKXOrderListViewModel>() {

    internal val binding by FragmentViewBindingDelegate(DialogOkContractAdjustMarginBinding::class.java, this)

    // "add" increases the margin, "reduce" decreases it, as the margin-balance call names them
    private var adjustType = "add"

    override fun provideViewBinding(): ViewBinding = binding

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
    }

    override fun initView() {
        Applanga.r(binding.tvCurrency, positionBean.ccy)
        Applanga.r(binding.tvAdjustSide, ResourceUtil.getString(R.string.bn_contract_increase))
        binding.itemCurrentMargin.setValue("${NumberUtil.formatShowAmount(positionBean.margin, precision = 2)} ${positionBean.ccy}")
        binding.itemLiquidationPrice.setValue(NumberUtil.formatShowAmount(positionBean.liqPx))
        binding.etAmount.editText.showSoftInputOnFocus = false
        binding.keyboard.setEditText(binding.etAmount.editText)
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.ivClose.click { dismiss() }
        binding.tvAdjustSide.click {
            adjustType = if (adjustType == "add") "reduce" else "add"
            Applanga.r(
                binding.tvAdjustSide,
                ResourceUtil.getString(if (adjustType == "add") R.string.bn_contract_increase else R.string.bn_contract_decrease)
            )
        }
        binding.etAmount.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.keyboard.visible()
                binding.viewKeyboardHeight.visible()
            }
        }
        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun done() {
                confirm()
            }

            override fun dismiss() {
                binding.keyboard.gone()
                binding.viewKeyboardHeight.gone()
                binding.etAmount.clearFocus()
            }
        })
        binding.tvConfirm.click { confirm() }
    }

    private fun confirm() {
        val amount = binding.etAmount.content
        // No amount, no call.
        if (amount.isNullOrEmpty()) return
        val params = hashMapOf<String, Any>(
            "instId" to positionBean.instId,
            "posSide" to positionBean.posSide,
            "type" to adjustType,
            "amt" to amount
        )
        mViewModel?.adjustMargin(params) { isSuccess ->
            if (isSuccess) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.success))
                mViewModel?.getPosition(HashMap()) {}
                dismiss()
            }
        }
    }

}
