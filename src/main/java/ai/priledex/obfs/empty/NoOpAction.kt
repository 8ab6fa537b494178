/*
 * Singleton function object whose invoke does nothing, usable wherever a callback is required.
 */
package ai.priledex.obfs.empty

internal object NoOpAction : () -> Unit {

    override fun invoke() {
        // no-op
    }

}
