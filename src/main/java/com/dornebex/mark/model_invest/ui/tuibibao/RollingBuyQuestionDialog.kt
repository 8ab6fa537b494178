/*
 * Runs a short quiz in a dialog, taking its questions from the buy array when kind is 0 and from
 * the sell array for any other value. initView loads the questions, initData shows the current one
 * with a 1-based title and resets both answer options, and setListener wires the taps. Picking
 * tvRight sets isRight and enables confirm, and picking tvError clears it. Confirming after a
 * tvRight pick moves to the next question, while confirming after a tvError pick shakes tvError,
 * shows a tip and then resets the options. After the fourth confirmed tvRight pick, the listener
 * from setConfirmListener runs and the dialog closes.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogRollingBuyQuestionTestBinding

import app.dateutil.TypefaceUtils
import app.resource.ResourceUtil

import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.inVisible
import unnamed.visible

class RollingBuyQuestionDialog(val kind: Int) : BaseVmDialog<BaseViewModel>() {

    val binding by FragmentViewBindingDelegate(DialogRollingBuyQuestionTestBinding::class.java, this)

    /**
     * Set only by the two answer taps and read by the confirm handler to choose between advancing
     * and the shake. It is not cleared when the quiz advances, but confirm stays disabled until a
     * new pick is made.
     */
    var isRight = false
    /**
     * Zero-based index of the current question, which also feeds the title, so index 0 shows as
     * question 1.
     */
    var mCount = 0

    /**
     * Must be set through setConfirmListener before the last question is confirmed, because
     * reading an unset lateinit property throws.
     */
    private lateinit var mListener: (() -> Unit)
    lateinit var questions: Array<String>

    /**
     * Marks tvError red and keeps confirm disabled while the shake plays, so the same pick can't
     * be confirmed again during the animation. The end callback then restores the neutral state.
     */
    private fun showAnimator() {
        binding.apply {
            tvError.setBackground(ResourceUtil.getDrawable(R.drawable.bg_line_red_f44444_4))
            tvError.setTextColor(ResourceUtil.getColor(R.color.textColorError))
            tvErrorTip.visible()
            tvConfirm.disable()

            val animation =
                AnimationUtils.loadAnimation(activity, R.anim.shake)
            tvError.startAnimation(animation)

            animation.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    showNormalView()
                }

            })
        }
    }

    /**
     * Returns both options to the unselected style and disables confirm, so each question needs a
     * fresh choice.
     */
    private fun showNormalView() {
        binding.apply {
            TypefaceUtils.applyTypeface(context, false, tvRight)
            TypefaceUtils.applyTypeface(context, false, tvError)
            tvRight.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f6f7fc_4))
            tvRight.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            tvError.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f6f7fc_4))
            tvError.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            tvErrorTip.inVisible()
            tvConfirm.disable()
        }
    }

    /**
     * Reads questions[mCount], so initView must have filled questions first. The array needs at
     * least four entries for mCount to reach 3.
     */
    override fun initData() {
        binding.apply {
            Applanga.r(tvTitle, ResourceUtil.getString(R.string.rolling_question_title).format(mCount + 1))
            Applanga.r(tvContent, questions[mCount])
        }
        showNormalView()
    }

    override fun initView() {
        questions = if (kind == 0) {
            ResourceUtil.getStringArray(R.array.rolling_buy_question)
        } else {
            ResourceUtil.getStringArray(R.array.rolling_sell_question)
        }
    }

    override fun setListener() {
        binding.apply {
            ivClose.click {
                dismiss()
            }
            tvRight.click {
                TypefaceUtils.applyTypeface(context, true, tvRight)
                tvRight.setBackground(ResourceUtil.getDrawable(R.drawable.bg_line_blue_3d6cff_4))
                tvRight.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                tvError.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f6f7fc_4))
                tvError.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                tvErrorTip.inVisible()
                tvConfirm.enable()

                isRight = true
            }
            tvError.click {
                TypefaceUtils.applyTypeface(context, true, tvError)
                tvError.setBackground(ResourceUtil.getDrawable(R.drawable.bg_line_blue_3d6cff_4))
                tvError.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                tvRight.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f6f7fc_4))
                tvRight.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                tvConfirm.enable()

                isRight = false
            }
            tvConfirm.click {
                if (isRight) {
                    // mCount runs from 0 to 3, so four questions must be confirmed with tvRight.
                    // For example, at mCount 3 this test fails, and the listener fires instead of
                    // a fifth question being shown.
                    if (mCount < 3) {
                        mCount++
                        initData()
                    } else {
                        mListener()
                        dismiss()
                    }
                } else {
                    showAnimator()
                }
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Returns this dialog through apply, so the call can be chained right after the constructor.
     */
    fun setConfirmListener(listener: (() -> Unit)) = apply {
        mListener = listener
    }
}
