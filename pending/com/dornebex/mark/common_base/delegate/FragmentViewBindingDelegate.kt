package com.dornebex.mark.common_base.delegate

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The reified type lets callers write viewBinding<T>() without passing the binding class.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding() = FragmentViewBindingDelegate(T::class.java, this)
