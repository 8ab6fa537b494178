/*
 * Intro screen shown before profile creation. Close just finishes it. Confirm starts
 * TradePersonCreateActivity and then finishes itself, so going back from the create screen does
 * not return here. It uses PersonViewModel, while the create screen uses PersonSetViewModel.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.ActivityCreateGuideOneBinding
import com.dornebex.mark.model_trade.persion.viewmodel.PersonViewModel
import unnamed.click

class TradePersonCreateGuideActivity : BaseVMActivity<PersonViewModel>() {


    private val mBinding by ActivityViewBindingDelegate(ActivityCreateGuideOneBinding::class.java)

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    /**
     * There is nothing to load, so this is left empty.
     */
    override fun initData() {
    }

    override fun initView() {
        setTitleBarGone()
    }

    override fun setListener() {
        mBinding.run {
            ivClose.click {
                finish()
            }
            tvConfirm.click {
                TradePersonCreateActivity.startActivity(this@TradePersonCreateGuideActivity)
                finish()
            }
        }
    }

    override fun providerVMClass(): Class<PersonViewModel> {
        return PersonViewModel::class.java
    }

    /**
     * Returns true for the base class's bottom page-animation flag.
     */
    override fun pageAnimationIsBottom(): Boolean {
        return true
    }

    companion object{
        /**
         * Unlike TradePersonCreateActivity.startActivity, this requires a non-null context.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context, TradePersonCreateGuideActivity::class.java))
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Applanga.u(base))
    }
}
