/*
 * Second step of the pawn create flow, where the user picks a loan duration for the chosen pair on
 * a stepped slider and then submits a trial request. startActivity puts the pair, the amount and
 * the pledge flag into intent extras, and the delegate fields read them back. initData sizes the
 * slider to the number of duration options. The slider listener and the tvNext click both turn the
 * thumb position into a duration_list index through getProgress. The trial result is not handled
 * in the click callback but arrives through trialDataModel in startObserve, which opens the third
 * step.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common.utils.StringResourceUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_pawn.databinding.ActivityPawnShopCreateSecondBinding
import com.dornebex.mark.model_pawn.model.PawnPairDataBean
import com.dornebex.mark.model_pawn.viewmodel.PawnShopCreateViewModel
import com.jaygoo.widget.RangeSeekBar
import com.jaygoo.widget.OnRangeChangedListener
import unnamed.click
import kotlin.math.roundToInt

class PawnShopCreateSecondActivity : BaseVMActivity<PawnShopCreateViewModel>() {

    /**
     * The extra keys below must match the ones written in startActivity; amount falls back to ""
     * and isPledge to false when missing, while pairModel may be null.
     */
    private val binding by ActivityViewBindingDelegate(ActivityPawnShopCreateSecondBinding::class.java)
    private val pairModel by extraDelegate<PawnPairDataBean.Pair>("data")
    private val amount by extraDelegate<String>("amount", "")
    private val isPledge by extraDelegate<Boolean>("isPledge", false)

    companion object {
        /**
         * 跳转页面
         */
        fun startActivity(
            context: Context, data: PawnPairDataBean.Pair,
            amount: String, isPledge: Boolean
        ) {
            context.startActivity(Intent(context, PawnShopCreateSecondActivity::class.java).apply {
                putExtra("data", data)
                putExtra("amount", amount)
                putExtra("isPledge", isPledge)
            })
        }
    }

    /**
     * Maps the slider's left value (0–100) to an index into duration_list. With 4 options the bar
     * has 3 steps, so each step is 33.3. A value of 66 then gives round(66/33.3) = 2. An index at or
     * past the list size falls back to 0.
     */
    private fun getProgress(leftValue: Float): Int {
        // This is float division, so the step width is not truncated. With 3 steps it is 33.3,
        // not 33.
        val percentStep = 100f / binding.seekBar.steps
        // roundToInt picks the nearest step, so with 3 steps a value of 100 gives 3, the last
        // index of a 4-entry list.
        val progress_step = (leftValue / percentStep).roundToInt()
        LogUtils.d("进度left===", "$leftValue")
        LogUtils.d("step===", "$progress_step")
        // A null pairModel or list counts as size 0, so every step falls back to index 0; with a
        // single option, steps is 1 and a value of 100 gives 1, which also falls back to 0.
        return if (progress_step >= (pairModel?.duration_list?.size ?: 0)) {
            0
        } else {
            progress_step
        }
    }

    override fun initView() {
        // The base title bar is hidden; ivBack and tvBack in setListener provide the back action
        // instead.
        setTitleBarGone()
    }

    override fun initData() {
        pairModel?.apply {
            // 刻度数为时长选项数减一，至少为1
            binding.seekBar.steps = if (duration_list.size > 1) duration_list.size - 1 else 1
            LogUtils.d("长度步数====", duration_list.size.toString())
            // The min and max labels show the first and last entries of duration_list as day
            // strings.
            Applanga.r(binding.tvDayMin, StringResourceUtil.getDayString(duration_list[0].toInt()))
            Applanga.r(binding.tvDayMax, StringResourceUtil.getDayString(duration_list[duration_list.size - 1].toInt()))
        }
    }

    override fun setListener() {
        binding.apply {
            click(ivBack) {
                onBackPressedDispatcher.onBackPressed()
            }
            click(tvBack) {
                onBackPressedDispatcher.onBackPressed()
            }
            click(tvOrders) {
                // 跳转至借币订单列表
                PawnShopOrdersActivity.startActivity(this@PawnShopCreateSecondActivity)
            }
            seekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    val progress = getProgress(leftValue)
                    // The raw duration entry is shown, or an empty string when there is no pair
                    // data.
                    Applanga.r(tvTime, pairModel?.duration_list?.get(progress) ?: "")
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

            })
            click(tvNext) {
                showLoading()
                // 访问试算接口
                val params = ArrayMap<String, Any?>()
                params["pair_id"] = pairModel?.pair_id
                params["amount"] = amount
                params["use_pledge"] = isPledge
                seekBar.leftSeekBar.getProgress()
                // Reads the current left thumb position so the submitted duration matches the one
                // shown in tvTime.
                val progress = getProgress(seekBar.leftSeekBar.getProgress())
                params["loan_duration"] = pairModel?.duration_list?.get(progress)
                // This callback only clears the loading state and handles the code it receives; a
                // successful trial is delivered through trialDataModel instead.
                mViewModel?.pawnTrial(params as Map<String, Any>) {
                    dismissLoading()
                    if (it == 13000059) {// 该错误码弹出超时提示框
                        PawnShopCreateTimeoutDialog().show(supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each emission dismisses the loading shown by tvNext and forwards the trial result, the
        // pair and the pledge flag to the third step under the keys it reads.
        mViewModel?.trialDataModel?.observe(this) {
            dismissLoading()
            // 跳转下一个界面
            val intent = Intent(this, PawnShopCreateThirdActivity::class.java)
            intent.putExtra("data", it)
            intent.putExtra("pairModel", pairModel)
            intent.putExtra("isPledge", isPledge)
            startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun providerVMClass(): Class<PawnShopCreateViewModel> =
        PawnShopCreateViewModel::class.java

    override fun isDarkStatusBar(): Boolean {
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        // Applanga wraps the base context before the activity uses it, as the success screen also
        // does.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
