/*
 * A property delegate that runs a callback after every assignment, even one that keeps the same
 * value.
 */
package app.defaults

import ai.priledex.ui.view.PriledexVectorView.ScaleType
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The delegate starts out holding ScaleType.FIT_CENTER, typed as Any, so it accepts a value of any
 * type.
 */
class CallbackProperty(private val onChange: () -> Unit) : ObservableProperty<Any>(ScaleType.FIT_CENTER) {
    override fun afterChange(property: KProperty<*>, oldValue: Any, newValue: Any) {
        onChange()
    }
}
