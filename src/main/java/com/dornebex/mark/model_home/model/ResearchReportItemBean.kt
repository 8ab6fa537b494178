package com.dornebex.mark.model_home.model

/**
 * One research report of the home tab's list: its title, the period it covers and the page that
 * shows it.
 */
data class ResearchReportItemBean(
    val title: String = "",
    val period: String = "",
    val url: String = "",
)
