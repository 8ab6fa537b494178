/*
 * Coroutine and Flow helpers: factories for shared flows and conflated channels, guarded
 * continuation resumes, launch wrappers that report progress and route failures, and a time-based
 * throttle. launchTask and launchWithProgress both delegate to launchSafely. launchSafely reports
 * progress true before the action and false after it, whether the action fails or not.
 */
package ai.priledex.obfs.flow

import ai.priledex.PriledexLogger
import ai.priledex.obfs.sync.FilteredHistoryFlow
import ai.priledex.obfs.sync.HistoryFlowFactory
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

fun ticker(period: Long) = TickerFlow(0, period)

fun FilteredHistoryFlow.mapFlow(transform: HistoryFlowFactory): Flow<Any?> =
    TransformingFlow(this, transform).let(::LatestFlowProducer).let { channelFlow<Any> { it.produce(this) } }

/**
 * With replay = 1, as from createLatestSharedFlow, this is the held value. It is null before any
 * emission.
 */
fun <T> MutableSharedFlow<T>.latestValueOrNull(): T? = replayCache.firstOrNull()

fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(exception: Throwable) {
    // The check skips continuations that were already resumed or cancelled, since resuming one
    // twice throws IllegalStateException.
    if (isActive) {
        resumeWithException(exception)
    }
}

fun <T> CancellableContinuation<T>.resumeIfActive(result: T) {
    if (isActive) {
        resume(result)
    }
}

internal fun <T> createLatestSharedFlow(): MutableSharedFlow<T> {
    // New values overwrite the single replayed one, so emitting never suspends and new subscribers
    // get the latest value.
    return MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}

internal fun <T> createEventSharedFlow(): MutableSharedFlow<T> {
    // Late subscribers miss past events; the one buffered slot with DROP_OLDEST keeps emit from
    // suspending.
    return MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}

internal fun MutableSharedFlow<*>.subscriptionCountFlow(): UnitMappingFlow {
    return subscriptionCount
        .let(::ChangeDetectFlow)
        .let(::TrueFilterFlow)
        .let(::UnitMappingFlow)
}

fun <T> Channel<T>.channelToFlow(): Flow<T> {
    return receiveAsFlow()
}

fun <T> createChannel(): Channel<T> {
    // Signals sent before a receive collapse into one, and trySend does not fail for lack of
    // space.
    return Channel(Channel.CONFLATED)
}

fun Channel<Unit>.signal() {
    trySend(Unit)
}

fun <T> CoroutineScope.launchWithProgress(
    flowProvider: suspend () -> Flow<T>,
    onProgressChanged: (Boolean) -> Unit = {},
    onError: suspend (Throwable) -> Unit = {},
    onCancel: suspend () -> Unit = {},
    onEach: suspend (T) -> Unit = {}
): Job = launchSafely(
    onProgressChanged = { if (!it) onProgressChanged(false) },
    onError = onError,
    onCancel = onCancel,
) {
    onProgressChanged(true)
    flowProvider()
        .onEach {
            // Progress turns false at the first item; later items report false again.
            onProgressChanged(false)
            onEach(it)
        }
        .catch {
            onProgressChanged(false)
            PriledexLogger.e(it)
            if (it is CancellationException) onCancel() else onError(it)
        }
        .collect()
}

// Runs the action, routing a failure to onCancel or onError, and reports progress before and after.
fun CoroutineScope.launchSafely(
    onProgressChanged: suspend (Boolean) -> Unit = {},
    onError: suspend (Throwable) -> Unit = {},
    onCancel: suspend () -> Unit = {},
    action: suspend CoroutineScope.() -> Unit,
): Job = launch {
    onProgressChanged(true)
    // runCatching also catches CancellationException, so a cancelled job runs onCancel and still
    // reaches the final progress report.
    runCatching { action() }.onFailure {
        PriledexLogger.e(it)
        if (it is CancellationException) onCancel() else onError(it)
    }
    onProgressChanged(false)
}

// Runs the task like launchSafely; onStart runs when the task begins.
fun CoroutineScope.launchTask(
    onStart: suspend () -> Unit = {},
    onError: suspend (Throwable) -> Unit = {},
    onSuccess: suspend CoroutineScope.() -> Unit,
): Job = launchSafely(onProgressChanged = { if (it) onStart() }, onError = onError, action = onSuccess)

fun <T> Flow<T>.throttleFlow(): Flow<T> {
    return channelFlow {
        // Starting at 0 lets the first value through.
        var lastEmitTime = 0L
        this@throttleFlow.collect { value ->
            val currentTime = System.currentTimeMillis()
            // Values at 1000, 1100 and 1350 ms: 1000 is sent, 1100 is dropped (100 < 300), and
            // 1350 is sent (350 ≥ 300).
            if (currentTime - lastEmitTime >= 300) {
                send(value)
                lastEmitTime = currentTime
            }
        }
    }
}
