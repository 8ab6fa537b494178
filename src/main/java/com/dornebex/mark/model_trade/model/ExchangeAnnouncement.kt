/*
 * Response model extending BaseBean whose nullable data wraps an optional list of announcement
 * entries, each with text, a jump target, status and timestamps.
 */
package com.dornebex.mark.model_trade.model

import com.dornebex.frame.BaseBean

class ExchangeAnnouncement : BaseBean() {
    /**
     * Null until populated, so readers must null-check both data and its content list.
     */
    var data: ExchangeAnnouncementData? = null

    data class ExchangeAnnouncementData(
        var content: List<ExchangeAnnouncementContent>? = null)

    data class ExchangeAnnouncementContent(
        val id: String,
        val exchange: String,
        val type: String,
        val announcement_id: String,
        val status: Int,
        val language: String,
        val title: String,
        val content: String,
        val jump_url: String,
        val jump_type: Int,
        val release_at: String,
        val display_expire_at: Long,
        val created_at: Long,
        val updated_at: Long)
}
