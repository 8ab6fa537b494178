/*
 * Inflates a title-and-description item layout into this ConstraintLayout and fills its two text
 * views from XML attributes. The two-argument constructor does the work in a fixed order: inflate
 * the binding, read title and description into fields, then copy them into the views. initView
 * depends on that order because it reads both the binding and the fields. The one-argument
 * constructor delegates with no attributes, so both texts stay unset.
 */
package com.dornebex.mark.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.applanga.android.Applanga
import com.dornebex.mark.widget.databinding.ViewTradeBotItemBinding

class TradeBotItemView: ConstraintLayout {

    private val mViewBinding: ViewTradeBotItemBinding

    private var mTitle: String? = null
    private var mDescription: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        mViewBinding = ViewTradeBotItemBinding.inflate(LayoutInflater.from(context), this, true)
        initAttribute(context, attrs)
        initView()
    }

    private fun initAttribute(context: Context?, attrs: AttributeSet?) {
        // With no context nothing is read, and both fields stay null for initView.
        context ?: return
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TradeBotItemView)
        attributes?.apply {
            // a string resource is handed over by its entry name, a literal value as it is
            val titleIndex = R.styleable.TradeBotItemView_title
            val titleResId = getResourceId(titleIndex, -1)
            mTitle =
                Applanga.b(if (titleResId == -1) getString(titleIndex) else resources.getResourceEntryName(titleResId), "")

            val descriptionIndex = R.styleable.TradeBotItemView_description
            val descriptionResId = getResourceId(descriptionIndex, -1)
            mDescription =
                Applanga.b(if (descriptionResId == -1) getString(descriptionIndex) else resources.getResourceEntryName(descriptionResId), "")
            // Recycled inside apply, after both attributes have been copied into fields.
            recycle()
        }
    }

    private fun initView(){
        Applanga.r(mViewBinding.tvTitle, mTitle)
        Applanga.r(mViewBinding.tvDes, mDescription)
    }

    companion object{
        private val TAG = TradeBotItemView::class.java.simpleName
    }

}
