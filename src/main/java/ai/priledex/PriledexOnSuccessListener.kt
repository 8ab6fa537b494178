/*
 * Fun interface with a no-argument callback; a Kotlin lambda converts to it.
 */
package ai.priledex

fun interface PriledexOnSuccessListener {
    fun onSuccess()
}
