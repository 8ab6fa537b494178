/*
 * Equivalence test comparing two view states by reference, so distinct instances with equal
 * contents count as different.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.encoding.LivenessViewState

@Suppress("ReferenceEquality")
internal object ViewStateEquality : (LivenessViewState?, LivenessViewState?) -> Boolean {
    override fun invoke(p1: LivenessViewState?, p2: LivenessViewState?): Boolean = p1 === p2
}
