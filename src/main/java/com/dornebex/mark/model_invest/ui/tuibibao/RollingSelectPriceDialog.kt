/*
 * Dialog for choosing a price, held as a string, for a currency; it highlights the current
 * selection and reports a tap through a callback. The chained setters must run before the view is
 * built, since initData reads the lateinit mCurrency and mSelect, and reading either one unset
 * throws UninitializedPropertyAccessException. initData looks up the currency's live price from
 * IndexDataHub and passes it, with the list and selection, to the adapter. It then scrolls near
 * the selection or, if nothing is selected, to the entry closest to the live price.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import app.resource.ResourceUtil
import app.decimal.DecimalUtils
import app.market.ws.IndexDataHub
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.RollingSelectPriceAdapter
import com.dornebex.mark.model_invest.databinding.DialogRollingSelectPriceBinding

import unnamed.setOnItemClickListener

class RollingSelectPriceDialog : BaseVmDialog<BaseViewModel>() {

    /**
     * 0 shows the buy-side title and notice, and any other value shows the sell-side texts.
     */
    private var mKind: Int = 0

    private lateinit var mSelect: String
    private var mData: ArrayList<String> = ArrayList()

    private var mSelectCallback: ((String) -> Unit)? = null

    private val binding by FragmentViewBindingDelegate(DialogRollingSelectPriceBinding::class.java, this)

    private lateinit var mCurrency: String

    override fun initData() {
        val currencyIndex = IndexDataHub.getInstance().getPrice(mCurrency)
        binding.rlvList.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = RollingSelectPriceAdapter(mData as MutableList<String?>, mSelect, currencyIndex)
            // An empty selection means nothing has been chosen yet, so the list opens at the entry
            // nearest the live price.
            if (mSelect.isEmpty()) {
                scrollToPosition(getCloseNumber(mData, currencyIndex))
            } else {
                val index = mData.indexOf(mSelect)
                // Scrolling to three rows before the selection keeps a few entries visible above
                // it. When the selection is among the first three rows, offset is negative and the
                // list scrolls to the selection itself.
                val offset = index - 3
                if (offset >= 0) {
                    scrollToPosition(offset)
                } else {
                    scrollToPosition(index)
                }
            }
        }
    }

    /**
     * Linear scan for the index whose value has the smallest absolute difference from number.
     * Because the comparison is <=, a later entry wins a tie. Example: data 100, 110, 120 with
     * number 112 gives differences 12, 2 and 8, so 1 is returned. Number 105 with 100 and 110 ties
     * at 5 and also returns 1.
     */
    private fun getCloseNumber(data: List<String>, number: String): Int {
        if (data.size <= 1) {
            // With a single entry, or none, the index returned is 0.
            return 0
        } else {
            var index = 0
            var closetNumber =
                DecimalUtils.toBigDecimal(DecimalUtils.subtract(number, data[0])).abs()
            for (i in 1 until data.size) {
                val minus = DecimalUtils.toBigDecimal(DecimalUtils.subtract(number, data[i])).abs()
                if (minus <= closetNumber) {
                    index = i
                    closetNumber = minus
                }
            }
            return index
        }
    }

    override fun initView() {
        if (mKind == 0) {
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.rolling_buy_you_highest_price))
            Applanga.r(binding.tvNotice, ResourceUtil.getString(R.string.rolling_buy_select_price_tip))
        } else {
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.rolling_sell_you_lowest_price))
            Applanga.r(binding.tvNotice, ResourceUtil.getString(R.string.rolling_sell_select_price_tip))
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setCurrency(currency: String): RollingSelectPriceDialog {
        mCurrency = currency
        return this
    }

    fun setData(data: List<String>?): RollingSelectPriceDialog {
        // A null list leaves the current entries untouched, and a non-null one replaces them.
        data ?: return this
        mData.clear()
        mData.addAll(data)
        return this
    }

    fun setKind(
        kind: Int = 0,
    ): RollingSelectPriceDialog {
        mKind = kind
        return this
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        // Taps on an empty list are ignored. Otherwise the callback receives the tapped price and
        // the dialog closes.
        binding.rlvList.setOnItemClickListener { _, position ->
            if (mData.isEmpty()) return@setOnItemClickListener
            mSelectCallback?.invoke(mData[position])
            dismiss()
        }
    }

    fun setOnSelect(callback: ((String) -> Unit)): RollingSelectPriceDialog {
        mSelectCallback = callback
        return this
    }

    fun setSelect(select: String): RollingSelectPriceDialog {
        mSelect = select
        return this
    }
}
