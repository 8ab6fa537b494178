/*
 * Builds SessionDataHolder with its one dependency resolved from the Koin scope.
 */
package ai.priledex.obfs.di

import org.koin.core.definition.Definition
import app.usecase.SessionDataHolder

internal val sessionDataHolderDefinition: Definition<SessionDataHolder> = {
  SessionDataHolder(get())
}
