/*
 * Hosts an inflated advice banner inside a LinearLayout and offers setters for its background,
 * coin icon and button text colour. Taps on the button go to a callback kept in a field, so the
 * callback can be set before or after the view is shown.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.resource.ResourceUtil
import com.dornebex.mark.model_invest.databinding.ViewInvestDetailAdviceBinding

class InvestDetailAdviceHeader constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {


    private val binding = ViewInvestDetailAdviceBinding.inflate(LayoutInflater.from(context))

    /**
     * Read on every tap of tvBtn; while it is null, taps do nothing.
     */
    private var mBtnClickListener: (() -> Unit)? = null


    init {
        addView(binding.root)
        binding.clRoot.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.tvBtn.setOnClickListener { mBtnClickListener?.invoke() }
    }

    fun setBgDrawable(drawableId: Int) {
        binding.clRoot.background = ResourceUtil.getDrawable(drawableId)
    }

    fun setBgIcon(drawableId: Int) {
        binding.ivCoin.setImageResource(drawableId)
    }

    fun setBtnTextColor(@ColorInt color: Int) {
        binding.tvBtn.setTextColor(color)
    }

    fun setOnBtnClickListener(callback: () -> Unit) {
        mBtnClickListener = callback
    }
}
