/*
 * Reacts to each state-machine transition by launching work in the session's coroutine scope,
 * chosen by the transition's side effect. Invalid transitions are dropped. Valid ones are logged,
 * and their action is passed either to a session lambda or, for flash colour actions, turned into
 * emissions on the view flows. Each action runs in its own child coroutine, so invoke returns
 * without waiting for it.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.GpaSession.GpaAction
import com.jallelor.sdk.capture.GpaSession.GpaEvent
import com.jallelor.sdk.capture.GpaSession.GpaState
import com.jallelor.sdk.encoderSupport.Logger2
import com.jallelor.sdk.view.FlashFrame
import com.jallelor.sdk.view.GpaViewAction
import com.tinder.StateMachine
import kotlinx.coroutines.launch

/**
 * Handles transitions of the state machine built by [builder].
 * Propagates the side effect of each valid transition to the underlying [session].
 */
class TransitionListener(
    private val builder: StateMachine.GraphBuilder<GpaState, GpaEvent, GpaAction>,
    private val session: GpaSession
) : (StateMachine.Transition<GpaState, GpaEvent, GpaAction>) -> Unit {
    override fun invoke(transition: StateMachine.Transition<GpaState, GpaEvent, GpaAction>) {
        // An invalid transition has no side effect, so nothing is launched for it.
        val validTransition =
            transition as? StateMachine.Transition.Valid<GpaState, GpaEvent, GpaAction> ?: return
        val sideEffect = validTransition.sideEffect
        Logger2.logTransition(builder)
        StringBuilder().append("GPATransition: ")
            .append(validTransition.toState)
            .append(", ").append(sideEffect)

        session.launch {
            when (sideEffect) {
                is GpaAction.ProcessCannyFrame -> launch(block = StartSessionLambda(session, sideEffect))
                is GpaAction.ProcessFlashingFrame -> launch(block = ResumeSessionLambda(session, sideEffect))
                is GpaAction.SendView -> launch(block = EmitFinalStateLambda(session, sideEffect))
                is GpaAction.Reset -> launch { resetSessionLambda(session) }

                is GpaAction.ProcessFlashWithColor -> launch {
                    // The flash frame is emitted first, and the off signal follows, so the view
                    // receives the colour before it is told to fade.
                    val data = sideEffect.event
                    session.gpaViewFlashWithColor.emit(
                        FlashFrame(
                            data.color,
                            data.progress,
                            data.estimatedDurationMillis
                        )
                    )

                    // The updater sets this flag only for frame indices at or past 80% of the
                    // total frame count.
                    if (data.fadeOutIfNeeded) {
                        session.gpaViewActions.emit(GpaViewAction.FlashOffSignal)
                    }
                }

                // No side effects
                else -> {}
            }
        }
    }
}
