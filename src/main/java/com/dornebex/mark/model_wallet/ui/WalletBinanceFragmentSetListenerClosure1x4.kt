/*
 * Ties the wallet's pull-to-refresh to the app bar's collapse state. Refresh is enabled only while
 * the app bar is fully expanded. A collapsed or intermediate state disables it, and each change is
 * logged with the state it reached.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import com.google.android.material.appbar.AppBarLayout
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.widget.AppBarLayout.AppBarStateChangeListener
import com.dornebex.mark.model_wallet.databinding.FragmentWalletBinanceBinding

class WalletBinanceFragmentSetListenerClosure1x4(private val binding: FragmentWalletBinanceBinding): AppBarStateChangeListener() {
    @SuppressLint("ObjectAnimatorBinding")
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
        // A null state also falls through to the else branch, which disables refresh.
        when(state){
            State.EXPANDED -> {
                //展开状态
                binding.refreshWallet.isEnabled = true
                LogUtils.d("页面状态=====","展开")
            }
            State.COLLAPSED -> {
                //折叠状态
                LogUtils.d("页面状态=====","折叠状态")
                binding.refreshWallet.isEnabled = false
            }
            else ->{
                //中间状态
                LogUtils.d("页面状态=====","中间状态")
                binding.refreshWallet.isEnabled = false
            }
        }
    }

}
