/*
 * Fragment introducing market-type contract orders, with content that comes only from its layout.
 * It supplies the delegate-created binding to the base fragment, and its data, view and listener
 * hooks are all empty.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.FragmentOkContractMarketTypeIntroduceBinding

class OKContractMarketIntroduceFragment : BaseVmFragment<BaseViewModel>() {
    private val binding: FragmentOkContractMarketTypeIntroduceBinding by FragmentViewBindingDelegate(
        FragmentOkContractMarketTypeIntroduceBinding::class.java,
        this
    )
    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {

    }

    override fun setListener() {

    }
}
