/*
 * Fun interface, so a Kotlin lambda taking a PriledexError converts to it.
 */
package ai.priledex

fun interface PriledexOnErrorListener {
    fun onError(error: PriledexError)
}
