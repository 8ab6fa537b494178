/*
 * Groups negative status codes into an IntDef, so lint flags any Int annotated with it that isn't
 * one of these constants.
 */
package com.dornebex.mark.model_trade.bank.model

import androidx.annotation.IntDef

@IntDef(
    CabitalStatus.TIMEOUT,
    CabitalStatus.NOT_ENOUGH,
    CabitalStatus.UNBIND,
    CabitalStatus.UNCOMPLETE
)
/**
 * Kept in source only, for lint checks, and absent at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CabitalStatus {
    companion object {
        /**
         * execute timeout
         */
        const val TIMEOUT = -100002

        /**
         * balance not enough
         */
        const val NOT_ENOUGH = -100003

        const val UNBIND = -100004

        /**
         * uncomplete KYC
         */
        const val UNCOMPLETE = -100005
    }
}
