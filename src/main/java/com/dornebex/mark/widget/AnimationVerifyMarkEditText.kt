/*
 * Shows a MarkEditText under a hint label that floats up and shrinks when the field is focused or
 * filled, while a right-side label fades out. Styled attributes are read once in init, and
 * initView pushes them into the inflated views. Focus changes from the inner field and text set
 * through setContentWithAnimation both run setTextWithAnimation. That method picks the raise or
 * lower animation from the hint's current translationY. The system soft keyboard is not shown when
 * the field gains focus.
 */
package com.dornebex.mark.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.resource.ResourceUtil
import com.dornebex.mark.widget.databinding.ViewAnimationVerifyMarkEdittextBinding

class AnimationVerifyMarkEditText(
    context: Context,
    attributeSet: AttributeSet?=null
) : LinearLayout(context,attributeSet) {

    /**
     * Inflated without a parent and attached in init, so the views exist before any attribute is
     * applied to them.
     */
    private val binding = ViewAnimationVerifyMarkEdittextBinding.inflate(LayoutInflater.from(context))
    private var hintText = ""
    private var rightText = ""
    private var duration = 100
    private var inputType = 1
    /**
     * These defaults are replaced in init; when the attribute is absent maxLength becomes 6, not
     * 0.
     */
    private var maxLength = 0

    /**
     * Called with the new focus state before the hint animates.
     */
    private var onFocusChangeListener: ((Boolean) -> Unit)? = null

    init {
        addView(binding.root)
        val type = context.obtainStyledAttributes(attributeSet, R.styleable.AnimationVerifyMarkEditText)
        hintText = type.getString(R.styleable.AnimationVerifyMarkEditText_verify_hintText).orEmpty()
        rightText = type.getString(R.styleable.AnimationVerifyMarkEditText_verify_rightText).orEmpty()
        maxLength = type.getInteger(R.styleable.AnimationVerifyMarkEditText_verify_MaxLength,6)
        inputType = type.getInt(R.styleable.AnimationVerifyMarkEditText_verigy_InputType, 1)
        duration = type.getInteger(R.styleable.AnimationVerifyMarkEditText_verify_duration,100)
        type.recycle()
        initView()
        initListener()
    }

    private fun initListener() {
        binding.apply {
            markEditText.setOnEditFocusChangedListener {
                onFocusChangeListener?.invoke(it)
                // The current content decides the animation, so a filled field keeps its hint
                // raised after focus is lost.
                val content = markEditText.content
                setTextWithAnimation(content,it)
            }
            tvHint.setOnClickListener {
                // Tapping the hint moves focus into the field unless the field already has it.
                if (markEditText.hasFocus()) {
                    return@setOnClickListener
                }
                markEditText.requestFocus()
            }
        }
    }

    private fun initView() {
        binding.apply {
            markEditText.editText.showSoftInputOnFocus = false
            tvHint.text = hintText
            tvRight.text = rightText
            markEditText.inputType = inputType
            markEditText.maxLength = maxLength
        }
    }

    fun setOnEditFocusChangedListener(listener: ((Boolean) -> Unit)) {
        onFocusChangeListener = listener
    }

    fun setContentWithAnimation(value: String) {
        setTextWithAnimation(value)
    }

    // Floats the hint up when the field gets focus or content, and back down once it is empty again.
    private fun setTextWithAnimation(newInput: String,hasFocus: Boolean = false) {
        val upOpen = binding.tvHint.translationY
        // A translationY of exactly 0 means the hint is at rest, and it rises when there is text
        // or focus arrives; for example, an empty field gaining focus takes this branch.
        if (upOpen == 0f&&newInput.isNotEmpty() || upOpen == 0f&&hasFocus) {
            binding.tvHint.apply {
                isEnabled = false
                text = hintText
            }
            // The hint rises by dp_3 pixels while scaling to 0.7, over duration milliseconds (100
            // by default).
            val upAnim = ObjectAnimator.ofFloat(
                binding.tvHint,
                "translationY",
                0f,
                -ResourceUtil.getDimenPixelSize(R.dimen.dp_3).toFloat()
            )
            val scaleXAnim = ObjectAnimator.ofFloat(binding.tvHint, "scaleX", 1f, 0.7f)
            val scaleYAnim = ObjectAnimator.ofFloat(binding.tvHint, "scaleY", 1f, 0.7f)
            val alphaRight = ObjectAnimator.ofFloat(binding.tvRight, "alpha", 1.0f, 0f)
            // The right label is unclickable while faded out; the lowering branch makes it
            // clickable again.
            binding.tvRight.isClickable = false
            // Scaling pivots on the top edge at dp_15 from the left, so the hint shrinks toward
            // that point.
            binding.tvHint.pivotX = ResourceUtil.getDimenPixelSize(R.dimen.dp_15).toFloat()
            binding.tvHint.pivotY = 0f

            val animatorSet = AnimatorSet()
            animatorSet.play(upAnim).with(scaleXAnim).with(scaleYAnim).with(alphaRight)
            animatorSet.duration = duration.toLong()
            animatorSet.start()
        } else if (upOpen != 0f && newInput.isEmpty()) {
            binding.tvHint.apply {
                isEnabled = true
                text = hintText
            }
            val upAnim = ObjectAnimator.ofFloat(
                binding.tvHint,
                "translationY",
                -ResourceUtil.getDimenPixelSize(R.dimen.dp_3).toFloat(),
                0f
            )
            val scaleXAnim = ObjectAnimator.ofFloat(binding.tvHint, "scaleX", 0.7f, 1f)
            val scaleYAnim = ObjectAnimator.ofFloat(binding.tvHint, "scaleY", 0.7f, 1f)
            val alphaRight = ObjectAnimator.ofFloat(binding.tvRight, "alpha", 0.0f, 1f)
            binding.tvRight.isClickable = true
            binding.tvHint.pivotX = ResourceUtil.getDimenPixelSize(R.dimen.dp_15).toFloat()
            binding.tvHint.pivotY = 0f

            val animatorSet = AnimatorSet()
            animatorSet.play(upAnim).with(scaleXAnim).with(scaleYAnim).with(alphaRight)
            animatorSet.duration = duration.toLong()
            animatorSet.start()
        }
        // From the focus listener, newInput was just read from the field, so nothing is written;
        // only setContentWithAnimation pushes new text.
        if (binding.markEditText.content != newInput){
            binding.markEditText.content = newInput
        }
    }

    override fun clearFocus() {
        // Only the inner field is cleared; super.clearFocus is not called.
        binding.markEditText.clearFocus()
    }

    fun getEditText(): EditText {
        return binding.markEditText.editText
    }

    fun getMarkEditText(): MarkEditText {
        return binding.markEditText
    }

    fun getContent(): String {
        return binding.markEditText.content
    }

    fun setHint(hint: String) {
        // hintText is written back into tvHint on every animation, so it must be kept current
        // here.
        hintText = hint
        binding.tvHint.text = hintText
    }

    fun setRightText(rightText: String) {
        this.rightText = rightText
        binding.tvRight.text = rightText
    }

    fun setRightClickListener(onClickListener: View.OnClickListener?) {
        binding.tvRight.setOnClickListener(onClickListener)
    }

    fun setPrecision(precision: Int){
        binding.markEditText.setPrecision(precision)
    }
}
