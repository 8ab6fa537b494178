/*
 * Lets the user choose whether the revenue calendar module and its amount unit are visible, saves
 * that choice through the view model, and returns the updated Module to the caller. initView
 * copies the passed Module into the switch and checkbox, wires the listeners, and sets the confirm
 * button to send the request. Only a reply code of 1 closes the screen with RESULT_OK.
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
import com.dornebex.mark.model_trade.databinding.ActivityRevenueCalendarBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.modle.ModuleRequestBean
import com.dornebex.mark.model_trade.persion.viewcontrol.CalendarControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalysisSetViewModel
import unnamed.click

class SetRevenueCalendaarActivity : BaseVMActivity<TradePersonAnalysisSetViewModel>() {
    companion object {
        /**
         * Both overloads store their argument under the "content" key and start this screen for a
         * result with request code 1021. initView reads that extra back as a Module.
         */
        fun startActivity(context: Activity?, config: Int) {
            val intent = Intent(context, SetRevenueCalendaarActivity::class.java)
            intent.putExtra("content", config)
            context?.startActivityForResult(intent, 1021)
        }
        fun startActivity(context: Activity?, model: Module) {
            val intent = Intent(context, SetRevenueCalendaarActivity::class.java)
            intent.putExtra("content", model)
            context?.startActivityForResult(intent, 1021)
        }
    }

    private val mBinding: ActivityRevenueCalendarBinding by ActivityViewBindingDelegate(
        ActivityRevenueCalendarBinding::class.java
    )
    lateinit var control: CalendarControl
    /**
     * Holds the Module read from the intent, or null when none could be read. It is edited in
     * place and returned on a successful save.
     */
    var config:Module? = null
    override fun initView() {
        setPageTitle(R.string.income_calender)
        mBinding.apply {
            // The trailing callback is empty, so changes reported by the control are ignored here.
            control = CalendarControl(this@SetRevenueCalendaarActivity, supportFragmentManager, contentLL) { _, _ ->

            }
            config = intent.getParcelableExtra<Module>("content")
            config?.apply {
                mBinding.showSwitch.isChecked = is_visible
                // Every unit writes to the same checkbox, so the last unit's flag wins. For
                // example, units flagged true then false leave amountCB unchecked. An empty list
                // leaves the checkbox at its layout default.
                units.forEach {
                    mBinding.amountCB.isChecked = it.is_visible
                }
            }
            // These initial states are applied before any listener is attached, so no listener
            // fires for them. That is why the gray drawable, the locked checkbox and the hidden
            // amount are set by hand here.
            if (!showSwitch.isChecked){
                amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray,0,0,0)
                amountCB.isClickable = false
            }

            if (!amountCB.isChecked){
                control.isShowAmount(false)
            }
            // Any switch change forces amountCB back to checked. If the box was unchecked, this
            // fires the amountCB listener below, so the control shows the amount again. The
            // drawable and clickability then follow the switch, which leaves the box gray and
            // locked while the module is hidden.
            showSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                amountCB.isChecked = true
                if (isChecked){
                    amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_box_button_black,0,0,0)
                }else{
                    amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray,0,0,0)
                }
                amountCB.isClickable = isChecked
            }

            amountCB.setOnCheckedChangeListener { buttonView, isChecked ->
                control.isShowAmount(isChecked)
            }

            confirmTV click {
                showFullLoading()
                // The request body holds the module name, the module visibility, and a units list
                // with one "revenue_amount" entry. For example, switch on and box off sends
                // module_is_visible true and units [revenue_amount=false].
                var param = ArrayMap<String,Any>()
                val list = arrayListOf<ModuleRequestBean>()
                param["module_name"] = "revenue_calendar"
                param["module_is_visible"] = mBinding.showSwitch.isChecked
                list.add(ModuleRequestBean("revenue_amount",mBinding.amountCB.isChecked))
                param["units"] = list
                // Every reply dismisses the loading overlay and shows any non-empty message. Any
                // code other than 1 leaves the screen open with the current choices.
                mViewModel?.putModuleConfigs(param){msg,code->
                    dismissLoading()
                    if (!TextUtils.isEmpty(msg))ToastUtil.showToast(msg)
                    if (code == 1){
                        val intent = Intent()
                        // Mirrors what was sent into the local Module. Every unit, not only
                        // revenue_amount, takes the checkbox state. If config is null, the result
                        // carries a null extra.
                        config?.apply {
                            is_visible = showSwitch.isChecked
                            units.forEach {
                                it.is_visible = amountCB.isChecked
                            }
                        }
                        intent.putExtra("content",config)
                        setResult(Activity.RESULT_OK,intent)
                        finish()
                    }

                }
            }
        }

    }
    /**
     * Empty, because all setup and listeners live in initView.
     */
    override fun initData() {
    }
    override fun setListener() {
    }



    override fun provideViewBinding(): ViewBinding {
       return mBinding
    }

    override fun providerVMClass(): Class<TradePersonAnalysisSetViewModel> {
    return TradePersonAnalysisSetViewModel::class.java
    }

    override fun attachBaseContext(newBase: Context?) {
        // This is the point where Android lets an activity replace its base context before
        // onCreate.
        super.attachBaseContext(Applanga.u(newBase));
    }
}
