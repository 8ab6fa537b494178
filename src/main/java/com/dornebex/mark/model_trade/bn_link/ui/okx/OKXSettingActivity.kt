/*
 * Settings screen for contract trading preferences. Three switches write their state straight to
 * UserPrefs each time they change, and each change shows the same success toast. Two unit rows
 * open list dialogs, and the chosen index is posted on RxEventBus instead of being stored here.
 * initView maps the stored MarkDataStore strings back to the labels shown on screen.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.content.Context
import android.content.Intent
import android.os.Message
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnSettingBinding
import app.core.RxEventBus
import app.core.UserPrefs
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import unnamed.click

class OKXSettingActivity : BaseVMActivity<BaseViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityBnSettingBinding::class.java)
    //币币 合约单位 金额
    private val unitData by lazy { arrayListOf(
        Applanga.d(this, R.string.ok_quote_unit_coin),
        Applanga.d(this, R.string.ok_quote_unit_zhang),
        "USD\u24C8"
    ) }

    /**
     * This list runs in the opposite order to unitData: position 0 is the zhang label ("cont") and
     * position 1 is the coin label (any other stored value).
     */
    private val coinUnitData by lazy { arrayListOf(
        Applanga.d(this, R.string.ok_quote_unit_zhang),
        Applanga.d(this, R.string.ok_quote_unit_coin)
    ) }

    override fun initData() {
    }

    private fun switchCoinUnitDialog() {
        val dialog = CommonListDialog()
            .setCancelVisible(true)
            .setData(coinUnitData)
            .setCurrent(binding.tvCoinUnit.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                // The chosen position is sent as message.obj on "okx_coin_unit_index". This screen
                // writes nothing to MarkDataStore itself, so it relies on whoever receives the
                // event to store it.
                val message = Message.obtain()
                message.obj = it
                RxEventBus.getInstance().post("okx_coin_unit_index", message)
                ToastUtil.showToast(Applanga.d(this, R.string.ok_ok_amount_unit_setting_success))
                // The label is updated locally, so the screen matches the posted index without
                // reading storage again.
                binding.tvCoinUnit.text = coinUnitData[it]
            }
            .setMinHeight(false)
        dialog.show(supportFragmentManager)
    }

    private fun switchUnitDialog() {
        val dialog = CommonListDialog()
            .setCancelVisible(true)
            .setData(unitData)
            .setCurrent(binding.tvUnit.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                val message = Message.obtain()
                message.obj = it
                // As with the coin unit, only the index is posted here; nothing is written to
                // MarkDataStore on this screen.
                RxEventBus.getInstance().post("okx_unit_index", message)
                ToastUtil.showToast(Applanga.d(this, R.string.ok_ok_amount_unit_setting_success))
                binding.tvUnit.text = unitData[it]
            }
            .setMinHeight(false)
        dialog.show(supportFragmentManager)
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, OKXSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.okx_setting_title))
        binding.apply {
            // These states are set directly from storage. The last two default to true when
            // nothing has been saved yet.
            orderSwitch.isChecked = UserPrefs.isOkContractNeedConfirm()
            closeSwitch.isChecked = UserPrefs.getBooleanByKey("show_ok_market_close_confirm_dialog", true)
            depthSwitch.isChecked = UserPrefs.getBooleanByKey("okx_click_depth_volumn_entry", true)
            // When the key is missing, the default "baseCurrency" selects unitData[0]. Any value
            // other than "baseCurrency" or "cont" falls through to unitData[2].
            val unitIndex = MarkDataStore.getStringValue("spKeyOrderBookUnit", "baseCurrency")
            if(unitIndex == "baseCurrency"){
                tvUnit.text = unitData[0]
            }else if(unitIndex == "cont"){
                tvUnit.text = unitData[1]
            }else{
                tvUnit.text = unitData[2]
            }

            // The default "quoteCurrency" is not "cont", so a fresh install shows the coin label,
            // coinUnitData[1].
            val coinUnitIndex = MarkDataStore.getStringValue("spKeyCoinOrderBookUnit", "quoteCurrency")
            if(coinUnitIndex == "cont"){
                tvCoinUnit.text = coinUnitData[0]
            }else{
                tvCoinUnit.text = coinUnitData[1]
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.apply {
            // Setting isChecked while a listener is attached would fire it, saving the value and
            // showing the toast. For that reason, initView only sets the states, and the listeners
            // are attached here.
            orderSwitch.setOnCheckedChangeListener { _, isChecked ->
                UserPrefs.setOkContractNeedConfirm(isChecked)
                ToastUtil.showToast(Applanga.d(this@OKXSettingActivity, R.string.ok_ok_amount_unit_setting_success))
            }

            closeSwitch.setOnCheckedChangeListener { _, isChecked ->
                UserPrefs.setBooleanByKey("show_ok_market_close_confirm_dialog", isChecked)
                ToastUtil.showToast(Applanga.d(this@OKXSettingActivity, R.string.ok_ok_amount_unit_setting_success))
            }
            depthSwitch.setOnCheckedChangeListener { _, isChecked ->
                UserPrefs.setBooleanByKey("okx_click_depth_volumn_entry", isChecked)
                ToastUtil.showToast(Applanga.d(this@OKXSettingActivity, R.string.ok_ok_amount_unit_setting_success))
            }
            rlUnit.click { switchUnitDialog() }
            rlCoinUnit.click { switchCoinUnitDialog() }
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }
}
