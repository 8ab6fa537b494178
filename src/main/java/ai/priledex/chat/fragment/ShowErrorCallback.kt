/*
 * No-argument callback that fires the view model's close-channel signal.
 */
package ai.priledex.chat.fragment

import ai.priledex.obfs.flow.signal

internal class ShowErrorCallback(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeChannel.signal()
    }
}
