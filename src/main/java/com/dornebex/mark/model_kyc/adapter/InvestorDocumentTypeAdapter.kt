/*
 * Builds each row of a document-type list from an AcceptableDocument. Every row shows a localized
 * type label from VerifyFileType and a red end marker when the document is required. The status
 * then decides the rest of the row. Status 2 shows a two-decimal dollar amount. Any other status
 * shows the number of uploaded files and reveals the tip icon only for status 3. Tapping the tip
 * shows one of two toasts, chosen by comparing the amount with zero.
 */
package com.dornebex.mark.model_kyc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorDocumentTypeBinding
import com.dornebex.mark.model_kyc.model.AcceptableDocument
import com.dornebex.mark.model_kyc.model.VerifyFileType
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * 文档类型
 */
class InvestorDocumentTypeAdapter(data: List<AcceptableDocument>) :
    BaseBindingAdapter<AcceptableDocument>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemInvestorDocumentTypeBinding.inflate(inflater, parent, false)
    }

    /**
     * The cast runs before the null check, so a binding of the wrong type throws even for null
     * data. With null data the method returns before touching any view, so the row's views keep
     * their earlier state.
     */
    override fun onRenderDataView(binding: ViewBinding?, data: AcceptableDocument?, position: Int) {
        binding as ItemInvestorDocumentTypeBinding
        if (data == null) {
            return
        }
        // 文件类型
        val type = VerifyFileType.valuesOf(data.file_type)
        Applanga.r(binding.tvType, ResourceUtil.getString(type.typeName))
        // require is nullable, so only an explicit true draws the marker. Null or false passes 0
        // to clear the end drawable, so a reused row does not keep a marker from an earlier item.
        if (data.require == true) {
            binding.tvType.drawableEnd(R.drawable.ic_important_red)
        } else {
            binding.tvType.drawableEnd(0)
        }
        if (data.status != 2) {
            // 检查图文件
            if ((data.uploadFileData?.size ?: 0) > 0) {
                binding.tvAmount.visible()
                val filesStr =
                    if ((data.uploadFileData?.size ?: 0) > 1) ResourceUtil.getString(R.string.ai_files) else ResourceUtil.getString(R.string.ai_file)
                Applanga.r(binding.tvAmount, "${data.uploadFileData?.size} $filesStr")
            } else {
                binding.tvAmount.gone()
            }
            // 显示原因
            if (data.status == 3) {
                binding.ivAmountTip.visible()
            } else {
                binding.ivAmountTip.inVisible()
            }
        } else {
            // 金额
            binding.tvAmount.visible()
            binding.ivAmountTip.inVisible()
            // Both scale and minScale are 2, which pins the amount to exactly two decimals,
            // prefixed with a dollar sign.
            Applanga.r(binding.tvAmount, "$" + NumberUtil.formatShowAmount(data.amount, scale = 2, minScale = 2))
        }
        // The tip listener is attached on every bind, whatever the status. A positive decimal
        // amount picks the amount-error toast, and any other comparison result picks the
        // file-error toast.
        binding.ivAmountTip.click {
            if (DecimalUtils.compare(data.amount, "0") > 0) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.ai_verify_status_amount_error_toast))
            } else {
                ToastUtil.showToast(ResourceUtil.getString(R.string.ai_verify_status_file_error_toast))
            }
        }
    }
}
