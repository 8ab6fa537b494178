/*
 * A dialog that filters a wallet's asset balances or account details by a typed currency query and
 * shows the matches in a single RecyclerView. The caller stores both lists with setData, and
 * optionally the mode with setType. initView builds both adapters and calls initType to clear the
 * query and label the mode toggle. Every text change reruns initData, which picks stopSearch or
 * perpSearch by mType, refreshes the matching adapter and shows or hides the empty view. Tapping a
 * row opens OKCurrencyActivity with that row's currency and balance values.
 */
package com.dornebex.mark.model_wallet.ui

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.ok_broker.Detail
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletOKAssetAdapter
import com.dornebex.mark.model_wallet.adapter.WalletOkAccountAdapter
import com.dornebex.mark.model_wallet.databinding.DialogWalletSearchBinding
import com.dornebex.mark.widget.MyTextWatcher
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.visible

class WalletOKSearchDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogWalletSearchBinding::class.java, this)
    override fun provideVMClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun provideViewBinding(): ViewBinding = binding
    /**
     * Chooses the adapter on every call, so a mode switch takes effect on the next refresh. In
     * asset mode the empty text tells two cases apart: with a blank query, an empty result means
     * there are no assets at all, so the asset-empty string is shown. With a query such as "xyz"
     * that matches nothing, the no-records string is shown instead.
     */
    override fun initData() {
        binding.run {
            if (mType == 0) {
                recyclerView.adapter = assetAdapter
                // A blank query returns the whole stored list unfiltered, so the dialog opens
                // listing every asset.
                val results = stopSearch(etSearch.content)
                assetAdapter.refreshData(results)
                if (results.isEmpty()) {
                    emptyLL.visible()
                    if (TextUtils.isEmpty(etSearch.content)) {
                        Applanga.r(tvEmptyDesc, Applanga.d(this@WalletOKSearchDialog, R.string.ai_matrix_asset_empty))
                    } else {
                        Applanga.r(tvEmptyDesc, Applanga.d(this@WalletOKSearchDialog, R.string.no_records))
                    }
                } else {
                    emptyLL.gone()
                }
            } else {
                recyclerView.adapter = accountAdapter
                val results = perpSearch(etSearch.content)
                accountAdapter.refreshData(results)
                // The account branch always shows the no-records text in the empty view.
                if (results.isEmpty()) {
                    emptyLL.visible()
                    Applanga.r(tvEmptyDesc, Applanga.d(this@WalletOKSearchDialog, R.string.no_records))
                } else {
                    emptyLL.gone()
                }
            }
        }
    }

    override fun initView() {
        binding.etSearch.requestToFocus()
        // Sets the keyboard's action key to Done, so the keyboard offers no newline or next-field
        // action.
        binding.etSearch.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Both adapters are lateinit, so initData and setListener, which use them, can only run
        // after this point. Swiping is turned off on both adapters.
        accountAdapter = WalletOkAccountAdapter(activity)
        accountAdapter.setSwipeEnabled(false)
        assetAdapter = WalletOKAssetAdapter(activity)
        assetAdapter.setSwipeable(false)
        initType()
    }

    override fun setListener() {
        binding.run {
            ivBack.click {
                etSearch.hideKeyboard()
                dismiss()
            }

            tvType.click {
                // The toggle flips only between 0 and 1. A value such as 2 from setType acts as
                // account mode until the first tap, which turns it into 0, the asset mode.
                mType = if (mType == 0) 1 else 0
                initType()
            }

            // Refilters the full list on every edit, with no delay or batching between keystrokes.
            etSearch.addTextWatcher(MyTextWatcher { _, _, _, _ ->
                initData()
            })

            assetAdapter.setListener(object : WalletOKAssetAdapter.OkAssetActionListener {
                override fun toDetail(bean: OKAssetBalanceItemBean?) {
                    // Asset rows pass bal and balanceUSDT with true. Account rows pass eq and
                    // eqUsd with false.
                    OKCurrencyActivity.startActivity(
                        mActivity, bean?.ccy!!, bean?.bal, bean?.balanceUSDT, true
                    )
                }

                override fun toTransfer(bean: OKAssetBalanceItemBean?) {
                }

            })

            accountAdapter.setListener(object : WalletOkAccountAdapter.DetailListener {
                override fun toDetail(bean: Detail?) {
                    OKCurrencyActivity.startActivity(
                        mActivity, bean?.ccy!!, bean?.eq, bean?.eqUsd, false
                    )
                }

                override fun toTransfer(bean: Detail?) {
                }

            })
        }
    }

    /**
     * Matches the query against ccy first and then showName, both case-insensitive substrings.
     * Because of the else-if, an item matching both is added only once. For example, "us" keeps an
     * item whose ccy is "USDT", and list order is preserved. A null assetList gives an empty list.
     */
    fun stopSearch(currencyStr: String): List<OKAssetBalanceItemBean> {
        assetList?.let {
            if (TextUtils.isEmpty(currencyStr)) {
                return it
            }
            val filterList = ArrayList<OKAssetBalanceItemBean>()
            for (item in it) {
                if (item.ccy.contains(currencyStr, true)) {
                    filterList.add(item)
                } else if (item.showName.contains(currencyStr, true)) {
                    filterList.add(item)
                }
            }
            return if (filterList.isEmpty()) {
                emptyList()
            } else {
                filterList
            }
        }
        return emptyList()
    }

    /**
     * Applies the same ccy-then-showName matching to the account details. A null accountList or no
     * match gives an empty list.
     */
    fun perpSearch(currencyStr: String): List<Detail> {
        accountList?.let {
            if (TextUtils.isEmpty(currencyStr)) {
                return it
            }
            val filterList = ArrayList<Detail>()
            for (item in it) {
                if (item.ccy.contains(currencyStr, true)) {
                    filterList.add(item)
                } else if (item.showName.contains(currencyStr, true)) {
                    filterList.add(item)
                }
            }
            return if (filterList.isEmpty()) {
                emptyList()
            } else {
                filterList
            }
        }
        return emptyList()
    }

    /**
     * Clears the query so the new mode starts unfiltered, then labels the toggle with the current
     * mode's name.
     */
    private fun initType() {
        binding.run {
            etSearch.setContent("")
            if (mType == 0) {
                Applanga.r(tvType, ResourceUtil.getString(R.string.wallet_ok_asset))
            } else {
                Applanga.r(tvType, ResourceUtil.getString(R.string.wallet_ok_account))
            }
        }
    }

    // 0 searches the asset list, otherwise the account list
    private var mType = 0
    /**
     * Stays null until setData is called, and a null list makes the matching search return
     * nothing.
     */
    private var assetList: List<OKAssetBalanceItemBean>? = null
    private var accountList: List<Detail>? = null

    /**
     * Only stores the lists and returns the dialog for chaining. The lists are read on the next
     * initData.
     */
    fun setData(
        assetList: List<OKAssetBalanceItemBean>?, accountList: List<Detail>?
    ): WalletOKSearchDialog {
        this.assetList = assetList
        this.accountList = accountList
        return this
    }

    fun setType(type: Int): WalletOKSearchDialog {
        this.mType = type
        return this
    }

    /**
     * Created in initView and rebuilt each time it runs.
     */
    private lateinit var accountAdapter: WalletOkAccountAdapter
    private lateinit var assetAdapter: WalletOKAssetAdapter
}
