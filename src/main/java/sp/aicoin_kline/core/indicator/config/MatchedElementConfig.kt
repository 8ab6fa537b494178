/*
 * Builds an indicator's parameters and visibility entries from one element array that subclasses
 * supply, so each element yields one parameter and one visible entry, and matchCount equals the
 * element count.
 */
package sp.aicoin_kline.core.indicator.config

abstract class MatchedElementConfig : IndicatorConfig() {

    /**
     * Built on first access only, so createElements runs once and every list shares this array.
     */
    val elements: Array<MatchedElement> by lazy { createElements() }

    final override val matchCount: Int
        get() = elements.size

    final override fun match() = true

    abstract fun createElements(): Array<MatchedElement>

    final override fun onCreateParams(): Array<IndicatorParameter> {
        // Element parameters come first, in element order, with extras appended after them.
        return elements.map {
            IndicatorParameter(
                name = it.name,
                range = it.range,
                defaultValue = it.default
            )
        }.toMutableList().apply { addAll(extraParameters()) }.toTypedArray()
    }

    // Parameters appended after the ones derived from the matched elements
    open fun extraParameters() = arrayOf<IndicatorParameter>()

    final override fun onCreateVisibleElements(): Array<VisibleElement> {
        return elements.map {
            VisibleElement(name = it.name, visible = it.visible)
        }.toTypedArray()
    }

    data class MatchedElement(val name: String, val range: IntRange, val default: Int, val visible: Boolean)
}
