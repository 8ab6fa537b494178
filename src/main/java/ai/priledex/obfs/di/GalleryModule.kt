/*
 * Koin module of factory bindings, so each injection gets a new instance; ItemsProvider resolves
 * to MessageSectionGrouper and ApolloObjectsMapper to ResponseMapper.
 */
package ai.priledex.obfs.di

import org.koin.dsl.module
import message.mapper.ApolloObjectsMapper
import message.mapper.ResponseMapper
import app.chat.sections.ItemsProvider
import app.chat.sections.MessageSectionGrouper

internal val galleryModule = module {
  factory<ItemsProvider> { MessageSectionGrouper(get()) }
  factory<ApolloObjectsMapper> {
    ResponseMapper(
      sessionDataRepository = get(),
      buttonCaptionLocalDataSource = get(),
    )
  }
}
