/*
 * Adjusts the web3 wallet screen's bound views as the app bar changes state. Pull-to-refresh is
 * enabled only when the bar is fully expanded. The total-asset text is 30sp when expanded and 18sp
 * when collapsed. The asset divider shows only when collapsed, and each transition is logged.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.util.TypedValue

import com.google.android.material.appbar.AppBarLayout
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.widget.AppBarLayout.AppBarStateChangeListener
import com.dornebex.mark.model_wallet.databinding.FragmentWalletWeb3Binding

import unnamed.gone
import unnamed.visible

class WalletWeb3FragmentSetListenerClosure1x6(private val binding: FragmentWalletWeb3Binding) : AppBarStateChangeListener() {

    @SuppressLint("ObjectAnimatorBinding")
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
        // A null state falls to the else branch with the intermediate states; it disables refresh
        // but keeps whatever text size and divider visibility the last expanded or collapsed state
        // set.
        when (state) {
            State.EXPANDED -> {
                //展开状态
                binding.refreshWallet.isEnabled = true
                binding.tvTotalAsset.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f)
                binding.dividerAsset.gone()
                LogUtils.d("页面状态", "展开状态")
            }

            State.COLLAPSED -> {
                //折叠状态
                LogUtils.d("页面状态", "折叠状态")
                binding.refreshWallet.isEnabled = false
                binding.tvTotalAsset.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                binding.dividerAsset.visible()
            }

            else -> {
                //中间状态
                binding.refreshWallet.isEnabled = false
                LogUtils.d("页面状态", "中间态")
            }
        }
    }

}
