/*
 * A singleton function object that inflates PriledexFragmentChatBinding by delegating to its
 * inflate method with the given inflater, optional parent and attach flag, so it fits the
 * three-argument binding inflater shape.
 */
package ai.priledex.chat.fragment

import ai.priledex.binding.PriledexFragmentChatBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.FunctionReferenceImpl

object BindingInflaterReference : FunctionReferenceImpl(3, PriledexFragmentChatBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lai/priledex/databinding/PriledexFragmentChatBinding;", 0),
    (LayoutInflater, ViewGroup?, Boolean) -> Any? {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewBinding {
        return PriledexFragmentChatBinding.inflate(inflater, parent, attachToParent)
    }
}
