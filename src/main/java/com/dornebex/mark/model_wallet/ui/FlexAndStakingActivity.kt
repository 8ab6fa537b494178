/*
 * Shows the user's flexible-saving and staking totals and two grids of currencies, fed by
 * StakingViewModel. initData starts a loading indicator and requests the asset data. startObserve
 * fills the balance texts from flexSavingData and copies at most eight items of each currency list
 * into local lists that the adapters display. setListener wires the eye toggle, which flips the
 * stored visibility flag and redraws the balances. It also wires two expand/collapse toggles that
 * swap a local list between its first eight items and the full view-model list.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletCurrencyAdapter
import com.dornebex.mark.model_wallet.databinding.ActivityFlexAndStakingBinding
import com.dornebex.mark.model_wallet.model.FlexSavingBean
import com.dornebex.mark.model_wallet.state.StakingViewModel
import unnamed.click
import unnamed.drawableEnd
import unnamed.inVisible
import unnamed.visible

class FlexAndStakingActivity : BaseVMActivity<StakingViewModel>() {
    override fun providerVMClass(): Class<StakingViewModel> {
        return StakingViewModel::class.java
    }

    override fun isDarkStatusBar() = true

    private val binding by ActivityViewBindingDelegate(ActivityFlexAndStakingBinding::class.java)
    private lateinit var flexAdapter: WalletCurrencyAdapter
    /**
     * The adapters are built on these lists, so every update mutates them in place and then calls
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private val flexCurrencyData = ArrayList<FlexSavingBean>()
    private lateinit var stakingAdapter: WalletCurrencyAdapter
    private val stakingCurrencyData = ArrayList<FlexSavingBean>()

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        showLoading()
        mViewModel?.apply {
            // The loading indicator is also dismissed by the flexSavingData observer, so whichever
            // of the two runs first ends it.
            getFlexSavingAsset({
                dismissLoading()

            })
        }
    }

    override fun initView() {
        setTitleBarGone()

        binding.rlvFlexCurrency.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Four columns with vertical scrolling disabled, so the grid lays out all its rows
            // inside the page; the eight-item cap gives two rows.
            layoutManager = object : GridLayoutManager(this@FlexAndStakingActivity, 4) {
                override fun canScrollVertically() = false
            }
            flexAdapter = WalletCurrencyAdapter(flexCurrencyData)
            adapter = flexAdapter
        }
        binding.rlvStakingCurrency.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = object : GridLayoutManager(this@FlexAndStakingActivity, 4) {
                override fun canScrollVertically() = false
            }
            stakingAdapter = WalletCurrencyAdapter(stakingCurrencyData)
            adapter = stakingAdapter
        }

    }

    /**
     * Does nothing until flexSavingData holds a value, so calling it before the first emission is
     * harmless.
     */
    @SuppressLint("SetTextI18n")
    private fun setValueData() {
        mViewModel?.apply {
            flexSavingData.value?.let { flexSavingBean ->
                if (UserPrefs.isEyeOpen()) {
                    binding.tvAsset.text =
                        "$" + DecimalUtils.formatGrouped(flexSavingBean.total_balance_amount)
                    binding.tvFlexValue.text =
                        "$" + DecimalUtils.formatGrouped(flexSavingBean.flexi_saving_total_balance)
                    binding.tvStakingValue.text =
                        "$" + DecimalUtils.formatGrouped(flexSavingBean.flexi_staking_total_balance)
                } else {
                    binding.tvAsset.text = "****"
                    binding.tvFlexValue.text = "****"
                    binding.tvStakingValue.text = "****"
                }

                binding.tvFlexTotalProfit.setValue("+$" + DecimalUtils.formatGrouped(flexSavingBean.flexi_saving_total_interest))
                binding.tvFlexYesterdayProfit.setValue(
                    "+$" + DecimalUtils.formatGrouped(
                        flexSavingBean.flexi_saving_total_yesterday_interest
                    )
                )
                binding.tvStakingTotalProfit.setValue("+$" + DecimalUtils.formatGrouped(flexSavingBean.flexi_staking_total_interest))
                binding.tvStakingYesterdayProfit.setValue(
                    "+$" + DecimalUtils.formatGrouped(
                        flexSavingBean.flexi_staking_total_yesterday_interest
                    )
                )
            }
        }
    }

    override fun setListener() {
        binding.ivBack.click {
            onBackPressed()
        }
        // Toggle the flag first, because both the icon update and setValueData read the new state.
        binding.ivEye.click {
            UserPrefs.toggleEyeStatus()
            ViewUtil.updateEyeIconCcy(binding.ivEye)
            setValueData()
        }
        binding.tvFlexValue.click {
            AppRouter.getProductCategoryProvider().openCategoryPage(this, "23")
        }
        binding.tvStakingValue.click {
            //跳转到第一个币种的详情页
            mViewModel?.stakingCurrencyData?.value?.let {
                // An empty list has no first item to open, so the click is ignored.
                if (it.isEmpty()) return@click
                AppRouter.openWeb(it[0].jump_detail_url, "", false, false)
            }
        }
        binding.tvFlexOpen.click {
            // The label doubles as the state: when it does not read the "unfold" string, the grid
            // is expanded and this tap collapses it. For example, with 12 currencies it shows 8,
            // and the next tap restores all 12.
            if (binding.tvFlexOpen.text.toString() != ResourceUtil.getString(R.string.unfold)) {
                binding.tvFlexOpen.text = ResourceUtil.getString(R.string.unfold)
                binding.tvFlexOpen
                    .drawableEnd(R.drawable.ic_staking_unfold_down)

                // Clear before adding so the collapsed view holds just the first eight items
                // instead of appending to the expanded list.
                flexCurrencyData.clear()
                flexCurrencyData.addAll(
                    mViewModel?.flexCurrencyData?.value?.take(8) ?: ArrayList()
                )
            } else {
                binding.tvFlexOpen.text = ResourceUtil.getString(R.string.grid_close)
                binding.tvFlexOpen
                    .drawableEnd(R.drawable.ic_staking_fold_up)
                flexCurrencyData.clear()
                // A null view-model list becomes an empty grid instead of a crash.
                flexCurrencyData.addAll(
                    mViewModel?.flexCurrencyData?.value ?: ArrayList()
                )
            }
            flexAdapter.notifyDataSetChanged()
        }
        binding.tvStakingOpen.click {
            if (binding.tvStakingOpen.text.toString() != ResourceUtil.getString(R.string.unfold)) {
                binding.tvStakingOpen.text = ResourceUtil.getString(R.string.unfold)
                binding.tvStakingOpen
                    .drawableEnd(R.drawable.ic_staking_unfold_down)
                stakingCurrencyData.clear()
                stakingCurrencyData.addAll(
                    mViewModel?.stakingCurrencyData?.value?.take(8) ?: ArrayList()
                )
            } else {
                binding.tvStakingOpen.text = ResourceUtil.getString(R.string.grid_close)
                binding.tvStakingOpen
                    .drawableEnd(R.drawable.ic_staking_fold_up)
                stakingCurrencyData.clear()
                stakingCurrencyData.addAll(
                    mViewModel?.stakingCurrencyData?.value ?: ArrayList()
                )
            }
            stakingAdapter.notifyDataSetChanged()

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            flexSavingData.observe(this@FlexAndStakingActivity) {
                dismissLoading()
                setValueData()
            }
            flexCurrencyData.observe(this@FlexAndStakingActivity) {
                this@FlexAndStakingActivity.flexCurrencyData.clear()
                // The collapse toggle is offered only when there is something to hide: with 9 or
                // more items, 8 are shown and the toggle appears; with 8 or fewer, all are shown
                // and the toggle is hidden.
                if (it.size > 8) {
                    binding.tvFlexOpen.visible()
                    // The local list is cleared first, like the staking observer, so each emission
                    // replaces earlier items.
                    this@FlexAndStakingActivity.flexCurrencyData.addAll(it.take(8))
                } else {
                    binding.tvFlexOpen.inVisible()
                    this@FlexAndStakingActivity.flexCurrencyData.addAll(it)
                }
                flexAdapter.notifyDataSetChanged()
            }
            stakingCurrencyData.observe(this@FlexAndStakingActivity) {
                this@FlexAndStakingActivity.stakingCurrencyData.clear()
                // Same eight-item cap and toggle visibility rule as the flexible-saving grid.
                if (it.size > 8) {
                    this@FlexAndStakingActivity.stakingCurrencyData.addAll(it.take(8))
                    binding.tvStakingOpen.visible()
                } else {
                    binding.tvStakingOpen.inVisible()
                    this@FlexAndStakingActivity.stakingCurrencyData.addAll(it)
                }
                stakingAdapter.notifyDataSetChanged()
            }


        }

    }

    /**
     * Passes the base context through Applanga before the framework attaches it to this activity.
     */
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }
}
