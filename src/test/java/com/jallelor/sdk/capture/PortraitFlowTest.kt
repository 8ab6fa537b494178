package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.Orientation
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The orientation watch of a liveness capture: of the orientations the device reports, only the
 * known ones that aren't portrait go on (to the error that stops the capture).
 */
class PortraitFlowTest {
    @Test
    fun onlyKnownNonPortraitOrientationsPass() = runBlocking {
        val reported = flowOf(
            Orientation.PORTRAIT, null, Orientation.LANDSCAPE,
            Orientation.REVERSE_PORTRAIT, Orientation.REVERSE_LANDSCAPE
        )
        assertEquals(
            listOf(Orientation.LANDSCAPE, Orientation.REVERSE_LANDSCAPE),
            PortraitFlow(reported).toList()
        )
    }
}
