/*
 * Shows a three-column grid of currencies, each with its own toggle, plus a "check all" toggle,
 * and hands the edited list to a confirm callback. Callers chain setData and setConfirmListener
 * before the dialog is shown. initView builds the adapter over mData, initData syncs the check-all
 * icon, and setListener wires the taps. Every toggle flips the enable flag on the bean objects
 * themselves, and the check-all flag is worked out again from those flags after each item tap.
 */
package com.dornebex.mark.model_wallet.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletAutoFlexingCurrencyAdapter
import com.dornebex.mark.model_wallet.databinding.DialogSetAutoFlexingCurrencyBinding
import com.dornebex.mark.model_wallet.model.WalletSupportFlexingCurrencyBean
import com.dornebex.mark.model_wallet.state.WalletSettingViewModel
import unnamed.click
import unnamed.drawableStart
import unnamed.setOnItemClickListener

class WalletSetAutoToFlexingDialog : BaseVmDialog<WalletSettingViewModel>() {

    private val binding: DialogSetAutoFlexingCurrencyBinding by FragmentViewBindingDelegate(DialogSetAutoFlexingCurrencyBinding::class.java, this)

    /**
     * Holds the same bean objects the caller passed, so toggles change them in place, even when
     * the dialog is closed without confirming.
     */
    private val mData = arrayListOf<WalletSupportFlexingCurrencyBean>()

    private var mListener: ((List<WalletSupportFlexingCurrencyBean>) -> Unit)? = null

    lateinit var mAdapter: WalletAutoFlexingCurrencyAdapter

    private var isCheckAll: Boolean = false

    /**
     * Appends rather than replaces, so calling it twice lists each currency twice. It must run
     * before initView, which builds the adapter over this list.
     */
    fun setData(data: List<WalletSupportFlexingCurrencyBean>): WalletSetAutoToFlexingDialog {
        mData.addAll(data)
        return this
    }

    fun setConfirmListener(listener: (List<WalletSupportFlexingCurrencyBean>) -> Unit): WalletSetAutoToFlexingDialog {
        this.mListener = listener
        return this
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        binding.rlvCurrency.layoutManager = GridLayoutManager(activity, 3)
        mAdapter = WalletAutoFlexingCurrencyAdapter(mData)
        binding.rlvCurrency.adapter = mAdapter
    }

    override fun initData() {
        checkIsAll()
        if (isCheckAll) {
            binding.tvCheckAll.drawableStart(R.drawable.ic_checked_black)
        } else {
            binding.tvCheckAll.drawableStart(R.drawable.ic_unchecked_black)
        }
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvCheckAll.click {
            updateCheckAllStatus()
        }

        binding.tvConfirm.click {
            // Passes the live list, not a copy, then closes.
            mListener?.invoke(mData)
            dismiss()
        }

        binding.rlvCurrency.setOnItemClickListener { _, position ->
            val bean = mData[position]
            bean.enable = !bean.enable
            mAdapter.notifyItemChanged(position)
            // Scans all beans again so the icon follows item taps: enabling the last disabled one
            // of three turns the icon to checked.
            initData()
        }
    }

    // "Check all" is set only when every currency is enabled
    private fun checkIsAll() {
        for (bean in mData) {
            LogUtils.d("币种遍历===", bean.name)
            if (!bean.enable) {
                isCheckAll = false
                return
            }
        }
        // Reached only when no bean is disabled, which includes an empty list.
        isCheckAll = true
    }

    private fun updateCheckAllStatus() {
        // Flips the stored flag rather than scanning again, then forces every bean to match. With
        // two of three enabled the flag is false, so one tap enables all three.
        isCheckAll = !isCheckAll
        mData.forEach {
            it.enable = isCheckAll
        }
        if (isCheckAll) {
            binding.tvCheckAll.drawableStart(R.drawable.ic_checked_black)
        } else {
            binding.tvCheckAll.drawableStart(R.drawable.ic_unchecked_black)
        }
        mAdapter.notifyDataSetChanged()
    }


    override fun provideVMClass(): Class<WalletSettingViewModel> = WalletSettingViewModel::class.java
}
