/*
 * Builds a screen of trading-analysis panels for the signed-in user, lets the user adjust what
 * each panel reveals, and can switch the profile to public on confirm. initView creates every
 * control against the shared container contentLL and the same user id. Each control gets a
 * callback that shows full-screen loading on flag 0 and dismisses it on any other flag. Results
 * returned through onActivityResult carry a Module whose visibility flags are pushed into the
 * matching control, after which updateHiteBtn re-syncs the agreement checkbox. All controls are
 * lateinit, so initView must run before onActivityResult or updateHiteBtn.
 */
package com.dornebex.mark.model_trade.persion.ui

import app.navigation.AppRouter
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseSetBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.viewcontrol.CalendarControl
import com.dornebex.mark.model_trade.persion.viewcontrol.ClosePositionControl
import com.dornebex.mark.model_trade.persion.viewcontrol.ContractPnLControl
import com.dornebex.mark.model_trade.persion.viewcontrol.CountControl
import com.dornebex.mark.model_trade.persion.viewcontrol.CurPositionControl
import com.dornebex.mark.model_trade.persion.viewcontrol.DotsControl
import com.dornebex.mark.model_trade.persion.viewcontrol.PositionControl
import com.dornebex.mark.model_trade.persion.viewcontrol.PreferenceControl
import com.dornebex.mark.model_trade.persion.viewcontrol.ProfitTop5Control
import com.dornebex.mark.model_trade.persion.viewcontrol.TrendControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalysisSetViewModel
import unnamed.click

class TradePersonAnalyseSetActivity : BaseVMActivity<TradePersonAnalysisSetViewModel>() {
    /**
     * The binding comes from a delegate keyed by the binding class; its contentLL is the single
     * container that every control below is attached to.
     */
    private val mBinding: ActivityPersonAnalyseSetBinding by ActivityViewBindingDelegate(ActivityPersonAnalyseSetBinding::class.java)

    /**
     * These lateinit controls are assigned only in initView; reading one earlier throws
     * UninitializedPropertyAccessException, and updateHiteBtn reads most of them.
     */
    private lateinit var contractPnLControl: ContractPnLControl
    lateinit var trendControl: TrendControl
    lateinit var calendarControl: CalendarControl
    private lateinit var dotsControl: DotsControl
    lateinit var countControl: CountControl
    private lateinit var positionControl: PositionControl
    lateinit var curPositionControl: CurPositionControl
    lateinit var closePositionControl: ClosePositionControl
    lateinit var profitTop5Control: ProfitTop5Control
    lateinit var preferenceControl: PreferenceControl

    companion object {
        /**
         * Starts the screen with no extras; everything it shows is loaded from the user id inside
         * initView.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, TradePersonAnalyseSetActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setListener() {
        mBinding.apply {
            // Back leaves without calling the view model, so only changes already sent stay
            // applied.
            previousTV.click {
                finish()
            }
            confirmTV.click {
                openPublic()
            }
            // Loading is shown before the view model call, and the value sent is whatever
            // isChecked holds when the click handler runs. The closure receives both the activity
            // and the binding.
            cbAgreement.click {
                showFullLoading()
                mViewModel?.putHiteAmount(
                    cbAgreement.isChecked,
                    TradePersonAnalyseSetActivitySetListenerClosure1x3x1(
                        this@TradePersonAnalyseSetActivity,
                        this
                    )
                )
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun providerVMClass() = TradePersonAnalysisSetViewModel::class.java

    override fun initView() {
        // The user id is read once and the same value is handed to every control, so all panels
        // describe the same user.
        val uid = AppRouter.getUserInfoProvider().userId

        // The flag rule is one-sided: 0 shows loading and every other value, including 4,
        // dismisses it.
        contractPnLControl = ContractPnLControl(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
        }
        // Unlike the custom-visibility panels, this one only has its share entry turned off.
        contractPnLControl.isShowShare(false)

        trendControl = TrendControl(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
        }
        trendControl.isShowCustom(true)

        calendarControl = CalendarControl(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
        }
        calendarControl.isShowCustom(true)

        dotsControl = DotsControl(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
        }
        dotsControl.isShowShare(false)

        countControl = CountControl(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
            // Flag 4 first falls into the dismiss branch, because it is not 0, and then recomputes
            // the checkbox because this control's count visibility may have changed.
            if (flag == 4) {
                updateHiteBtn()
            }
        }
        countControl.isShowCustom(true)

        preferenceControl = PreferenceControl(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
        }
        preferenceControl.isShowCustom(true)

        positionControl = PositionControl(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
        }
        positionControl.isShowShare(false)

        curPositionControl = CurPositionControl(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
        }
        curPositionControl.isShowCustom(true)

        closePositionControl = ClosePositionControl(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
        }
        closePositionControl.isShowCustom(true)

        profitTop5Control = ProfitTop5Control(this, supportFragmentManager, mBinding.contentLL, uid) { _, flag ->
            if (flag == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
            // As with the count control, flag 4 dismisses loading and then re-syncs the checkbox
            // from the panels' current amount flags.
            if (flag == 4) {
                updateHiteBtn()
            }
        }
        profitTop5Control.isShowCustom(true)
        // Runs only after every control is built, because it reads calendar, trend, position,
        // top-5, count and preference state and would throw on an unassigned one.
        updateHiteBtn()
    }

    override fun initData() {
    }

    /**
     * Loading is dismissed whatever the outcome. Only a true result closes this screen and opens
     * the success screen; on false the user stays here.
     */
    private fun openPublic() {
        showFullLoading()
        mViewModel?.enablePublic {
            dismissLoading()
            if (it) {
                finish()
                PersonPublicOpenSuccessActivity.startActivity(this)
            }
        }
    }

    /**
     * Needed because both onActivityResult and the untyped getParcelableExtra are deprecated.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each request code maps to one control: 1020 trend, 1021 calendar, 1022 preference, 1023
        // current position, 1024 closed position. Any other code is ignored.
        when (requestCode) {
            1024 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // This is null when the result has no data or no "content" extra, and then
                    // nothing changes.
                    val module: Module? = data?.getParcelableExtra("content")
                    if (module != null) {
                        closePositionControl.isShow(module.is_visible)
                        // units is read by fixed index, so the returned module must hold at least
                        // one unit or an IndexOutOfBoundsException is thrown.
                        closePositionControl.isShowAmount(module.units[0].is_visible)
                        updateHiteBtn()
                    }
                }
            }
            1023 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val module: Module? = data?.getParcelableExtra("content")
                    if (module != null) {
                        curPositionControl.isShow(module.is_visible)
                        // Here unit 0 drives position margin and unit 1 drives amount, so the
                        // module needs at least two units.
                        curPositionControl.isShowPositionMargin(module.units[0].is_visible)
                        curPositionControl.isShowAmount(module.units[1].is_visible)
                        updateHiteBtn()
                    }
                }
            }
            1022 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val module: Module? = data?.getParcelableExtra("content")
                    if (module != null) {
                        preferenceControl.isShow(module.is_visible)
                        // Unit 0 is the only unit this panel reads.
                        preferenceControl.isShowAmount(module.units[0].is_visible)
                        updateHiteBtn()
                    }
                }
            }
            1021 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val module: Module? = data?.getParcelableExtra("content")
                    if (module != null) {
                        calendarControl.isShow(module.is_visible)
                        // The whole-panel flag and unit 0's amount flag are applied before the
                        // checkbox is recomputed.
                        calendarControl.isShowAmount(module.units[0].is_visible)
                        updateHiteBtn()
                    }
                }
            }
            1020 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val module: Module? = data?.getParcelableExtra("content")
                    if (module != null) {
                        trendControl.isShow(module.is_visible)
                        // The trend module must list its units as rate, amount, left, BTC. For
                        // example, units with visibilities [true, false, true, false] hide amounts
                        // and BTC but keep rate and left.
                        trendControl.isShowRate(module.units[0].is_visible)
                        trendControl.isShowAmount(module.units[1].is_visible)
                        trendControl.isShowLeft(module.units[2].is_visible)
                        trendControl.isShowBTC(module.units[3].is_visible)
                        updateHiteBtn()
                    }
                }
            }
            else -> {}
        }
    }

    // The agreement box is checked only when no control shows amounts or counts.
    fun updateHiteBtn() {
        // Example: if every flag is false except countControl.isShowCount, the condition fails and
        // the box is unchecked. The closed-position control is queried through a function call,
        // while the others expose properties.
        if (!calendarControl.isShowAmount && !trendControl.isShowAmount
                && !curPositionControl.isShowAmount && !closePositionControl.isShowAmount()
                && !profitTop5Control.isShowAmount && !countControl.isShowCount && !preferenceControl.isShowAmount) {
            mBinding.cbAgreement.isChecked = true
        } else {
            mBinding.cbAgreement.isChecked = false
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The context passed up to the framework is the one returned by Applanga.u, so this
        // activity's resources resolve through it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
