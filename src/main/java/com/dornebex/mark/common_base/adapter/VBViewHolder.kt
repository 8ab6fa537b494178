package com.dornebex.mark.common_base.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list row holder that keeps the row's view binding.
 */
class VBViewHolder<VB : ViewBinding>(val viewBinding: VB, view: View) : BaseViewHolder(view)
