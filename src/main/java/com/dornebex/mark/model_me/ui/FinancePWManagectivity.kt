/*
 * Lets the user turn the fund password on or off and open its change and reset pages. The switch
 * and the visibility of the change and reset rows follow the open flag held by the user info
 * provider. The flag is reread on every resume and after a successful stop. Stopping asks for the
 * password in a dialog and sends it to the view model, while starting goes to the reset page.
 */
package com.dornebex.mark.model_me.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityFinancepwManageBinding
import com.dornebex.mark.model_me.dialog.FinancePWStopDialog
import com.dornebex.mark.model_me.dialog.FinanceRecommendBindGADialog
import com.dornebex.mark.model_me.status.FinancePWViewModel
import app.navigation.AppRouter
import kotlin.jvm.JvmStatic
import unnamed.click
import unnamed.gone
import unnamed.visible

class FinancePWManagectivity : BaseVMActivity<FinancePWViewModel>() {
    private val binding: ActivityFinancepwManageBinding by ActivityViewBindingDelegate(ActivityFinancepwManageBinding::class.java)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.finance_manage))
    }

    override fun initData() {
    }

    override fun setListener() {
        //开启/关闭资金密码
        binding.switchClickV.click {
            // A checked switch means the password is currently open, so a click asks to stop it;
            // an unchecked one leads to the reset page instead.
            if (binding.financePWSwitch.isChecked) {
                FinancePWStopDialog(object : FinancePWStopDialog.StopListener {
                    override fun pw(pw: String) {
                        // A null message also counts as success, because TextUtils.isEmpty treats
                        // null as empty.
                        mViewModel?.stopFinancePassword(pw) {
                            // 返回信息为空表示关闭成功
                            if (TextUtils.isEmpty(it)) {
                                // The flag must be cleared before isOpenFinancePW runs, because
                                // that method reads it; in the other order the switch would stay
                                // checked and the rows visible.
                                AppRouter.getUserInfoProvider().setFinancePasswordOpen(false)
                                isOpenFinancePW()
                                ToastUtil.showToast(
                                    Applanga.d(
                                        this@FinancePWManagectivity!!,
                                        R.string.finance_pw_stoped
                                    )
                                )
                                // The bind recommendation appears only after a successful stop and
                                // only when the provider reports no Google authenticator bound.
                                if (!AppRouter.getUserInfoProvider().isGoogleAuthBound()) {
                                    var dialog = FinanceRecommendBindGADialog()
                                    dialog.showDialog(supportFragmentManager)
                                }
                            } else {
                                ToastUtil.showToast(it)
                            }
                        }
                    }
                }).showDialog(supportFragmentManager)
            } else {
                // The switch is not changed here, so it reflects any change only once onResume
                // rereads the flag.
                ResetFundPWActivity.startActivity(this@FinancePWManagectivity, 1018)
            }
        }

        //修改资金密码
        binding.motifyPWLL.click {
            ChangeFundPWActivity.startActivity(this@FinancePWManagectivity)
        }

        //重置资金密码
        binding.resetPWLL.click {
            ResetFundPWActivity.startActivity(this)
        }

    }

    /**
     * Rereading the flag here makes changes made on the pages opened from this screen visible on
     * return.
     */
    override fun onResume() {
        super.onResume()
        isOpenFinancePW()
    }

    /**
     * The change and reset rows are shown only while the password is open, and hidden otherwise.
     */
    fun isOpenFinancePW() {
        if (AppRouter.getUserInfoProvider().isFinancePasswordOpen()) {
            binding.financePWSwitch.isChecked = true
            binding.motifyPWLL.visible()
            binding.resetPWLL.visible()
        } else {
            binding.financePWSwitch.isChecked = false
            binding.motifyPWLL.gone()
            binding.resetPWLL.gone()
        }
    }

    override fun providerVMClass(): Class<FinancePWViewModel> {
        return FinancePWViewModel::class.java
    }

//     ===============================   静态方法   ================================

    companion object {
        /**
         * Starts this screen with a plain intent that carries no extras.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FinancePWManagectivity::class.java))
        }
    }
}
