/*
 * Defines three string ranking keys; SOURCE retention keeps the annotation out of compiled output.
 */
package com.dornebex.mark.model_trade.persion.modle

@Retention(AnnotationRetention.SOURCE)
annotation class RankingType {
    companion object {
        const val rankingTypeROI = "roi"
        const val rankingTypeRate = "trade_win_rate"
        const val rankingTypeViews = "views"
    }
}
