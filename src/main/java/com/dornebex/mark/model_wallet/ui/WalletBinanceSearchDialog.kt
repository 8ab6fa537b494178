/*
 * A search dialog that filters two in-memory wallet asset lists by the text typed into its search
 * field. A type toggle switches which list is searched. setData supplies both lists and setType
 * the starting list, and each returns the dialog so calls can be chained. initView creates both
 * adapters and sets the toggle label. setListener wires the controls to those adapters, and
 * initData reruns the filter and puts the matching adapter into the shared RecyclerView. Both
 * adapters are lateinit, so initView must run before setListener or initData touches them, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.dornebex.mark.model_wallet.ui

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.api_trade.model.bn_link.BNPerpAssetItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletBinancePerpAdapter
import com.dornebex.mark.model_wallet.adapter.WalletBinanceStopAdapter
import com.dornebex.mark.model_wallet.databinding.DialogWalletSearchBinding
import com.dornebex.mark.widget.MyTextWatcher
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.visible

class WalletBinanceSearchDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogWalletSearchBinding by FragmentViewBindingDelegate(DialogWalletSearchBinding::class.java, this)


    /**
     * Read by initData and initType; any value other than 0 falls through to the perpetual branch,
     * and the tvType click flips it between 0 and 1.
     */
    private var mType = 0  //0 止盈止损,1 永续
    /**
     * Both lists stay null until setData is called, and a null list searches as empty rather than
     * failing.
     */
    private var stopList: List<BNPerpAssetItemBean>? = null
    private var perpList: List<BNContractAssetBean>? = null
    private lateinit var mStopAdapter: WalletBinanceStopAdapter
    private lateinit var mPerpAdapter: WalletBinancePerpAdapter

    override fun setListener() {
        binding.run {
            ivBack.click {
                etSearch.hideKeyboard()
                dismiss()
            }
            // Switches to the other list; initType then clears the query and relabels the toggle.
            tvType.click {
                mType = if (mType == 0) 1 else 0
                initType()
            }
            // Every text change reruns the whole filter through initData.
            etSearch.addTextWatcher(
                MyTextWatcher(
                    onTextChanged = { _, _, _, _ ->
                        initData()
                    })
            )
            mStopAdapter.setListener(object : WalletBinanceStopAdapter.OnAssetActionListener {
                // Opens the currency page for the tapped row with its asset, balance and USDT
                // balance; a null bean does nothing.
                override fun toDetail(bean: BNPerpAssetItemBean?) {
                    bean?.let {
                        BNCurrencyActivity.startActivity(mActivity, it.asset, it.balance,it.balanceUSDT, true)
                    }
                }

                override fun toTransfer(bean: BNPerpAssetItemBean?) {

                }
            }
            )
            mPerpAdapter.setListener(object : WalletBinancePerpAdapter.OnAssetActionListener {
                override fun toDetail(bean: BNContractAssetBean?) {
                    bean?.let {
                        // Perpetual rows pass their walletBalance and walletBalanceUsdt fields in
                        // the same argument positions.
                        BNCurrencyActivity.startActivity(mActivity, it.asset, it.walletBalance,it.walletBalanceUsdt, true)
                    }
                }

                override fun toTransfer(bean: BNContractAssetBean?) {

                }
            }
            )
        }

    }

    override fun initData() {

        binding.run {

            // Example: on the stop list with no query and no rows, the empty view shows
            // ai_matrix_asset_empty; a query such as "xyz" that matches nothing shows no_records
            // instead.
            if (mType == 0) {
                // The adapter is reassigned on each call so that after a toggle the RecyclerView
                // shows the list that matches mType.
                recyclerView.adapter = mStopAdapter
                val temp = stopSearch(etSearch.content)
                mStopAdapter.refreshData(temp)
                if (temp.isNullOrEmpty()) {
                    emptyLL.visible()
                    if (TextUtils.isEmpty(etSearch.content)) {
                        Applanga.r(tvEmptyDesc, Applanga.d(this@WalletBinanceSearchDialog, R.string.ai_matrix_asset_empty))
                    } else {
                        Applanga.r(tvEmptyDesc, Applanga.d(this@WalletBinanceSearchDialog, R.string.no_records))
                    }
                } else {
                    emptyLL.gone()
                }

            } else {
                recyclerView.adapter = mPerpAdapter
                val temp = perpSearch(etSearch.content)
                mPerpAdapter.refreshData(temp)
                // The perpetual branch always shows the no-records text in the empty view.
                if (!temp.isNullOrEmpty()) {
                    emptyLL.gone()
                } else {
                    emptyLL.visible()
                    Applanga.r(tvEmptyDesc, Applanga.d(this@WalletBinanceSearchDialog, R.string.no_records))
                }
            }
        }
    }

    override fun initView() {
        binding.run {
            etSearch.requestToFocus()
            etSearch.editText.imeOptions = EditorInfo.IME_ACTION_DONE
            recyclerView.layoutManager = LinearLayoutManager(activity)
            mPerpAdapter = WalletBinancePerpAdapter(activity)
            mPerpAdapter.setSwipeEnabled(false)
            mStopAdapter = WalletBinanceStopAdapter(activity)
            mStopAdapter.setSwipeEnabled(false)
            // Sets the toggle label for the starting type, so setType has to be called before the
            // views are built for the label to match.
            initType()
        }
    }

    /**
     * Keeps both list references; initData reads these fields on every search, so the next search
     * uses whatever was last set.
     */
    fun setData(
        stopList: List<BNPerpAssetItemBean>?,
        perpList: List<BNContractAssetBean>?
    ): WalletBinanceSearchDialog {
        this.stopList = stopList
        this.perpList = perpList
        return this
    }

    fun setType(type: Int): WalletBinanceSearchDialog {
        mType = type
        return this

    }

    /**
     * Empties the search field and picks the toggle label for the current mType.
     */
    private fun initType() {
        binding.run {
            etSearch.content = ""
            if (mType == 0) {
                Applanga.r(tvType, ResourceUtil.getString(R.string.wallet_binance_stop))
            } else {
                Applanga.r(tvType, ResourceUtil.getString(R.string.wallet_binance_perp))
            }
        }
    }

    /**
     * A null list gives an empty result, and a blank query returns the whole list. Otherwise it
     * keeps rows whose asset or assetShowName contains the query, ignoring case, so "btc" matches
     * asset "BTC".
     */
    fun stopSearch(currencyStr: String): List<BNPerpAssetItemBean> {
        if (stopList == null) {
            return emptyList()
        }
        return if (TextUtils.isEmpty(currencyStr)) {
            stopList!!
        } else {
            val result = stopList?.filter {
                it.asset.contains(currencyStr, true) || it.assetShowName.contains(
                    currencyStr,
                    true
                )
            }
            // A filter with no matches returns emptyList() rather than the filtered list object.
            if (result.isNullOrEmpty()) emptyList() else result
        }
    }

    /**
     * Follows the same null, blank-query and case-insensitive rules as stopSearch, applied to the
     * perpetual list.
     */
    fun perpSearch(currencyStr: String): List<BNContractAssetBean> {
        if (perpList == null) {
            return emptyList()
        }
        return if (TextUtils.isEmpty(currencyStr)) {
            perpList!!
        } else {
            val result = perpList?.filter {
                it.asset.contains(currencyStr, true) || it.assetShowName.contains(
                    currencyStr,
                    true
                )
            }
            if (result.isNullOrEmpty()) emptyList() else result
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
}
