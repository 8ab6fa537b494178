package ai.priledex.chat.fragment

import ai.priledex.binding.FragmentChatBinding2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.FunctionReferenceImpl

object BindingInflaterReference : FunctionReferenceImpl(3, FragmentChatBinding2::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lai/priledex/databinding/PriledexFragmentChatBinding;", 0),
    (LayoutInflater, ViewGroup?, Boolean) -> Any? {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ViewBinding {
        // Delegates straight to the generated inflate; attachToParent is passed through unchanged.
        return FragmentChatBinding2.inflate(p0, p1, p2)
    }
}
