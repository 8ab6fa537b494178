/*
 * Shows K-line period choices in a four-column grid and reports a newly chosen period through a
 * callback. setSelect stores the period and rebuilds the list, using the OK period set when the
 * context is OKContractKLineActivity and the BN set otherwise, and flags the matching entry. The
 * grid stays empty until setSelect is called. A tap on an item's name moves the selection flag
 * within the adapter data and invokes the callback set with setOnSelect.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dornebex.mark.api_trade.model.ok_broker.MKLinePeriodSelectBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineTimePeriodAdapter
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.databinding.ViewKlineTimePeriodBinding

class KLineDrawPeriodView(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    private val binding: ViewKlineTimePeriodBinding = ViewKlineTimePeriodBinding.inflate(
        LayoutInflater.from(context)
    )
    private var listAdapter: KLineTimePeriodAdapter? = null
    /**
     * Assigned in init only after initView, which does not read it.
     */
    private var mSelect: MKlinePeriodType
    private var mSelectCallback: ((MKlinePeriodType) -> Unit)? = null


    init {
        addView(binding.root)
        initView()
        initListener()
        // This default shows as selected only once setData builds the list.
        mSelect = MKlinePeriodType.Min15
    }

    private fun initView() {
        listAdapter = KLineTimePeriodAdapter()
        binding.recyclerview.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = listAdapter
            listAdapter?.let { periodAdapter ->
                periodAdapter.addChildClickViewIds(R.id.tvName)
                periodAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tvName) {
                        val item: MKLinePeriodSelectBean = periodAdapter.getItem(position)
                        // Tapping the period that is already selected returns here, so the
                        // callback never fires for a repeat tap.
                        if (item.isSelected) {
                            return@setOnItemChildClickListener
                        }
                        // Clearing every flag before setting one leaves exactly one entry
                        // selected, and notifyDataSetChanged then redraws all of them.
                        adapter.data.forEach { bean ->
                            (bean as? MKLinePeriodSelectBean)?.isSelected = false
                        }
                        item.isSelected = true
                        adapter.notifyDataSetChanged()
                        // mSelect is not changed here, so the stored choice only changes through
                        // setSelect.
                        mSelectCallback?.invoke(item.period)
                    }
                }
            }
        }
    }

    private fun initListener() {

    }

    private fun setData() {
        val periodTimeList: List<MKlinePeriodType> =
            if (context is OKContractKLineActivity) {
                MKlinePeriodType.getOKSupportMorePeriod()
            } else {
                MKlinePeriodType.getBNSupportMorePeriod()
            }
        val periodList = periodTimeList.map {
            // Example: with mSelect at Min15, only the Min15 entry is built as selected. If
            // mSelect is not in the chosen set, no entry is selected.
            MKLinePeriodSelectBean(it, mSelect == it)
        }
        listAdapter?.setList(periodList)
    }

    //设置选中callback
    fun setOnSelect(callback: (MKlinePeriodType) -> Unit): KLineDrawPeriodView {
        // Returns this so calls can be chained with setSelect.
        mSelectCallback = callback
        return this
    }

    /**
     * Rebuilds the whole list each time, so it must be called at least once for the grid to show
     * anything.
     */
    fun setSelect(select: MKlinePeriodType): KLineDrawPeriodView {
        mSelect = select
        setData()
        return this
    }
}
