/*
 * A two-TextView row configured from the same ItemDesLayout styleable as the description/value
 * widget, plus a bottom line whose visibility comes from leftBottomLineVisible. The init block
 * fills private fields from the attributes and recycles the TypedArray. Then initView applies
 * those fields and installs click listeners that forward to callbacks registered later. No left
 * drawable is read from XML, so the only way to set one is setLeftDrawableId.
 */
package com.dornebex.mark.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.applanga.android.Applanga
import com.dornebex.mark.widget.databinding.ViewItemLeftRightBinding
import app.resource.ResourceUtil

class LeftAndRightView(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    /**
     * attachToRoot true makes the inflated layout this FrameLayout's child. The binding is ready
     * before the init block runs.
     */
    private val binding: ViewItemLeftRightBinding =
            ViewItemLeftRightBinding.inflate(LayoutInflater.from(context), this, true)
    private var desString: String = ""
    private var desTextSize: Float = 0f
    private var desTextColor: Int = 0
    private var valueString: String = ""
    private var valueTextSize: Float = 0f
    private var valueTextColor: Int = 0
    private var callback: (() -> Unit)? = null
    private var rightDrawableResId: Int = 0
    /**
     * With the default false, the line is INVISIBLE rather than GONE.
     */
    private var leftBottomLineVisible: Boolean = false

    private var leftCallback: (() -> Unit)? = null
    init {
        // This reuses ItemDesLayout's attribute set, so the same XML attribute names configure
        // this view.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemDesLayout)
        // -1 means a literal string, which is read directly. A reference yields its entry name,
        // e.g. @string/title gives "title". A null result from Applanga.b becomes an empty string.
        typedArray.getResourceId(R.styleable.ItemDesLayout_leftDes, -1).apply {
            desString = Applanga.b(if (this == -1) {
                typedArray.getString(R.styleable.ItemDesLayout_leftDes)
            } else {
                typedArray.resources.getResourceEntryName(this)
            }, "") ?: ""
        }
        // getDimension already converts to pixels, matching the COMPLEX_UNIT_PX used in initView.
        desTextSize = typedArray.getDimension(
            R.styleable.ItemDesLayout_leftTextSize,
            context.resources.getDimension(R.dimen.fontSize13)
        )
        desTextColor = typedArray.getColor(
            R.styleable.ItemDesLayout_leftTextColor,
            context.resources.getColor(R.color.textColorBody)
        )
        typedArray.getResourceId(R.styleable.ItemDesLayout_rightValue, -1).apply {
            valueString = Applanga.b(if (this == -1) {
                typedArray.getString(R.styleable.ItemDesLayout_rightValue)
            } else {
                typedArray.resources.getResourceEntryName(this)
            },"") ?: ""
        }
        valueTextSize = typedArray.getDimension(
            R.styleable.ItemDesLayout_rightTextSize,
            context.resources.getDimension(R.dimen.fontSize13)
        )
        valueTextColor = typedArray.getColor(
            R.styleable.ItemDesLayout_rightTextColor,
            context.resources.getColor(R.color.textColorTitle)
        )

        rightDrawableResId =
            typedArray.getResourceId(R.styleable.ItemDesLayout_rightDrawableResId, 0)
        // Defaults to false when the attribute is absent.
        leftBottomLineVisible =
            typedArray.getBoolean(R.styleable.ItemDesLayout_leftBottomLineVisible, false)

        // Recycle only after the last read, and call initView afterwards because it reads the
        // filled fields.
        typedArray.recycle()
        initView()
    }


    /**
     * 0 clears all compound drawables. Otherwise the bounds are set to the minimum size so
     * setCompoundDrawables has something to draw, and the drawable goes in the right slot
     * regardless of layout direction.
     */
    private fun TextView.drawableEnd(@DrawableRes res: Int = 0) {
        if (res == 0) {
            setCompoundDrawables(null, null, null, null)
        } else {
            ResourceUtil.getDrawable(res).apply {
                setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                setCompoundDrawables(null, null, this, null)
            }
        }
    }

    private fun initView() {
        binding.tvDes.apply {
            Applanga.r(this, desString)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, desTextSize)
            setTextColor(desTextColor)
        }

        binding.tvValue.apply {
            Applanga.r(this, valueString)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
            setTextColor(valueTextColor)
            // 0 means no drawable, so any drawable already in the layout stays.
            if (rightDrawableResId != 0) {
                drawableEnd(rightDrawableResId)
            }
        }
        // INVISIBLE keeps the line's space in the layout instead of collapsing it.
        if (leftBottomLineVisible) {
            binding.leftBottomLine.visibility = View.VISIBLE
        } else {
            binding.leftBottomLine.visibility = View.INVISIBLE
        }

        // The callbacks are looked up at click time, so setters called after construction take
        // effect.
        binding.tvValue.setOnClickListener {
            callback?.invoke()
        }
        binding.tvDes.setOnClickListener {
            leftCallback?.invoke()
        }
    }

    /**
     * Reads the live text, so it includes changes made by setDes.
     */
    fun getDes(): String {
        return binding.tvDes.text.toString()
    }

    fun getValue(): String {
        return binding.tvValue.text.toString()
    }
    fun setDes(content: String?) {
        Applanga.r(binding.tvDes,content)
    }
    fun setValue(content: String?) {
        Applanga.r(binding.tvValue,content)
    }
    fun setOnValueCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun setOnDescCallback(callback: () -> Unit) {
        leftCallback = callback
    }

    /**
     * Passing 0 removes every compound drawable from tvDes. Any other id places the drawable on
     * its right side.
     */
    fun setLeftDrawableId(@DrawableRes leftDrawableResId: Int) {
        binding.tvDes.run {
            drawableEnd(leftDrawableResId)
        }
    }
    /**
     * Only an explicit true enables tvDes; false and null disable it.
     */
    fun setLeftEnable(enable: Boolean? = false) {
        binding.tvDes.apply {
            this.isEnabled = enable == true
        }
    }
    fun setLeftColor(@ColorInt color: Int) {
        binding.tvDes.setTextColor(color)
    }

    fun setRightColor(@ColorInt color: Int) {
        binding.tvValue.setTextColor(color)
    }
}
