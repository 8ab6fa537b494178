/*
 * Shows a list of unconfirmed fund entries as pages in a ViewPager2 with a dot indicator. While it
 * has two or more entries, it flips between pages on a timer. setData drives everything: it sets
 * visibility, refreshes the adapter and starts the timer. The single timer field is shared by
 * start and stop. The timer is stopped when the view is detached, or on an ON_DESTROY event. That
 * event arrives only if a caller registers the view as an observer on a lifecycle.
 */
package com.dornebex.mark.model_invest.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.resource.ResourceUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.model_invest.adapter.FundUnconfirmedPagerAdapter
import com.dornebex.mark.model_invest.databinding.ViewFundUnconfirmedStatusBinding
import com.dornebex.mark.model_invest.model.FundUnconfirmedBean

class FundUnconfirmedStatusView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), LifecycleEventObserver {

    /**
     * Assigned first in init, because initViewPager and initIndicator both use it.
     */
    private val mViewBinding: ViewFundUnconfirmedStatusBinding

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Declared above the init block, so it already exists when initViewPager attaches it.
     */
    private val adapter = FundUnconfirmedPagerAdapter(context)

    init {
        mViewBinding = ViewFundUnconfirmedStatusBinding.inflate(LayoutInflater.from(context), this)

        initViewPager()
        // Runs after the pager has its adapter, so the indicator is bound to a populated pager.
        initIndicator()
    }

    private fun initIndicator() {
        mViewBinding.dotsIndicator.selectedDotColor = Color.WHITE
        mViewBinding.dotsIndicator.setViewPager2(mViewBinding.viewPager2)
    }

    private fun initViewPager() {
        // The pager width depends on the language: 190dp when isBigCNLang is true, 260dp
        // otherwise.
        if (LangUtil.isBigCNLang()){
            mViewBinding.viewPager2.layoutParams.width = ResourceUtil.dpToPx(190)
        }else{
            mViewBinding.viewPager2.layoutParams.width = ResourceUtil.dpToPx(260)
        }
        mViewBinding.viewPager2.adapter = adapter
    }


    // Switches between the first two pages every 5 seconds, for at most one hour
    private fun startTimer() {
        // Cancelling first means that repeated setData calls leave only one timer flipping pages.
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(3600000, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                // Any page other than 0 goes back to 0, so with three entries page 2 is reached
                // only by swiping.
                if (mViewBinding.viewPager2.currentItem == 0) {
                    mViewBinding.viewPager2.currentItem = 1
                } else {
                    mViewBinding.viewPager2.currentItem = 0
                }
            }

            // After the hour is up, flipping stops on whichever page is current.
            override fun onFinish() {
            }

        }
        mCountDownTimer?.start()
    }

    private fun stopTimer() {
        mCountDownTimer?.cancel()
        // Clearing the field makes a later stopTimer call a no-op.
        mCountDownTimer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops a detached view from having its pages flipped.
        stopTimer()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                stopTimer()
            }

            else -> {}
        }
    }

    fun setData(data: List<FundUnconfirmedBean>) {
        mViewBinding.viewPager2.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        // The dots appear only for two or more entries, so with one entry neither the dots nor the
        // timer is used.
        mViewBinding.dotsIndicator.visibility = if (1 >= data.size) View.GONE else View.VISIBLE
        // An empty list leaves the adapter unchanged; only the hidden pager hides the old entries.
        if (data.isNotEmpty()) adapter.refreshData(data)
        if (1 < data.size) {
            startTimer()
        }
    }

}
