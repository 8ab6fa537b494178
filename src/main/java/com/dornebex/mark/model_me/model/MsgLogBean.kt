/*
 * Wraps a non-null list of MessageBean entries as one message log.
 */
package com.dornebex.mark.model_me.model

data class MsgLogBean(
    val list: List<MessageBean>
)
