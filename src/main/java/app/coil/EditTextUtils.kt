/*
 * Runs an action when the keyboard's Done key is pressed in an EditText.
 */
package app.coil

import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun setOnDoneAction(view: EditText, action: () -> Unit) {
    view.setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                action()
                // True consumes Done; other actions fall through to default handling.
                true
            }
            else -> false
        }
    }
}
