/*
 * Lets the user choose whether the closed positions module and its revenue amount are shown,
 * starting from a Module passed under the "content" extra. initView reads that Module, sets the
 * switch and checkbox from it, and wires both controls to ClosePositionControl. Confirm sends the
 * choice through the view model's putModuleConfigs. On code 1 the new flags are written back into
 * the same Module, which is returned as the activity result.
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
import com.dornebex.mark.model_trade.databinding.ActivityClosePositionBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.modle.ModuleRequestBean
import com.dornebex.mark.model_trade.persion.viewcontrol.ClosePositionControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalysisSetViewModel
import unnamed.click

class SetClosePositionActivity : BaseVMActivity<TradePersonAnalysisSetViewModel>() {


    private val mBinding by ActivityViewBindingDelegate(ActivityClosePositionBinding::class.java)

    lateinit var control: ClosePositionControl

    companion object{
        /**
         * Both launchers use request code 1024, and a null context starts nothing.
         */
        fun startActivity(context: Activity?, config: Int){
            val intent = Intent(context, SetClosePositionActivity::class.java)
            intent.putExtra("content", config)
            if(context != null){
                context.startActivityForResult(intent, 1024)
            }
        }

        /**
         * initView reads this Parcelable extra back as config.
         */
        fun startActivity(context: Activity?, model: Module){
            val intent = Intent(context, SetClosePositionActivity::class.java)
            intent.putExtra("content", model)
            if(context != null){
                context.startActivityForResult(intent, 1024)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initData() {

    }

    /**
     * Null when no Parcelable extra was passed; the controls then keep their layout defaults and
     * the result carries null.
     */
    var config: Module? = null

    override fun initView() {
        setPageTitle(R.string.tradeperson_trade_last_position)


        control = ClosePositionControl(this, null, mBinding.contentLL) { msg, code ->

        }

        config = intent.getParcelableExtra("content")
        if (config != null) {
            // A null is_visible or units list throws here.
            mBinding.showSwitch.isChecked = config?.is_visible!!

            // Each unit overwrites the checkbox, so the last unit's flag wins; an empty list
            // leaves the checkbox at its default.
            for (unit in config!!.units!!) {
                mBinding.amountCB.isChecked = unit.is_visible!!
            }
        }

        // A hidden module greys out the amount checkbox and makes it unclickable.
        if(!mBinding.showSwitch.isChecked){
            mBinding.amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray, 0, 0, 0)
            mBinding.amountCB.isClickable = false
        }

        // The change listener is not attached yet, so the initial hidden-amount state is pushed to
        // the control by hand.
        if(!mBinding.amountCB.isChecked){
            control.isShowAmount(false)
        }

        mBinding.showSwitch.click{
            // Every switch tap rechecks the amount box, which fires the listener below and shows
            // the amount again.
            mBinding.amountCB.isChecked = true;
            if(it.isChecked){
                mBinding.amountCB.isClickable = true
                mBinding.amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_box_button_black, 0, 0, 0)
            }else{
                mBinding.amountCB.isClickable = false
                mBinding.amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray, 0, 0, 0)
            }
        }
        // Registered after the initial setup so the seeding assignments above do not trigger it.
        mBinding.amountCB.setOnCheckedChangeListener{_, isChecked ->
            control.isShowAmount(isChecked)
        }
        mBinding.confirmTV.click {
            showFullLoading()
            // With the switch on and the box off this sends module_name "closed_positions",
            // module_is_visible true and one unit ("revenue_amount", false).
            val paramsMap: MutableMap<String, Any> = ArrayMap<String, Any>()
            val units: MutableList<ModuleRequestBean> = ArrayList(1)

            paramsMap["module_name"] = "closed_positions"
            paramsMap["module_is_visible"] = mBinding.showSwitch.isChecked
            units.add(
                ModuleRequestBean(
                    "revenue_amount", mBinding.amountCB.isChecked()
                )
            )
            paramsMap["units"] = units

            mViewModel?.putModuleConfigs(paramsMap){ msg, code ->
                dismissLoading()
                // A non-empty message is toasted for every code, but only code 1 closes the page.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg)
                }
                if(code == 1){
                    val intent = Intent()
                    val sw = mBinding.showSwitch.isChecked
                    val cb = mBinding.amountCB.isChecked

                    // Every unit gets the single checkbox value, matching how the checkbox was
                    // seeded from the units.
                    config?.let {
                        it.is_visible = mBinding!!.showSwitch.isChecked
                        for (unit in it.units!!) {
                            unit.is_visible = mBinding!!.amountCB.isChecked
                        }
                    }
                    intent.putExtra("content", config)
                    // The caller receives the updated Module in onActivityResult for request 1024.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }
        }
    }

    override fun setListener() {

    }

    override fun providerVMClass(): Class<TradePersonAnalysisSetViewModel> {
        return TradePersonAnalysisSetViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
       return mBinding;
    }
}
