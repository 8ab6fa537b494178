/*
 * Callback for the risk agreement dialog; agree receives whether the user chose not to be reminded
 * again.
 */
package com.dornebex.mark.api_calbetia.listener

interface OperationListener {
        /**
         * 是否需要二次风险提示
         * */
        fun agree(isNotRemindAgain: Boolean)
    }
