package ai.priledex.obfs.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Forwards the latest upstream value, then pauses for delayMillis; values arriving during the pause are conflated.
internal class ThrottledFlowProducer<T>(
    private val flow: Flow<T>,
    private val delayMillis: Long,
) : suspend (ProducerScope<T>) -> Unit {

    override suspend operator fun invoke(scope: ProducerScope<T>) {
        coroutineScope {
            SampleCollector(flow, scope, delayMillis).invoke(this)
        }
    }

    private class ChannelForwarder<T>(private val channel: Channel<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            channel.send(value)
        }
    }

    private class SampleCollector<T>(
        private val flow: Flow<T>,
        private val scope: ProducerScope<T>,
        private val delayMillis: Long,
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(coroutineScope: CoroutineScope) {
            // Conflated: a value still waiting when a newer one arrives is replaced, so the
            // consumer always sends the latest one.
            val channel = Channel<T>(Channel.CONFLATED)
            val job = coroutineScope.launch {
                for (value in channel) {
                    // Each forwarded value is followed by the pause, so at most one value reaches
                    // the producer per delayMillis.
                    scope.send(value)
                    delay(delayMillis)
                }
            }
            // Suspends until upstream completes; only then is the channel closed, and a value
            // still in the channel is forwarded before the loop ends.
            flow.collect(ChannelForwarder(channel))
            channel.close()
            job.join()
        }
    }
}
