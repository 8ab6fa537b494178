/*
 * Filters the wallet's token assets by the search field's text and lists them, letting a row
 * expand into per-product entries or open a page for one of them. The filtering comes from the
 * WalletViewModel shared with the host activity. initData refills mData, the list the adapter was
 * built with, and calls mAdapter, so initView must have run before any search. Every text change
 * re-runs the search. Tapping a product entry navigates by its product type and then closes the
 * dialog.
 */
package com.dornebex.mark.model_wallet.ui

import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.adapter.WalletAssetsAdapter
import com.dornebex.mark.model_wallet.databinding.DialogWalletBalanceSearchBinding
import com.dornebex.mark.model_wallet.model.WalletProductType
import com.dornebex.mark.model_wallet.model.WalletTokenAssetDataBean
import com.dornebex.mark.model_wallet.state.WalletViewModel
import com.dornebex.mark.widget.MyTextWatcher

import app.document.ModelInvestRouter
import app.navigation.AppRouter

import unnamed.click
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.visible

class WalletAssetSearchDialog : BaseVmDialog<WalletViewModel>() {

    private val binding: DialogWalletBalanceSearchBinding by FragmentViewBindingDelegate(DialogWalletBalanceSearchBinding::class.java, this)
    private lateinit var mAdapter: WalletAssetsAdapter
    /**
     * The adapter holds this same list object, so searches clear and refill it in place rather
     * than replacing it.
     */
    private val mData = arrayListOf<WalletTokenAssetDataBean.TokenAssetBean>()

    override fun initData() {
        val assets = mViewModel?.tokenAssetSearch(binding.etSearch.content)
        // The empty view shows only when the view model returns an empty list; a non-empty result
        // replaces the list contents and redraws the whole list.
        if (assets?.isEmpty() == true) {
            binding.emptyLL.visible()
            binding.recyclerView.gone()
        } else {
            binding.emptyLL.gone()
            binding.recyclerView.visible()
            mData.clear()
            mData.addAll(assets!!)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initExtendsVM() {
        // Taking the view model from the activity gives this dialog the same instance the host
        // screen and its other fragments use.
        mViewModel = getActivityViewModel(WalletViewModel::class.java)
    }

    override fun initView() {
        binding.etSearch.requestToFocus()
        // Makes the keyboard show a Done action rather than a line break.
        binding.etSearch.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = WalletAssetsAdapter(mActivity, mData)
        binding.recyclerView.adapter = mAdapter
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivClose.click {
            binding.etSearch.hideKeyboard()
            dismiss()
        }
        // Each change to the search text runs initData again, so the list follows every keystroke.
        binding.etSearch.addTextWatcher(MyTextWatcher(onTextChanged = { _, _, _, _ ->
            initData()
        }))
        // Reads the row through the adapter's data. Expanding flips isExpand on the bean and
        // redraws just that row. For example, an asset whose only product is Balance opens
        // CurrencyLastActivity, with "USDT" as the name when the row is null.
        mAdapter.setExpandClickListener { position ->
            val tokenAsset = mAdapter.data?.get(position)
            // Assets without sub-products, or holding only the balance product, open the detail page instead of expanding
            if (tokenAsset?.product_assets_array.isNullOrEmpty() || (tokenAsset?.product_assets_array?.size ?: 0) == 1 && tokenAsset?.product_assets_array!![0].product == WalletProductType.Balance.product) {
                CurrencyLastActivity.startActivity(mActivity, tokenAsset?.token_show_name ?: "USDT")
            } else {
                if (tokenAsset != null) {
                    tokenAsset.isExpand = !tokenAsset.isExpand
                }
                mAdapter.notifyItemChanged(position)
            }
        }
        mAdapter.setDetailClickListener { pos, subPosition ->
            if (mData.isNotEmpty() && pos < mData.size) {
                val tokenAsset = mData[pos]
                tokenAsset.product_assets_array?.let { productAssets ->
                    productAssets[subPosition]?.let {
                        // Picks the destination by the product code of the tapped entry.
                        when (it.product) {
                            WalletProductType.Invest.product -> ModelInvestRouter.openInvestStatistics()
                            WalletProductType.Balance.product -> CurrencyLastActivity.startActivity(
                                mActivity,
                                tokenAsset.token_show_name
                            )
                            WalletProductType.OKX.product -> OKAssetActivity.startActivity(mActivity)
                            WalletProductType.BinanceLimit.product -> AppRouter.openSpotTradeWithOrigin(
                                1,
                                BuyOrSell.BUY.value
                            )
                            WalletProductType.BinanceUContract.product -> BNAssetActivity.startActivity(mActivity)
                            else -> {
                                // Any other product code opens its category page, looked up
                                // through WalletProductType.typeOf.
                                AppRouter.getProductCategoryProvider().openCategoryPage(
                                    mActivity,
                                    WalletProductType.typeOf(it.product).productCategory
                                )
                            }
                        }
                        // Runs after navigation and only when the tapped entry is non-null, so a
                        // null entry leaves the dialog open.
                        dismiss()
                    }
                }
            }
        }
    }
}
