package ai.priledex.obfs.di

import ai.priledex.obfs.apollo.ApolloChatRepository
import org.koin.core.definition.Definition
import app.sdk.core.dispatchers.DispatchersProvider
import app.lifecycle.ScopeHolder
import message.mapper.ApolloObjectsMapper
import app.network.FileUploader
import chat.requests.ApolloRequestFactory

// Dependencies are resolved in this order, which differs from the constructor's parameter order.
internal val apolloChatRepositoryDefinition: Definition<ApolloChatRepository> = {
  val scopeHolder: ScopeHolder = get()
  val dispatchersProvider: DispatchersProvider = get()
  val objectsMapper: ApolloObjectsMapper = get()
  val fileUploader: FileUploader = get()
  val requestFactory: ApolloRequestFactory = get()
  ApolloChatRepository(scopeHolder, requestFactory, fileUploader, objectsMapper, dispatchersProvider)
}
