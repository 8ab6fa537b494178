/*
 * Shows the chart periods the chosen exchange supports as a four-column grid with a single
 * selection, and reports the picked period to the caller. Which list is shown, and which stored
 * tab key a new choice is written to, both depend on the isOKX flag. The highlighted period comes
 * from selectedPeriod, so the setters must run before the data is built. A tap either records a
 * new period or does nothing, and then closes the dialog.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.model.ok_broker.MKLinePeriodSelectBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineTimePeriodAdapter
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.databinding.DialogKlineTimePeriodBinding
import app.prefs.MarkDataStore

class KLineTimePeriodDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogKlineTimePeriodBinding::class.java, this)
    private var listAdapter: KLineTimePeriodAdapter? = null
    private var mSelectCallback: ((MKlinePeriodType) -> Unit)? = null
    /**
     * Selects the OK period list and the OK tab key, instead of the BN ones, in both initData and
     * the tap handler.
     */
    private var isOKX = false
    fun setIsOKX(isOKX: Boolean) =this.apply{
        this.isOKX = isOKX
    }

    fun setOnSelect(callback: (MKlinePeriodType) -> Unit) = this.apply {
        this.mSelectCallback = callback
    }

    // Defaults to the stored contract tab, falling back to 15 minutes
    private var selectedPeriod: MKlinePeriodType =
        MKlinePeriodType.from(MarkDataStore.getBNContractKlineTab()) ?: MKlinePeriodType.Min15
    /**
     * Replaces the stored default, and must be called before initData to change which cell starts
     * highlighted.
     */
    fun setSelectedPeriod(selectedPeriod: MKlinePeriodType) = this.apply {
        this.selectedPeriod  = selectedPeriod
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Pairs each supported period with an equality test. For example, if selectedPeriod is Min15,
     * only the Min15 bean gets isSelected true. If selectedPeriod is not in the supported list, no
     * cell is highlighted.
     */
    override fun initData() {
        val list =
            if (isOKX) MKlinePeriodType.getOKSupportMorePeriod().map { it to (selectedPeriod == it) }
                .map { MKLinePeriodSelectBean(it.first, it.second) } else MKlinePeriodType.getBNSupportMorePeriod().map { it to (selectedPeriod == it) }
                .map { MKLinePeriodSelectBean(it.first, it.second) }
        listAdapter?.setList(list)
    }

    override fun initView() {
        binding.run {
            listAdapter = KLineTimePeriodAdapter()
            recyclerview.layoutManager = GridLayoutManager(mActivity, 4)
            recyclerview.adapter = listAdapter
            listAdapter?.let {
                it.addChildClickViewIds(R.id.tvName)
                it.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tvName) {
                        val getSelectItem = it.getItem(position)
                        // Tapping the already-selected cell skips storing and the callback, but
                        // the dialog still closes.
                        if (!getSelectItem.isSelected) {
                            // Clears every flag before setting the tapped one, so at most one cell
                            // is highlighted.
                            it.data.forEach { bean -> bean.isSelected = false }
                            getSelectItem.isSelected = true
                            adapter.notifyDataSetChanged()
                            // Stores the period's rawValue under the key that matches the
                            // exchange, before notifying the caller.
                            if (isOKX){
                                MarkDataStore.setOkKlineTab(getSelectItem.period.rawValue)
                            }else{
                                MarkDataStore.setBNContractKlineTab(getSelectItem.period.rawValue)
                            }
                            mSelectCallback?.invoke(getSelectItem.period)
                        }
                        // Runs whether or not the selection changed.
                        dismiss()
                    }
                }
            }
        }
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
