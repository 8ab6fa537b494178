/*
 * Applies each LivenessAction2 from a flow to the ScanActivity. After logging through the scope,
 * it switches to the main thread and turns the action into a state transition, a haptic pattern or
 * a change to the debug overlay. A finished BooleanState moves to LIVENESS_FINISH and plays the
 * success pattern, while an unfinished one moves to LIVENESS_SCAN. Rect states draw the overlay,
 * no-rect states remove it from the layout, and Other does nothing.
 */
package com.jallelor.sdk.impl.ui

import android.view.View
import com.jallelor.sdk.encoderSupport.logAction
import com.jallelor.sdk.encoding.LivenessAction2
import com.jallelor.sdk.haptics.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class LivenessActionCollector(
    private val scope: CoroutineScope,
    private val activity: ScanActivity
) : FlowCollector<LivenessAction2> {

    override suspend fun emit(value: LivenessAction2) {
        scope.logAction()
        // Message is built without being logged
        "Received viewLAAction [$value]"
        // Transitions, haptics and view changes run on the main thread, and emit returns only
        // after they finish.
        withContext(Dispatchers.Main) {
            when (value) {
                is LivenessAction2.BooleanState -> {
                    when {
                        value.finished -> {
                            activity.job
                            activity.transitionTo(ScanActivity.ScanState.LIVENESS_FINISH)
                            activity.vibrator.perform(HapticFeedback.Pattern.SUCCESS)
                        }

                        else -> {
                            activity.accessibilityManager
                            activity.transitionTo(ScanActivity.ScanState.LIVENESS_SCAN)
                        }
                    }
                }

                is LivenessAction2.RectsState -> {
                    // The overlay is made visible, then given its bounds, label, color and scale,
                    // and refresh redraws it with all of them.
                    activity.binding.debugOverlay.apply {
                        visibility = View.VISIBLE
                        setBounds(value.bounds)
                        setLabel(value.label)
                        setColor(value.color)
                        setScale(value.scale)
                        refresh()
                    }
                }

                is LivenessAction2.ResetState -> activity.vibrator.perform(HapticFeedback.Pattern.ERROR)

                is LivenessAction2.SupplementaryFrame -> activity.transitionTo(ScanActivity.ScanState.LIVENESS_SUPPLEMENTARY_FRAME)

                is LivenessAction2.Other -> {}

                is LivenessAction2.NoRectsState -> {
                    // GONE, unlike INVISIBLE, also gives up the overlay's space in the layout.
                    activity.binding.debugOverlay.visibility = View.GONE
                }
            }
        }
    }
}
