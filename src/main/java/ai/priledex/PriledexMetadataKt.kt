/*
 * Applies the block to a new Builder and builds it; this never throws.
 */
@file:JvmName("PriledexMetadataKt")

package ai.priledex

fun PriledexMetadata(initializer: PriledexMetadata.Builder.() -> Unit): PriledexMetadata {
    return PriledexMetadata.Builder().apply(initializer).build()
}
