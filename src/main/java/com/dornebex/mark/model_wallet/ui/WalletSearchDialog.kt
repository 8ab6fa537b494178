/*
 * Searches the wallet's assets in a dialog, showing either balance entries or flexible-savings
 * entries in one RecyclerView. The view model is shared with the parent fragment. Each text change
 * calls initData. initData uses mType to choose the adapter, asks the view model for the filtered
 * list and toggles the empty view. The type label switches between the two modes and clears the
 * query. Tapping a result either opens a currency screen and closes the dialog, or opens a web
 * page.
 */
package com.dornebex.mark.model_wallet.ui

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletFlexSavingAdapter
import com.dornebex.mark.model_wallet.adapter.WalletNewAdapter
import com.dornebex.mark.model_wallet.databinding.DialogWalletSearchBinding
import com.dornebex.mark.model_wallet.model.FlexSavingBean
import com.dornebex.mark.model_wallet.state.WalletHomeViewModel
import com.dornebex.mark.widget.MyTextWatcher
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.visible

class WalletSearchDialog : BaseVmDialog<WalletHomeViewModel>() {
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * The delegate creates the binding from this fragment's view, and provideViewBinding hands it
     * to the base dialog.
     */
    private val binding: DialogWalletSearchBinding by FragmentViewBindingDelegate(DialogWalletSearchBinding::class.java, this)

    /**
     * These are lateinit: setListener registers callbacks on both adapters, so it must run only
     * after initView has created them.
     */
    private lateinit var mFlexSavingAdapter: WalletFlexSavingAdapter
    private lateinit var mBalanceAdapter: WalletNewAdapter

    /**
     * A value of 0 selects balance search and any other value selects flexible savings. It is set
     * through setType before showing, or flipped by tapping the type label.
     */
    private var mType = 0

    override fun provideVMClass(): Class<WalletHomeViewModel> {
        return WalletHomeViewModel::class.java
    }

    override fun provideFragment(): Fragment {
        // The view model is resolved against the parent fragment, so this dialog must be shown as
        // a child fragment; requireParentFragment throws otherwise.
        return requireParentFragment()
    }

    private fun initType(){
        // Clearing the query on every mode change stops a query typed for one list from carrying
        // over to the other.
        binding.etSearch.setContent("")

        if (mType == 0){
            Applanga.r(binding.tvType, ResourceUtil.getString(R.string.balance))
        }else{
            Applanga.r(binding.tvType, ResourceUtil.getString(R.string.current))
        }
    }

    override fun initView() {
        binding.etSearch.requestToFocus()
        binding.etSearch.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mFlexSavingAdapter = WalletFlexSavingAdapter(activity)
        // Swiping is turned off on both adapters because search results only offer tap actions
        // here.
        mFlexSavingAdapter.swipeEnabled = false
        mBalanceAdapter = WalletNewAdapter(activity)
        mBalanceAdapter.swipeEnabled = false
        initType()
    }

    override fun initData() {
        if (mType == 0){
            binding.recyclerView.adapter = mBalanceAdapter
            // If there is no view model, the list is null, the adapter receives null and the empty
            // view is hidden.
            val list = mViewModel?.balanceSearch(binding.etSearch.getContent())
            mBalanceAdapter.refreshData(list)

            // The empty view is shown only for a non-null, empty result
            if (list?.isEmpty() == true){
                binding.emptyLL.visible()
            }else{
                binding.emptyLL.gone()
            }
        }else{
            binding.recyclerView.adapter = mFlexSavingAdapter
            // Same null handling as the balance branch, using the flexible-savings search.
            val list = mViewModel?.flexingSearch(binding.etSearch.getContent())
            mFlexSavingAdapter.refreshData(list)

            if (list?.isEmpty() == true){
                binding.emptyLL.visible()
            }else{
                binding.emptyLL.gone()
            }
        }
    }

    override fun setListener() {
        binding.ivBack.click {
            binding.etSearch.hideKeyboard()
            dismiss()
        }

        binding.tvType.click {
            // Any non-zero type goes to 0. For example, setType(5) followed by one tap gives 0,
            // and a second tap gives 1.
            mType = if (mType == 0){
                1
            }else{
                0
            }
            // This only relabels and clears the field; no search is run directly here.
            initType()
        }

        // Search again on every text change
        binding.etSearch.addTextWatcher(MyTextWatcher(onTextChanged = { s, start, count, after ->
            initData()
        }))

        mBalanceAdapter.setListener(object : WalletNewAdapter.WalletNewActionListener {
            override fun toDetail(itemBean: AssetBean?) {
                // Falls back to "USDC" when the item or its currency is null, then closes the
                // dialog.
                CurrencyNewActivity.startActivity(activity, itemBean?.currency ?: "USDC")
                dismiss()
            }

            override fun toRefresh() {

            }

            override fun toDeposit(itemBean: AssetBean?) {

            }
        })

        mFlexSavingAdapter.setListener(object : WalletFlexSavingAdapter.FlexSavingActionListener{
            override fun toDetail(itemBean: FlexSavingBean?) {
                // Unlike the balance path, this opens the detail URL without dismissing the
                // dialog.
                AppRouter.openWeb(itemBean?.jump_detail_url, "", false, false)
            }

            override fun toDeposit(itemBean: FlexSavingBean?) {

            }

        })
    }

    /**
     * Returns this so it can be chained before the dialog is shown, because initView reads mType.
     */
    fun setType(type: Int): WalletSearchDialog{
        mType = type
        return this
    }

}
