/*
 * A fragment that only inflates its market-type introduction layout through the binding delegate
 * and hands it to the base class. Its listener, view and data hooks are empty, so everything shown
 * comes from the static layout.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.FragmentBnContractMarketTypeIntroduceBinding

class BNContractMarketIntroduceFragment : BaseVmFragment<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(
        FragmentBnContractMarketTypeIntroduceBinding::class.java,
        this
    )

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {

    }

    override fun initView() {

    }

    override fun initData() {

    }
}
