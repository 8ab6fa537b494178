/*
 * Binds uploaded FileBean entries to list rows. Each row shows a URL-decoded file name and a
 * status badge picked from the numeric status. Taps on preview or delete are passed back as the
 * row's position to callbacks registered through the two setters. The click lambdas read the
 * listener fields only when tapped, so a listener set after rows were rendered still receives
 * their taps.
 */
package com.dornebex.mark.model_kyc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorHadUploadCertificateBinding

import java.net.URLDecoder

import app.resource.ResourceUtil

import unnamed.click
import unnamed.inVisible
import unnamed.visible

class InvestorDocumentFileAdapter(data: MutableList<FileBean>) :
    BaseBindingAdapter<FileBean>(data) {

    /**
     * A null callback means a tap does nothing, because it is called through ?.invoke.
     */
    private var mDelListener: ((Int) -> Unit)? = null
    private var mPreviewListener: ((Int) -> Unit)? = null
    override fun provideContentViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        val binding =
            ItemInvestorHadUploadCertificateBinding.inflate(inflater, parent, false)
        return binding
    }

    fun setDeleteListener(listener: (Int) -> Unit) {
        this.mDelListener = listener
    }

    fun setPreviewListener(listener: (Int) -> Unit) {
        this.mPreviewListener = listener
    }

    override fun onRenderDataView(binding: ViewBinding?, data: FileBean?, position: Int) {
        // Relies on provideContentViewBinding having inflated this binding type; any other binding
        // throws ClassCastException here.
        binding as ItemInvestorHadUploadCertificateBinding
        if (data != null) {
            // Decodes percent-encoding as UTF-8, so "a%20b.pdf" shows as "a b.pdf"; URLDecoder
            // also turns '+' into a space.
            val name = URLDecoder.decode(data.name, "UTF-8")
            Applanga.r(binding.tvName, name)
            // Status 2 shows the success badge and hides delete. Status 3 shows the mismatch badge
            // and keeps delete. Any other value hides the badge with invisible, which keeps its
            // layout space, and shows delete.
            when (data.status) {
                2 -> {
                    binding.bgStatus.visible()
                    binding.tvStatus.visible()
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.investor_verify_success))
                    binding.tvStatus.setBackgroundColor(ResourceUtil.getColor(R.color.textColorBlue10))
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.ivDelete.inVisible()
                }
                3 -> {
                    binding.bgStatus.visible()
                    binding.tvStatus.visible()
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.data_not_match))
                    binding.tvStatus.setBackgroundColor(ResourceUtil.getColor(R.color.textColorF4A10))
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                    binding.ivDelete.visible()
                }
                else -> {
                    binding.bgStatus.inVisible()
                    binding.tvStatus.inVisible()
                    binding.ivDelete.visible()
                }
            }
        }

        // The handlers are attached even when data is null and report the position passed to this
        // bind call.
        binding.tvPreview.click {
            mPreviewListener?.invoke(position)
        }
        binding.ivDelete.click {
            mDelListener?.invoke(position)
        }
    }
}
