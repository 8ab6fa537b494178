/*
 * Lays out InvestorVerifyTypeBean rows as one full-width card or, with two or more items, as
 * fixed-width numbered cards with a selection highlight. The adapter holds a selected position and
 * two long texts shared by all rows; setSelect stores the position and rebinds every row, while
 * setLongText only stores the texts. Each bind fills the bean's texts, then picks width, margins
 * and the selected look from itemCount and position.
 */
package com.dornebex.mark.model_kyc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorVerifyTypeBinding
import com.dornebex.mark.model_kyc.model.InvestorVerifyTypeBean
import unnamed.gone
import unnamed.inVisible
import unnamed.isEmpty
import unnamed.visible

class InvestorVerifyTypeAdapter(data: MutableList<InvestorVerifyTypeBean>) :
    BaseBindingAdapter<InvestorVerifyTypeBean>(data) {
    /**
     * Starts at 0, so the first card looks selected until setSelect is called; the value is never
     * checked against itemCount.
     */
    private var mSelectPos = 0
    private var mLongDesc1Text = ""
    private var mLongDesc2Text = ""

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemInvestorVerifyTypeBinding.inflate(inflater , parent , false)
    }

    /**
     * No refresh is triggered here, so set the texts before the list is first bound or follow with
     * a rebind such as setSelect.
     */
    fun setLongText(text: String , longText2: String){
        mLongDesc1Text = text
        mLongDesc2Text = longText2
    }

    fun setSelect(position: Int) {
        mSelectPos = position
        notifyDataSetChanged()
    }

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: InvestorVerifyTypeBean?,
        position: Int
    ) {
        val adaptBinding = binding as ItemInvestorVerifyTypeBinding
        // Both texts are the same on every row and are set even when data is null.
        Applanga.r(adaptBinding.tvLongText, mLongDesc1Text)
        Applanga.r(adaptBinding.tvLongText2, mLongDesc2Text)
        data?.let {
            Applanga.r(adaptBinding.tvType, it.name)
            Applanga.r(adaptBinding.tvTypeLimit, it.asset)
            Applanga.r(adaptBinding.tvDesc, it.desc)
            Applanga.r(adaptBinding.tvDesc2, it.desc2)
            // Checked after desc2 is written, so the view hides only when this bean gives it no
            // text.
            if (adaptBinding.tvDesc2.isEmpty()) {
                adaptBinding.tvDesc2.inVisible()
            } else {
                adaptBinding.tvDesc2.visible()
            }
            // Both desc views take one colour from assetIsSatisfy.
            if (it.assetIsSatisfy) {
                adaptBinding.tvDesc.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                adaptBinding.tvDesc2.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
            } else {
                adaptBinding.tvDesc.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                adaptBinding.tvDesc2.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
            }
        }

        if (itemCount > 1) {
            // Card width scales with the screen: 300 of a 375-wide design
            val itemWidth = ResourceUtil.getScreenWidth() * 300 / 375

            val adaptParams = adaptBinding.clItem.layoutParams as RecyclerView.LayoutParams
            // For a 1080 px screen this is 1080 * 300 / 375 = 864 px; multiplying first leaves
            // integer truncation to the last step.
            adaptParams.width = itemWidth
            // With three cards the start margins are 20, 15, 15 dp and the end margins 0, 0, 20
            // dp; only the first card shows the recommend tag.
            if (position == 0) {
                adaptParams.marginStart = ResourceUtil.dp2px(20)
                adaptBinding.tvRecommend.visible()
            } else {
                adaptParams.marginStart = ResourceUtil.dp2px(15)
                adaptBinding.tvRecommend.gone()
            }
            if (position == itemCount - 1) {
                adaptParams.marginEnd = ResourceUtil.dp2px(20)
            } else {
                adaptParams.marginEnd = ResourceUtil.dp2px(0)
            }
            adaptBinding.clItem.layoutParams = adaptParams
            adaptBinding.tvTypeTitle.visible()
            // Titles count from 1, so position 0 fills the format with 1.
            Applanga.r(adaptBinding.tvTypeTitle, String.format(ResourceUtil.getString(R.string.investor_type_count), (position + 1)))

            if (mSelectPos == position) {
                adaptBinding.clItem.background = ResourceUtil.getDrawable(R.drawable.bg_investor_type_select)
                adaptBinding.ivSelect.setImageResource(R.drawable.ic_investor_checkbox_selected)
            } else {
                adaptBinding.clItem.background = ResourceUtil.getDrawable(R.drawable.bg_investor_type_unselect)
                adaptBinding.ivSelect.setImageResource(R.drawable.ic_investor_checkbox_unselected)
            }
        } else {
            // The width set for multi-card layouts is reset here, so a recycled view does not keep
            // it.
            val adaptParams = adaptBinding.clItem.layoutParams as RecyclerView.LayoutParams
            adaptParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            adaptParams.marginStart = ResourceUtil.dp2px(20)
            adaptParams.marginEnd = ResourceUtil.dp2px(20)
            adaptBinding.clItem.layoutParams = adaptParams
            adaptBinding.tvTypeTitle.gone()
            adaptBinding.tvRecommend.gone()
            // A lone card always takes the selected look, whatever mSelectPos holds.
            adaptBinding.clItem.background = ResourceUtil.getDrawable(R.drawable.bg_investor_type_select)
            adaptBinding.ivSelect.setImageResource(R.drawable.ic_investor_checkbox_selected)
        }

    }
}
