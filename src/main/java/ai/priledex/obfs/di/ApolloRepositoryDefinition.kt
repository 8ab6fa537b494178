/*
 * Builds ApolloRepository, resolving each of its four arguments by type from Koin.
 */
package ai.priledex.obfs.di

import ai.priledex.obfs.apollo.ApolloRepository
import org.koin.core.definition.Definition

internal val apolloRepositoryDefinition: Definition<ApolloRepository> = {
  ApolloRepository(get(), get(), get(), get())
}
