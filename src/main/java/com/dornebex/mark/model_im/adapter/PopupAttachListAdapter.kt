/*
 * Renders popup menu actions as rows with an optional icon and a title looked up from titleRes.
 * The background is chosen by row position, so sole, first, last and middle rows each get their
 * own drawable. The list starts as null and is supplied later through the base adapter.
 */
package com.dornebex.mark.model_im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.PopupListviewItemBinding
import com.dornebex.mark.model_im.util.PopupListUtil
import unnamed.gone
import unnamed.visible

class PopupAttachListAdapter : BaseBindingAdapter<PopupListUtil.Action?>(null) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        PopupListviewItemBinding.inflate(inflater, parent, false)

    override fun onRenderDataView(
        binding: ViewBinding?,
        action: PopupListUtil.Action?,
        position: Int
    ) {
        val binding = binding as PopupListviewItemBinding?
        if (binding != null) {
            // A null action also hides the icon.
            if (action?.iconRes == null) {
                binding.ivImage.gone()
            } else {
                binding.ivImage.visible()
                // This branch runs only when iconRes is non-null, so the non-null assertion holds.
                binding.ivImage.setImageResource(action.iconRes!!)
            }
            // A null action or a null titleRes passes null as the text.
            Applanga.r(binding.tvText, action?.titleRes?.let { Applanga.d(binding.root.context, it) })

            // Checked first because a lone row is both first and last and would otherwise take the
            // top background. With 3 items, positions 0, 1 and 2 get top, center and bottom.
            if (itemCount == 1) {//单个Item
                binding.llTemp.setBackgroundResource(R.drawable.selector_popup_list_only)
            } else if (position == 0) {//头Item
                binding.llTemp.setBackgroundResource(R.drawable.selector_popup_list_top)
            } else if (position == itemCount - 1) {//尾部Item
                binding.llTemp.setBackgroundResource(R.drawable.selector_popup_list_bottom)
            } else {//中间Item
                binding.llTemp.setBackgroundResource(R.drawable.selector_popup_list_center)
            }
        }
    }
}
