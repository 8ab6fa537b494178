/*
 * Lets the user choose whether the trading preferences module and its amount unit are visible,
 * saves the choice through the view model, and returns the updated Module to the caller. initView
 * copies the passed Module into the switch and checkbox before wiring listeners, so the initial
 * state triggers none of them. The confirm button then sends the module name "trading_preferences"
 * with a single "revenue_amount" unit. Only a reply code of 1 closes the screen with RESULT_OK,
 * and other codes leave it open.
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
import com.dornebex.mark.model_trade.databinding.ActivityTradePreferenceBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.modle.ModuleRequestBean
import com.dornebex.mark.model_trade.persion.viewcontrol.PreferenceControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalysisSetViewModel
import unnamed.click

class SetTradePreferenceActivity : BaseVMActivity<TradePersonAnalysisSetViewModel>() {
    companion object {
        /**
         * Both overloads put their argument under "content" and start this screen for a result
         * with request code 1022. The result intent on success uses the same key.
         */
        fun startActivity(context: Activity?, config: Int) {
            val intent = Intent(context, SetTradePreferenceActivity::class.java)
            intent.putExtra("content", config)
            context?.startActivityForResult(intent, 1022)
        }
        fun startActivity(context: Activity?, model: Module) {
            val intent = Intent(context, SetTradePreferenceActivity::class.java)
            intent.putExtra("content", model)
            context?.startActivityForResult(intent, 1022)
        }
    }

    private val mBinding: ActivityTradePreferenceBinding by ActivityViewBindingDelegate(
        ActivityTradePreferenceBinding::class.java
    )
    lateinit var control: PreferenceControl
    /**
     * Holds the Module read from the intent, or null if none could be read as one. It is updated
     * in place after a successful save.
     */
    var config:Module? = null
    override fun initView() {
        setPageTitle(R.string.tradeperson_trade_preference)
        mBinding.apply {
            // The control's callback does nothing, so its reports are dropped.
            control = PreferenceControl(this@SetTradePreferenceActivity, supportFragmentManager, contentLL) { _, _ ->

            }
            config = intent.getParcelableExtra<Module>("content")
            config?.apply {
                mBinding.showSwitch.isChecked = is_visible
                // Each unit overwrites the single checkbox, so only the last unit's flag remains.
                // For example, flags false then true leave the box checked, and no units leave it
                // unchanged.
                units.forEach {
                    mBinding.amountCB.isChecked = it.is_visible
                }
            }
            // No listener exists yet, so the disabled look and the hidden amount must be applied
            // directly for the initial state.
            if (!showSwitch.isChecked){
                amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray,0,0,0)
                amountCB.isClickable = false
            }

            if (!amountCB.isChecked){
                control.isShowAmount(false)
            }

            // Unlike the revenue screen, this reacts to clicks. amountCB.isClickable follows the
            // switch state.
            showSwitch click {
                // Turning the switch either way re-checks the amount box. If the box had been
                // unchecked, the amountCB listener fires and the control shows the amount again.
                amountCB.isChecked = true
                amountCB.isClickable = it.isChecked
                // The box is black when the module is shown and gray when it is hidden, matching
                // its clickability.
                if (it.isChecked){
                    amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_box_button_black,0,0,0)
                }else{
                    amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray,0,0,0)
                }
            }

            // Keeps the amount shown in the control in step with the checkbox.
            amountCB.setOnCheckedChangeListener { buttonView, isChecked ->
                control.isShowAmount(isChecked)
            }

            confirmTV click {
                showFullLoading()
                var param = ArrayMap<String,Any>()
                val list = arrayListOf<ModuleRequestBean>()
                // Only module_name differs from the revenue calendar screen. The unit below is
                // also named "revenue_amount". For example, switch off and box on sends
                // module_is_visible false and units [revenue_amount=true].
                param["module_name"] = "trading_preferences"
                param["module_is_visible"] = mBinding.showSwitch.isChecked
                list.add(ModuleRequestBean("revenue_amount",mBinding.amountCB.isChecked))
                param["units"] = list
                // The overlay is dismissed and any non-empty message is shown whatever the code. A
                // code other than 1 keeps the screen open.
                mViewModel?.putModuleConfigs(param){msg,code->
                    dismissLoading()
                    if (!TextUtils.isEmpty(msg))ToastUtil.showToast(msg)
                    if (code == 1){
                        val intent = Intent()
                        // Copies the sent state into the local Module, giving every unit the
                        // checkbox value. A null config yields a null extra.
                        config?.apply {
                            is_visible = showSwitch.isChecked
                            units.forEach {
                                it.is_visible = amountCB.isChecked
                            }
                        }
                        intent.putExtra("content",config)
                        // Returns RESULT_OK with the updated Module for request 1022, then closes.
                        setResult(Activity.RESULT_OK,intent)
                        finish()
                    }

                }
            }
        }

    }
    /**
     * Left empty, because initView does all setup.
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
        // Android lets an activity swap its base context only here, before onCreate runs.
        super.attachBaseContext(Applanga.u(newBase));
    }
}
