/*
 * Shows an action sheet for one Web3 wallet address with rename, unbind, set-default and cancel
 * entries. Callers chain setData and the three listener setters, which each return the same
 * dialog, before showing it. setData must run before initView, because mModel is lateinit and
 * reading it earlier throws UninitializedPropertyAccessException. Each action button dismisses
 * first and then calls its optional callback, so an action with no callback set just closes the
 * sheet.
 */
package com.dornebex.mark.model_me.dialog

import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.DialogWeb3WalletOperateBinding
import com.dornebex.mark.model_me.model.WalletWeb3AddressBean
import unnamed.click
import unnamed.gone
import unnamed.visible

class Web3WalletOperateDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogWeb3WalletOperateBinding by FragmentViewBindingDelegate(DialogWeb3WalletOperateBinding::class.java, this)

    private lateinit var mModel: WalletWeb3AddressBean
    private var mRenameListener: (() -> Unit)? = null
    private var mUnbindListener: (() -> Unit)? = null
    private var mSetDefaultListener: (() -> Unit)? = null

    override fun initView() {
        binding.apply {
            // The set-default entry gets the unset text and is made visible only when the
            // address's status allows login. Otherwise its visibility is whatever the layout gives
            // it.
            if (mModel.status.is_able_login) {
                Applanga.r(tvsetDefault, ResourceUtil.getString(R.string.unset_web3_default_login))
                tvsetDefault.visible()
            }

            // 两项用户信息都为空时隐藏设为默认与解绑
            val iProvider = AppRouter.getUserInfoProvider()
            // This check runs after the one above and overrides it: with no phone and no email,
            // set-default stays hidden even when the address's status allows login.
            if (iProvider.getPhone().isNullOrEmpty() && iProvider.getEmail().isNullOrEmpty()) {
                tvsetDefault.gone()
                tvUnbind.gone()
            }
        }

    }

    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Keeps a reference to item rather than a copy, and returns this so the call can be chained.
     */
    fun setData(item: WalletWeb3AddressBean): Web3WalletOperateDialog = this.also {
        mModel = item
    }

    override fun setListener() {
        binding.apply {
            tvCancel.click {
                dismiss()
            };
            tvRename.click {
                dismiss()
                mRenameListener?.invoke()
            }
            tvUnbind.click {
                // The callback runs after dismiss is requested, so it works with the sheet already
                // closing.
                dismiss()
                mUnbindListener?.invoke()
            }
            tvsetDefault.click {
                dismiss()
                mSetDefaultListener?.invoke()
            }
        }
    }

    fun setRenameListener(listener: () -> Unit): Web3WalletOperateDialog = this.also {
        mRenameListener = listener
    }

    fun setSetDefaultListener(listener: () -> Unit): Web3WalletOperateDialog = this.also {
        mSetDefaultListener = listener
    }

    fun setUnbindListener(listener: () -> Unit): Web3WalletOperateDialog = this.also {
        mUnbindListener = listener
    }

}
