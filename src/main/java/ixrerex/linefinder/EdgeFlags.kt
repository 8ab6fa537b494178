/*
 * Immutable holder of six booleans; isFlash and isFocus are exposed as plain Java fields instead
 * of getters.
 */
package ixrerex.linefinder

class EdgeFlags(
    val isRight: Boolean,
    val isLeft: Boolean,
    val isTop: Boolean,
    val isBottom: Boolean,
    @JvmField val isFlash: Boolean,
    @JvmField val isFocus: Boolean,
)
