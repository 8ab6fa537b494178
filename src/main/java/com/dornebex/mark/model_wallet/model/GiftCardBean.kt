/*
 * Holds one gift card record as plain strings, plus a list of theme entries. GiftCardRecordBean
 * carries pages of these.
 */
package com.dornebex.mark.model_wallet.model

/**
 * Every field, amounts and times included, is a non-null String, so callers parse numbers and
 * dates themselves.
 */
data class GiftCardBean(
    val amount: String,
    val create_time: String,
    val currency: String,
    val expire_time: String,
    val from_user_id: String,
    val gc_no: String,
    val grab_time: String,
    val payback_pg_serial_number: String,
    val pg_serial_number: String,
    val receive_time: String,
    val record_no: String,
    val status: String,
    /**
     * giftcard theme info list
     */
    val theme_info: List<ThemeInfo>,
    val to_account: String,
    val to_user_id: String,
    val type: String,
    /**
     * update time
     */
    val update_time: String
) {
    /**
     * Each entry is tagged with a lang value alongside its name, content and pic strings.
     */
    data class ThemeInfo(
        val content: String,
        val lang: String,
        val name: String,
        val pic: String
    )
}
