/*
 * Wraps one string in a distinct type so it cannot be mixed up with other plain strings.
 */
package app.chat.model

data class ContentUri(val stringValue: String) {
    /**
     * The empty companion object lets extension functions be declared on ContentUri itself.
     */
    companion object
}
