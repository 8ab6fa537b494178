package ai.priledex

/**
 * Callback for successful operations; carries no result value.
 */
interface PriledexOnSuccessListener {
    fun onSuccess()
}
