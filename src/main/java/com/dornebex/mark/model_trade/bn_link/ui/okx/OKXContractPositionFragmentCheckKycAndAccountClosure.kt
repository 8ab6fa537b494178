/*
 * Turns a verification outcome into one finish call for the contract position screen. On pass, the
 * sub-account link fetched through OKSubAccountManager decides the result; on failure, the finance
 * check result looked up for "47" decides it. Each branch reports false whenever it sends the user
 * to another screen.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.ui.OKRegisterActivity

/**
 * OKX 账户验证监听器
 * 用于处理需要完成 KYC 验证的场景
 */
class OKXContractPositionFragmentCheckKycAndAccountClosure(
    private val finish: (Boolean) -> Unit,
    private val fragment: OKXContractPositionFragment
) : VerifyListener {
    override fun onPrepare() {
        // 预处理，无需实现
    }

    override fun onPass() {
        // KYC验证通过
        OKSubAccountManager.getAccountInfo { link: BNAccountBean.Link? ->
            if (link != null && "0" != link.user_id) {
                finish(true)

            } else {
                // 需要进行OKX账户注册
                fragment.context?.let {
                    // A null link or a user_id of "0" means no usable account, so registration
                    // opens only if the fragment still has a context, yet finish(false) runs
                    // either way.
                    OKRegisterActivity.startActivity(it)
                }
                finish(false)
            }
        }

    }


    override fun onFailed(errCode: Int, errMsg: String?) {
        // KYC验证失败处理
        val bean = AppRouter.getProductCategoryProvider().getFinanceCheckResult("47")

        // With no stored check result nothing blocks, so the flow goes on with true.
        if (bean == null) {
            finish(true)
        } else {
            AppRouter.getProductCategoryProvider().showFinanceCheckResult(
                bean,
                null,
                true,
                fragment.parentFragmentManager
            )
            finish(false)
        }
    }

}
