/*
 * Reacts to each GpaAction from a flow by logging through the scope and then applying the action
 * to the ScanActivity on the main thread. A flashing start moves to the GPA supplementary frame
 * state, and a flashing animation starts the countdown. A lighting state shows or hides a bitmap
 * view, progress sets the window brightness, and the flash-off signal resets the display
 * orientation. Because withContext suspends until its block is done, each action is applied before
 * the next one is collected.
 */
package com.jallelor.sdk.impl.ui

import android.view.View
import com.jallelor.sdk.encoderSupport.logAction
import com.jallelor.sdk.encoderSupport.setBrightness
import com.jallelor.sdk.encoding.GpaAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class GpaActionCollector(
    private val scope: CoroutineScope,
    private val activity: ScanActivity
) : FlowCollector<GpaAction>{
    override suspend fun emit(value: GpaAction) {
        // Message is built without being logged
        "Received viewGPAAction [$value]"
        when (value) {
            is GpaAction.SetLightingState -> scope.logAction()
            else -> scope.logAction()
        }
        // View and window calls have to run on the main thread, so the whole switch is dispatched
        // there.
        withContext(Dispatchers.Main) {
            when (value) {
                is GpaAction.ShowFlashingStart -> activity.transitionTo(ScanActivity.ScanState.GPA_SUPPLEMENTARY_FRAME)
                is GpaAction.ShowFlashingAnimation -> activity.startCountdown()

                is GpaAction.SetLightingState -> {
                    // A null bitmap hides the view but leaves its previous image in place.
                    if (value.bitmap == null) {
                        activity.debugVisibleFlow.visibility = View.INVISIBLE
                    } else {
                        activity.debugVisibleFlow.visibility = View.VISIBLE
                        activity.debugVisibleFlow.setImageBitmap(value.bitmap)
                        @Suppress("DEPRECATION")
                        activity.debugVisibleFlow.destroyDrawingCache()
                    }
                }

                is GpaAction.SetProgress -> value.progress?.let {
                    setBrightness(
                        activity.window,
                        it.toDouble().toFloat()
                    )
                }

                is GpaAction.FlashOffSignal -> activity.displayOrientation.reset()
            }
        }
    }
}
