/*
 * Builds each row of the reported crypto-asset list from an InvestorCryptoTypeBean. A row shows
 * the name and always shows a two-decimal dollar value. The add icon is always hidden, and a tip
 * icon appears only for status 3. A caller registers a callback through setDetailListener, and
 * tapping the value text passes the row's bean to that callback. Tapping the tip icon shows the
 * amount-error toast.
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
import com.dornebex.mark.model_kyc.databinding.ItemInvestorCryptoTypeBinding
import com.dornebex.mark.model_kyc.model.InvestorCryptoTypeBean
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * 上报的加密资产
 */
class InvestorInfoCryptoAdapter(data: List<InvestorCryptoTypeBean>) :
    BaseBindingAdapter<InvestorCryptoTypeBean>(data) {

    /**
     * This callback stays null until setDetailListener is called. Taps on the value before then do
     * nothing, because the listener is invoked with a safe call.
     */
    private var mListener: ((InvestorCryptoTypeBean?) -> Unit)? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemInvestorCryptoTypeBinding.inflate(inflater, parent, false)
    }

    fun setDetailListener(listener: (InvestorCryptoTypeBean?) -> Unit) {
        this.mListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: InvestorCryptoTypeBean?, position: Int) {
        binding as ItemInvestorCryptoTypeBinding
        if (data == null) {
            return
        }
        Applanga.r(binding.tvName, data.name)
        binding.ivAdd.gone()

        // A missing or empty value falls back to "0", so the row always shows a formatted amount
        // rather than hiding it.
        val money = if (data.value.isNullOrEmpty()) "0" else data.value

        Applanga.r(binding.tvAsset, "$" + NumberUtil.formatShowAmount(money, scale = 2, minScale = 2))
        if (data.status == 3) {
            binding.ivAssetTip.visible()
        } else {
            binding.ivAssetTip.inVisible()
        }

        // The click lambda captures the bean from this bind. Rebinding a reused row replaces the
        // lambda, so a tap reports the item the row currently shows.
        binding.tvAsset.click {
            mListener?.invoke(data)
        }
        binding.ivAssetTip.click {
            ToastUtil.showToast(ResourceUtil.getString(R.string.ai_verify_status_amount_error_toast))
        }
    }


}
