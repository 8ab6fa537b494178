/*
 * Image view that toggles between an open and a closed drawable on each click. Styled attributes
 * may replace either default drawable and set the starting state, which defaults to open.
 * updateView then draws the drawable that matches isOpen. A click flips the state, redraws, then
 * tells the listener; isEyeOpen sets the state and redraws without calling the listener.
 */
package com.dornebex.mark.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

class EyeView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var mIEyeStatusChangedListener: ((Boolean) -> Unit)? = null

    /**
     * Replaced only when the matching attribute holds a drawable; an absent attribute keeps this
     * default.
     */
    private var defaultEyeOpenImage: Drawable? =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_eye_open_ccy, null)
    private var defaultEyeCloseImage: Drawable? =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_eye_close_ccy, null)
    private var isOpen = true

    init {
        initAttribute(context, attrs)
        initView()
    }

    private fun initAttribute(context: Context?, attrs: AttributeSet?) {
        context?.also {
            val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EyeView)
            obtainStyledAttributes?.apply {
                val openDrawable = this.getDrawable(R.styleable.EyeView_eye_open_image)
                if (openDrawable != null) {
                    defaultEyeOpenImage = openDrawable
                }
                val closeDrawable = this.getDrawable(R.styleable.EyeView_eye_close_image)
                if (closeDrawable != null) {
                    defaultEyeCloseImage = closeDrawable
                }
                isOpen = getBoolean(R.styleable.EyeView_eye_default_open, true)
                this.recycle()
            }
        }
    }

    private fun initView() {
        setOnClickListener {
            isOpen = !isOpen
            updateView()
            // The listener receives the new state after the image already shows it.
            mIEyeStatusChangedListener?.invoke(isOpen)
        }
        updateView()
    }

    private fun updateView() {
        setImageDrawable(if (isOpen) defaultEyeOpenImage else defaultEyeCloseImage)
    }

    /**
     * Does not invoke the status listener, so programmatic changes are silent.
     */
    fun isEyeOpen(isOpen: Boolean) {
        this.isOpen = isOpen
        updateView()
    }

    fun setEyeStatusChangedListener(listener: ((Boolean) -> Unit)) {
        mIEyeStatusChangedListener = listener
    }
}
