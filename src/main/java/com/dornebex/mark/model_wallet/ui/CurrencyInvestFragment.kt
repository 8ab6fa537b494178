/*
 * Shows the invest products for the current currency as a two-column grid, using the
 * CurrencyLastViewModel obtained through getActivityViewModel. startObserve flattens each invest
 * group's infos into investData, copies the group's various and various_name onto every info, and
 * then shows either the empty text or the grid with a new adapter. A tapped item is looked up in
 * investData by position. Category 14 goes to openCategoryLink with the product tag, and every
 * other category goes to showRedeemDialog.
 */
package com.dornebex.mark.model_wallet.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.CurrencyInvestAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentCurrencyInvestBinding
import com.dornebex.mark.model_wallet.model.Info
import com.dornebex.mark.model_wallet.state.CurrencyLastViewModel
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

class CurrencyInvestFragment : BaseVmFragment<CurrencyLastViewModel>() {

    private val binding: FragmentCurrencyInvestBinding by FragmentViewBindingDelegate(
        FragmentCurrencyInvestBinding::class.java,
        this
    )

    /**
     * The observer and the click listener share this flattened list. Click positions index into
     * it, so it must stay in step with the adapter's items.
     */
    private val investData = ArrayList<Info>()

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(CurrencyLastViewModel::class.java)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
    }

    override fun setListener() {
        binding.recyclerView.setOnItemClickListener { v, pos ->
            val category = "${investData[pos].category}"
            // USDC or USDT gives "BTC". Any other value, including null, gives "USDT"; for
            // example, "ETH" gives "USDT".
            val fromCurrency = when (mViewModel?.mCurrency) {
                "USDC", "USDT" -> {
                    "BTC"
                }
                else -> {
                    "USDT"
                }
            }
            if (category == "14") {
                AppRouter.getProductCategoryProvider()
                    .openCategoryLink(mActivity, category, investData[pos].product_tag ?: "")
            } else {
                AppRouter.getProductCategoryProvider().showRedeemDialog(
                    mActivity, loadingDialog, childFragmentManager, mViewModel?.mCurrency,
                    category, mViewModel?.mCurrency, fromCurrency
                )
            }
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        mViewModel?.apply {
            usageData.observe(this@CurrencyInvestFragment) {
                // The list is cleared on each emission, so a refresh replaces the items instead of
                // appending to them. A null display or invests leaves the list empty and shows the
                // empty text.
                investData.clear()
                it.display?.invests?.forEach { invests ->
                    invests.infos.forEach { info ->
                        info.various = invests.various
                        info.various_name = invests.various_name
                        investData.add(info)
                    }
                }

                if (investData.isEmpty()) {
                    binding.tvEmpty.visible()
                    binding.recyclerView.gone()
                } else {
                    binding.tvEmpty.gone()
                    binding.recyclerView.visible()
                    // Each non-empty emission sets a new adapter that wraps the same investData
                    // instance.
                    binding.recyclerView.adapter = CurrencyInvestAdapter(investData)
                }
            }
        }
    }
}
