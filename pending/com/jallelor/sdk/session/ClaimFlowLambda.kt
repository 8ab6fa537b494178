/*
 * Waits until claim responses, camera infos and chunks have each emitted a non-null value. After
 * that, it reports the stored event's assurance type every time any of the three emits again.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.CameraSession.SessionEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ClaimResponseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class ClaimFlowLambda(private val session: CameraSession, private val event: SessionEvent) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reports the assurance type whenever the combined camera sources emit.
        session.camera.claimResponses.filterNotNull()
            .combine(session.camera.cameraInfos.filterNotNull()) { _, _ -> }
            .combine(session.camera.chunks.filterNotNull()) { _, _ -> }
            .collect {
                // The stored event is cast here, so the block only works when it was built with a
                // ClaimResponseEvent; any other SessionEvent throws on the first emission.
                session.uiInitiator.report((event as ClaimResponseEvent).claimResponse.assuranceType)
            }
    }
}
