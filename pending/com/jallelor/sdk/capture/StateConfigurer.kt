/*
 * Defines how the Running state reacts to flash events. FlashWithColor and NewFrame events both
 * keep the machine in Running and only emit an action, so the listener does the work while the
 * state stays the same.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.GpaSession.GpaAction
import com.jallelor.sdk.capture.GpaSession.GpaEvent
import com.jallelor.sdk.capture.GpaSession.GpaState
import com.tinder.StateMachine

/**
 * Configures the [GpaState.Running] state of [GpaSession.stateMachine].
 */
object StateConfigurer :
    (StateMachine.GraphBuilder<GpaState, GpaEvent, GpaAction>.StateDefinitionBuilder<GpaState.Running>) -> Unit {
    override fun invoke(
        builderRunning: StateMachine.GraphBuilder<GpaState, GpaEvent, GpaAction>.StateDefinitionBuilder<GpaState.Running>
    ) {
        with(builderRunning) {
            // The whole event goes into the action, so the listener can read its colour, progress,
            // duration and fade flag.
            on(any<GpaEvent.FlashWithColor>()) { event ->
                dontTransition(GpaAction.ProcessFlashWithColor(event))
            }

            on(any<GpaEvent.NewFrame>()) { event ->
                dontTransition(GpaAction.ProcessFlashingFrame(event.frame))
            }
        }
    }
}
