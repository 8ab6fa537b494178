/*
 * Shows a settings screen for five analysis modules of the current user. initData asks the view
 * model to load the module configs. Each row's click handler then finds the config whose
 * module_name matches that row and opens its editor screen. onActivityResult copies is_visible and
 * units from a returned Module back into the matching loaded config. The list in
 * mViewModel.moduleConfigs is the shared state, and the rows do nothing until it holds a value.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter.getUserUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.ActivityPersionModelSetBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalyseViewModel
import unnamed.click

class PersonModelSetActivity :
    BaseVMActivity<TradePersonAnalyseViewModel>() {
    companion object {
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, PersonModelSetActivity::class.java))
        }
    }

    /**
     * Handed to the base class through provideViewBinding, so the base activity works with this
     * same binding instance.
     */
    private val binding: ActivityPersionModelSetBinding by ActivityViewBindingDelegate(ActivityPersionModelSetBinding::class.java)

    override fun providerVMClass(): Class<TradePersonAnalyseViewModel> {
        return TradePersonAnalyseViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        // Configs are requested for the logged-in user's id. The finish callback hides the loading
        // indicator and shows msg as a toast only when TextUtils.isEmpty is false, meaning it is
        // neither null nor "", and its second argument is ignored.
        mViewModel?.getModuleConfigs(getUserUtils().userId,
            finish = { msg, _ ->
                dismissLoading()
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg)
                }
            })
    }

    override fun initView() {
        setTitleBarGone()
    }


    override fun setListener() {
        binding.closeIV.click {
            finish()
        }

        // The row scans the loaded configs in order, and return@click ends the whole handler at
        // the first match, so only the first config named revenue_trends is opened. For example,
        // with [revenue_calendar, revenue_trends] the second entry is passed to
        // SetPNLTrendActivity. If the list is null or lacks that name, the click does nothing.
        binding.trenRL.click {
            mViewModel?.moduleConfigs?.value?.forEach {
                if (it.module_name == "revenue_trends") {
                    SetPNLTrendActivity.startActivity(this, it)
                    return@click
                }
            }
        }

        // The same first-match lookup is used by this row and the three below, each keyed on its
        // own module_name and opening its own screen.
        binding.calendarRL.click {
            mViewModel?.moduleConfigs?.value?.forEach {
                if (it.module_name == "revenue_calendar") {
                    SetRevenueCalendaarActivity.startActivity(this, it)
                    return@click
                }
            }
        }

        binding.preferenceRL.click {
            mViewModel?.moduleConfigs?.value?.forEach {
                if (it.module_name == "trading_preferences") {
                    SetTradePreferenceActivity.startActivity(this, it)
                    return@click
                }
            }
        }

        binding.curPositionRL.click {
            mViewModel?.moduleConfigs?.value?.forEach {
                if (it.module_name == "holding_positions") {
                    SetCurPositionActivity.startActivity(this, it)
                    return@click
                }
            }
        }

        binding.closeRL.click {
            mViewModel?.moduleConfigs?.value?.forEach {
                if (it.module_name == "closed_positions") {
                    SetClosePositionActivity.startActivity(this, it)
                    return@click
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code is paired here with one module name: 1020 is revenue_trends, 1021 is
        // revenue_calendar, 1022 is trading_preferences, 1023 is holding_positions and 1024 is
        // closed_positions. The Module under "content" is applied whatever resultCode is.
        when (requestCode) {
            1020 -> {
                // Unlike the click handlers, this loop does not stop at a match, so every config
                // with that name receives the returned values. When data is null or carries no
                // "content" extra, nothing changes.
                mViewModel?.moduleConfigs?.value?.forEach {
                    if (it.module_name == "revenue_trends") {
                        val tempModule = data?.getParcelableExtra<Module>("content")
                        // Only is_visible and units are copied, into the existing config object in
                        // place, and the value held by moduleConfigs is not reassigned.
                        tempModule?.let { tempModel ->
                            it.is_visible = tempModel.is_visible
                            it.units = tempModel.units
                        }
                    }
                }
            }
            1021 -> {
                mViewModel?.moduleConfigs?.value?.forEach {
                    if (it.module_name == "revenue_calendar") {
                        val tempModule = data?.getParcelableExtra<Module>("content")
                        tempModule?.let { tempModel ->
                            it.is_visible = tempModel.is_visible
                            it.units = tempModel.units
                        }
                    }
                }
            }
            1022 -> {
                mViewModel?.moduleConfigs?.value?.forEach {
                    if (it.module_name == "trading_preferences") {
                        val tempModule = data?.getParcelableExtra<Module>("content")
                        tempModule?.let { tempModel ->
                            it.is_visible = tempModel.is_visible
                            it.units = tempModel.units
                        }
                    }
                }
            }
            1023 -> {
                mViewModel?.moduleConfigs?.value?.forEach {
                    if (it.module_name == "holding_positions") {
                        val tempModule = data?.getParcelableExtra<Module>("content")
                        tempModule?.let { tempModel ->
                            it.is_visible = tempModel.is_visible
                            it.units = tempModel.units
                        }
                    }
                }
            }
            1024 -> {
                mViewModel?.moduleConfigs?.value?.forEach {
                    if (it.module_name == "closed_positions") {
                        val tempModule = data?.getParcelableExtra<Module>("content")
                        tempModule?.let { tempModel ->
                            it.is_visible = tempModel.is_visible
                            it.units = tempModel.units
                        }
                    }
                }
            }
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context)
        )
    }
}
