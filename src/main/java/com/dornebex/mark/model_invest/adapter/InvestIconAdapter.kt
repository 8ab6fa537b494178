/*
 * Renders FunctionIconBean entries as horizontally spaced chips, each with an image and a title.
 * Every chip gets a 15dp start margin, and only the last also gets a 15dp end margin, so both
 * outer edges match. A title of exactly one character turns the chip into a narrow 30dp cell with
 * the icon hidden. Any other title gets the wider white chip.
 */
package com.dornebex.mark.model_invest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_home.model.FunctionIconBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemInvestFragmentIconBinding
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

/**
 * each function icon holds title string and img url.
 */
class InvestIconAdapter(data: MutableList<out FunctionIconBean>) :
    BaseBindingAdapter<FunctionIconBean>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemInvestFragmentIconBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: FunctionIconBean?, position: Int) {
        binding as ItemInvestFragmentIconBinding
        // A null bean passes a null icon and title, so the row is still drawn.
        ImageLoadUtils.loadSquareImage(binding.ivIcon, data?.icon)
        Applanga.r(binding.tvName, data?.title)
        (binding.llItem.layoutParams as RecyclerView.LayoutParams).run {
            // The cast needs llItem to be the item root inside a RecyclerView. Assigning the
            // params back applies the changed margins.
            marginStart = ResourceUtil.dpToPx(15)
            if (position == itemCount - 1) {
                marginEnd = ResourceUtil.dpToPx(15)
            } else {
                // The end margin is reset for non-last rows because a reused holder may come from
                // the last position.
                marginEnd = 0
            }
            binding.llItem.layoutParams = this
        }
        // A null or longer title falls to the else branch. Both branches set width, background,
        // text colour and icon visibility so reused holders do not keep the other style.
        if (data?.title?.length == 1) {
            binding.llItem.minimumWidth = ResourceUtil.dpToPx(30)
            binding.llItem.setBackgroundColor(ResourceUtil.getColor(R.color.transfer))
            binding.tvName.setTextColor(ResourceUtil.getColor(R.color.transfer))
            binding.ivIcon.gone()
        } else {
            binding.llItem.minimumWidth = ResourceUtil.dpToPx(120)
            binding.llItem.background = ResourceUtil.getDrawable(R.drawable.shape_bg_white_8)
            binding.tvName.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            binding.ivIcon.visible()
        }
    }

}
