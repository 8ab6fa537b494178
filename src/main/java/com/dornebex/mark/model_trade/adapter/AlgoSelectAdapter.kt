/*
 * Shows a list of strings as rows and marks each row whose text equals the selectDate given at
 * construction with the selected text color, a light background and a visible check icon. Every
 * other row gets the title color, a white background and a hidden icon.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemDialogAlgoSelectBinding
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

class AlgoSelectAdapter(
    data: MutableList<String>,
    private val selectDate: String
) :
    BaseBindingAdapter<String>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemDialogAlgoSelectBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(viewBinding: ViewBinding?, data: String?, position: Int) {
        // Relies on the binding being the one inflated in provideContentViewBinding; a different
        // type or null throws here.
        viewBinding as ItemDialogAlgoSelectBinding
        Applanga.r(viewBinding.tvValue, data ?: "")
        // Plain string equality, so a null item never matches and duplicate values are all
        // highlighted.
        if (selectDate == data){
            viewBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
            viewBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
            viewBinding.ivSelected.visible()
        } else {
            viewBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            viewBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            viewBinding.ivSelected.inVisible()
        }
    }


}
