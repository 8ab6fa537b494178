/*
 * Builds each row of the reported bank-asset list from an InvestorCryptoTypeBean. A row shows the
 * asset name and, when one is present, its value as a two-decimal dollar amount. A tip icon is
 * visible only for status 3 and is left invisible for every other status. Tapping the icon always
 * shows the same amount-error toast.
 */
package com.dornebex.mark.model_kyc.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorNotCryptoInfoBinding
import com.dornebex.mark.model_kyc.model.InvestorCryptoTypeBean
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * 上报的银行资产
 */
class InvestorInfoBankAdapter(data: List<InvestorCryptoTypeBean>) :
    BaseBindingAdapter<InvestorCryptoTypeBean>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemInvestorNotCryptoInfoBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: InvestorCryptoTypeBean?, position: Int) {
        binding as ItemInvestorNotCryptoInfoBinding
        if (data == null) {
            return
        }
        Applanga.r(binding.tvName, data.name)


        // A null or empty value hides the asset text instead of showing a zero amount. The crypto
        // adapter handles the same case by substituting "0".
        if (data.value.isNullOrEmpty()) {
            binding.tvAsset.gone()
        } else {
            binding.tvAsset.visible()
            Applanga.r(binding.tvAsset, "$" + NumberUtil.formatShowAmount(data.value, scale = 2, minScale = 2))
        }
        // Only status 3 shows the icon. Any other value, including null, makes it invisible.
        if (data.status == 3) {
            binding.ivAssetTip.visible()
        } else {
            binding.ivAssetTip.inVisible()
        }
        // The listener is set on every bind, and the toast text is fixed, with no dependence on
        // the row's data.
        binding.ivAssetTip.click {
            ToastUtil.showToast(ResourceUtil.getString(R.string.ai_verify_status_amount_error_toast))
        }
    }


}
