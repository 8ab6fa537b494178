/*
 * Builds the outgoing transitions of SucceededState for the session state machine. The builder
 * passed to invoke is handed on to configureStates, which registers one handler each for result,
 * cancel, error and progress events. Each handler is constructed around this same builder.
 */
package com.jallelor.sdk.session

import com.tinder.StateMachine

object CaseStateConfigurator : (StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.SucceededState>) -> Unit {
    /**
     * Because the object implements the function type, it can be passed wherever a block taking
     * this builder is expected. invoke only forwards to the extension.
     */
    override fun invoke(builder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.SucceededState>) {
        builder.configureStates()
    }

    // Each transition is handled by its own class, bound to this builder.
    fun StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.SucceededState>.configureStates() {
        on(any<SessionEvent.ResultEvent>(), CancelTransitionLambda(this))

        on(any<SessionEvent.CancelEvent>(), IfEventTransitionLambda(this))

        on(any<SessionEvent.ErrorEvent>(), NewEventTransitionLambda(this))

        on(any<SessionEvent.ProgressEvent>(), ProgressTransitionLambda(this))
    }
}
