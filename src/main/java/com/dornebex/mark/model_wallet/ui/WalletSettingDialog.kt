/*
 * Shows a settings dialog with one switch that hides or shows zero-balance wallets. The stored
 * preference in UserPrefs is the only state. Each tap inverts it, posts a "wallet_invisible_zero"
 * event for subscribers elsewhere, and repaints the switch from the stored value.
 */
package com.dornebex.mark.model_wallet.ui

import android.os.Message
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogWalletSettingBinding
import unnamed.click

class WalletSettingDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogWalletSettingBinding by FragmentViewBindingDelegate(DialogWalletSettingBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {

    }

    override fun initData() {
        setInVisibleStatus()
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.ivSwitchInVisibleZero.click {
            // Writing the preference before posting lets subscribers that read it see the new
            // value.
            UserPrefs.setWalletInvisibleZero(!UserPrefs.isWalletInvisibleZero())
            RxEventBus.getInstance()
                .post("wallet_invisible_zero", Message.obtain())
            setInVisibleStatus()
        }
    }

    /**
     * Reads the preference on each call instead of keeping a local flag, so the icon reflects what
     * is stored after every tap.
     */
    private fun setInVisibleStatus() {
        binding.ivSwitchInVisibleZero.run {
            if (UserPrefs.isWalletInvisibleZero()) {
                setImageResource(R.drawable.ic_switch_open_black)
            } else {
                setImageResource(R.drawable.ic_switch_close_black)
            }
        }

    }
}
