/*
 * Shows a list of candidate prices for a currency and reports the one the user taps. The caller
 * sets the currency, the price list, the current selection and a callback through chained setters
 * before the dialog is shown, because initData reads those fields once to build the adapter.
 * initData subscribes to the currency's USD index and positions the list near the current price or
 * the existing selection. onDetach drops that subscription. Tapping a row passes its value to the
 * callback and closes the dialog.
 */
package com.dornebex.mark.model_trade.rfq.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogRfqCustomizationPriceBinding
import com.dornebex.mark.model_trade.rfq.adapter.SelectPriceAdapter
import unnamed.setOnItemClickListener

class RFQCustomizationPriceDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogRfqCustomizationPriceBinding::class.java, this)

    private var mCurrency = ""
    private var mData = arrayListOf<String>()
    private var mSelect: String = ""
    private var mSelectCallback: ((String) -> Unit)? = null
    private var isFirst = true

    // Index of the entry in data whose value is closest to number; on ties the later entry wins
    private fun getCloseNumber(data: List<String>, number: String): Int {
        // A single entry is returned at once without any arithmetic. Example: for data "100",
        // "200", "300" and number "250", the differences are 150, 50 and 50, so index 2 is
        // returned.
        if (data.size == 1) return 0
        var value = DecimalUtils.toBigDecimal(DecimalUtils.subtract(number, data[0])).abs()
        var selectIndex = 0
        for (i in 1 until data.size) {
            val temp = DecimalUtils.toBigDecimal(DecimalUtils.subtract(number, data[i])).abs()
            if (temp <= value) {
                value = temp
                selectIndex = i
            }
        }
        return selectIndex
    }

    private fun setSelectPosition(currencyIndex: String) {
        // The empty check matters because getCloseNumber reads data[0] without checking the size.
        if (mData.isEmpty()) return
        if (mSelect.isEmpty()) {
            val number = getCloseNumber(mData, currencyIndex)
            binding.rlvList.scrollToPosition(number)
        } else {
            // With an existing selection the list scrolls to three rows above it, so the selected
            // row is not pinned to the edge. Example: a selection at index 5 scrolls to 2, while
            // one at index 1 scrolls to 1 itself.
            val index = mData.indexOf(mSelect) - 3
            if (index >= 0) {
                binding.rlvList.scrollToPosition(index)
            } else {
                binding.rlvList.scrollToPosition(mData.indexOf(mSelect))
            }
        }
    }

    override fun initData() {
        binding.rlvList.run {
            val adapter = SelectPriceAdapter(mCurrency, mData, mSelect)
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }

        // The cached index item positions the list straight away when a price is already known.
        // The observer below may position it once more on the first live update.
        val currencyItem = IndexDataHub.getInstance().getIndexItem(mCurrency + "USD")
        currencyItem?.px?.let {
            setSelectPosition(currencyItem.px)
        }
        binding.tvCurrentPriceKey.text =
            String.format(ResourceUtil.getString(R.string.rfq_current_price), mCurrency)
        // The key built here must match the one in onDetach so the same subscription is removed.
        IndexSubscribeUtil.subscribeIndex(
            "subscribe",
            "${mCurrency}USD"
        )
        IndexDataHub.getInstance().latestIndex.observe(this) {
            binding.tvCurrentPrice.text = "$" + DecimalUtils.formatGrouped(it.getUSDPrice(mCurrency))
            // isFirst limits repositioning to the first live price, so later ticks update only the
            // price text and do not move the list.
            if (isFirst) {
                val currencyIndex = it.getUSDPrice(mCurrency)
                setSelectPosition(currencyIndex)
                isFirst = false
            }
        }
    }

    override fun initView() {
        binding.tvTitle.text =
            ResourceUtil.getString(R.string.rfq_select_linked_price)
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rlvList.setOnItemClickListener { _, i ->
            if (mData.isEmpty()) return@setOnItemClickListener
            mSelectCallback?.invoke(mData[i])
            dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        IndexSubscribeUtil.subscribeIndex(
            "unsubscribe",
            "${mCurrency}USD"
        )
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setCurrency(currency: String): RFQCustomizationPriceDialog {
        this.mCurrency = currency
        return this
    }

    /**
     * A null list leaves the current data untouched; a non-null list replaces it completely.
     */
    fun setData(data: List<String>?): RFQCustomizationPriceDialog {
        if (data == null) return this
        this.mData.clear()
        this.mData.addAll(data)
        return this
    }

    fun setSelect(select: String): RFQCustomizationPriceDialog {
        this.mSelect = select
        return this
    }

    fun setOnSelect(callback: (data: String) -> Unit): RFQCustomizationPriceDialog {
        mSelectCallback = callback
        return this
    }

}
