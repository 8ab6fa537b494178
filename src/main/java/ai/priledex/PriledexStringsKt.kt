/*
 * Applies the block to a new PriledexStrings.Builder and returns its build() result.
 */
@file:JvmName("PriledexStringsKt")

package ai.priledex

fun PriledexStrings(initializer: PriledexStrings.Builder.() -> Unit): PriledexStrings {
    return PriledexStrings.Builder().apply(initializer).build()
}
