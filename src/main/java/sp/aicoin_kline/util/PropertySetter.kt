/*
 * Adapts a bound mutable property into a function that assigns its argument.
 */
package sp.aicoin_kline.util

import kotlin.reflect.KMutableProperty0

class PropertySetter(val property: KMutableProperty0<Any?>) : (Any?) -> Unit{
    override fun invoke(value: Any?) {
        property.set(value)
    }
}
