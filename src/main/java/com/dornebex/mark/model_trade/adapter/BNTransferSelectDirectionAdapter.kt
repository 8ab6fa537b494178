/*
 * Renders the account options of a transfer-direction picker, where each item is an integer code
 * mapped to an icon and a name. Codes 9 and 10 are greyed with a not-opened label unless isHaveBN
 * is true, and code 12 likewise unless isHaveOK is true, so both flags must be set before rows are
 * bound. The item equal to selectDate gets a grey background and a check mark.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemDialogBnTransferSelectBinding

import app.resource.ResourceUtil

import unnamed.inVisible
import unnamed.visible

class BNTransferSelectDirectionAdapter(data: List<Int>, private val selectDate: Int) :
    BaseBindingAdapter<Int>(data) {
    /**
     * Defaults to false, so BN rows render as not opened until the caller sets it.
     */
    var isHaveBN = false
    var isHaveOK = false
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemDialogBnTransferSelectBinding.inflate(
            inflater,
            parent, false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: Int?, position: Int) {
        binding as ItemDialogBnTransferSelectBinding
        // Codes other than 1, 9, 10 and 12 get no icon or name here, only the selection styling
        // below.
        when (data) {
            1 -> {
                binding.ivValue.setImageResource(R.drawable.transfer_m)
                Applanga.r(binding.tvValue, "Dornebex")
            }
            9 -> {
                binding.ivValue.setImageResource(R.drawable.transfer_bn)
                Applanga.r(binding.tvValue, ResourceUtil.getString(R.string.bn_transfer_side_spot_name_full))
                if (!isHaveBN) {
                    binding.noOpenTV.visible()
                    binding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
                }
            }
            10 -> {
                binding.ivValue.setImageResource(R.drawable.transfer_bn)
                Applanga.r(binding.tvValue, ResourceUtil.getString(R.string.bn_transfer_side_prep_name_full))
                if (!isHaveBN) {
                    binding.noOpenTV.visible()
                    binding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
                }

            }

            12 -> {
                binding.ivValue.setImageResource(R.drawable.transfer_ok)
                Applanga.r(binding.tvValue, ResourceUtil.getString(R.string.ok_transfer_side_prep_name_full))
                if (!isHaveOK) {
                    binding.noOpenTV.visible()
                    binding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
                }
            }
        }


        // Matched by value against the code given at construction; selectDate is a val, so the
        // highlighted row cannot change for this adapter's life.
        if (selectDate == data) {
            binding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.color_f7f7f7))
            binding.ivSelected.visible()
        } else {
            binding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            binding.ivSelected.inVisible()
        }
    }
}
