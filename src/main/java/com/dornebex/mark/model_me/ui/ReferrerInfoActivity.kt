package com.dornebex.mark.model_me.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityReferrerInfoBinding
import com.dornebex.mark.model_me.model.ReferralCodeBean
import com.dornebex.mark.model_me.viewmodel.ReferralInfoViewModel
import unnamed.click

/**
 * The approved referrer's page: the default invite code with the commission shares it gives the
 * referrer and the friend, copying the code, sharing the invite link, the invite history and the
 * invite codes.
 */
@Route(path = "/model_me/referral_info")
class ReferrerInfoActivity : BaseVMActivity<ReferralInfoViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityReferrerInfoBinding::class.java)
    private var defaultLink: ReferralCodeBean? = null

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ReferrerInfoActivity::class.java))
        }
    }

    override fun providerVMClass(): Class<ReferralInfoViewModel> = ReferralInfoViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.invite_friends))
        Applanga.r(binding.tvMeReceive, Applanga.d(this, R.string.referral_rebate_percent))
        Applanga.r(binding.tvFriendReceive, Applanga.d(this, R.string.referral_friend))
        Applanga.r(binding.tvInviteHistory, Applanga.d(this, R.string.referral_friend_data))
        Applanga.r(binding.tvManageInvite, Applanga.d(this, R.string.manage_invite_code))
        Applanga.r(binding.tvInvite, Applanga.d(this, R.string.invite_friends))
    }

    override fun setListener() {
        binding.llCodeCopy.click {
            defaultLink?.let {
                CopyUtil.copyString(this, it.referer_code, ResourceUtil.getString(R.string.copy_success))
            }
        }
        binding.tvInvite.click {
            defaultLink?.let {
                CopyUtil.copyString(this, it.url, ResourceUtil.getString(R.string.copy_success))
            }
        }
        binding.tvInviteHistory.click { ReferralHistoryActivity.startActivity(this) }
        binding.tvManageInvite.click { ReferralCodeManageActivity.startActivity(this) }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.infoModel?.observe(this) { info ->
            defaultLink = info?.default_link
            info?.default_link?.let {
                Applanga.r(binding.tvInviteCode, it.referer_code)
                Applanga.r(binding.tvMeReceiveValue, "${it.self_commission_percent}%")
                Applanga.r(binding.tvFriendReceiveValue, "${it.client_commission_percent}%")
            }
        }
    }

    override fun initData() {
        showLoading()
        mViewModel?.getInfo { dismissLoading() }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
