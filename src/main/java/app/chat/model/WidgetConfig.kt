/*
 * Pairs a whitelabel flag with a ChannelStatus as one immutable value.
 */
package app.chat.model

import ai.priledex.message.model.ChannelStatus

data class WidgetConfig(
    val whitelabel: Boolean,
    val status: ChannelStatus
)
