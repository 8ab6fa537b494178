/*
 * A compound row view: it inflates a layout with two TextViews, tvDes and tvValue, and configures
 * them from the ItemDesLayout XML attributes. The init block reads every attribute into private
 * fields and recycles the TypedArray, then initView copies those fields onto the views and
 * installs click listeners. After construction, the public setters write straight to the bound
 * TextViews. The getters read the views' current text rather than the stored fields.
 */
package com.dornebex.mark.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.applanga.android.Applanga
import com.dornebex.mark.widget.databinding.LayoutItemDesBinding
import app.resource.ResourceUtil

class ItemDesLayout(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {
    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child. Because this
     * initializer runs before the init block, tvDes and tvValue exist by the time initView touches
     * them.
     */
    private val binding: LayoutItemDesBinding =
        LayoutItemDesBinding.inflate(LayoutInflater.from(context), this, true)

    private var desString: String = ""
    private var desTextSize: Float = 0f
    private var desTextColor: Int = 0
    private var valueString: String = ""
    private var valueTextSize: Float = 0f
    private var valueTextColor: Int = 0
    private var callback: (() -> Unit)? = null
    private var leftCallback: (() -> Unit)? = null


    private var rightDrawableResId: Int = 0
    private var leftDrawableResId: Int = 0


    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemDesLayout)
        // getResourceId yields -1 when leftDes is a literal, so the raw text is read. For a
        // reference, the resource entry name is used instead of its text, e.g. @string/title gives
        // "title". Either result goes through Applanga.b, and a null result becomes an empty
        // string.
        typedArray.getResourceId(R.styleable.ItemDesLayout_leftDes, -1).apply {
            desString = Applanga.b(if (this == -1) {
                typedArray.getString(R.styleable.ItemDesLayout_leftDes)
            } else {
                typedArray.resources.getResourceEntryName(this)
            }, "") ?: ""
        }
        // getDimension returns pixels with sp or dp already converted, which is why initView
        // applies sizes with COMPLEX_UNIT_PX and avoids scaling them twice.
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

        // A value of 0 means no drawable, and initView skips it.
        rightDrawableResId =
            typedArray.getResourceId(R.styleable.ItemDesLayout_rightDrawableResId, 0)
        leftDrawableResId =
            typedArray.getResourceId(R.styleable.ItemDesLayout_leftDrawableResId, 0)

        // Recycle only after the last attribute read. initView must come after every field is
        // filled, because it reads them.
        typedArray.recycle()
        initView()
    }

    /**
     * A res of 0 clears all four compound drawables, not just the end one. Otherwise the bounds
     * are set to the drawable's minimum size, because setCompoundDrawables uses the drawable's own
     * bounds. The drawable goes in the right slot, which does not swap for right-to-left layouts.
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
            Applanga.r(this,desString)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, desTextSize)
            setTextColor(desTextColor)

            // The left drawable is also drawn on the right side of tvDes, after its text.
            if (leftDrawableResId != 0) {
                drawableEnd(leftDrawableResId)
            }
        }

        binding.tvValue.apply {
            Applanga.r(this,valueString)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
            setTextColor(valueTextColor)

            if (rightDrawableResId != 0) {
                drawableEnd(rightDrawableResId)
            }
        }

        // Each lambda reads its callback field at click time, so a callback set after construction
        // still fires. Setting a listener makes the view clickable, and setLeftClickable or
        // setRightClickable can later turn that off.
        binding.tvValue.setOnClickListener {
            callback?.invoke()
        }
        binding.tvDes.setOnClickListener {
            leftCallback?.invoke()
        }
    }


    /**
     * Returns the view's current text, so it reflects setDes calls rather than only the XML value.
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
     * Passing 0 removes every compound drawable from tvDes.
     */
    fun setLeftDrawableId(@DrawableRes leftDrawableResId: Int) {
        binding.tvDes.run {
            drawableEnd(leftDrawableResId)
        }
    }
    /**
     * Only an explicit true enables the view; false and null both disable it.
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

    fun setLeftClickable(clickable: Boolean? = false) {
        binding.tvDes.isClickable = clickable == true
    }

    fun setRightClickable(clickable: Boolean? = false) {
        binding.tvValue.isClickable = clickable == true
    }


}
