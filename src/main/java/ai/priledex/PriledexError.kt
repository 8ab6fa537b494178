package ai.priledex

/**
 * Error kinds passed to PriledexOnErrorListener.onError.
 */
enum class PriledexError {
    UNKNOWN,
    OUT_OF_ORDER,
}
