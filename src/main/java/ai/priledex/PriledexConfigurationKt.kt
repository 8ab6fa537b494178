/*
 * Applies the block to a new Builder, then build() enforces the required fields.
 */
@file:JvmName("PriledexConfigurationKt")

package ai.priledex

fun PriledexConfiguration(initializer: PriledexConfiguration.Builder.() -> Unit): PriledexConfiguration {
    return PriledexConfiguration.Builder().apply(initializer).build()
}
