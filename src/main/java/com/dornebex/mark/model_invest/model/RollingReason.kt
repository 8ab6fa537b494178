/*
 * Declares the three reason strings manual, overtimes and exercise as compile-time constants under
 * a source-only annotation.
 */
package com.dornebex.mark.model_invest.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**manual,overtimes,exercise*/
@Retention(AnnotationRetention.SOURCE)
annotation class RollingReason{
    companion object{
        const val manual = "manual"
        const val overtimes = "overtimes"
        const val exercise = "exercise"
    }

}
