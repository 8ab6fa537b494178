/*
 * Draws a horizontal percentage slider: a background track, a filled segment up to the thumb,
 * evenly spaced tick circles and a two-layer thumb. Touches move the thumb's x directly, while the
 * percentage setters only store a pending value that onDraw converts to x once the width is known.
 * onDraw is also where the ChangeListener is notified, so a change reaches the listener only after
 * a redraw. The silent setter flags that the next notification should be skipped.
 */
package com.dornebex.mark.model_trade.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R

class SwapPercentageView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private val strAvailable = Applanga.d(context, R.string.available)
    private var mChangeListener: ChangeListener? = null
    /**
     * Percentage last reported by onDraw; notification happens only when mPercentage differs from
     * it.
     */
    private var mLastPercentage = 0f
    private var mSetPercentage = 0f
    /**
     * One-shot flag set by setCurrPercentSilence and cleared on the next onDraw, whether or not
     * the value changed.
     */
    private var isChangeSilence = false
    private var mIsSetPercentage = false
    private var pointCount = 4
    /**
     * Each paint is created on first use; setColor mutates the same instances, so later draws pick
     * up its colors.
     */
    private val mPaint by lazy {
        val paint = Paint()
        paint.color = context.getColor(R.color.textColorDesc)
        paint.textSize = context.resources.getDimension(R.dimen.fontSize12)
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint
    }

    private val mPaintLineSelect by lazy {
        val paint = Paint()
        paint.color = context.getColor(R.color.textColor_1c2526)
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint
    }

    private val mPaintCircleBig by lazy {
        val paint = Paint()
        paint.color = context.getColor(R.color.textColor_1c2526)
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint
    }

    private val mPaintCircle by lazy {
        val paint = Paint()
        paint.color = context.getColor(R.color.white)
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint
    }
    private val mPaintLineBg by lazy {
        val paint = Paint()
        paint.color = context.getColor(R.color.textColor_E8E9E9)
        paint.strokeWidth = context.resources.getDimension(R.dimen.dp_2)
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint
    }
    private val mPaintWhite by lazy {
        val paint = Paint()
        paint.color = context.getColor(R.color.textColorWhite)
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint
    }
    /**
     * Thumb centre x in pixels, always kept between mPaddingL and width - mPaddingR.
     */
    private var mX: Float
    private var mPercentage: Float = 0.toFloat()

    private var mH: Float = context.resources.getDimension(R.dimen.dp_4)

    private var radioGray: Float = context.resources.getDimension(R.dimen.dp_2)
    private var radioWhite: Float = context.resources.getDimension(R.dimen.dp_4)
    private var radioBlue: Float = context.resources.getDimension(R.dimen.dp_3)
    private var radioBlueBig: Float = context.resources.getDimension(R.dimen.dp_5)

    private var mDb10 = context.resources.getDimension(R.dimen.dp_10)
    private var mDB38 = mDb10 * 3 + radioBlueBig
    /**
     * Read once at construction, so these use the padding set then, plus the thumb's outer radius
     * at each end.
     */
    private var mPaddingL: Float = paddingLeft + radioBlueBig
    private var mPaddingR: Float = paddingRight + radioBlueBig

    init {
        mX = mPaddingL
    }


    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (mIsSetPercentage) {
            mIsSetPercentage = false
            // Deferred until drawing because the conversion needs width; e.g. with width 300 and
            // both insets 10, 0.5 gives 280 * 0.5 + 10 = 150.
            mX = when {
                mSetPercentage < 0 -> mPaddingL
                mSetPercentage > 1 -> width - mPaddingR
                else -> (width.toFloat() - mPaddingL - mPaddingR) * mSetPercentage + mPaddingL

            }
            // Recomputed from the clamped x, so values below 0 or above 1 end up as exactly 0 or
            // 1.
            mPercentage = (mX - mPaddingL) / (width - mPaddingL - mPaddingR)
        }
        if (mLastPercentage != mPercentage) {
            mLastPercentage = mPercentage
            // A silent update skips notifying the listener once
            if (isChangeSilence) {
                isChangeSilence = false
            } else {
                mChangeListener?.change(mPercentage)
            }
        } else {
            // Clearing here keeps a silent set of an unchanged value from swallowing the next real
            // change.
            isChangeSilence = false
        }

        // Centres the bar on the thumb's outer radius so the thumb's top sits at the top padding.
        val centerY = paddingTop + radioBlueBig
        val top = centerY - mH * 0.5f
        // The track is inset by radioGray at both ends.
        canvas?.drawRect(mPaddingL + radioGray, (top), width - mPaddingR - radioGray, (top + mH), mPaintLineBg)

        // With pointCount 4 and an inner width of 280, step is 70 and ticks fall at 10, 80, 150,
        // 220 and 290 past the left edge.
        val step = (width - mPaddingR - mPaddingL) * (1f / pointCount)
        canvas?.drawRect(mPaddingL + radioGray, (top), mX, (top + mH), mPaintLineSelect)
        val centerTop = top + mH * 0.5f
        if (pointCount >= 0) {
            for (i in 0..pointCount) {
                val item = mPaddingL + step * i
                // Strict comparison: a tick exactly under the thumb, including the first one at
                // 0%, is drawn in the background colour.
                if (mX > item) {
                    canvas?.drawCircle(item, centerTop, radioWhite, mPaintLineSelect)
                    canvas?.drawCircle(item, centerTop, radioGray, mPaintWhite)
                } else {
                    canvas?.drawCircle(item, centerTop, radioWhite, mPaintLineBg)
                    canvas?.drawCircle(item, centerTop, radioGray, mPaintWhite)
                }
            }
        }
        canvas?.drawCircle(mX, centerTop, radioBlueBig, mPaintCircleBig)
        canvas?.drawCircle(mX, centerTop, radioBlue, mPaintCircle)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Stops a scrolling parent from taking over the gesture while the thumb is dragged.
        parent.requestDisallowInterceptTouchEvent(true)
        // Every action, including down and up, moves the thumb, so a tap jumps straight to that
        // point.
        mX = event?.x!!
        if (mX > width - mPaddingR) {
            mX = width - mPaddingR
        } else if (mX < mPaddingL) {
            mX = mPaddingL
        }
        // Unlike the setters, touch sets mPercentage at once; onDraw then reports it.
        mPercentage = (mX - mPaddingL) / (width - mPaddingL - mPaddingR)
        invalidate()
        return true
    }


    fun setPointCount(count: Int) {
        pointCount = count
        invalidate()
    }

    fun setCurPercentage(value: Float) {
        mSetPercentage = value
        mIsSetPercentage = true
        invalidate()
    }

    fun setCurrPercentSilence(value: Float) {
        mSetPercentage = value
        mIsSetPercentage = true
        isChangeSilence = true
        invalidate()
    }

    fun setChangeListener(listener: ChangeListener) {
        this.mChangeListener = listener
    }

    interface ChangeListener {
        fun change(value: Float)
    }

    /**
     * 0 and -1 pick fixed colour sets and every other value uses the third; only -1 also recolours
     * the background track, which then keeps that colour under later calls.
     */
    fun setColor(type: Int) {
        when (type) {
            0 -> {
                val color = R.color.textColor_2CBA60
                mPaintLineSelect.color = context.getColor(color)
                mPaintCircle.color = context.getColor(R.color.white)
                mPaintCircleBig.color = context.getColor(color)
            }
            -1 -> {
                val color = R.color.textColorBlue
                mPaintLineSelect.color = context.getColor(color)
                mPaintCircle.color = context.getColor(R.color.white)
                mPaintCircleBig.color = context.getColor(color)
                mPaintLineBg.color = context.getColor(R.color.color_eeeff4)

            }
            else -> {
                val color = R.color.textColor_F9584A
                mPaintLineSelect.color = context.getColor(color)
                mPaintCircle.color = context.getColor(R.color.white)
                mPaintCircleBig.color = context.getColor(color)

            }
        }
        invalidate()
    }
}
