package app.usecase

import app.events.Lifecycle2

/**
 * Holds the Lifecycle2 manager only; it declares no members.
 */
class UserStatusIntervalHolderUseCase(val userStatusIntervalManager: Lifecycle2)
