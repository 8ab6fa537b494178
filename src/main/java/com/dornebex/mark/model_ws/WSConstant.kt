/*
 * Holds a channel name constant for code in this package.
 */
package com.dornebex.mark.model_ws

object WSConstant {
    const val INDEX_CHANNEL_NAME = "index_latest_batch"
}
