/*
 * Shows two purchase tabs, credit card and wire deposit, in a ViewPager, with two text views
 * standing in as the tab bar. A page-change listener keeps those two views in sync with the pager.
 * Entry goes through startActivity, which shows a toast and returns when isLpoaDisabled() is true;
 * otherwise the requested page travels as the "page" extra and becomes the pager's starting item.
 * The right-hand title text opens the purchase record screen for whichever tab is current.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.adapter.TabAdapter
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.viewmodel.BankPurchaseViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBankTransferPuchaseCurrencyBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil

@Route(path = "/model_trade/BankTransferPurchaseCurrencyActivity")
class BankTransferPurchaseCurrencyActivity : BaseVMActivity<BankPurchaseViewModel>() {

    /**
     * Defaults to 0 when the extra is absent, so the credit card tab opens first.
     */
    private val mCurrentPage by extraDelegate<Int>("page", 0)
    private val binding by ActivityViewBindingDelegate(ActivityBankTransferPuchaseCurrencyBinding::class.java)

    private lateinit var tabAdapter: TabAdapter

    companion object {
        fun startActivity(context: Context, page: Int = 0) {
            // Purchases are blocked while LPOA mode is active
            if (AppRouter.getUserInfoProvider().isLpoaDisabled()) {
                ToastUtil.showToast(ResourceUtil.getContext(), ResourceUtil.getString(R.string.lpoa_disabled_notice))
                return
            }
            context.startActivity(Intent(context, BankTransferPurchaseCurrencyActivity::class.java)
                .apply { putExtra("page", page) })
        }
    }

    override fun providerVMClass(): Class<BankPurchaseViewModel> = BankPurchaseViewModel::class.java

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.buy_crypto))
        setRightText(ResourceUtil.getString(R.string.credit_purchase_record))
        // Title order must match the addFragment order below: index 0 pairs "credit card" with
        // CreditPurchaseCurrencyFragment, and index 1 pairs "wire deposit" with
        // BankPurchaseCurrencyFragment.
        tabAdapter = TabAdapter(
            arrayOf(
                ResourceUtil.getString(R.string.credit_card),
                ResourceUtil.getString(R.string.wire_deposit)
            ), supportFragmentManager
        )
        tabAdapter.addFragment(CreditPurchaseCurrencyFragment())
        tabAdapter.addFragment(BankPurchaseCurrencyFragment())
        binding.viewpager.adapter = tabAdapter
        // Swiping or clicking to position 1 selects tvRight and clears tvLeft, and returning to 0
        // does the reverse.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tvLeft.isSelected = position == 0
                binding.tvRight.isSelected = position == 1
            }
        })
        // Set by hand because opening on page 0 leaves the current item unchanged, so
        // onPageSelected never fires for it.
        binding.tvLeft.isSelected = true
        binding.tvLeft.setOnClickListener { binding.viewpager.currentItem = 0 }
        binding.tvRight.setOnClickListener { binding.viewpager.currentItem = 1 }
        // Assigned after the listener is registered, so a start page of 1 goes through
        // onPageSelected and moves the highlight to tvRight.
        binding.viewpager.currentItem = mCurrentPage
    }

    override fun initData() {

    }

    override fun setListener() {

    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setRightTvClick() {
        // Passes the current tab index, 0 or 1, on to the record screen.
        BankPurchaseRecordActivity.startActivity(this, binding.viewpager.currentItem)
    }

    /**
     * The base context is wrapped through Applanga before the activity uses it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            Applanga.u(
                newBase
            )
        )
    }
}
