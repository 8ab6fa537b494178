/*
 * Dialog that breaks one asset's balance into total, dollar value, available, in-order and
 * settling amounts. initData renders everything from the AssetBean and the stored eye preference,
 * and masks each figure with asterisks when the eye is closed. Toggling the eye saves the new
 * state and reruns initData, which keeps the preference and the shown values in step. A help tap
 * on the settling row opens an explanatory dialog.
 */
package com.dornebex.mark.model_wallet.ui

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogBalancePartiallyBinding

import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil

import unnamed.click

class BalancePartiallyDialog(private val assetBean: AssetBean) : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogBalancePartiallyBinding by FragmentViewBindingDelegate(DialogBalancePartiallyBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
        ImageLoadUtils.loadImage(
            binding.ivCurrency,
            CurrencyUtil.getCurrencySymbol(assetBean.currency)
        )
        Applanga.r(binding.tvCurrency, CurrencyUtil.getCurrencyName(assetBean.currency))
        // Reads the preference on every render rather than caching it, so the redraw after a
        // toggle picks up the value just saved.
        if (UserPrefs.isEyeOpen()) {
            Applanga.r(binding.tvAmount, NumberUtil.formatShowAmount(assetBean.sumBalance, true))
            val usdEquivalent = DecimalUtils.formatPercentValue(assetBean.sumBalanceUsdValue)
            // A null or empty formatted value falls back to "--" instead of showing a bare dollar
            // sign.
            if (usdEquivalent.isNullOrEmpty()) {
                Applanga.r(binding.tvDollarAmount, "--")
            } else {
                // The first dollar sign is literal and the second starts the template, so a
                // formatted "12.50" shows as "$12.50".
                Applanga.r(binding.tvDollarAmount, "$$usdEquivalent")
            }

            binding.itemAvailable.setValue(
                NumberUtil.formatShowAmount(
                    assetBean.avbBalance,
                    true
                )
            )
            binding.itemInOrder.setValue(NumberUtil.formatShowAmount(assetBean.inOder, true))
            binding.itemSetting.setValue(NumberUtil.formatShowAmount(assetBean.settling, true))
        } else {
            Applanga.r(binding.tvAmount, "****")
            Applanga.r(binding.tvDollarAmount, "****")
            binding.itemAvailable.setValue("****")
            binding.itemInOrder.setValue("****")
            binding.itemSetting.setValue("****")
        }
    }

    override fun initView() {
        // Only sets the toggle's starting state; initData draws the amounts themselves.
        binding.eyeView.isEyeOpen(UserPrefs.isEyeOpen())
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvConfirm.click {
            dismiss()
        }
        binding.eyeView.setEyeStatusChangedListener { isOpen ->
            UserPrefs.setEyeStatus(isOpen)
            // Redraws after the new state is stored, so the masking matches the toggle.
            initData()
        }

        // Opens a nested dialog through the child fragment manager, which ties its lifetime to
        // this dialog.
        binding.itemSetting.setOnDescCallback {
            CommonDialog().setTitle(ResourceUtil.getString(R.string.balance_settling))
                .setContent(ResourceUtil.getString(R.string.currency_balance_setting_desc))
                .setButtonContent(
                    ResourceUtil.getString(R.string.got_it)
                ).show(childFragmentManager)
        }
    }

}
