/*
 * Writes the given flag into the view model's isLoading state on each call.
 */
package ai.priledex.chat.fragment

class BooleanStateUpdater(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(value: Boolean) {
        viewModel.isLoading.value = value
    }
}
