/*
 * Helpers for a chat RecyclerView: scroll-direction checks, addOnScrollListener overloads picked
 * by callback type, an adapter observer for inserted last items, and a smooth scroll that logs
 * failures. Each helper attaches a new listener or observer; none removes an earlier one.
 */
package app.coil

import ai.priledex.PriledexLogger
import ai.priledex.chat.fragment.MarkReadyCallback
import ai.priledex.chat.fragment.ScrollIdleCallback
import ai.priledex.chat.fragment.ScrollToLatestAction
import ai.priledex.chat.fragment.ScrollToMessageCallback
import ai.priledex.obfs.scroll.BottomReachedListener
import ai.priledex.obfs.scroll.FirstVisibleItemListener
import ai.priledex.obfs.scroll.LastItemInsertedObserver
import ai.priledex.obfs.scroll.LastVisibleItemListener
import ai.priledex.obfs.scroll.SnapSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

internal object RecyclerViewUtils {

fun canScrollUp(view: RecyclerView): Boolean {
    // A negative direction checks toward the top; this returns false once the list cannot scroll
    // further up.
    return view.canScrollVertically(-1)
}

fun canScrollDown(view: RecyclerView): Boolean {
    return view.canScrollVertically(1)
}

fun addOnScrollListener(view: RecyclerView, action: ScrollToMessageCallback) {
    val lastVisibleItemListener = LastVisibleItemListener(view, Ref.ObjectRef(), onPositionChanged = action)
    view.addOnScrollListener(lastVisibleItemListener)
}

fun addOnScrollListener(view: RecyclerView, action: ScrollIdleCallback) {
    // the listener keeps its state between scroll events in this holder
    val listener = FirstVisibleItemListener(view, Ref.ObjectRef(), onPositionChanged = action)
    view.addOnScrollListener(listener)
}

fun addOnScrollListener(view: RecyclerView, markReadyCallback: MarkReadyCallback) {
    // the listener keeps its state between scroll events in this holder
    val listener = BottomReachedListener(view, markReadyCallback)
    view.addOnScrollListener(listener)
}

fun addOnFirstItemInsertedListener(recyclerView: RecyclerView, onLastItemInsertedOrChanged: ScrollToLatestAction): LastItemInsertedObserver {
    // error() throws IllegalStateException when no adapter is set, so the adapter must be attached
    // first; the observer stays on this adapter even if the adapter is later replaced.
    val adapter = recyclerView.adapter
        ?: error("recycler view adapter must be set before using addOnFirstItemInsertedListener")

    val adapterDataObserver = LastItemInsertedObserver(adapter, onLastItemInsertedOrChanged = onLastItemInsertedOrChanged)
    adapter.registerAdapterDataObserver(adapterDataObserver)

    // Returned so the caller keeps a handle on the observer, for example to unregister it from the
    // adapter.
    return adapterDataObserver
}

fun smoothScrollToFirstMessage(view: RecyclerView, duration: Int, snapTo: Int?) {
    // Failures, including a missing layout manager that error() turns into an exception, are
    // logged and swallowed, so the scroll is simply skipped.
    runCatching {
        val smoothScroller = SnapSmoothScroller(view.context, duration, snapTo)
        view.layoutManager?.startSmoothScroll(smoothScroller)
            ?: error("layout manager must be set before using startSmoothScrollToFirstMessage function")
    }.onFailure {
        PriledexLogger.d(it)
    }

}
}
