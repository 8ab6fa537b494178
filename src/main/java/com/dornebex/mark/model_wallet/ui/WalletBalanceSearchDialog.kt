/*
 * Shows a searchable list of wallet balances in a dialog: every text change in the search field
 * re-runs the activity-scoped view model's balanceSearch and refills the list the adapter
 * displays. initExtendsVM must assign the view model and initView must build the adapter before
 * initData runs, because initData reads both. Tapping a row opens the currency screen for that
 * row's currency and closes the dialog.
 */
package com.dornebex.mark.model_wallet.ui

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.adapter.WalletBalanceAdapter
import com.dornebex.mark.model_wallet.databinding.DialogWalletBalanceSearchBinding
import com.dornebex.mark.model_wallet.state.WalletViewModel
import com.dornebex.mark.widget.MyTextWatcher
import unnamed.click
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.setOnItemClickListener
import unnamed.visible

class WalletBalanceSearchDialog : BaseVmDialog<WalletViewModel>() {

    private val binding: DialogWalletBalanceSearchBinding by FragmentViewBindingDelegate(DialogWalletBalanceSearchBinding::class.java, this)
    private lateinit var mBalanceAdapter: WalletBalanceAdapter
    /**
     * This list is handed to the adapter by reference, so initData clears and refills it in place,
     * and the adapter shows the new results after notifyDataSetChanged.
     */
    private val mData = ArrayList<AssetBean>()

    override fun initData() {
        val data = mViewModel?.balanceSearch(binding.etSearch.getContent())

        // An empty result hides the list and shows the empty view, and it leaves the previous rows
        // in mData as they were.
        if (data?.isEmpty() == true) {
            binding.emptyLL.visible()
            binding.recyclerView.gone()
        } else {
            binding.emptyLL.gone()
            binding.recyclerView.visible()
            mData.clear()
            mData.addAll(data!!)
            mBalanceAdapter.notifyDataSetChanged()
        }
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(WalletViewModel::class.java)
    }

    override fun initView() {
        binding.etSearch.requestToFocus()
        binding.etSearch.editText.imeOptions = EditorInfo.IME_ACTION_DONE

        // 设置RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBalanceAdapter = WalletBalanceAdapter(mData, false)
        binding.recyclerView.adapter = mBalanceAdapter
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivClose.click {
            binding.etSearch.hideKeyboard()
            this.dismiss()
        }

        // Each text change runs a full search through initData, so the results always follow the
        // current field content.
        binding.etSearch.addTextWatcher(MyTextWatcher(onTextChanged = { _, _, _, _ ->
            initData()
        }))

        // position is used as an index into mData, the list the adapter was built with.
        binding.recyclerView.setOnItemClickListener { view, position ->
            CurrencyLastActivity.startActivity(mActivity, mData[position].currency)
            this@WalletBalanceSearchDialog.dismiss()
        }
    }
}
