/*
 * An input row with a text field between an add icon and a subtract icon, built from a layout
 * attached to this LinearLayout. The hint comes from the AddSubEditText_hint attribute at
 * construction, read either as a resource entry name or as a literal string and passed through
 * Applanga.b. Content changes restyle the subtract icon and then reach the caller's listener.
 * Focus changes and updateStatus swap the background of the inner llParent. Icon clicks only
 * forward to caller-set listeners, so any change to the value is made outside this class.
 */
package com.dornebex.mark.model_trade.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ViewAddSubEdittextBinding
import com.dornebex.mark.widget.MarkEditText
import unnamed.disable
import unnamed.enable

class AddSubEditText(context: Context?, attrs: AttributeSet?): LinearLayout(context, attrs) {
    /**
     * Inflating with attachToRoot true adds the layout's views as children of this view, so every
     * other member reaches the views through this binding.
     */
    private val binding = ViewAddSubEdittextBinding.inflate(LayoutInflater.from(context), this, true)
    private var addListener: (() -> Unit)? = null
    private var subListener: (() -> Unit)? = null
    private var contentChangeListener: ((content: String) -> Unit)? = null
    /**
     * Stays empty when no styled attributes are available. initView reads it, so it must be set
     * before initView runs at the end of init.
     */
    private var hintText = ""

    val editText: MarkEditText
        get(){
            return binding.edittext
        }

    init {
        val attr = context?.obtainStyledAttributes(attrs, R.styleable.AddSubEditText)
        if(attr != null) {
            // A resource id of -1 means the attribute holds a literal string, which is used as is.
            // Otherwise the entry name of the referenced resource, not its text, is what gets
            // passed on.
            val resName = attr.getResourceId(R.styleable.AddSubEditText_hint,-1).let {
                if (it == -1) {
                    attr.getString(R.styleable.AddSubEditText_hint)
                } else {
                    attr.resources.getResourceEntryName(it)
                }
            }
            hintText = Applanga.b(resName, "") ?: ""
        }
        // Recycled after the last read, because a typed array must not be used once it has been
        // returned.
        attr?.recycle()
        initView()
    }

    private fun initView() {
        binding.edittext.setHintStr(hintText)
        binding.edittext.setOnContentChangeListener {
            // Empty text switches the subtract icon to its disabled image and state, and any other
            // text re-enables it. The caller's listener runs after this in both cases.
            if(it.isEmpty()){
                binding.ivSub.setImageResource(R.drawable.ic_edittext_sub_disable)
                binding.ivSub.disable()
            }else{
                binding.ivSub.setImageResource(R.drawable.ic_edittext_sub_enable)
                binding.ivSub.enable()
            }
            contentChangeListener?.invoke(it)
        }

        binding.edittext.setOnEditFocusChangedListener {
            if(it){
                binding.llParent.background = ResourceUtil.getDrawable(R.drawable.bg_trader_input_light)
            }else{
                binding.llParent.background = ResourceUtil.getDrawable(R.drawable.bg_f6f7fc_4)
            }
        }
        binding.ivAdd.setOnClickListener {
            addListener?.invoke()
        }
        binding.ivSub.setOnClickListener {
            subListener?.invoke()
        }
    }

    /**
     * Redirects to the inner llParent, so a background set from outside lands where focus and
     * error styling also write, and the next such change replaces it.
     */
    override fun setBackground(background: Drawable) {
        binding.llParent.setBackground(background)
    }

    fun setHint(text: String){
        editText.setHintStr(text)
    }

    /**
     * An error always wins. When the error is cleared, the background falls back to the style that
     * matches the current focus, using the same two drawables as the focus listener.
     */
    fun updateStatus(isError: Boolean){
        if(isError){
            binding.llParent.background = ResourceUtil.getDrawable(R.drawable.bg_trader_input_light_error)
        }else{
            if(binding.edittext.hasFocus()){
                binding.llParent.background = ResourceUtil.getDrawable(R.drawable.bg_trader_input_light)
            }else{
                binding.llParent.background = ResourceUtil.getDrawable(R.drawable.bg_f6f7fc_4)
            }
        }
    }

    fun setAddClickListener(listener: () -> Unit){
        this.addListener = listener
    }

    fun setSubClickListener(listener: () -> Unit){
        this.subListener = listener
    }

    fun setContentChangeListener(listener: (content: String) -> Unit){
        this.contentChangeListener = listener
    }

    /**
     * For non-empty text the cursor moves to the end; for example, "12.5" puts the selection at 4.
     * Null or empty text leaves the selection untouched.
     */
    fun setEditContent(content: String?){
        binding.edittext.setContent(content)
        if(!content.isNullOrEmpty()){
            binding.edittext.setSelection(content.length)
        }
    }

    val content: String
        get() {
            return binding.edittext.getContent()
        }

    fun setPrecision(precision: Int?){
        // A null precision falls back to 2.
        binding.edittext.setPrecision(precision?:2)
    }
}
