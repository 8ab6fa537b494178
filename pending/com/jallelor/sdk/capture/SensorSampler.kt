/*
 * Groups a stream of per-region sensor events into time-windowed samples and hands them out by
 * timestamp. startSampling resets the shared state and launches a coroutine that feeds every
 * collected event to recordEvent. recordEvent keeps the latest event and a count per region until
 * the period elapses, then closes a SensorSample into a bounded list. readSamples removes and
 * returns samples from that list. One mutex guards this state between the collector and readers,
 * and recordEvent ignores events until startSampling sets a non-zero period.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.encoderSupport.Logger2
import com.jallelor.sdk.encoding.Sampler
import com.jallelor.sdk.encoding.SensorSource
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SensorSampler(
    private val sensors: SensorSource,
    private val sensorEvents: SharedFlow<RegionSample>,
    private val sensorsSamplingPeriodUs: MutableStateFlow<Long>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), Sampler {

    /**
     * Cap on retained samples; while null the cap is treated as zero.
     */
    private var maxSamples: Int? = null
    private var historyLength: Int = 5

    private var sampleIndex = 0
    private var currentEvents = mutableMapOf<Int, RegionSample>()
    private var currentCounts = mutableMapOf<Int, Int>()
    private var sampleStartTime = 0L
    private var lastEventTime = 0L
    private var samplingPeriod = 0L

    private val stateMutex = Mutex()
    private var samplingJob: Job? = null
    private val samples = mutableListOf<SensorSample>()

    override fun doStop() {
        Logger2.log(this)
        sensors.stop()
        super.doStop()
    }

    /**
     * With length 5, up to 5 older samples accompany each read and at most 50 closed samples are
     * kept.
     */
    override fun startSampling(period: Long, length: Int) {
        Logger2.log(this)
        "SensorSampling: Sampler start $period $length"

        samplingPeriod = period
        sensorsSamplingPeriodUs.tryEmit(period * 500)
        historyLength = length
        maxSamples = length * 10

        // Cancelling the previous job leaves a single collector writing the shared state.
        samplingJob?.cancel()
        samplingJob = launch {
            // Resetting under the lock keeps a concurrent readSamples from seeing half-cleared
            // state.
            stateMutex.withLock {
                currentEvents.clear()
                currentCounts.clear()
                sampleStartTime = 0L
                lastEventTime = 0L
                samples.clear()
            }
            sensorEvents.collect { recordEvent(it) }
        }
    }

    // Returns the last sample older than the threshold together with up to historyLength
    // samples before it, and drops every sample up to and including that one.
    override suspend fun readSamples(threshold: Long): List<SensorSample> {
        stateMutex.withLock {
            val index = samples.indexOfLast { sample ->
                sample.lastTimeStampMs < threshold
            }
            if (index == -1) {
                return emptyList<SensorSample>()
            }
            // With index 8 and historyLength 5, samples 3 to 8 are returned and the first nine are
            // removed. Samples older than the returned window are dropped without being returned.
            val start = maxOf(0, index - historyLength)
            val end = index + 1

            val result = samples.subList(start, end).toList()

            repeat(end) {
                samples.removeAt(0)
            }
            return result
        }
    }

    private suspend fun recordEvent(event: RegionSample) {
        // Events that arrive before startSampling has set a period are discarded.
        if (samplingPeriod == 0L) {
            return
        }

        stateMutex.withLock {
            // Close the current sample once the sampling period has elapsed
            if (sampleStartTime != 0L && (event.timestamp() - sampleStartTime) > samplingPeriod) {
                val sample = SensorSample(
                    ++sampleIndex,
                    sampleStartTime,
                    lastEventTime,
                    currentEvents.toMap(),
                    currentCounts.toMap()
                )
                Logger2.log(this)
                "SensorSampling: Sample = $sample"
                // Fresh maps start the next window's per-region state.
                currentCounts = mutableMapOf<Int, Int>()
                samples.add(sample)
                // The oldest sample is dropped once the list exceeds the cap.
                if (samples.size > (maxSamples ?: 0)) {
                    samples.removeAt(0)
                }
                currentEvents = mutableMapOf<Int, RegionSample>()
                sampleStartTime = 0L
            }
            // The event that closed a window opens the next one, so it is counted there.
            if (sampleStartTime == 0L) {
                sampleStartTime = event.timestamp()
            }
            lastEventTime = event.timestamp()
            val id = event.regionId()
            currentEvents[id] = event
            // currentEvents keeps only each region's latest event, while this counts every event
            // from that region in the window.
            currentCounts[id] = currentCounts.getOrElse(id) { 0 } + 1
        }
    }

}
