/*
 * Builds each row of the uploaded-file list from a FileBean. A row shows the file name, a
 * localized type label and a preview action. Preview taps pass the row's adapter position to a
 * listener registered through setPreviewListener. A status badge is hidden first and then shown
 * only for statuses 1, 2 and 3, and never for type 7. Each of the three statuses sets its own
 * text, background and text colour.
 */
package com.dornebex.mark.model_kyc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorInfoFileBinding
import com.dornebex.mark.model_kyc.model.VerifyFileType
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 上报的文件
 */
class InvestorInfoFileAdapter(data: List<FileBean>) :
    BaseBindingAdapter<FileBean>(data) {

    /**
     * The listener receives the row position rather than the FileBean, so the caller looks up the
     * file in its own list. It stays null until setPreviewListener is called.
     */
    private var mPreviewListener: ((Int?) -> Unit)? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemInvestorInfoFileBinding.inflate(inflater, parent, false)
    }

    fun setPreviewListener(listener: (Int?) -> Unit) {
        this.mPreviewListener = listener
    }

    override fun onRenderDataView(binding: ViewBinding?, data: FileBean?, position: Int) {
        binding as ItemInvestorInfoFileBinding
        if (data == null) {
            return
        }
        Applanga.r(binding.tvName, data.name)
        // A null type is looked up as valuesOf(0).
        val type = VerifyFileType.valuesOf(data.type ?: 0)
        Applanga.r(binding.tvType, ResourceUtil.getString(type.typeName))
        // 点击预览
        binding.tvPreview.click {
            mPreviewListener?.invoke(position)
        }
        // 审核状态
        binding.tvStatus.gone()
        if (type.type == 7) return

        // Statuses 2 and 1 share the blue background and colour and differ only in their text.
        // Status 3 uses the red style. Any other value, including null, matches no branch and
        // leaves the badge hidden.
        when (data.status) {
            2 -> {
                binding.tvStatus.visible()
                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.investor_verify_success))
                binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_ebf0ff_2)
                binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
            }
            1 -> {
                binding.tvStatus.visible()
                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.investor_reviewing))
                binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_ebf0ff_2)
                binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
            }
            3 -> {
                binding.tvStatus.visible()
                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.data_not_match))
                binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_fdecec_2)
                binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            }
        }
    }


}
