/*
 * A bottom dialog offering two contract-service entries; each runs an open-limit check before
 * routing to its registration screen. Callers may chain setIsNeedOpenPerson before showing to
 * reveal the top description, and initView reads that flag.
 */
package com.dornebex.mark.model_trade.persion.dialog

import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOpenBnokxBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

internal class OpenBnOkxDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogOpenBnokxBinding by FragmentViewBindingDelegate(
        DialogOpenBnokxBinding::class.java,
        this
    )

    /**
     * Defaults to false, so the top description stays hidden unless the caller opts in.
     */
    private var isNeedOpenPerson  = false

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
    }

    override fun initView() {
        Applanga.r(binding.header.tvBottomDialogTitle, Applanga.d(this, R.string.open_contract_service))
        if (isNeedOpenPerson){
            binding.topDescTV.visible()
        }else{
            binding.topDescTV.gone()
        }
    }

    fun setIsNeedOpenPerson(need:Boolean):OpenBnOkxDialog{
        isNeedOpenPerson = need
        return this
    }

    override fun setListener() {
        binding.header.llBottomDialogClose.click {
            dismiss()
        }
        binding.okLL.click {
            // The two entries differ only in the type code they pass: okLL sends "47" and bnLL
            // sends "46".
            checkLimit("47")
        }
        binding.bnLL.click {
            checkLimit("46")
        }

    }

    /**
     * Hands checkOpenLimit the host activity, the type, the child fragment manager and a
     * navigation lambda. The dialog is dismissed inside that lambda after routing, not when an
     * entry is tapped.
     */
    fun checkLimit(type: String) {
        AppRouter.getProductCategoryProvider().checkOpenLimit(
            mActivity, type, childFragmentManager, {
                // "46" is the BN entry, anything else opens the OKX registration
                if (type == "46") {
                    TradeARouterCommon.toBNRegisterActivity(true)
                    dismiss()
                } else {
                    TradeARouterCommon.toOKRegisterActivity(true)
                    dismiss()
                }
            },true)
    }

}
