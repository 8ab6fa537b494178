/*
 * Lets the user choose whether the revenue trend module is shown and which of its four units (roi,
 * revenue_amount, revenue_amount_yaxis, btc_chg) it displays, with a live preview. A Module read
 * from the "content" extra sets the starting state of the switch and four checkboxes, and
 * TrendControl draws the preview inside contentLL. The checkbox listeners push each change to the
 * preview as it happens. Confirm sends all four unit flags through the view model. Once the server
 * reports success, the same Module is updated in place and returned to the caller as the activity
 * result.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPnlTrendBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.modle.ModuleRequestBean
import com.dornebex.mark.model_trade.persion.viewcontrol.TrendControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalysisSetViewModel
import unnamed.click

class SetPNLTrendActivity: BaseVMActivity<TradePersonAnalysisSetViewModel>() {
    /**
     * The delegate creates the binding from ActivityPnlTrendBinding, and provideViewBinding hands
     * that same instance to the base class.
     */
    private val mBinding: ActivityPnlTrendBinding by ActivityViewBindingDelegate(ActivityPnlTrendBinding::class.java)
    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }
    /**
     * Holds the caller's Module, or null when the extra is absent. On a successful save it is
     * edited in place and sent back, so the caller receives the submitted flags.
     */
    var config: Module? = null
    /**
     * Assigned early in initView, before any code or listener below calls it.
     */
    lateinit var control: TrendControl
    override fun initView() {
        setPageTitle(R.string.tradeperson_pnl_trend)
        // Everything starts checked, so with no config the screen shows the module and all units.
        mBinding.showSwitch.isChecked = true
        mBinding.pnlCB.isChecked = true
        mBinding.amountCB.isChecked = true
        mBinding.amountLeftCB.isChecked = true
        mBinding.btcCB.isChecked = true
        // The callback's state drives the full-screen loader: 0 shows it and any other value hides
        // it, while msg is ignored.
        control = TrendControl(this@SetPNLTrendActivity,
            supportFragmentManager,
            mBinding.contentLL
        ) { msg, state ->
            if (state == 0) {
                showFullLoading()
            } else {
                dismissLoading()
            }
        }

        config = intent.getParcelableExtra("content")
        config?.let {
            mBinding.showSwitch.isChecked = it.is_visible
            // Units are matched by exact name. Unknown names are skipped, and if a name repeats,
            // the last entry sets the box.
            it.units.forEach {
                if (it.unit_name == "roi") {
                    mBinding.pnlCB.isChecked = it.is_visible
                } else if (it.unit_name == "revenue_amount") {
                    mBinding.amountCB.isChecked = it.is_visible
                } else if (it.unit_name == "revenue_amount_yaxis") {
                    mBinding.amountLeftCB.isChecked = it.is_visible
                } else if (it.unit_name == "btc_chg") {
                    mBinding.btcCB.isChecked = it.is_visible
                }
            }
        }
        // A hidden module only greys the boxes and blocks taps; their checked states stay as
        // loaded from config.
        if (!mBinding.showSwitch.isChecked) {
            mBinding.pnlCB.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_checked_gray,
                0,
                0,
                0
            )
            mBinding.amountCB.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_checked_gray,
                0,
                0,
                0
            )
            mBinding.amountLeftCB.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_checked_gray,
                0,
                0,
                0
            )
            mBinding.btcCB.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_checked_gray,
                0,
                0,
                0
            )
            mBinding.pnlCB.isClickable = false
            mBinding.amountCB.isClickable = false
            mBinding.amountLeftCB.isClickable = false
            mBinding.btcCB.isClickable = false
        }
        // Listeners are not attached yet, so the loaded state is pushed to the preview by hand.
        // Only unchecked units are sent; checked ones keep whatever TrendControl starts with.
        if(!mBinding.pnlCB.isChecked){
            control.isShowRate(false)
        }
        if(!mBinding.amountCB.isChecked){
            control.isShowAmount(false)
        }
        if(!mBinding.amountLeftCB.isChecked){
            control.isShowLeft(false)
        }
        if(!mBinding.btcCB.isChecked){
            control.isShowBTC(false)
        }
        // Toggling the module resets all units to checked and greys them out while it is hidden
        mBinding.showSwitch.click {
            // By now the change listeners below are attached, so any box that was unchecked fires
            // its listener and the preview shows that unit again. A box already checked fires
            // nothing.
            mBinding.pnlCB.isChecked = true
            mBinding.amountCB.isChecked = true
            mBinding.amountLeftCB.isChecked = true
            mBinding.btcCB.isChecked = true
            // The switch's checked state here picks the drawable. For example, turning the module
            // off greys all four boxes but leaves them checked.
            if (it.isChecked) {
                mBinding.pnlCB.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.check_box_button_black,
                    0,
                    0,
                    0
                )
                mBinding.amountCB.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.check_box_button_black,
                    0,
                    0,
                    0
                )
                mBinding.amountLeftCB.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.check_box_button_black,
                    0,
                    0,
                    0
                )

                mBinding.btcCB.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.check_box_button_black,
                    0,
                    0,
                    0
                )
            } else {
                mBinding.pnlCB.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_checked_gray,
                    0,
                    0,
                    0
                )
                mBinding.amountCB.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_checked_gray,
                    0,
                    0,
                    0
                )
                mBinding.amountLeftCB.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_checked_gray,
                    0,
                    0,
                    0
                )
                mBinding.btcCB.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_checked_gray,
                    0,
                    0,
                    0
                )

            }
            // Boxes can be tapped only while the module is shown, matching the greyed look used
            // when it is hidden.
            mBinding.pnlCB.isClickable = it.isChecked
            mBinding.amountCB.isClickable = it.isChecked
            mBinding.amountLeftCB.isClickable = it.isChecked
            mBinding.btcCB.isClickable = it.isChecked


        }
        // Each checkbox forwards its new state straight to the preview. No request is sent until
        // confirm.
        mBinding.pnlCB.setOnCheckedChangeListener { buttonView, isChecked ->
            control.isShowRate(isChecked)
        }
        mBinding.amountCB.setOnCheckedChangeListener { buttonView, isChecked ->
            control.isShowAmount(isChecked)
        }
        mBinding.amountLeftCB.setOnCheckedChangeListener { buttonView, isChecked ->
            control.isShowLeft(isChecked)
        }
        mBinding.btcCB.setOnCheckedChangeListener { buttonView, isChecked ->
            control.isShowBTC(isChecked)
        }
        mBinding.confirmTV.click {
            showFullLoading()
            // Request body: the fixed module name, the switch state and a units list that always
            // holds all four entries, even if config listed fewer.
            val map = ArrayMap<String, Any>()
            val units = ArrayList<ModuleRequestBean>(1)
            map["module_name"] = "revenue_trends"
            map["module_is_visible"] = mBinding.showSwitch.isChecked
            units.add(ModuleRequestBean("roi", mBinding.pnlCB.isChecked))
            units.add(ModuleRequestBean("revenue_amount", mBinding.amountCB.isChecked))
            units.add(ModuleRequestBean("revenue_amount_yaxis", mBinding.amountLeftCB.isChecked))
            units.add(ModuleRequestBean("btc_chg", mBinding.btcCB.isChecked))
            map["units"] = units
            // The callback hides the loader and toasts any non-empty message. Only state 1 closes
            // the screen; any other state leaves it open for another try.
            mViewModel?.putModuleConfigs(map) { msg, state ->
                dismissLoading()
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg)
                }
                if (state == 1) {
                    val intent = Intent()
                    // The Module's flags are rewritten from the controls so the result matches
                    // what was saved; if config is null, the extra carries null.
                    config?.let {
                        it.is_visible = mBinding.showSwitch.isChecked
                        it.units.forEach {
                            if (it.unit_name == "roi") {
                                it.is_visible = mBinding.pnlCB.isChecked
                            } else if (it.unit_name == "revenue_amount") {
                                it.is_visible = mBinding.amountCB.isChecked
                            } else if (it.unit_name == "revenue_amount_yaxis") {
                                it.is_visible = mBinding.amountLeftCB.isChecked
                            } else if (it.unit_name == "btc_chg") {
                                it.is_visible = mBinding.btcCB.isChecked
                            }
                        }
                    }
                    intent.putExtra("content", config)
                    // The result reaches the caller's onActivityResult under request code 1020.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is passed through Applanga.u before the normal attach.
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * All setup and listeners live in initView, so this and setListener are left empty.
     */
    override fun initData() {
    }

    override fun setListener() {
    }

    /**
     * Tells the base activity which view model class to create for mViewModel.
     */
    override fun providerVMClass(): Class<TradePersonAnalysisSetViewModel> = TradePersonAnalysisSetViewModel::class.java
    companion object {
        /**
         * Puts the Int under the same "content" key used for a Module. Nothing starts when context
         * is null.
         */
        fun startActivity(context: Activity?, config: Int) {
            val intent = Intent(context, SetPNLTrendActivity::class.java)
            intent.putExtra("content",config)
            context?.startActivityForResult(intent, 1020)
        }

        /**
         * Starts the editor for result code 1020 with the caller's Module, which is handed back
         * with any edits on RESULT_OK.
         */
        fun startActivity(context: Activity?, model: Module) {
            val intent = Intent(context, SetPNLTrendActivity::class.java)
            intent.putExtra("content",model)
            context?.startActivityForResult(intent, 1020)
        }
    }
}
