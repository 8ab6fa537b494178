package app.usecase

import app.events.StartStopLifecycle

/**
 * Holds the StartStopLifecycle manager only; it declares no members.
 */
class UserStatusIntervalUseCase(val userStatusIntervalManager: StartStopLifecycle)
