/*
 * Shows optional duration and interval rows and forwards taps on them to the callbacks set with
 * setOnDurationClick and setOnIntervalClick. The setters only store values. initView reads the two
 * strings once, so they must be set before it runs. An empty string hides its row entirely.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogAlgoTipsBinding

import unnamed.gone
import unnamed.visible

class AlgoTipsDialog : BaseVmDialog<BaseViewModel>() {

    /**
     * An empty value means the duration row is hidden; the same rule applies to mIntervalData.
     */
    private var mDurationData = ""
    private var mIntervalData = ""
    private var mDurationClickCallback: (() -> Unit)? = null
    private var mIntervalClickCallback: (() -> Unit)? = null
    private var orderTypeSelected:Int? = null

    private val binding by FragmentViewBindingDelegate(DialogAlgoTipsBinding::class.java, this)

    override fun initData() {

    }

    override fun initView() {
        binding.apply {
            if (mDurationData.isEmpty()) {
                // The row is set to gone rather than invisible, so an absent row takes up no space
                // in the layout.
                tvDuration.gone()
            } else {
                tvDuration.visible()
                Applanga.r(tvDuration, mDurationData)
            }
            if (mIntervalData.isEmpty()) {
                tvInterval.gone()
            } else {
                tvInterval.visible()
                Applanga.r(tvInterval, mIntervalData)
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setDurationData(data: String): AlgoTipsDialog {
        this.mDurationData = data
        return this
    }

    fun setIntervalData(data: String): AlgoTipsDialog {
        this.mIntervalData = data
        return this
    }

    override fun setListener() {
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            // Tapping a row calls its callback without dismissing the dialog, and a tap does
            // nothing if no callback was set.
            tvDuration.setOnClickListener {
                mDurationClickCallback?.invoke()
            }
            tvInterval.setOnClickListener {
                mIntervalClickCallback?.invoke()
            }
        }
    }

    fun setOnDurationClick(callback: (() -> Unit)): AlgoTipsDialog {
        mDurationClickCallback = callback
        return this
    }

    fun setOnIntervalClick(callback: (() -> Unit)): AlgoTipsDialog {
        mIntervalClickCallback = callback
        return this
    }

    fun setOrderType(data:Int?): AlgoTipsDialog {
        orderTypeSelected = data
        return this
    }
}
