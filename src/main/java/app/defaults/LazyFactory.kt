/*
 * Builds CallbackProperty delegates that run a given action on each set.
 */
package app.defaults

object LazyFactory {
    fun observeChanges(didSet: () -> Unit) = CallbackProperty(didSet)
}
