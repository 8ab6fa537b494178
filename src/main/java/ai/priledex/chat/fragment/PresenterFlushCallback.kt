/*
 * No-argument callback that asks the view model to cancel the download.
 */
package ai.priledex.chat.fragment

internal class PresenterFlushCallback(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.cancelDownload()
    }
}
