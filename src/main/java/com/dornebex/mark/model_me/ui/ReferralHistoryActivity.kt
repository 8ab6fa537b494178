/*
 * Shows the user's referral summary (rebate totals and friend counts) in a screen with no title
 * bar that opens from the bottom. Each time the screen resumes, getData shows a loading indicator
 * and asks ReferralInfoViewModel for the invite history; the callback hides the indicator. The
 * data itself arrives through the inviteHistoryModel observer registered in startObserve, which
 * hands it to setData to fill the text views. Tapping the friends or child counts opens
 * ReferralFriendListActivity with a list type of 0 or 1.
 */
package com.dornebex.mark.model_me.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.databinding.ActivityReferralHistoryBinding
import com.dornebex.mark.model_me.model.ReferralInviteHistoryDataBean
import com.dornebex.mark.model_me.viewmodel.ReferralInfoViewModel
import unnamed.click

/**
 * Desc: 邀请记录页面
 */
class ReferralHistoryActivity : BaseVMActivity<ReferralInfoViewModel>() {


    /**
     * The view binding is built by the delegate from the ActivityReferralHistoryBinding class and
     * is returned to the base class through provideViewBinding.
     */
    private val binding by ActivityViewBindingDelegate(ActivityReferralHistoryBinding::class.java)

    override fun providerVMClass() = ReferralInfoViewModel::class.java

    companion object {
        /**
         * Starts the screen with no extras, because all of its content is fetched from the view
         * model.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ReferralHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setTitleBarGone()
    }

    override fun initData() {
    }

    /**
     * The data is reloaded on every resume, not just once in initData, so the figures are
     * refreshed after returning from the friend list.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        showLoading()
        mViewModel?.getInviteHistory {
            dismissLoading()
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivClose.click {
            finish()
        }

        // The number passed is the list type. The friends count opens type 0 and the child count
        // opens type 1.
        binding.tvFriends.click {
            ReferralFriendListActivity.startActivity(this, 0)
        }
        binding.tvChild.click {
            ReferralFriendListActivity.startActivity(this, 1)
        }
    }


    override fun startObserve() {
        super.startObserve()
        // Each new value posted to inviteHistoryModel redraws every figure, including the repeat
        // fetch made on each resume.
        mViewModel?.inviteHistoryModel?.observe(this) {
            setData(it)
        }
    }

    private fun setData(data: ReferralInviteHistoryDataBean) {
        // The three rebate amounts are formatted to 2 decimal places. The three counts below use
        // formatShowAmount's default precision.
        Applanga.r(binding.tvTotalEarn, NumberUtil.formatShowAmount(data.my_rebates.total_usdt_profit, precision = 2))
        Applanga.r(binding.tvRebate, NumberUtil.formatShowAmount(data.my_rebates.settled_usdt_profit, precision = 2))
        Applanga.r(binding.tvSetting, NumberUtil.formatShowAmount(data.my_rebates.settling_usdt_profit, precision = 2))
        Applanga.r(binding.tvFriends, NumberUtil.formatShowAmount(data.my_friends.client_num))
        Applanga.r(binding.tvChild, NumberUtil.formatShowAmount(data.my_friends.affiliate_num))
        Applanga.r(binding.tvValidNum, NumberUtil.formatShowAmount(data.my_friends.effective_num))
    }

    override fun pageAnimationIsBottom(): Boolean {
        return true
    }


    override fun isDarkStatusBar(): Boolean {
        return true
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
