package ai.priledex.obfs.messages

import ai.priledex.message.model.ChatMessage

/**
 * Compares two messages based on timestamps.
 */
internal class MessageOrderComparator : Comparator<ChatMessage> {
    /**
     * Equal timestamps compare as zero, and sortedWith is stable, so ties keep their list order.
     */
    override fun compare(a: ChatMessage, b: ChatMessage): Int = compareValues(a.timestampMillis, b.timestampMillis)
}
