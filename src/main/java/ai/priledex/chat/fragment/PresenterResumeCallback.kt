/*
 * No-argument callback that asks the view model to open the provider website.
 */
package ai.priledex.chat.fragment

internal class PresenterResumeCallback(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.openProviderWebsite()
    }
}
