/*
 * Abstract fragment base with empty initView, initData and setListener, so subclasses override
 * only the hooks they use.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment

abstract class BaseSpotPairSelectFragment : BaseVmFragment<BaseViewModel>()  {
    override fun initView() {
    }

    override fun initData() {
    }

    override fun setListener() {
    }
}
