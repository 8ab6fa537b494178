/*
 * Shows purchase records as pages of BankPurchaseRecordFragment in a tabbed pager. The origin
 * extra chooses which three tabs and record types are built, and whether a question icon appears
 * in the title bar. The flag extra chooses the page shown first. Both extras are read through
 * extraDelegate with 0 as the default, and the companion's startActivity writes them under the
 * same keys.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.adapter.TabAdapter
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBankPurchaseRecordBinding
import check.ParamChecks
import app.resource.ResourceUtil

@Route(path = "/model_trade/BankPurchaseRecordActivity")
class BankPurchaseRecordActivity : BaseVMActivity<BaseViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityBankPurchaseRecordBinding::class.java)
    /**
     * Zero selects the first tab set and the question icon; any other value selects the second tab
     * set.
     */
    private val origin by extraDelegate("origin", 0)
    private val flag by extraDelegate("flag", 0)

    companion object {
        // Callers must pass an Activity, and the extra keys written here must match the keys the
        // delegates above read.
        fun startActivity(context: Activity, origin: Int = 0, flag: Int = 0) {
            val intent = Intent(context, BankPurchaseRecordActivity::class.java)
            intent.putExtra("origin", origin)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Shows a one-button dialog that explains the purchase record, with its title, text and button
     * label taken from string resources.
     */
    override fun setRightIvClick() {
        CommonDialog()
            .setTitle(ResourceUtil.getString(R.string.credit_purchase_record))
            .setContent(ResourceUtil.getString(R.string.credit_record_desc))
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(supportFragmentManager)
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.credit_purchase_record))
        if (origin == 0) setRightImage(R.drawable.ic_question_title)
        ParamChecks.checkNotEmpty("")

        if (origin == 0) {
            // Record types 0, 4 and 5 back the three tabs, added in the same order as the titles.
            TabAdapter(arrayOf("Banxa", "Xanpool", "Mercuryo"), supportFragmentManager).apply {
                addFragment(BankPurchaseRecordFragment.newInstance(0))
                addFragment(BankPurchaseRecordFragment.newInstance(4))
                addFragment(BankPurchaseRecordFragment.newInstance(5))
                binding.viewpager.adapter = this
            }
        } else {
            // Record types 1, 2 and 3 back these tabs, added in title order.
            TabAdapter(arrayOf("Circle", "Banxa", "Bitgin"), supportFragmentManager).apply {
                addFragment(BankPurchaseRecordFragment.newInstance(1))
                addFragment(BankPurchaseRecordFragment.newInstance(2))
                addFragment(BankPurchaseRecordFragment.newInstance(3))
                binding.viewpager.adapter = this
            }
        }
        binding.tabLayout.setViewPager(binding.viewpager)
        // flag is used directly as a page index, so 0 opens the first tab.
        binding.viewpager.currentItem = flag
    }

    override fun initData() {

    }

    override fun setListener() {
    }

    override fun attachBaseContext(newBase: Context?) {
        // Super receives the context returned by Applanga.u rather than newBase itself.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
