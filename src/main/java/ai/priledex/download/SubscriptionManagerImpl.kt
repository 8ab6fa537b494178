/*
 * Exposes incoming chat messages as a shared flow backed by a remote message subscription. The
 * first events() call creates the flow and binds it. Binding starts the subscription manager and
 * uses a fresh IO scope with two jobs: one collects remote messages into the flow, and the other
 * tears the topic down on each value from subscriptionCountFlow. If the message stream fails,
 * restartSubscriptions rebinds every remaining topic after five seconds or when the connection
 * status flow emits. close stops the manager and drops all flows and scopes, so the next events()
 * call starts over.
 */
package ai.priledex.download

import ai.priledex.PriledexLogger
import ai.priledex.obfs.flow.launchTask
import ai.priledex.obfs.flow.launchWithProgress
import ai.priledex.obfs.flow.subscriptionCountFlow
import ai.priledex.message.model.ChatMessage
import app.sdk.core.dispatchers.DispatchersProvider
import app.defaults.CoroutineScopeHolder
import app.events.EventSource
import app.lifecycle.ScopeHolder
import app.remote.RemoteApi
import app.remote.UserSession
import app.toggle.ToggleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SubscriptionManagerImpl(
    private val sessionDataRepository: UserSession,
    private val conversationRepository: RemoteApi,
    internal val internetConnectionStatusChecker: ToggleState,
    private val apolloClientProvider: ScopeHolder,
    private val dispatchersProvider: DispatchersProvider,
) : EventSource {

    private enum class Topic {
        NEW_MESSAGES,
    }

    private val topicFlows: MutableMap<Topic, MutableSharedFlow<ChatMessage>> = ConcurrentHashMap()
    private val topicScopes: MutableMap<Topic, CoroutineScope> = ConcurrentHashMap()

    internal val jobGroup = CoroutineScopeHolder()

    private val lock = ReentrantLock()

    override fun events(): Flow<ChatMessage> = lock.withLock {
        val topic = Topic.NEW_MESSAGES
        var flow = topicFlows[topic]
        if (flow == null) {
            // There is no replay, so late collectors miss earlier messages. Once 64 items are
            // waiting on the slowest collector, emit suspends the message-collecting job.
            flow = MutableSharedFlow(
                replay = 0,
                extraBufferCapacity = 64,
                onBufferOverflow = BufferOverflow.SUSPEND,
            )
            topicFlows[topic] = flow
            // This runs with the lock held. The lock is reentrant, so the withLock inside
            // bindTopicFlow does not deadlock.
            bindTopicFlow(topic, flow)
        }

        // Each collector drops a message that is equal to the one just before it.
        flow.distinctUntilChanged()
    }

    override fun close() = lock.withLock {
        apolloClientProvider.scope.subscriptionManager.stop()
        topicFlows.clear()
        topicScopes.values.forEach { it.cancel() }
        topicScopes.clear()
        jobGroup.renewScope()
    }

    private fun bindTopicFlow(
        topic: Topic,
        flow: MutableSharedFlow<ChatMessage>,
    ) {
        apolloClientProvider.scope.subscriptionManager.start()

        val newScope = CoroutineScopeHolder(dispatchersProvider.io)
        when (topic) {
            Topic.NEW_MESSAGES -> {
                // Throws if userId is null, so a session must exist before the first events()
                // call.
                val messages = conversationRepository.observeMessages(sessionDataRepository.userId!!)
                newScope.launchWithProgress(
                    flowProvider = { messages },
                    onError = {
                        PriledexLogger.d(it)
                        restartSubscriptions()
                    },
                    onEach = { flow.emit(it) },
                )
                newScope.launchWithProgress(
                    flowProvider = { flow.subscriptionCountFlow() },
                    onError = { PriledexLogger.d(it) },
                    onEach = { cancelTopic(topic) },
                )

                // Replace any scope still bound to this topic
                lock.withLock {
                    // Cancelling the old scope keeps a rebind from leaving two collectors emitting
                    // into the same flow.
                    topicScopes[topic]?.cancel()
                    topicScopes[topic] = newScope
                }
            }
        }
    }

    private fun cancelTopic(topic: Topic) {
        // This removal happens outside the lock and relies on ConcurrentHashMap. The next events()
        // call then builds and binds a new flow.
        topicFlows.remove(topic)
        lock.withLock {
            topicScopes[topic]?.cancel()
            topicScopes.remove(topic)
        }
    }

    internal fun rebindAllTopics() = lock.withLock {
        for ((topic, flow) in topicFlows) {
            bindTopicFlow(topic, flow)
        }
    }

    // Rebinds all topics after a delay and also watches the connection status
    private fun restartSubscriptions() {
        jobGroup.renewScope()

        jobGroup.launchTask {
            // For an error at time 0, topics are rebound no earlier than 5 s later, or sooner if
            // the connection status flow below emits first.
            delay(5000)
            rebindAllTopics()
            jobGroup.renewScope()
        }

        jobGroup.launchWithProgress(
            flowProvider = { ConnectionStatusFlow(this).connectionStatus() },
            onEach = {
                rebindAllTopics()
                jobGroup.renewScope()
            }
        )
    }
}
