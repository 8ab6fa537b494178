package app.defaults

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A scope whose context can be swapped out at runtime; work runs on IO unless another dispatcher
 * is given.
 */
class CoroutineScopeHolder(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineScope {
    private val lock = ReentrantLock()
    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings.
     */
    @Volatile private var context: CoroutineContext = createContext()
    // Cancels all work started in the current context and replaces it with a fresh one
    fun renewScope() = lock.withLock {
        // The old job is cancelled first, so its work stops; only later launches use the new
        // context.
        context.cancel()
        context = createContext()
    }
    // The form its callers use: cancelling the holder renews it, so it can be launched on again.
    fun cancel() = renewScope()
    fun createContext() = SupervisorJob() + dispatcher
    /**
     * The read is locked so it cannot interleave with a renewal.
     */
    override val coroutineContext: CoroutineContext
        get() = lock.withLock { context }
}
