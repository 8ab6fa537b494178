/*
 * Settings screen for BN contracts. Three switches keep confirmation and depth-click preferences
 * in UserPrefs, and a row opens a list dialog to pick the order-book amount unit. initView loads
 * the stored values into the switches and the unit label. setListener writes each toggle back and
 * shows a success toast. The unit choice is posted on RxEventBus under "bn_unit_index" and is not
 * written to storage by this class.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.content.Context
import android.content.Intent
import android.os.Message
import androidx.viewbinding.ViewBinding

import app.core.RxEventBus
import app.core.UserPrefs
import app.prefs.MarkDataStore
import app.resource.ResourceUtil

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnSettingBinding

import unnamed.click
import unnamed.gone

class BNSettingActivity : BaseVMActivity<BaseViewModel>() {
    private val binding: ActivityBnSettingBinding by ActivityViewBindingDelegate(
        ActivityBnSettingBinding::class.java
    )


    /**
     * Index 0 is the localized coin label and index 1 is the fixed "USDⓈ" label. Dialog item
     * indexes map straight onto this list.
     */
    private val unitData by lazy { arrayListOf<String>(Applanga.d(this, R.string.ok_quote_unit_coin), "USDⓈ") }

    override fun initData() {

    }

    override fun initView() = binding.run{
        setPageTitle(ResourceUtil.getString(R.string.bn_setting_title))

        rlCoinUnit.gone()

        orderSwitch.setChecked(UserPrefs.isBnContractNeedConfirm())
        // Both keys default to true when nothing has been stored yet.
        closeSwitch.setChecked(UserPrefs.getBooleanByKey("show_bn_market_close_confirm_dialog", true))
        depthSwitch.setChecked(UserPrefs.getBooleanByKey("bn_click_depth_volumn_entry", true))

        // A missing key defaults to "baseCurrency" and shows the coin label. Any other stored
        // value shows "USDⓈ".
        if(MarkDataStore.getStringValue("spBNKeyOrderBookUnit", "baseCurrency") == "baseCurrency"){
            Applanga.r(tvUnit, unitData[0])
        } else {
            Applanga.r(tvUnit, unitData[1])
        }
    }

    private fun switchUnitDialog() = binding.run{
        CommonListDialog().setCancelVisible(true).setData(unitData)
            .setCurrent(tvUnit.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                // The chosen index travels as Message.obj to subscribers of "bn_unit_index".
                val msg = Message.obtain()
                msg.obj = it
                RxEventBus.getInstance().post("bn_unit_index", msg)
                ToastUtil.showToast(Applanga.d(this@BNSettingActivity, R.string.ok_ok_amount_unit_setting_success))
                // Only indexes 0 and 1 relabel the view. Any other index is still posted but
                // leaves the label unchanged.
                when(it){
                    0 -> {
                        Applanga.r(tvUnit, unitData[0])
                    }
                    1 -> {
                        Applanga.r(tvUnit, unitData[1])
                    }
                }
            }.setMinHeight(false)
            .show(supportFragmentManager)
    }

    override fun setListener() = binding.run{
        orderSwitch.setOnCheckedChangeListener { _, isChecked ->
            UserPrefs.setBnContractNeedConfirm(isChecked)
            ToastUtil.showToast(Applanga.d(this@BNSettingActivity, R.string.ok_ok_amount_unit_setting_success))
        }

        closeSwitch.setOnCheckedChangeListener { _, isChecked ->
            UserPrefs.setBooleanByKey("show_bn_market_close_confirm_dialog", isChecked)
            ToastUtil.showToast(Applanga.d(this@BNSettingActivity, R.string.ok_ok_amount_unit_setting_success))
        }

        depthSwitch.setOnCheckedChangeListener { _, isChecked ->
            UserPrefs.setBooleanByKey("bn_click_depth_volumn_entry", isChecked)
            ToastUtil.showToast(Applanga.d(this@BNSettingActivity, R.string.ok_ok_amount_unit_setting_success))
        }

        // The unit row is the only entry point to the unit dialog.
        rlUnit.click{
            switchUnitDialog()
        }
    }


    override fun provideViewBinding(): ViewBinding {
        // Returns the delegate-backed binding, which the base class uses as the content view.
        return binding
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by Applanga before the activity attaches to it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        fun startActivity(context: Context) {
            // Needs no extras; every screen value comes from preferences.
            context.startActivity(Intent(context, BNSettingActivity::class.java))
        }
    }
}
