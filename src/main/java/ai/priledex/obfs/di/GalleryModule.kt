package ai.priledex.obfs.di

import org.koin.dsl.module
import message.mapper.ApolloObjectsMapper
import message.mapper.ResponseMapper

/**
 * Factories, so every lookup builds a new instance rather than sharing one.
 */
internal val galleryModule = module {
  factory(definition = itemsProviderDefinition)
  factory(definition = factoryRegistrarDefinition)
  factory<ApolloObjectsMapper> {
    ResponseMapper(
      userSession = get(),
      preferenceStore = get(),
    )
  }
}
