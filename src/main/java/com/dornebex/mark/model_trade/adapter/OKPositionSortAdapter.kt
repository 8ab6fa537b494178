/*
 * Shows a list of plain string options in rows from ItemDialogBnTransferSelectBinding and marks
 * the one row whose text equals selectDate. The base adapter calls provideContentViewBinding to
 * build each row and then onRenderDataView to fill it. selectDate is fixed when the adapter is
 * built and has no setter, so showing a different choice needs a new adapter.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.databinding.ItemDialogBnTransferSelectBinding
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class OKPositionSortAdapter(
    data: MutableList<String>,
    private val selectDate: String
) : BaseBindingAdapter<String>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemDialogBnTransferSelectBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
        // The cast works because provideContentViewBinding inflates this binding type; any other
        // binding, or null, would throw here.
        binding as ItemDialogBnTransferSelectBinding
        // A null item is shown as empty text, and it can never match selectDate.
        Applanga.r(binding.tvValue, data ?: "")
        //只展示选中的value
        binding.ivValue.gone()
        //选中的
        if (selectDate == data) {
            // The text colour is the same in both branches; only the background and the check mark
            // show which row is selected.
            binding.tvValue.setTextColor(ResourceUtil.getColor(com.dornebex.mark.model_trade.R.color.textColor_1c2526))
            binding.rlItem.setBackgroundColor(ResourceUtil.getColor(com.dornebex.mark.model_trade.R.color.textColor_F7F7F7))
            binding.ivSelected.visible()
        } else {
            binding.tvValue.setTextColor(ResourceUtil.getColor(com.dornebex.mark.model_trade.R.color.textColor_1c2526))
            binding.rlItem.setBackgroundColor(ResourceUtil.getColor(com.dornebex.mark.model_trade.R.color.white))
            // The check mark is hidden with inVisible, while ivValue above is hidden with gone.
            binding.ivSelected.inVisible()
        }
    }
}
