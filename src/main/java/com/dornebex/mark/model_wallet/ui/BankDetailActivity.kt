/*
 * Shows one wire bank account, received as the "data" extra, and lets the user copy its fields or
 * unbind it. startActivity puts the account into the intent, and initView reads it back into
 * accountBean; initData and every listener read that field, so initView must run first. Unbinding
 * goes through a confirmation dialog, then bankUnbind on the view model, and the screen closes
 * only on success.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import androidx.collection.arrayMapOf
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ActivityBankDetailBinding
import com.dornebex.mark.model_wallet.state.WireDepositViewModel
import app.resource.ResourceUtil
import unnamed.click

class BankDetailActivity : BaseVMActivity<WireDepositViewModel>() {
    /**
     * Set only in initView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountBean: WireAccountListBean.AccountBean
    private val binding by ActivityViewBindingDelegate(ActivityBankDetailBinding::class.java)
    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.bank_account_detail))
        // The cast throws if the extra is missing or of another type, so the screen must be opened
        // with an AccountBean, as startActivity does.
        accountBean = intent.getSerializableExtra("data") as WireAccountListBean.AccountBean
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        // Only account_type 2 changes the layout: account number shows "--" and the routing row
        // shows iban; type 1 or null shows account_number and routing_number.
        binding.itemAccountNumber.setValue(if (accountBean.account_type != null && accountBean.account_type == 2) {
            "--"
        }else {
            accountBean.account_number
        })
        binding.itemRoutingNumber.setValue(if (accountBean.account_type != null && accountBean.account_type == 2) {
            accountBean.iban
        }else {
            accountBean.routing_number
        })
        binding.itemBankName.setValue(accountBean.info.bank_address.bank_name)
        binding.itemCity.setValue(accountBean.info.bank_address.city)
        binding.itemCountry.setValue(accountBean.info.bank_address.country)
    }

    override fun setListener() {
        binding.tvUnbind.click {
            val dialog = UnBindBankTipDialog().setData(accountBean).setConfirmListener {
                unBind()
            }
            dialog.show(supportFragmentManager)
        }
        // Each copy handler copies the value as displayed, so for a type 2 account the account row
        // copies "--" and the routing row copies the IBAN.
        binding.itemAccountNumber.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemAccountNumber.getValue(), ResourceUtil.getString(R.string.copy_success))
        }
        binding.itemBankName.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemBankName.getValue(), ResourceUtil.getString(R.string.copy_success))
        }
        binding.itemRoutingNumber.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemRoutingNumber.getValue(), ResourceUtil.getString(R.string.copy_success))
        }
        binding.itemCity.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemCity.getValue(), ResourceUtil.getString(R.string.copy_success))
        }
        binding.itemCountry.setOnValueCallback {
            CopyUtil.copyString(this, binding.itemCountry.getValue(), ResourceUtil.getString(R.string.copy_success))
        }
    }

    override fun providerVMClass(): Class<WireDepositViewModel> {
        return WireDepositViewModel::class.java
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * Called only from the dialog's confirm listener, never directly from a click.
     */
    private fun unBind() {
        // The request carries only the account id.
        val params = arrayMapOf<String, String>("" to accountBean.id)
        showLoading()
        // The callback dismisses the loading shown above on both outcomes; on failure the server
        // message is shown and the screen stays open.
        mViewModel?.bankUnbind(params) { success, msg ->
            dismissLoading()
            if (success) {
                finish()
                showToast(ResourceUtil.getString(R.string.unbind_success))
            } else {
                showToast(msg)
            }
        }
    }

    companion object {
        /**
         * The account goes in through the Serializable putExtra overload, matching
         * getSerializableExtra in initView.
         */
        fun startActivity(context: Context, data: WireAccountListBean.AccountBean) {
            val intent = Intent(context, BankDetailActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
