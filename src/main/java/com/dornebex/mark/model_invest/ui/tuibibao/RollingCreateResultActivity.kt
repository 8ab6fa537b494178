/*
 * Shows the outcome of creating a rolling order, using a RollingCreateResultBean passed in the
 * launching intent under the key "data". initData picks one of two panels. Status 2 shows the
 * success panel and starts a notification permission check. Any other status, or a missing bean,
 * shows the failure panel with a reason text. The success button opens the record detail screen,
 * closes RollingTradeActivity, resets the invest state and finishes; the back press does the same
 * without opening the detail.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.NotificationUtil
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityRollingCreateResultBinding
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import app.document.InvestAppRouter
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.gone
import unnamed.visible

class RollingCreateResultActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * Read lazily from the "data" extra. It is null when the activity starts without that extra,
     * and a null bean sends initData to the failure branch because a null status is not 2.
     */
    private val bean: RollingCreateResultBean? by extraDelegate("data")

    private val binding by ActivityViewBindingDelegate(ActivityRollingCreateResultBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, bean: RollingCreateResultBean) {
            val i = Intent(context, RollingCreateResultActivity::class.java)
            i.putExtra("data", bean)
            context.startActivity(i)
        }
    }

    override fun initData() {
        if (bean?.status != 2) {
            showFailedView()
        } else {
            showBuyView()
            NotificationUtil.checkNotificationPermission(this, supportFragmentManager)
        }
    }

    private fun showBuyView() {
        binding.apply {
            flSuccess.visible()
            flFailed.gone()
            includeBuySuccess.apply {
                // Kind 0 is labelled as a buy; any other kind, including null, is labelled as a
                // sell.
                if (bean?.kind == 0) {
                    itemName.setValue(ResourceUtil.getString(R.string.rolling_buy))
                } else {
                    itemName.setValue(ResourceUtil.getString(R.string.rolling_sell))
                }
                itemAmount.setValue("${NumberUtil.formatShowAmount(bean?.init_amount)} ${bean?.invest_currency}")
                // A missing update time falls back to 0L before it is formatted.
                itemTime.setValue(TimeUtils.formatDateTime(bean?.update_time ?: 0L))
                // The first dollar sign is literal text and the following ${} is the template, so
                // a price shows as, for example, $12.5.
                itemLimitPrice.setValue("$${NumberUtil.formatShowAmount(bean?.best_price)}")
                tvDone.click {
                    // The !! cannot fail on this path, because this panel is only shown when
                    // bean.status equals 2, which means bean is non-null.
                    RollingRecordDetailActivity.startActivity(this@RollingCreateResultActivity, bean!!)
                    if (bean?.kind == 0) {
                        ActivityCollector.finishActivity(RollingTradeActivity::class.java)
                    } else {
                        ActivityCollector.finishActivity(RollingTradeActivity::class.java)
                    }
                    // Runs after the trade screen is closed and before this screen finishes, so no
                    // trade screen is left behind when the detail screen shows.
                    InvestAppRouter.getInvestAppProvider().resetInvestState()
                    this@RollingCreateResultActivity.finish()
                }
            }
        }
    }

    private fun showFailedView() {
        binding.apply {
            flSuccess.gone()
            flFailed.visible()
            includeFailed.apply {
                // Applanga.r puts the chosen text into tvReason. Three of the listed reason codes
                // are resolved through Applanga.d with this activity, and one is resolved through
                // ResourceUtil. Any other reason, or a null one, shows the bean's err_code.
                Applanga.r(
                    tvReason,
                    when (bean?.reason) {
                        "13650007" -> {
                            Applanga.d(this@RollingCreateResultActivity, R.string.rolling_failed_reason_0007)
                        }
                        "13031046" -> {
                            ResourceUtil.getString(R.string.rolling_failed_reason_1046)
                        }
                        "13031053" -> {
                            Applanga.d(this@RollingCreateResultActivity, R.string.rolling_failed_reason_1053)
                        }
                        "13031051" -> {
                            Applanga.d(this@RollingCreateResultActivity, R.string.rolling_failed_reason_1051)
                        }
                        else -> {
                            bean?.err_code
                        }
                    }
                )
                // On failure only this screen closes, and the trade screen stays open underneath.
                tvDone.click {
                    this@RollingCreateResultActivity.finish()
                }
            }
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.create_result))
    }

    override fun setListener() {
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun onBackPressed() {
        // Closes the trade screen and resets the invest state, as the success button does, but
        // does not open the record detail.
        ActivityCollector.finishActivity(RollingTradeActivity::class.java)
        InvestAppRouter.getInvestAppProvider().resetInvestState()
        finish()
        super.onBackPressed()
    }
}
