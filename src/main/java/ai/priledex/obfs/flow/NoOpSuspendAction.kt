/*
 * Suspend function object whose invocation does nothing and returns immediately.
 */
package ai.priledex.obfs.flow

internal object NoOpSuspendAction : suspend () -> Unit {
    override suspend operator fun invoke() { }
}
