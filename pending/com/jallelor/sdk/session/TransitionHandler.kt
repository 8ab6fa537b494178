/*
 * Runs the side effect that each valid transition of a camera session's state machine carries.
 * Invalid transitions are dropped. For a valid one, the graph's transitions are logged and the
 * action is mapped to calls on the CameraSession, such as emitting to the camera's action and
 * state flows or reporting cancellation, errors and results. The work runs in a coroutine launched
 * on the session, so onTransition returns before the side effect has run.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.encoderSupport.Logger2
import com.jallelor.sdk.encoding.StreamerAction
import com.jallelor.sdk.session.CameraSession.SessionAction
import com.jallelor.sdk.session.CameraSession.SessionEvent
import com.jallelor.sdk.session.CameraSession.SessionState
import com.tinder.StateMachine
import kotlinx.coroutines.launch

/**
 * Runs the side effect of every valid transition of the session's state machine
 * in the session's coroutine scope.
 */
internal class TransitionHandler(
    private val builder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>,
    private val session: CameraSession
) : (StateMachine.Transition<SessionState, SessionEvent, SessionAction>) -> Unit {
    fun onTransition(transition: StateMachine.Transition<SessionState, SessionEvent, SessionAction>) {
        // An invalid transition, meaning an event with no handler in the current state, carries no
        // side effect and is ignored.
        val validTransition =
            transition as? StateMachine.Transition.Valid<SessionState, SessionEvent, SessionAction> ?: return
        // sideEffect is null when a transition was defined without one; then no branch below
        // matches and nothing is emitted.
        val action = validTransition.sideEffect

        Logger2.logTransitions(builder)
        StringBuilder().append("Transition: to ").append(validTransition.toState).append(" by ").append(action)

        session.launch {
            // ReadyAction hands the event that caused this transition back to the session's
            // dispatcher. Every other branch only emits or reports.
            when (action) {
                is SessionAction.StartAction -> session.getCamera().actionFlow.emit(StreamerAction.Start)
                is SessionAction.ClaimAction -> {
                    // Connected is published before the start packet is sent, so observers of
                    // currentState see it ahead of the packet.
                    session.getCamera().currentState.emit(JalleLorState.Connected)
                    session.getCamera().actionFlow.emit(StreamerAction.Send(session.getClientStartPacket()))
                }

                is SessionAction.ReadyAction -> session.dispatchEvent(transition.event)
                is SessionAction.ProcessAction -> session.getScannerContainer().abort()
                is SessionAction.ProgressAction -> session.handleProgressAction(action)
                is SessionAction.AbortUiAndReportCancelledAction -> {
                    // Emits the start event and resets the camera before reporting the reason.
                    // AbortReportCancelledAction below does the same without the start event.
                    session.emitStartEvent()
                    session.resetCamera()
                    session.emitCancelled(action.reason)
                }

                is SessionAction.ExceptionAction -> {
                    // Same order as ErrorAction below, preceded by the start event.
                    session.emitStartEvent()
                    session.emitErrorEvent(action.exception)
                    session.emitErrorState(action.exception)
                }

                is SessionAction.ReportAction -> session.emitReadyEvent()
                is SessionAction.AbortReportCancelledAction -> {
                    session.resetCamera()
                    session.emitCancelled(action.reason)
                }

                is SessionAction.ErrorAction -> {
                    session.emitErrorEvent(action.exception)
                    session.emitErrorState(action.exception)
                }

                is SessionAction.FailAction -> session.emitErrorState(action.exception)
                is SessionAction.CancelAction -> session.emitCancelled(action.reason)
                is SessionAction.ResultAction -> session.handleResultAction(action)
                is SessionAction.SuccessAction -> session.handleSuccessAction(action)
            }
        }
    }

    /**
     * Lets the handler be passed directly as the machine's transition listener.
     */
    override fun invoke(transition: StateMachine.Transition<SessionState, SessionEvent, SessionAction>) {
        onTransition(transition)
    }
}
