/*
 * Registers StoppedState with an empty definition, which makes it terminal. Every event delivered
 * while stopped matches no handler, so the library reports an invalid transition and the state
 * does not change.
 */
package com.jallelor.sdk.session

import com.tinder.StateMachine

object ElseStateConfigurator : (StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.StoppedState>) -> Unit {
    override fun invoke(builder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.StoppedState>) {
        builder.configureStates()
    }

    // The stopped state defines no transitions.
    fun StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.StoppedState>.configureStates() {
    }
}
