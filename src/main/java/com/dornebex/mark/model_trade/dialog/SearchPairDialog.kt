/*
 * Lets the user pick a trading pair from a searchable list built from OKContractPairDao, with a
 * localized all-pairs entry first. initData fills the list and the adapter. On each text change,
 * the search field filters that same list by substring. A tapped item goes to the setOnSelect
 * callback before the dialog closes, and setSelect and setOnSelect return the dialog so they can
 * be chained before it is shown.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.RebateChoosePairAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.databinding.DialogRebatePairBinding
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import unnamed.click

class SearchPairDialog : BaseVmDialog<BaseViewModel>() {

    private var mSelect = Applanga.d(this, R.string.all_pairs)
    private var mSelectCallback: ((String) -> Unit)? = null
    private val binding: DialogRebatePairBinding by FragmentViewBindingDelegate(DialogRebatePairBinding::class.java, this)
    /**
     * Full, unfiltered list; search results are built from it and never replace it.
     */
    var list: ArrayList<String> = ArrayList(100)
    lateinit var pairAdapter: RebateChoosePairAdapter

    override fun initView() {
        binding.searchTv.setOnContentChangeListener {
            if (TextUtils.isEmpty(it)) {
                pairAdapter.setList(list)
            } else {
                // The query is uppercased while entries are compared as stored, so "btc" matches
                // "BTCUSDT" but would not match a lowercase entry.
                val search = it.uppercase()
                pairAdapter.setList(list.filterIndexed { _, s -> s.contains(search) })
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        val dataList = OKContractPairDao.getPairList()
        // When no pairs are cached, a refresh is requested, but this opening still builds its list
        // from the empty result it already read.
        if (dataList.isEmpty()) {
            OKSubAccountManager.updateOKInstruments()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        list.add(Applanga.d(this, R.string.all_pairs))
        dataList.forEach {
            list.add(it.baseAsset + it.quoteAsset)
        }
        pairAdapter = RebateChoosePairAdapter(mSelect)
        binding.recyclerView.adapter = pairAdapter
        pairAdapter.setList(list)

        if (!TextUtils.isEmpty(mSelect)) {
            binding.recyclerView.scrollToPosition(list.indexOf(mSelect))
        }
        pairAdapter.setOnItemClickListener { _, _, position ->
            mSelectCallback?.invoke(pairAdapter.getItem(position))
            dismiss()
        }
    }

    override fun setListener() {
        binding.apply {
            ivClose.click {
                dismiss()
            }
            backIV.click {
                dismiss()
            }
        }
    }

    fun setOnSelect(callback: (String) -> Unit): SearchPairDialog {
        this.mSelectCallback = callback
        return this
    }

    fun setSelect(select: String): SearchPairDialog {
        // The all-pairs label is stored as the all label instead, and that value is what the
        // adapter and the scroll lookup then receive.
        if (select == Applanga.d(this, R.string.all_pairs)) {
            mSelect = Applanga.d(this, R.string.all)
        } else {
            mSelect = select
        }
        return this
    }
}
