package ai.priledex

/**
 * Callback for failed operations; receives the error kind.
 */
interface PriledexOnErrorListener {
    fun onError(error: PriledexError)
}
