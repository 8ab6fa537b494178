package ai.priledex.download

/**
 * Reacts to connectivity transitions: on offline → online it rebinds all tracked topics
 * and cancels the active job group. Other transitions are ignored.
 */
class ReconnectHandler(private val owner: SubscriptionManagerImpl) {
    fun handle(transition: Pair<Boolean, Boolean>) {
        val (wasOnline, isOnline) = transition
        if (!wasOnline && isOnline) {
            // Topics are rebound before the job group is cancelled, only on the false to true
            // transition.
            owner.rebindAllTopics()
            owner.jobGroup.renewScope()
        }
    }
}
