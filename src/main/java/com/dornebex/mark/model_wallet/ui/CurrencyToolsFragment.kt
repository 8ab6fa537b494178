/*
 * Tools tab that offers a price alert entry for the currency held in the CurrencyLastViewModel
 * obtained through getActivityViewModel. The empty text shows until an emitted supported-token
 * list contains an item whose base equals mCurrency. Tapping the entry opens the "Price Notify"
 * product detail.
 */
package com.dornebex.mark.model_wallet.ui

import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.databinding.FragmentCurrencyToolsBinding
import com.dornebex.mark.model_wallet.state.CurrencyLastViewModel
import app.home.router.HomeRouter
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class CurrencyToolsFragment : BaseVmFragment<CurrencyLastViewModel>() {

    private val binding: FragmentCurrencyToolsBinding by FragmentViewBindingDelegate(
        FragmentCurrencyToolsBinding::class.java,
        this
    )

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(CurrencyLastViewModel::class.java)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        // The minimum height is the screen height minus dp2px(298). For example, a 2000 px screen
        // with dp2px(298) returning 894 gives 1106.
        binding.llRoot.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(298)
    }

    override fun setListener() {
        binding.tvPriceAlert.click {
            HomeRouter.fetchHomeProvider().openProductDetail(
                activity, "Price Notify", 1, "",
                41, null, true, childFragmentManager
            )
        }
    }

    override fun initData() {
        // Do nothing
    }

    override fun startObserve() {
        mViewModel?.apply {
            priceAlertSupportTokensModel.observe(this@CurrencyToolsFragment) {
                var isShow: Boolean
                // Matching uses exact string equality on base. A match hides the empty text and
                // shows the entry. Items that do not match change nothing, so views that were
                // already shown stay shown.
                it.forEach {
                    isShow = mCurrency == it.base
                    if (isShow) {
                        binding.tvEmpty.gone()
                        binding.tvPriceAlert.visible()
                        return@forEach
                    }
                }
            }
        }
    }
}
