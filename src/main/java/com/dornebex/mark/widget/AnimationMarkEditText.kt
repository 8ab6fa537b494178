/*
 * A LinearLayout that wraps an inflated MarkEditText together with a hint label and a right-side
 * label, and moves the hint up and shrinks it with an animation once the field has focus or
 * content. The hint text, right text, right text color, animation duration and arrow flag come
 * from XML attributes in the constructor, and are then applied by initView and wired up by
 * initListener. Focus changes from the inner MarkEditText, plus the public setContent methods, all
 * go through setTextWithAnimation. That method reads the hint's current translationY to decide
 * which direction to animate, so the view's translation doubles as its raised or lowered state.
 */
package com.dornebex.mark.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.widget.databinding.ViewAnimationMarkEdittextBinding

/**
 *@Desc 支持平移动画的markEditText
 */
class AnimationMarkEditText(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    
    /**
     * Inflated without a parent and attached in init through addView, so the binding's root
     * becomes this layout's only child.
     */
    private val binding =
        ViewAnimationMarkEdittextBinding.inflate(LayoutInflater.from(context))
    private var onRightClickListener: (() -> Unit)? = null
    private var onLeftListener: (() -> Unit)? = null
    private var hintText = ""
    // Readable and settable as a property too; setting it shows the text on the right.
    @get:JvmName("rightTextValue")
    @set:JvmName("rightTextAssign")
    var rightText = ""
        set(value) {
            // Kotlin callers assigning rightText reach this setter. The JvmName annotations rename
            // its JVM accessors so they don't clash with the getRightText and setRightText
            // functions declared below.
            field = value
            Applanga.r(binding.tvRight, value)
        }
    private var rightTextColor:Int = getColor(R.color.textColor_A4A8A8)
    /**
     * The value is handed to AnimatorSet.duration, so it is in milliseconds; the XML attribute
     * amet_duration overrides it.
     */
    private var duration = 100 //周期
    private var onFocusChangeListener : ((Boolean) -> Unit)?= null
    /**
     * When true, the hint shows a down arrow and tapping it calls onLeftListener instead of
     * focusing the field.
     */
    private var hintEnable = false //是否有小箭头
    
    init {
        addView(binding.root)
        // Everything read from styled must be read before styled.recycle below, and initView must
        // run after these reads because it displays hintText, rightText and rightTextColor.
        val styled = context.obtainStyledAttributes(attributeSet, R.styleable.AnimationMarkEditText)
        //文案经Applanga处理，引用资源时按资源名查找
        val hintIndex = R.styleable.AnimationMarkEditText_amet_hintText
        val hintResId = styled.getResourceId(hintIndex, -1)
        // getResourceId gives -1 when the attribute is a literal string or is absent, so getString
        // is used then. For a resource reference, the entry name is passed to Applanga.b instead,
        // and a null result falls back to an empty string.
        hintText = Applanga.b(if (hintResId == -1) styled.getString(hintIndex) else styled.resources.getResourceEntryName(hintResId), "") ?: ""
        val rightIndex = R.styleable.AnimationMarkEditText_amet_rightText
        val rightResId = styled.getResourceId(rightIndex, -1)
        rightText = Applanga.b(if (rightResId == -1) styled.getString(rightIndex) else styled.resources.getResourceEntryName(rightResId), "") ?: ""
        rightTextColor = styled.getColor(R.styleable.AnimationMarkEditText_amet_rightTextColor, getColor(R.color.textColor_A4A8A8))
        duration = styled.getInteger(R.styleable.AnimationMarkEditText_amet_duration, 100)
        hintEnable = styled.getBoolean(R.styleable.AnimationMarkEditText_amet_hintEnable, false)
        styled.recycle()
        initView()
        initListener()
    }
    
    private fun getColor(@ColorRes res: Int):Int{
        return ContextCompat.getColor(context,res)
    }
    
    /**
     * 对外暴露的方法：
     *      辅助处理方法：
     *              fun setContentWithAnimation(value: String)
     *              fun setContentSilenceWithAnimation(value: String)
     */
    
    private fun initListener() {
        // The outside focus listener runs first, then the hint animates using the current content
        // and the new focus state. Since content equals itself here, the write at the end of
        // setTextWithAnimation is skipped.
        binding.markEditText.setOnEditFocusChangedListener {
            onFocusChangeListener?.invoke(it)
            setTextWithAnimation(binding.markEditText.content, it)
        }
        binding.tvHint.setOnClickListener {
            if(hintEnable){
                onLeftListener?.invoke()
            }else {
                // Tapping the hint only requests focus, which in turn fires the focus listener and
                // raises the hint.
                if (binding.markEditText.hasFocus()) return@setOnClickListener
                binding.markEditText.requestFocus()
            }
        }
        binding.tvRight.setOnClickListener {
            onRightClickListener?.invoke()
        }
        //点击尾部文字时让输入框获取焦点
        binding.markEditText.addTailTextView.setOnClickListener {
            if(binding.markEditText.hasFocus()) return@setOnClickListener
            binding.markEditText.requestFocus()
        }
    }
    
    private fun initView() {
        // The inner EditText gets focus without the system soft keyboard opening.
        binding.markEditText.getEditText().setShowSoftInputOnFocus(false)//获取焦点时不弹出软键盘
        //初始化hintText、rightText色值
        Applanga.r(binding.tvHint, hintText)
        Applanga.r(binding.tvRight, rightText)
        binding.tvRight.setTextColor(rightTextColor)
        
        if(hintEnable){
            //设置默认箭头在下方（箭头朝下）
            val down = ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
            // Compound drawables set through setCompoundDrawables need explicit bounds, otherwise
            // they draw at zero size.
            down.setBounds(0,0, down.minimumWidth, down.minimumHeight)
            binding.tvHint.setCompoundDrawables(null, null, down, null)
        }
    }
    
    /**
     *方法定义：
     *      传入非空字符串：平移到顶部；
     *      传入空字符串：平移到底部；
     *@param newInput 输入的文字
     *@param hasFocus 是否获取焦点，默认false
     */
    private fun setTextWithAnimation(newInput: String, hasFocus: Boolean = false,animDuration : Int = duration, isSilence: Boolean = false) {
        // A translationY of exactly 0 means the hint is resting low. Any other value, including a
        // mid-animation one, counts as raised.
        val curTranslationY = binding.tvHint.translationY
        LogUtils.d("zysAnimation","curTranslationY: $curTranslationY; newInput: $newInput; hasFocus: $hasFocus")
        
        //由底向上平移+缩小动画：
        if ((curTranslationY == 0F && newInput.isNotEmpty()) || (curTranslationY == 0F && hasFocus)) {
            binding.tvHint.isEnabled = false
            Applanga.r(binding.tvHint, "${hintText}($rightText)")
            if(hintEnable){
                binding.tvHint.setCompoundDrawables(null, null, null, null)
            }
            val set = AnimatorSet()
            val translationY = ObjectAnimator.ofFloat(binding.tvHint, "translationY", 0f, -ResourceUtil.getDimens(R.dimen.dp_3).toFloat())
            val translationX = ObjectAnimator.ofFloat(binding.tvHint, "scaleX", 1f, 0.7f)
            val translationX2 = ObjectAnimator.ofFloat(binding.tvHint, "scaleY", 1f, 0.7f)
            val animator = ObjectAnimator.ofFloat(binding.tvRight, "alpha", 1f, 0f)
            binding.tvRight.isClickable = false
            // The pivot is set before start so the scale shrinks toward the hint's top edge, at a
            // point dp_15 from its left, rather than toward its center.
            binding.tvHint.pivotX = ResourceUtil.getDimens(R.dimen.dp_15).toFloat()
            binding.tvHint.pivotY = 0f
            set.play(translationY).with(translationX).with(translationX2).with(animator)
            set.duration = animDuration.toLong()
            set.start()
            //由顶向下平移+放大动画：
        } else if (curTranslationY != 0F && newInput.isEmpty()) {
            binding.tvHint.isEnabled = true
            Applanga.r(binding.tvHint, hintText)
            if(hintEnable){
                //设置默认箭头在下方（箭头朝下）
                val down = ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
                down.setBounds(0,0, down.minimumWidth, down.minimumHeight)
                binding.tvHint.setCompoundDrawables(null, null, down, null)
            }
            val set = AnimatorSet()
            val translationY = ObjectAnimator.ofFloat(binding.tvHint, "translationY", -ResourceUtil.getDimens(R.dimen.dp_3).toFloat(), 0f)
            val translationX = ObjectAnimator.ofFloat(binding.tvHint, "scaleX", 0.7f, 1f)
            val translationX2 = ObjectAnimator.ofFloat(binding.tvHint, "scaleY", 0.7f, 1f)
            val animator = ObjectAnimator.ofFloat(binding.tvRight, "alpha", 0f, 1f)
            binding.tvRight.isClickable = true
            binding.tvHint.pivotX = ResourceUtil.getDimens(R.dimen.dp_15).toFloat()
            binding.tvHint.pivotY = 0f
            set.play(translationY).with(translationX).with(translationX2).with(animator)
            set.duration = animDuration.toLong()
            set.start()
        }
        // Content is written only when it differs from newInput. isSilence chooses
        // setContentSilence instead of the content setter.
        if(binding.markEditText.content != newInput) {
            if(isSilence) binding.markEditText.setContentSilence(newInput) else binding.markEditText.content = newInput
        }
    }
    
    /*** ==============================对外返回方法：==============================*/
    /**
     * 清除EditText the focus
     */
    override fun clearFocus(){
        // Only the inner MarkEditText is asked to clear focus; super.clearFocus is not called.
        binding.markEditText.clearFocus()
    }

    /*** ==============================对外设置方法：==============================*/
    
    fun getEditText(): EditText = binding.markEditText.getEditText()
    
    //获取内部的MarkEditText
    fun getMarkEditText(): MarkEditText = binding.markEditText
    
    //设置点击右侧文字的回调
    fun setRightClickListener(listener: () -> Unit) {
        onRightClickListener = listener
    }
    
    //切换精度可以调用该方法
    fun setPrecision(precision : Int) {
        binding.markEditText.setPrecision(precision)
    }
    
    //设置编辑框EditText是否可编辑
    fun setEditTextEnable(enable: Boolean) {
        // Both the MarkEditText and its inner EditText are toggled, and the right label's color
        // switches to reflect the state.
        binding.markEditText.isEnabled = enable
        binding.markEditText.getEditText().isEnabled = enable
        if(enable){
            //可编辑时右侧文字颜色
            binding.tvRight.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
        } else {
            //不可编辑时右侧文字颜色
            binding.tvRight.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
        }
    }
    
    //设置顶部提示文案
    fun setHint(hint: String) {
        // Later animations rebuild the label from hintText. If the hint is currently raised, this
        // shows the bare hint until the next transition.
        hintText = hint
        Applanga.r(binding.tvHint, hint)
    }
    
    //设置背景资源
    fun setBGResource(resId: Int){
        binding.rlAll.setBackgroundResource(resId)
    }

    //设置静默类型数据
    fun setContentSilenceWithAnimation(value: String,animDuration : Int = duration) {
        // animDuration defaults to the duration read from XML, and it can be set to 0 to jump to
        // the final state.
        setTextWithAnimation(value, isSilence = true, animDuration =  animDuration)
    }

    fun removeRightClickListener(){
        onRightClickListener = null
    }

    fun setRightTextWithDrawable(rightText : String,drawable : Drawable?){
        // The property setter already updates tvRight. A null drawable clears the right compound
        // drawable, because the safe call skips setBounds.
        this.rightText = rightText
        Applanga.r(binding.tvRight, rightText)
        drawable?.setBounds(0,0, drawable.minimumWidth, drawable.minimumHeight)
        binding.tvRight.setCompoundDrawables(null, null, drawable, null)
    }
    
    //设置右侧文字
    fun setRightText(rightText : String) {
        Applanga.r(binding.tvRight, rightText)
        this.rightText = rightText
    }
    
    //获取右侧文字
    fun getRightText() : String {
        return rightText
    }
    
    fun setOnEditFocusChangedListener(listener: (Boolean) -> Unit) {
        onFocusChangeListener = listener
    }
    
    //左侧区域被点击的时候回调(自定义区域所以逻辑由外部自行实现)
    fun setLeftClickListener(listener: () -> Unit) {
        onLeftListener = listener
    }
    
    /**
     * The argument only enables or disables the hint view. Whether the arrow is shown or removed
     * depends on the hintEnable field read from XML, not on this argument.
     */
    fun setHintEnable(enable : Boolean){
        binding.tvHint.isEnabled = enable
        if(hintEnable) {
            //设置默认箭头在下方（箭头朝下）
            val down = ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
            down.setBounds(0, 0, down.minimumWidth, down.minimumHeight)
            binding.tvHint.setCompoundDrawables(null, null, down, null)
        }else binding.tvHint.setCompoundDrawables(null, null, null, null)
    }
    

    
    //设置普通类型数据
    fun setContentWithAnimation(value: String, animDuration: Int = duration) {
        // Goes through the same raise or lower decision as a focus change, with hasFocus left at
        // false.
        setTextWithAnimation(value, animDuration = animDuration)
    }

    //获取编辑框的值
    fun getContent() : String{
        return binding.markEditText.content
    }

    // Property forms of getContent, getEditText and getMarkEditText, as the trade screens read them.
    @get:JvmName("contentValue")
    val content: String get() = getContent()

    /**
     * The JvmName annotations keep these property getters from clashing on the JVM with the
     * getContent, getEditText and getMarkEditText functions above.
     */
    @get:JvmName("editTextValue")
    val editText: EditText get() = getEditText()

    @get:JvmName("markEditTextValue")
    val markEditText: MarkEditText get() = getMarkEditText()
}
