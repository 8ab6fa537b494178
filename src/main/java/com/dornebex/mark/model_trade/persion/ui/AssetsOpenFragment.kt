/*
 * Shows a user's asset panel through AssetControl, built only when the trade analysis config is
 * missing or its assets_billboard flag is 1. If the panel is not built, initData and
 * setPersionInfo do nothing. Whenever the content's bottom edge moves, it posts a "tab_switch"
 * event carrying the new bottom and this fragment.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.os.Bundle
import android.os.Message
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.core.RxEventBus
import com.dornebex.mark.api_common.model.TradeAnalyseBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.FragmentRevendAnalyseBinding
import com.dornebex.mark.model_trade.persion.viewcontrol.AssetControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalyseViewModel

class AssetsOpenFragment :
    BaseVmFragment<TradePersonAnalyseViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentRevendAnalyseBinding::class.java, this)
    private val tradePersonAnalyse: TradeAnalyseBean? = AppConfigHelper.tradeAnalysisConfig()
    private var assetControl: AssetControl? = null
    private var uid = ""

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass() = TradePersonAnalyseViewModel::class.java

    /**
     * Uses the same condition initView uses to decide whether to build the panel.
     */
    fun checkIsShowTab(): Boolean {
        return tradePersonAnalyse == null || tradePersonAnalyse.assets_billboard == 1
    }

    override fun initView() {
        // Without an arguments bundle, calling toString on the null result gives the text "null",
        // not an empty string.
        uid = arguments?.getString("userId").toString()
        binding.apply {
            if (tradePersonAnalyse == null || tradePersonAnalyse.assets_billboard == 1) {
                assetControl = AssetControl(mActivity, childFragmentManager,
                    contentLL) { _, refreshStatu ->
                    if (refreshStatu != 0) {
                        dismissLoading()
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.apply {
            assetControl?.update()
        }
    }

    override fun setListener() {
        binding.apply {
            contentLL.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (bottom != oldBottom) {
                    val message = Message.obtain()
                    // what carries the new bottom coordinate, and obj lets the receiver tell which
                    // fragment sent it.
                    message.what = bottom
                    message.obj = this@AssetsOpenFragment
                    RxEventBus.getInstance().post("tab_switch", message)
                }
            }
        }
    }

    fun setPersionInfo(name: String, icon: String) {
        // Dropped silently if the panel was not created or initView has not run yet.
        assetControl?.setPersionInfo(name, icon)
    }

    companion object {
        fun newInstance(userId: String = "") = AssetsOpenFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
            }
        }
    }
}
