/*
 * A compound row that shows a title, an optional subtitle, a value and an optional question-mark
 * icon. At construction, the init block reads the XML attributes into mTitle and isShowQa, then
 * applies them to the inflated layout. Callers then fill in texts through the setters and register
 * a listener. The listener is looked up only when a click happens, so it can be set any time after
 * construction.
 */
package com.dornebex.mark.model_invest.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ViewFundStatisticsDetailItemBinding

class FundStatisticsDetailItemView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs){

    /**
     * Inflating with this as the parent attaches the layout to this view, and this initializer
     * runs before the init block that uses the binding.
     */
    private val mViewBinding: ViewFundStatisticsDetailItemBinding = ViewFundStatisticsDetailItemBinding.inflate(LayoutInflater.from(context), this)

    private var mTitle : String? = null
    /**
     * Read only once in initView, so changing it later has no effect on the icon.
     */
    private var isShowQa = false

    private var mIQaClickListener : IQaClickListener? = null

    init {
        // Must run before initView, which reads mTitle and isShowQa.
        initAttribute(context, attrs)
        initView()
    }

    private fun initAttribute(context: Context?, attrs: AttributeSet?) {
        // With a null context nothing is read, leaving a null title and a hidden icon.
        context?.obtainStyledAttributes(attrs, R.styleable.FundStatisticsDetailItemView)?.run {
            // A title given as a resource reference is looked up by its entry name
            getResourceId(R.styleable.FundStatisticsDetailItemView_fsdiv_title, -1).also {
                mTitle = Applanga.b(if (it == -1) getString(R.styleable.FundStatisticsDetailItemView_fsdiv_title) else resources.getResourceEntryName(it),"")
            }
            isShowQa = getBoolean(R.styleable.FundStatisticsDetailItemView_fsdiv_isShowQa, false)
            // The TypedArray has to be recycled once its values are read.
            recycle()
        }
    }

    private fun initView() {
        Applanga.r(mViewBinding.tvTitle1, mTitle)
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        mViewBinding.ivQa.visibility = if (isShowQa) View.VISIBLE else View.GONE
        // Clicks are caught on viewQaSpace, not on the icon, and the row itself is passed on so
        // one listener can serve several rows.
        mViewBinding.viewQaSpace.setOnClickListener {
            mIQaClickListener?.onQaClickListener(this)
        }
    }

    fun setOnQaClickListener(listener: IQaClickListener) {
        this.mIQaClickListener = listener
    }

    fun setSubtitle(subtitle : String?){
        // Null and empty both hide the subtitle, so the row collapses to the title line.
        mViewBinding.tvTitle2.visibility = if(subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        Applanga.r(mViewBinding.tvTitle2, subtitle)
    }

    fun setTitle(title : String?){
        mViewBinding.tvTitle1.visibility = if(title.isNullOrEmpty()) View.GONE else View.VISIBLE
        Applanga.r(mViewBinding.tvTitle1, title)
    }

    fun setValue(value : String?){
        // An empty or null value shows "--" instead of a blank cell.
        if (value.isNullOrEmpty()){
            Applanga.r(mViewBinding.tvValue, "--")
        }else{
            Applanga.r(mViewBinding.tvValue, value)
        }
    }

    interface IQaClickListener {
        fun onQaClickListener(mView: FundStatisticsDetailItemView)
    }

}
