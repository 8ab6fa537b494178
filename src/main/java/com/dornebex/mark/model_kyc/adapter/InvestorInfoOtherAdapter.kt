/*
 * Binds each InvestorCryptoTypeBean into a list row that shows a name, a tip icon and a status
 * label. The name comes from the bean only for the WEALTH type; other types use the string
 * resource that VerifyFileType maps them to. The bean's status decides which status view is
 * visible, and tapping the icon shows a toast whose text is picked by type.
 */
package com.dornebex.mark.model_kyc.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorNotCryptoInfoBinding
import com.dornebex.mark.model_kyc.model.InvestorCryptoTypeBean
import com.dornebex.mark.model_kyc.model.VerifyFileType
import unnamed.click
import unnamed.gone
import unnamed.visible

class InvestorInfoOtherAdapter(data: MutableList<InvestorCryptoTypeBean>) :
    BaseBindingAdapter<InvestorCryptoTypeBean>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemInvestorNotCryptoInfoBinding.inflate(inflater , parent , false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: InvestorCryptoTypeBean?, position: Int) {
        // The cast relies on provideContentViewBinding having inflated this row; a null binding
        // fails here, before data is checked.
        val adaptBinding = binding as ItemInvestorNotCryptoInfoBinding
        data?.let {
            val verifyFileType = VerifyFileType.valuesOf(it.type)
            Applanga.r(adaptBinding.tvName, if (it.type == VerifyFileType.WEALTH.type) it.name else ResourceUtil.getString(verifyFileType.typeName))
            // Each view is set in both branches so a recycled row never keeps the last item's
            // visibility: status 3 shows only the icon, 2 only the label, other values neither.
            if (it.status == 3) {
                adaptBinding.ivAssetTip.visible()
            } else {
                adaptBinding.ivAssetTip.gone()
            }
            if (it.status == 2) {
                adaptBinding.tvAsset.visible()
                Applanga.r(adaptBinding.tvAsset, ResourceUtil.getString(R.string.investor_verify_success))
            } else {
                adaptBinding.tvAsset.gone()
            }
            // The listener is reattached on every bind and captures this row's bean, so the toast
            // always matches the item now shown; Question and WEALTH get their own texts, all
            // other types share one.
            adaptBinding.ivAssetTip.click { _ ->
                when (it.type) {
                    VerifyFileType.Question.type -> {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ai_question_verify_failed))
                    }
                    VerifyFileType.WEALTH.type -> {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ai_wealth_verify_failed))
                    }
                    else -> {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ai_verify_status_file_error_toast))
                    }
                }
            }
        }
    }
}
