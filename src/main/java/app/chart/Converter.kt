package app.chart

/**
 * Turns a value of one form into another, written into [to].
 */
interface Converter<F, T> {
    fun convert(from: F, to: T)
}
