/*
 * Opens a page titled with the stop profit/loss string, with its layout bound through the binding
 * delegate, while the data and listener hooks do nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.content.Context
import android.content.Intent

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnProfitLossBinding

import app.resource.ResourceUtil

class BNStopProfitAndLossActivity : BaseVMActivity<BaseViewModel>(){

    private val binding by ActivityViewBindingDelegate(ActivityBnProfitLossBinding::class.java)
    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.bn_stop_profit_loss))
        binding
    }

    override fun initData() {

    }

    override fun setListener() {

    }
    /**
     * Returns true, unlike the asset record page, which returns false.
     */
    override fun isDarkStatusBar(): Boolean {
        return true
    }

    override fun provideViewBinding() = binding

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // Launches with no extras, and the page reads nothing from its intent.
            context.startActivity(Intent(context, BNStopProfitAndLossActivity::class.java))
        }
    }



}
