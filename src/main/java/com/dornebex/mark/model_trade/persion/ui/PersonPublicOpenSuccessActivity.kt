/*
 * Shows a screen whose only action is a got-it button; initData and initView do nothing. The
 * button closes TradePersonCreateActivity through ActivityCollector and then closes this screen,
 * so both leave the back stack together.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.ActivityPersonPublicOpenSuccessBinding
import unnamed.click

class PersonPublicOpenSuccessActivity : BaseVMActivity<BaseViewModel>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonPublicOpenSuccessActivity::class.java))
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityPersonPublicOpenSuccessBinding::class.java)

    override fun initData() {

    }

    override fun initView() {

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.tvGotIt.click {
            // TradePersonCreateActivity is closed first, then this activity, so going back does
            // not return to either screen.
            ActivityCollector.finishActivity(TradePersonCreateActivity::class.java)
            finish()
        }
    }

    /**
     * As on the privacy screen, Applanga.u wraps the base context before the superclass attaches
     * it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
