/*
 * Shows a title and a subtitle whose starting text comes from XML attributes. In init, the layout
 * is first inflated into this ConstraintLayout, then initAttribute fills mTitle and mSubtitle,
 * then initView pushes them into the two text views through Applanga.r. initView depends on that
 * order. After construction, setTitle and setSubtitle write to the views directly and leave the
 * stored fields unchanged.
 */
package com.dornebex.mark.model_trade.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ViewBnOrderDetailItemBinding
import com.dornebex.mark.widget.TradeBotItemView

class BNOrderDetailItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private var mTitle: String? = null
    private var mSubtitle: String? = null
    private var mViewBinding: ViewBnOrderDetailItemBinding


    init {
        mViewBinding = ViewBnOrderDetailItemBinding.inflate(LayoutInflater.from(context), this)
        initAttribute(context, attrs)
        initView()
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        if (context == null) return
        val attr = context.obtainStyledAttributes(attrs, R.styleable.BNOrderDetailItemView)
        if (attr != null) {
            // A resource id of -1 means the attribute holds a literal string, which is read
            // directly. Otherwise the referenced resource's entry name is used. The subtitle below
            // follows the same rule.
            mTitle = Applanga.b(attr.getResourceId(R.styleable.BNOrderDetailItemView_title,-1).let {
                if (it == -1) {
                    attr.getString(R.styleable.BNOrderDetailItemView_title)
                } else {
                    attr.resources.getResourceEntryName(it)
                }
            }, "")
            mSubtitle = Applanga.b(attr.getResourceId(R.styleable.BNOrderDetailItemView_subtitle,-1).let {
                if (it == -1) {
                    attr.getString(R.styleable.BNOrderDetailItemView_subtitle)
                } else {
                    attr.resources.getResourceEntryName(it)
                }
            }, "")
            // Recycled inside the null check, after both reads are done.
            attr.recycle()
        }
    }

    private fun initView() {
        Applanga.r(mViewBinding.tvTitle, mTitle)
        Applanga.r(mViewBinding.tvSubtitle, mSubtitle)
    }

    /**
     * mSubtitle is not updated, so the field keeps the value from the attribute.
     */
    fun setSubtitle(subtitle: String?){
        Applanga.r(mViewBinding.tvSubtitle, subtitle)
    }

    fun setTitle(title: String?){
        Applanga.r(mViewBinding.tvTitle, title)
    }

    companion object {
        /** Log tag constant  */
        private val TAG: String = TradeBotItemView::class.java.simpleName
    }
}
