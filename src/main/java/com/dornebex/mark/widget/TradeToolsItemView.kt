/*
 * Inflates an icon-and-title item layout into this ConstraintLayout and fills it from XML
 * attributes. The two-argument constructor inflates the binding first, reads icon and title into
 * fields, then passes them to the image and text views. That order matters because initView reads
 * both the binding and the fields.
 */
package com.dornebex.mark.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.applanga.android.Applanga
import com.dornebex.mark.widget.databinding.ViewTradeToolsItemBinding

class TradeToolsItemView: ConstraintLayout {

    private val mViewBinding: ViewTradeToolsItemBinding

    private var mTitle: String? = null
    private var mIcon: Drawable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        mViewBinding = ViewTradeToolsItemBinding.inflate(LayoutInflater.from(context), this, true)
        initAttribute(context, attrs)
        initView()
    }

    private fun initAttribute(context: Context?, attrs: AttributeSet?) {
        context ?: return
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TradeToolsItemView)
        attributes?.apply {

            // When no icon attribute is set this is null, and initView then clears the image view.
            mIcon = getDrawable(R.styleable.TradeToolsItemView_icon)

            // a string resource is handed over by its entry name, a literal value as it is
            val titleIndex = R.styleable.TradeToolsItemView_title
            val titleResId = getResourceId(titleIndex, -1)
            mTitle =Applanga.b(if (titleResId == -1) getString(titleIndex) else resources.getResourceEntryName(titleResId), "")

            // Recycled only after the icon and title have been copied out of the array.
            recycle()
        }
    }

    private fun initView(){
        mViewBinding.ivImg.setImageDrawable(mIcon)
        Applanga.r(mViewBinding.tvTitle, mTitle)
    }

    companion object{
        private val TAG = TradeToolsItemView::class.java.simpleName
    }
}
