package app.usecase

import app.events.StartStopLifecycle

/**
 * Holds the StartStopLifecycle manager only; it declares no members.
 */
class UserStatusIntervalHolderUseCase(val userStatusIntervalManager: StartStopLifecycle)
