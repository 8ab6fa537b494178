/*
 * Applies the block to a new Builder and builds it; unset settings remain null.
 */
@file:JvmName("PriledexLayoutConfigurationKt")

package ai.priledex

fun PriledexLayoutConfiguration(initializer: PriledexLayoutConfiguration.Builder.() -> Unit): PriledexLayoutConfiguration {
    return PriledexLayoutConfiguration.Builder().apply(initializer).build()
}
