/*
 * A base fragment that inflates a view binding through the subclass-supplied bindingInflater and
 * holds it only between onCreateView and onDestroyView. It also ties the view model to the
 * lifecycle. After the view is created it runs initialize, which registers the keyboard listener,
 * then onViewReady, then viewModel.start. Resume and pause start and stop the active-user status.
 * The keyboard listener keeps the last reported visibility and calls onKeyboardVisibilityChanged
 * only when that visibility flips.
 */
package ai.priledex.ui.base

import ai.priledex.chat.fragment.BindingInflaterReference
import ai.priledex.chat.fragment.ChatViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ai.priledex.obfs.base.BaseViewModel
import app.coil.DimensionUtils
import java.util.concurrent.atomic.AtomicReference

// The keyboard counts as visible when the root view is more than 200dp taller than this view.
private fun checkKeyboardVisibility(
    view: View,
    lastKeyboardVisibilityState: AtomicReference<Boolean?>,
    fragment: BaseBindingFragment<*, *>
) {
    val screenHeight = view.rootView.height
    // For example, with a root height of 2000px and a view height of 1200px, keypadHeight is 800;
    // if dpToPx(200) returns 600, the keyboard counts as visible.
    val keypadHeight = screenHeight - view.height
    val notifyKeyboardHeight = DimensionUtils.dpToPx(200)
    val isKeyboardVisible = keypadHeight > notifyKeyboardHeight
    // The state starts as null, so the first layout always reports, whether the keyboard is shown
    // or hidden.
    if (isKeyboardVisible != lastKeyboardVisibilityState.get()) {
        lastKeyboardVisibilityState.set(isKeyboardVisible)
        fragment.onKeyboardVisibilityChanged(isKeyboardVisible)
    }
}

abstract class BaseBindingFragment<ViewModel : BaseViewModel, Binding : ViewBinding> : Fragment() {
    var _binding: Binding? = null
    /**
     * Null before onCreateView and after onDestroyView; requireBinding throws there.
     */
    val binding: Binding? get() = _binding
    val requireBinding: Binding get() = _binding!!

    abstract val viewModel: ChatViewModel
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding
    open fun onKeyboardVisibilityChanged(visible: Boolean) {}

    fun registerKeyboardListener() {
        // Each call gets its own state, so a new registration reports again on its first layout.
        val lastKeyboardVisibilityState = AtomicReference<Boolean?>()

        // If the view does not exist yet, nothing is registered.
        view?.also {
            // The listener is held only while the view is attached; calling this twice reports each
            // change twice.
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                checkKeyboardVisibility(it, lastKeyboardVisibilityState, this)
            }
            // An already attached view gets the listener at once, because onViewAttachedToWindow
            // fires only on a later attach.
            if (it.isAttachedToWindow) it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                }
            })
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The attach flag is false because the fragment manager adds the returned root to the
        // container itself; inflating it attached would give the view a parent twice.
        _binding = bindingInflater(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super so no view references outlive the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    open fun initialize() {
        registerKeyboardListener()
    }

    open fun onViewReady() {}

    /**
     * This is final, so the order is fixed. A subclass overriding initialize without calling super
     * loses the keyboard listener.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        onViewReady()
        viewModel.start()
    }

    /**
     * This is final, so subclasses cannot skip starting the active-user status on resume.
     */
    final override fun onResume() {
        super.onResume()
        viewModel.startActiveUserStatus()
    }

    /**
     * The pause counterpart of onResume stops the active-user status; it is also final.
     */
    final override fun onPause() {
        super.onPause()
        viewModel.stopActiveUserStatus()
    }
}
