/*
 * Holds one entry's descriptive fields; only the various value and various_name can be reassigned
 * after construction.
 */
package com.dornebex.mark.model_wallet.model

data class Info(
    val category: Int,
    val desc: String,
    var various: Int,
    var various_name: String,
    val kind: Int,
    val name: String,
    val section: Boolean,
    val year_bottom: String,
    val year_top: String,
    val product_tag: String?
) {
    /**
     * The hash uses only category modulo 1000, so categories 5 and 1005 hash alike, while the
     * generated equals still compares every field.
     */
    override fun hashCode(): Int {
        return category % 1000
    }
}
