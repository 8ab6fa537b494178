package ai.priledex.obfs.scroll

import android.widget.ProgressBar
import app.coil.setVisibleOrGone
/**
 * Progress action - updates visibility on given progress view.
 */
internal class ProgressVisibilityAction(private val view: ProgressBar) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        // Shows the bar when visible is true, otherwise removes it from layout.
        view.setVisibleOrGone(visible)
    }
}
