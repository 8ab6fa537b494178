/*
 * Holds a list of report entries in a data class that nests the entry type.
 */
package com.dornebex.mark.model_home.model

data class HomeReportDataBean(
    val content: List<HomeReportBean>

) {
    /**
     * Every field is non-null except type and description, which may be null when constructed.
     */
    data class HomeReportBean(
        val id: String,
        val report_type: Int,
        val channel: String,
        val content_type: Int,
        val message_content: String,
        val market_expect: String,
        val title: String,
        val frequency: Int,
        val jump_url: String,

        val created_at: Long,
        val posted_at: Long,

        val type: Int?,
        val description: String?,
    )
}
