/*
 * Lets the user toggle leaderboard participation with a switch that shows the inverse of the view
 * model's join flag. initData asks the view model for the current state, and startObserve sets the
 * switch from isJoinData. Each switch change sends the inverted checked state to setRanking.
 */
package com.dornebex.mark.model_trade.ui.grid

import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogGridLeaderboardSettingBinding
import com.dornebex.mark.model_trade.viewmodel.GridLeaderboardListViewModel

class GridLeaderboardSettingDialog : BaseVmDialog<GridLeaderboardListViewModel>() {

    private val binding: DialogGridLeaderboardSettingBinding by FragmentViewBindingDelegate(
        DialogGridLeaderboardSettingBinding::class.java, this
    )

    override fun provideVMClass() = GridLeaderboardListViewModel::class.java

    override fun initView() {

    }

    override fun initData() {
        showLoading()
        mViewModel?.isJoinRanking {
            dismissLoading()
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        // The value sent is !isChecked, matching the observer's inversion, so a checked switch
        // sends false.
        binding.switchPrincipal.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel?.setRanking(!isChecked) {
                dismissLoading()
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun startObserve() {
        mViewModel?.isJoinData?.observe(this) {
            binding.switchPrincipal.isChecked = !it
        }
    }
}
