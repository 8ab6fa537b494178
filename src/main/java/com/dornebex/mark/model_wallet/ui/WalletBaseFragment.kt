/*
 * Base for wallet fragments, with an overridable updateData refresh hook whose default body is
 * empty.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment

/**
 * 钱包页面Fragment的基类，子类可重写updateData刷新数据
 */
abstract class WalletBaseFragment<VM: BaseViewModel>: BaseVmFragment<VM>() {
    open fun updateData() {

    }

}
