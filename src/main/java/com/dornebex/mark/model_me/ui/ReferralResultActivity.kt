/*
 * Shows the result of a referral program application. The status arrives as the "type" extra,
 * which startActivity sets, and it defaults to 0. Only a status of -1 swaps the layout's image and
 * texts for the failure versions; every other value keeps the layout as it is. The underlined
 * email text is copied to the clipboard when tapped, and the confirm button closes the screen.
 */
package com.dornebex.mark.model_me.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityReferralResultBinding
import com.dornebex.mark.model_me.viewmodel.ReferralInfoViewModel
import unnamed.click
import unnamed.underline

/**
 * Registers the screen under this ARouter path, so it can also be opened by path. In that case,
 * unless the caller adds a "type" extra, status stays 0.
 */
@Route(path = "/model_me/referral_result")
class ReferralResultActivity : BaseVMActivity<ReferralInfoViewModel>() {


    private val binding by ActivityViewBindingDelegate(ActivityReferralResultBinding::class.java)

    override fun providerVMClass() = ReferralInfoViewModel::class.java

    /**
     * This is read from the same "type" key that startActivity writes, and it falls back to 0 when
     * the extra is absent.
     */
    private val status by extraDelegate("type", 0)

    companion object {
        fun startActivity(context: Context, status: Int) {
            val intent = Intent(context, ReferralResultActivity::class.java)
            intent.putExtra("type", status)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.affiliate_program))
        binding.tvEmail.underline()

        // Only -1 is checked. For example, a status of 0 or 1 leaves the image and texts defined
        // in the layout unchanged.
        if (status == -1) {
            binding.ivStatus.setImageResource(R.drawable.pic_referral_fail)
            Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.referral_apply_fail))
            Applanga.r(binding.tvStatusDesc, ResourceUtil.getString(R.string.referral_fail_desc))
        }


    }

    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.tvEmail.click {
            // Copies whatever the email view is showing at the moment of the tap, then shows the
            // copy_success string as the message.
            CopyUtil.copyString(applicationContext, binding.tvEmail.text.toString(), ResourceUtil.getString(R.string.copy_success))
        }
        binding.tvConfirm.click {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
