/*
 * Shows the bank details a user needs to transfer a fiat deposit. The companion `startActivity`
 * puts the "fiat" and "payType" extras on the intent, and the activity reads them back through
 * `extraDelegate` under the same keys. `initData` shows a loading indicator and sends both values
 * to the view model. The `depositModel` observer in `startObserve` then fills the rows and hides
 * the optional ones that have no value. Each row's value callback copies what that row currently
 * displays.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.viewmodel.CabitalDepositViewModel
import com.dornebex.mark.model_trade.databinding.ActivityCabitalDepositBinding
import unnamed.gone
import unnamed.visible

class CabitalDepositActivity : BaseVMActivity<CabitalDepositViewModel>() {

    /**
     * Read from the launching intent's "fiat" extra, defaulting when it is missing. It fills both
     * the announcement text and the request map.
     */
    private val fiat: String by extraDelegate("fiat", "")

    /**
     * Read from the "payType" extra. It is sent to the view model under a different key,
     * "payTypeName".
     */
    private val payType: String by extraDelegate("payType", "")

    private val binding: ActivityCabitalDepositBinding by ActivityViewBindingDelegate(ActivityCabitalDepositBinding::class.java)
    override fun providerVMClass(): Class<CabitalDepositViewModel> {
        return CabitalDepositViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    override fun initView() {
        val title =ResourceUtil.getString(R.string.cabital_fiat_deposit)
        setPageTitle(title)
        setRightText(ResourceUtil.getString(R.string.credit_purchase_record))
        val announcement = ResourceUtil.getString(R.string.cabital_deposit_announcement)
        // The announcement resource is used as a format pattern with fiat as its single argument;
        // for example, a "%s" placeholder with fiat "EUR" puts EUR into the text. The `!!` throws
        // if `ResourceUtil` returns null for this string.
        val content = String.format(announcement!!,fiat)
        Applanga.r(binding.tvAnnouncement, content)
    }

    override fun initData() {
        showLoading()
        val map = ArrayMap<String ,String>()
        map["fiat"] = fiat
        map["payTypeName"] = payType
        // The trailing lambda dismisses the loading indicator shown above. The `depositModel`
        // observer in `startObserve` dismisses it as well.
        mViewModel?.getCabitalDeposit(map){
            dismissLoading()
        }
    }

    override fun setListener() {
        // All nine rows use the same pattern: read the row's current value at tap time and copy it
        // with the shared success message. A new row needs its own callback added here.
        binding.itemAccountName.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemAccountName.getValue(), ResourceUtil.getString(R.string.cabital_deposit_copy_success))
        }
        binding.itemAccountNumber.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemAccountNumber.getValue(), ResourceUtil.getString(R.string.cabital_deposit_copy_success))
        }
        binding.itemIBAN.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemIBAN.getValue(), ResourceUtil.getString(R.string.cabital_deposit_copy_success))
        }
        binding.itemSortCode.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemSortCode.getValue(), ResourceUtil.getString(R.string.cabital_deposit_copy_success))
        }
        binding.itemBICCode.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemBICCode.getValue(), ResourceUtil.getString(R.string.cabital_deposit_copy_success))
        }
        binding.itemTradeCode.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemTradeCode.getValue(), ResourceUtil.getString(R.string.cabital_deposit_copy_success))
        }
        binding.itemBankName.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemBankName.getValue(), ResourceUtil.getString(R.string.cabital_deposit_copy_success))
        }
        binding.itemBankAddress.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemBankAddress.getValue(), ResourceUtil.getString(R.string.cabital_deposit_copy_success))
        }
        binding.itemBankCountry.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemBankCountry.getValue(), ResourceUtil.getString(R.string.cabital_deposit_copy_success))
        }
    }

    override fun setRightTvClick() {
       // Opens the purchase record screen with the fixed arguments 1 and 2, which are passed as
       // they stand.
       BankPurchaseRecordActivity.startActivity(this, 1, 2)
    }

    override fun startObserve() {
        super.startObserve()

        // The observer dismisses loading first. If the emitted data or its meta is null, it
        // changes no row and leaves them as they were.
        mViewModel?.depositModel?.observe(this,{
            dismissLoading()
            it?.let { data ->
                data.meta?.let { meta ->
                    binding.itemAccountName.setValue(meta.account_name)
                    // Each optional row is hidden with `gone()` when its value is null or empty,
                    // and otherwise shown and filled. `visible()` is called every time, so a row
                    // hidden by an earlier emission reappears when a later one carries a value.
                    if (meta.account_number.isNullOrEmpty()) {
                        binding.itemAccountNumber.gone()
                    }else {
                        binding.itemAccountNumber.visible()
                        binding.itemAccountNumber.setValue(meta.account_number)
                    }
                    if (meta.iban.isNullOrEmpty()){
                        binding.itemIBAN.gone()
                    }else {
                        binding.itemIBAN.visible()
                        binding.itemIBAN.setValue(meta.iban)
                    }
                    if (meta.bic.isNullOrEmpty()){
                        binding.itemBICCode.gone()
                    }else {
                        binding.itemBICCode.visible()
                        binding.itemBICCode.setValue(meta.bic)
                    }
                    if (meta.sort_code.isNullOrEmpty()) {
                        binding.itemSortCode.gone()
                    }else {
                        binding.itemSortCode.visible()
                        binding.itemSortCode.setValue(meta.sort_code)
                    }
                    binding.itemTradeCode.setValue(meta.ref_code)
                    binding.itemBankName.setValue(meta.bank_name)
                    binding.itemBankAddress.setValue(meta.bank_address)
                    binding.itemBankCountry.setValue(meta.bank_country)
                }
            }
        })
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped with `Applanga.u` before it is attached, so the activity
        // works on the wrapped context.
        super.attachBaseContext(Applanga.u(newBase));
    }

    companion object {
        /**
         * The extra keys here must match the ones the `fiat` and `payType` delegates read, or the
         * screen gets the default values.
         */
        fun startActivity(context: Activity, fiat: String, payType: String) {
            val intent = Intent(context, CabitalDepositActivity::class.java)
            intent.putExtra("fiat", fiat)
            intent.putExtra("payType", payType)
            context.startActivity(intent)
        }
    }

}
