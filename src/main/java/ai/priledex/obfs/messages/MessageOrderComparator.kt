package ai.priledex.obfs.messages

import ai.priledex.message.model.Message2

/**
 * Compares two messages based on timestamps.
 */
internal class MessageOrderComparator : Comparator<Message2> {
    /**
     * Equal timestamps compare as zero, and sortedWith is stable, so ties keep their list order.
     */
    override fun compare(a: Message2, b: Message2): Int = compareValues(a.timestampMillis, b.timestampMillis)
}
