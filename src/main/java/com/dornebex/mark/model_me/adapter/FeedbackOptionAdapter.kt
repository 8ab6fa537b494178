/*
 * Renders feedback options as rounded text items through the base binding adapter, which calls
 * provideContentViewBinding to create a row and onRenderDataView to fill it. The selection state
 * lives in each bean's isCheck flag, and this adapter only reads it, so code that changes the flag
 * must refresh the adapter before the row's style changes.
 */
package com.dornebex.mark.model_me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemFeedbackOptionBinding
import com.dornebex.mark.model_me.model.FeedbackLevelOptionBean

import app.resource.ResourceUtil

class FeedbackOptionAdapter(data: MutableList<FeedbackLevelOptionBean.FeedbackOptionBean>) :
    BaseBindingAdapter<FeedbackLevelOptionBean.FeedbackOptionBean>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        // Passing false lets the RecyclerView attach the row itself, while the parent still
        // supplies the layout params.
        return ItemFeedbackOptionBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(
        viewBinding: ViewBinding?,
        data: FeedbackLevelOptionBean.FeedbackOptionBean?,
        position: Int
    ) {
        // The cast holds only because every binding comes from provideContentViewBinding above.
        val binding = viewBinding as ItemFeedbackOptionBinding

        Applanga.r(binding.tvOption, data?.name)

        // Null data counts as unchecked. Both branches set the background and the text colour so
        // that a recycled row never keeps the previous row's style.
        if (data?.isCheck == true) {
            binding.tvOption.background = ResourceUtil.getDrawable(R.drawable.bg_1c2526_16)
            binding.tvOption.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
        } else {
            binding.tvOption.background = ResourceUtil.getDrawable(R.drawable.bg_e8e9e9_stroke_solid_16)
            binding.tvOption.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
        }

    }
}
