package com.dornebex.mark.model_trade.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseVMDialogOld
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.DialogOkSelectPriceBinding

import app.core.UserPrefs

import unnamed.click

/**
 * Picks the price that OK contract positions show their unrealized profit by: 0 the last price,
 * 1 the index (mark) price. The choice is stored with UserPrefs.setOkPriceType on confirm.
 */
class OKTradeSelectPriceTypeDialog : BaseVMDialogOld() {

    val viewBinding: DialogOkSelectPriceBinding by FragmentViewBindingDelegate(DialogOkSelectPriceBinding::class.java, this)

    private var priceType = UserPrefs.getOkPriceType()

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun resolveBundle(args: Bundle?) {}

    override fun initData() {
        priceType = UserPrefs.getOkPriceType()
    }

    override fun initView(view: View?) {
        showSelected()
        viewBinding.lastPriceRL.click {
            priceType = 0
            showSelected()
        }
        viewBinding.indexPriceRL.click {
            priceType = 1
            showSelected()
        }
        viewBinding.ivClose.click { dismiss() }
        viewBinding.tvConfirm.click {
            UserPrefs.setOkPriceType(priceType)
            dismiss()
        }
    }

    override fun initWindow() {
        configWindowFixSize(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showSelected() {
        viewBinding.lasrPriceIV.visibility = if (priceType == 0) View.VISIBLE else View.INVISIBLE
        viewBinding.indexPriceIV.visibility = if (priceType == 0) View.INVISIBLE else View.VISIBLE
    }

    fun showDialog(manager: FragmentManager): OKTradeSelectPriceTypeDialog {
        super.showDialog(manager, null, "OKTradeSelectPriceTypeDialog")
        return this
    }
}
