/*
 * Shows a searchable list of spot assets passed in through setData, filtering on each keystroke
 * and switching between the list and an empty-state message. Callers chain setData before showing
 * the dialog. initView creates the adapter, setListener wires the back, text and item taps, and
 * initData redraws from the current query. Each text change reruns initData, so the filter is
 * rebuilt from the full stored list rather than narrowed from the previous result. Tapping an
 * asset opens its currency detail, and transfer taps do nothing.
 */
package com.dornebex.mark.model_wallet.ui

import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.bn_link.BNSpotAssetBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletBinanceSpotAdapter
import com.dornebex.mark.model_wallet.databinding.DialogWalletSearchBinding
import com.dornebex.mark.widget.MyTextWatcher

import app.resource.ResourceUtil

import unnamed.click
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.visible

class BNSpotAssetSearchDialog :
    BaseVmDialog<BaseViewModel>() {

    private val binding: DialogWalletSearchBinding by FragmentViewBindingDelegate(DialogWalletSearchBinding::class.java, this)

    /**
     * Assigned in initView. initData and setListener dereference it, so touching it before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var mStopAdapter: WalletBinanceSpotAdapter

    /**
     * Full unfiltered list. It stays null until setData is called, and while it is null every
     * search returns an empty list.
     */
    private var mData: List<BNSpotAssetBean>? = null

    override fun provideVMClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
        binding.recyclerView.adapter = mStopAdapter
        val list = search(binding.etSearch.content)
        mStopAdapter.refreshData(list)
        // The empty message depends on the query: a blank query means there are no assets at all,
        // while typed text means nothing matched.
        if (list.isEmpty()) {
            binding.emptyLL.visible()
            if (TextUtils.isEmpty(binding.etSearch.content)) {
                Applanga.r(binding.tvEmptyDesc, Applanga.d(this, R.string.ai_matrix_asset_empty))
            } else {
                Applanga.r(binding.tvEmptyDesc, Applanga.d(this, R.string.no_records))
            }
        } else {
            binding.emptyLL.gone()
        }
    }

    override fun initView() {

        binding.etSearch.setContent("")
        Applanga.r(binding.tvType, ResourceUtil.getString(R.string.wallet_binance_stop))
        binding.etSearch.requestToFocus()
        // Shows a Done action on the keyboard. The filter already runs on each change, so no
        // submit handler is needed.
        binding.etSearch.editText.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity)
        mStopAdapter =
            WalletBinanceSpotAdapter(activity)
        mStopAdapter.setSwipeEnabled(false)
    }

    override fun setListener() {
        binding.ivBack.click {
            binding.etSearch.hideKeyboard()
            dismiss()
        }

        binding.etSearch.addTextWatcher(MyTextWatcher(onTextChanged = { _, _, _, _ ->
            initData()
        }))
        mStopAdapter.setListener(object :
            WalletBinanceSpotAdapter.OnAssetActionListener {
            override fun toDetail(bnSpotAssetBean: BNSpotAssetBean?) {
                bnSpotAssetBean?.let {
                    BNCurrencyActivity.startActivity(
                        mActivity,
                        it.asset,
                        it.free,
                        it.walletBalanceUsdt,
                        true
                    )
                }
            }

            override fun toTransfer(bnSpotAssetBean: BNSpotAssetBean?) {
            }
        })
        mStopAdapter.setListener(object : WalletBinanceSpotAdapter.OnAssetActionListener {
            override fun toDetail(bnSpotAssetBean: BNSpotAssetBean?) {
                bnSpotAssetBean?.let {
                    BNCurrencyActivity.startActivity(
                        mActivity,
                        it.asset,
                        it.free,
                        it.walletBalanceUsdt,
                        true
                    )
                }
            }
            override fun toTransfer(bnSpotAssetBean: BNSpotAssetBean?) {

            }
        })
    }


    /**
     * Returns the stored list unchanged for a blank query. Otherwise it returns the assets whose
     * name contains the query, ignoring case, so "bt" keeps "BTC" and drops "ETH". Null stored
     * data gives an empty list.
     */
    fun search(currencyStr: String): List<BNSpotAssetBean> {

        val data = mData ?: return emptyList()
        if (TextUtils.isEmpty(currencyStr)) {
            return data
        } else {
            // Case-insensitive match on the asset name
            return data.filter {
                it.asset.contains(currencyStr, true)
            }.takeIf {
                it.isNotEmpty()
            } ?: emptyList()
        }

    }

    /**
     * Returns the dialog itself so the call can be chained into showing it.
     */
    fun setData(data: List<BNSpotAssetBean>?): BNSpotAssetSearchDialog {
        this.mData = data
        return this
    }
}
