/*
 * Shows a cancellable list of currency choices in a RecyclerView. A tapped row is handed to the
 * registered operation listener, and the dialog then closes. `initView` builds the adapter and
 * wires its select callback. `initData` then fills the adapter with the constructor's list through
 * `!!`, so it depends on `initView` having run first. The cancel text simply dismisses.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.adapter.ChooseTypeAdapter
import com.dornebex.mark.model_trade.databinding.DialogChooseTypeBinding

import unnamed.click

class ChooseTypeDialog(val mCurType: String, private val currencyChooseBeans: ArrayList<CurrencyChooseBean>?) : BaseVmDialog<BaseViewModel>() {
    private var currencyAdapter: ChooseTypeAdapter? = null
    private val binding: DialogChooseTypeBinding by FragmentViewBindingDelegate(DialogChooseTypeBinding::class.java, this)
    private var operationListener: ((CurrencyChooseBean) -> Unit)? = null

    override fun initData() {
        // Whatever `refreshData` does with a null list, the dialog passes it through unchanged.
        currencyAdapter!!.refreshData(currencyChooseBeans)
    }

    override fun initView() {
        binding.recyclerChooseCurrency.layoutManager = LinearLayoutManager(activity)
        currencyAdapter = ChooseTypeAdapter(binding.recyclerChooseCurrency.context)
        currencyAdapter!!.setSelectListener { currencyChooseBean: CurrencyChooseBean ->
            if (operationListener != null) {
                operationListener!!(currencyChooseBean)
                dismiss()
            }
        }
        binding.recyclerChooseCurrency.adapter = currencyAdapter
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.cancelTv.click {
            dismiss()
        }
    }

    /**
     * Register this before a row is tapped. Only the latest listener is kept.
     */
    fun setOperationListener(operationListener: (CurrencyChooseBean) -> Unit) {
        this.operationListener = operationListener
    }
}
