/*
 * Adapts TextWatcher to three constructor lambdas, each defaulting to a no-op, so callers pass
 * only the callbacks they need; each override forwards its arguments unchanged.
 */
package com.dornebex.mark.widget

import android.text.Editable
import android.text.TextWatcher

class MyTextWatcher(
    private val afterChanged: ((Editable?) -> Unit) = {},
    private val beforeChanged: ((CharSequence?, Int, Int, Int) -> Unit) = { _: CharSequence?, _: Int, _: Int, _: Int -> },
    private val onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit) = { _: CharSequence?, _: Int, _: Int, _: Int -> }
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        afterChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The qualified name reaches the lambda property, because a bare call here resolves to
        // this member override and recurses.
        this.onTextChanged.invoke(s, start, before, count)
    }
}
