/*
 * A horizontal slider is drawn on a canvas for choosing a fraction from 0 to 1, with pointCount +
 * 1 evenly spaced marks. Touch input goes through handleOperation, which sets the thumb pixel
 * position mX and the fraction mPercentage, then invalidates. onDraw first applies any value
 * queued by setCurPercentage or setCurrPercentSilence. It then reports a changed fraction to the
 * listener unless silenced, and draws the track, marks and thumb. Because reporting happens in
 * onDraw, the listener fires only when the view redraws.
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
import kotlin.math.abs

/**
 * 满仓比例选择条
 */
class PercentageView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    /**
     * A horizontal move of more than 5 px from the down point turns the gesture into a drag.
     */
    private val TOUCH_THRESHOLD = 5f
    private var mPercentage = 0f
    // 上次上报的比例
    private var mLastPercentage = 0f
    /**
     * A value queued from outside is held here until the next onDraw consumes it.
     */
    private var mIsSetPercentage = false
    private var mSetPercentage = 0f
    private var startX = 0f
    private var isScroll = false
    // 默认4段，5个点位
    private var pointCount = 4
    private var strAvailable: String = ""

    /**
     * Both edges add the thumb's large radius, so the thumb circle stays inside the view at 0 and
     * at 1.
     */
    private var mPaddingL = 0f
    private var mPaddingR = 0f
    private val mPaint: Paint by lazy {
        Paint().apply {
            color = context.getColor(R.color.textColorDesc)
            textSize = context.resources.getDimension(R.dimen.fontSize12)
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    val mPaintLineSelect: Paint by lazy {
        Paint().apply {
            color = context.getColor(R.color.textColorGreen)
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    val mPaintCircleBig: Paint by lazy {
        Paint().apply {
            color = context.getColor(R.color.textColorGreen)
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    private val mPaintCircle: Paint by lazy {
        Paint().apply {
            color = context.getColor(R.color.white)
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    private val mPaintLineBg: Paint by lazy {
        Paint().apply {
            color = context.getColor(R.color.textColor_F3F4F4)
            strokeWidth = context.resources.getDimension(R.dimen.dp_2)
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }
    private val mPaintWhite: Paint by lazy {
        Paint().apply {
            color = context.getColor(R.color.textColorWhite)
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }
    private var mH = 0f
    private var radioGray = 0f
    private var radioWhite = 0f
    private var radioBlue = 0f
    private var radioBlueBig = 0f
    private var mDb10 = 0f
    private var mDB38 = 0f
    /**
     * The thumb's centre x in pixels. It starts at the left edge, which is fraction 0.
     */
    private var mX = 0f

    private var mChangeListener: ChangeListener? = null

    /**
     * When set, the next changed value is stored without calling the listener.
     */
    private var isChangeSilence = false

    init {
        strAvailable = Applanga.d(getContext(), R.string.available)
        mH = getContext().getResources().getDimension(R.dimen.dp_2)
        radioGray = getContext().getResources().getDimension(R.dimen.dp_2)
        radioWhite = getContext().getResources().getDimension(R.dimen.dp_4)
        radioBlue = getContext().getResources().getDimension(R.dimen.dp_3)
        radioBlueBig = getContext().getResources().getDimension(R.dimen.dp_5)
        mDb10 = getContext().getResources().getDimension(R.dimen.dp_10)
        mDB38 = mDb10 * 3 + radioBlueBig
        mPaddingL = getPaddingLeft() + radioBlueBig
        mPaddingR = getPaddingRight() + radioBlueBig
        mX = mPaddingL
    }

    private fun handleOperation(event: MotionEvent) {
        // The touch x is clamped to the track between the left and right insets.
        mX = event.x
        if (mX > getWidth() - mPaddingR) {
            mX = getWidth() - mPaddingR
        } else if (mX < mPaddingL) {
            mX = mPaddingL
        }
        // 0-1
        val cur: Float = (mX - mPaddingL) / (getWidth() - mPaddingL - mPaddingR)
        // 如果是滑动，直接状态到当前位置
        if (isScroll) {
            mPercentage = cur
        } else {
            // 点击状态，自动停靠在最近的一个点位
            val fl = 1f / pointCount

            // 判断是在哪两个点位之间
            for (i in 0..pointCount) {
                // The fraction snaps to the first mark whose midpoint to the next mark lies beyond
                // cur. With pointCount 4 the step is 0.25 and half is 0.125, so cur 0.3 fails at
                // i=0 and snaps to 0.25 at i=1, while cur 1.0 reaches i=4 and snaps to 1.0.
                val item = fl * i
                val half = fl / 2
                if (cur < item + half) {
                    mPercentage = item
                    break
                }
            }
            // 在根据点位计算出 了 mPercentage，再算出应该的 mX 坐标位置
            mX = mPaddingL + (getWidth() - mPaddingL - mPaddingR) * mPercentage
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //通过外部设置的选择比例
        if (mIsSetPercentage) {
            // The queued value is applied here, where getWidth() gives the laid-out size. Values
            // below 0 or above 1 pin the thumb to the matching end.
            mIsSetPercentage = false
            mX = if (mSetPercentage < 0) {
                mPaddingL
            } else if (mSetPercentage > 1) {
                getWidth() - mPaddingR
            } else {
                // 因为有padding 所以要计算出 现在滑块应该在的位置
                mPaddingL + (getWidth() - mPaddingL - mPaddingR) * mSetPercentage
            }
            mPercentage = (mX - mPaddingL) / (getWidth() - mPaddingL - mPaddingR)
        }
        // The listener fires only when the fraction differs from the last reported one. The
        // silence flag is cleared on either path, so it covers only this one draw pass.
        if (mLastPercentage != mPercentage) {
            mLastPercentage = mPercentage
            if (isChangeSilence) {
                isChangeSilence = false
            } else if (mChangeListener != null) {
                mChangeListener!!.change(mLastPercentage)
            }
        } else {
            isChangeSilence = false
        }
        // The track is centred vertically on the thumb's centre line, at the top padding plus the
        // large radius.
        val top = getPaddingTop() + radioBlueBig - mH * 0.5f

        // 底下的一横线
        canvas?.drawRect(mPaddingL + radioGray, top, getWidth() - mPaddingR - radioGray, top + mH, mPaintLineBg)

        val wid = getWidth() - mPaddingR - mPaddingL
        // 一格距离
        val pixel_grid = wid * (1f / pointCount)

        // 选中部分线
        canvas?.drawRect(mPaddingL + radioGray, top, mX, top + mH, mPaintLineSelect)

        // 中点
        val circleY = top + mH * 0.5f

        // 0-pointCount 各点位的小圆圈
        for (i in 0..pointCount) {
            val point = mPaddingL + i * pixel_grid
            // Only marks strictly left of the thumb take the selected colour, so a mark directly
            // under the thumb is drawn unselected.
            if (mX > point) {
                // 选中的点位显示选中色
                canvas?.drawCircle(point, circleY, radioWhite, mPaintLineSelect)
                canvas?.drawCircle(point, circleY, radioGray, mPaintWhite)
            } else {
                // 未选中的格子是显示灰色线条
                canvas?.drawCircle(point, circleY, radioWhite, mPaintLineBg)
                canvas?.drawCircle(point, circleY, radioGray, mPaintWhite)
            }
        }

        val startCircleX = mX

        // 外层描边圆点
        canvas?.drawCircle(startCircleX, circleY, radioBlueBig, mPaintCircleBig)
        // 描边白 内层圆点
        canvas?.drawCircle(startCircleX, circleY, radioBlue, mPaintCircle)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // This stops a scrolling parent from taking over horizontal drags on the slider.
        getParent().requestDisallowInterceptTouchEvent(true)

        when (event?.action) {
            // 按下
            MotionEvent.ACTION_DOWN -> startX = event.x
            // 滑动
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.x - startX) > TOUCH_THRESHOLD) {
                    isScroll = true
                }
                if (isScroll) {
                    handleOperation(event)
                }
            }
            // 抬起
            MotionEvent.ACTION_UP -> {
                // A tap is applied on release rather than on press, so a press that turns into a
                // drag never snaps.
                if (!isScroll) {
                    handleOperation(event)
                }
                isScroll = false
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture ends the drag without moving the thumb.
                isScroll = false
            }
        }
        // Returning true keeps the move and up events coming to this view.
        return true
    }

    fun setChangeListener(listener: ChangeListener) {
        mChangeListener = listener
    }

    interface ChangeListener {
        fun change(value: Float)
    }

    /**
     * Type -1 also recolours the unselected track. Types 0 and any other value change only the
     * selected line and thumb, so after -1 the track keeps its -1 colour. Any type other than -1
     * or 0 takes the last branch.
     */
    fun setColor(type: Int) {
        when (type) {
            -1 -> {
                mPaintLineSelect.color = context.getColor(R.color.textColor_1c2526)
                mPaintCircle.color = context.getColor(R.color.white)
                mPaintCircleBig.color = context.getColor(R.color.textColor_1c2526)
                mPaintLineBg.color = context.getColor(R.color.textColor_E8E9E9)
            }
            0 -> {
                mPaintLineSelect.color = context.getColor(R.color.textColor_2CBA60)
                mPaintCircle.color = context.getColor(R.color.white)
                mPaintCircleBig.color = context.getColor(R.color.textColor_2CBA60)
            }
            else -> {
                mPaintLineSelect.color = context.getColor(R.color.textColor_F9584A)
                mPaintCircle.color = context.getColor(R.color.white)
                mPaintCircleBig.color = context.getColor(R.color.textColor_F9584A)
            }
        }
        invalidate()
    }

    /**
     * The value is not applied until the next onDraw, where it is clamped and, if it has changed,
     * reported to the listener.
     */
    fun setCurPercentage(value: Float) {
        mSetPercentage = value
        mIsSetPercentage = true
        invalidate()
    }

    // 设置百分比，不通知外部 mChangeListener
    fun setCurrPercentSilence(value: Float) {
        // The silence flag lasts only until the next onDraw, so a later setCurPercentage call
        // reports normally.
        mSetPercentage = value
        mIsSetPercentage = true
        isChangeSilence = true
        invalidate()
    }

    fun setPointCount(count: Int) {
        // The new count changes both the tap snapping step and the number of drawn marks, but it
        // does not move the current thumb.
        pointCount = count
        invalidate()
    }

}
