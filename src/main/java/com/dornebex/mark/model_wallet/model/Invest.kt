/*
 * Groups a list of Info entries under a single various value and name.
 */
package com.dornebex.mark.model_wallet.model

data class Invest(
    val infos: List<Info>,
    val various: Int,
    val various_name: String
)
