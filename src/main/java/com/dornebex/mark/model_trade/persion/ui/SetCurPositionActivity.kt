/*
 * Lets the user choose whether the holding-positions module is shown, and which of its two units
 * (position and margin, revenue amount) are shown, then saves the choice and returns it to the
 * caller. A Module passed in under "content" seeds the switch and the two check boxes. Each box
 * toggle is mirrored right away into CurPositionControl, which previews the layout in contentLL.
 * Confirm sends the three flags through the view model, and only a success code writes them back
 * into the same Module. That Module is then returned as the activity result.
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
import com.dornebex.mark.model_trade.databinding.ActivityCurPositionBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.modle.ModuleRequestBean
import com.dornebex.mark.model_trade.persion.viewcontrol.CurPositionControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalysisSetViewModel

import unnamed.click

class SetCurPositionActivity : BaseVMActivity<TradePersonAnalysisSetViewModel>() {

    /**
     * Binding created by the delegate from the generated class; provideViewBinding hands this same
     * instance to the base activity.
     */
    private val mBinding by ActivityViewBindingDelegate(ActivityCurPositionBinding::class.java)

    /**
     * Starts as the Module read from the launch intent and is changed in place after a successful
     * save; null when the intent carried no parcelable.
     */
    var config: Module? = null
    lateinit var control: CurPositionControl


    override fun initData() {
    }

    override fun initView() {
        setPageTitle(R.string.tradeperson_trade_curposition)
        // The change callback is left empty, so the preview is driven only by the calls made below
        // from the check boxes.
        control = CurPositionControl(this,null,mBinding.contentLL) { _, _ ->

        }

        // Set before config is read, so revenue amount stays shown unless the incoming Module has
        // a revenue_amount unit that says otherwise.
        mBinding.pnlCB.isChecked = true

        config = intent.getParcelableExtra("content")
        config?.let {
            mBinding.showSwitch.isChecked = it.is_visible
            // Units with any other name are ignored; if a name repeats, the last one wins.
            for (unit in it.units) {
                if (unit.unit_name == "holding_positions_and_margin") {
                    mBinding.amountCB.isChecked = unit.is_visible
                } else if (unit.unit_name == "revenue_amount") {
                    mBinding.pnlCB.isChecked = unit.is_visible
                }
            }
        }

        // With the module hidden, both boxes keep their checked state but are greyed out and made
        // unclickable.
        if (!mBinding.showSwitch.isChecked) {
            mBinding.amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray, 0, 0, 0)
            mBinding.amountCB.isClickable = false
            mBinding.pnlCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray, 0, 0, 0)
            mBinding.pnlCB.isClickable = false
        }

        // The change listeners are only attached further down, so setting the boxes above fires
        // nothing and the preview has to be synced here by hand.
        if (!mBinding.amountCB.isChecked) {
            control.isShowPositionMargin(false)
        }

        if (!mBinding.pnlCB.isChecked) {
            control.isShowAmount(false)
        }


        mBinding.showSwitch.click {
            // Every switch tap resets both units to checked, whichever way the switch now points.
            mBinding.amountCB.isChecked = true
            mBinding.pnlCB.isChecked = true
            if (it.isChecked) {
                mBinding.amountCB.isClickable = true
                mBinding.pnlCB.isClickable = true
                mBinding.amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_box_button_black, 0, 0, 0)
                mBinding.pnlCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_box_button_black, 0, 0, 0)
            } else {
                mBinding.amountCB.isClickable = false
                mBinding.pnlCB.isClickable = false
                mBinding.amountCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray, 0, 0, 0)
                mBinding.pnlCB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked_gray, 0, 0, 0)
            }
        }

        mBinding.amountCB.setOnCheckedChangeListener { buttonView, isChecked ->
            control.isShowPositionMargin(isChecked)
        }
        mBinding.pnlCB.setOnCheckedChangeListener { buttonView, isChecked ->
            control.isShowAmount(isChecked)
        }


        mBinding.confirmTV.click {
            showFullLoading()
            val update = ArrayMap<String, Any>()
            // Sized for one, but two units are added; the list simply grows.
            val items = ArrayList<ModuleRequestBean>(1)

            update["module_name"] = "holding_positions"
            update["module_is_visible"] = mBinding.showSwitch.isChecked

            items.add(ModuleRequestBean("holding_positions_and_margin",mBinding.amountCB.isChecked))
            items.add(ModuleRequestBean("revenue_amount",mBinding.pnlCB.isChecked))

            update["units"] = items

            // On code 1 the result is returned and the page closes; any other code leaves it open
            // with the inputs unchanged, after the server message, if any, is toasted.
            mViewModel?.putModuleConfigs(update) { msg, code ->
                dismissLoading()

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg)
                }

                if (code == 1) {
                    val intent = Intent()
                    val value1 = mBinding.showSwitch.isChecked
                    val value2 = mBinding.amountCB.isChecked

                    // If no Module arrived, nothing is updated and a null "content" extra is
                    // returned.
                    config?.let {
                        it.is_visible = value1
                        for (unit in it.units) {
                            if (unit.unit_name == "holding_positions_and_margin") {
                                unit.is_visible = value2
                            } else if (unit.unit_name == "revenue_amount") {
                                unit.is_visible = mBinding.pnlCB.isChecked
                            }
                        }
                    }

                    intent.putExtra("content", config)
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
        return mBinding
    }



    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Applanga before the framework attaches it, so resources the
        // activity loads go through that wrapper.
        super.attachBaseContext(Applanga.u(newBase))
    }


    companion object {
        /**
         * Opens the page for a result under request code 1023; nothing happens when context is
         * null.
         */
        fun startActivity(context: Activity?, model: Module) {
            val intent = Intent(context, SetCurPositionActivity::class.java)
            intent.putExtra("content", model)
            context?.startActivityForResult(intent,1023)
        }

        fun startActivity(context: Activity?, config: Int) {
            val intent = Intent(context, SetCurPositionActivity::class.java)
            intent.putExtra("content", config)
            context?.startActivityForResult(intent,1023)
        }
    }
}
