/*
 * Suspend error handler object that ignores every Throwable passed to it.
 */
package ai.priledex.obfs.flow

internal object NoOpSuspendErrorHandler : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(throwable: Throwable) { }
}
