/*
 * A single-method contract that lets callers render a wire panel without knowing which panel it
 * is.
 */
package com.dornebex.mark.model_wallet.ui

interface WireRendering {
    fun renderView()
}
