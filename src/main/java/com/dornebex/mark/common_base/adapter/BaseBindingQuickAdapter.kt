/*
 * Base quick adapter that creates each row's ViewBinding by reflection, so subclasses only bind
 * data.
 */
package com.dornebex.mark.common_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseBindingQuickAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {
    @SuppressLint("DiscouragedPrivateApi")
    public override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VBViewHolder<VB> {
        // Takes VB from the first type argument of the direct superclass, so a subclass must
        // extend this class directly with a concrete binding type. It then calls that binding's
        // static inflate(LayoutInflater, ViewGroup, boolean) without attaching to the parent.
        @Suppress("UNCHECKED_CAST")
        val vb = with(javaClass.genericSuperclass as ParameterizedType) {
            this.actualTypeArguments[0] as Class<VB>
        }.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return VBViewHolder(vb, vb.root)
    }
}
