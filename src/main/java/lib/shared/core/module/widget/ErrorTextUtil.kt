package lib.shared.core.module.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView

/** Shows an error message under a field; an empty message hides the line. */
object ErrorTextUtil {
    @JvmStatic
    fun showError(textView: TextView, errorMsg: String?) {
        textView.text = errorMsg
        textView.visibility = if (TextUtils.isEmpty(errorMsg)) View.GONE else View.VISIBLE
    }
}
