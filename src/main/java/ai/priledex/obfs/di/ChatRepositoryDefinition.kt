package ai.priledex.obfs.di

import ai.priledex.obfs.sync.ChatRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ChatRepositoryImpl, resolving all nineteen constructor arguments from the
 * scope.
 */
internal class ChatRepositoryDefinition: Function2<Scope, ParametersHolder, ChatRepositoryImpl> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): ChatRepositoryImpl =
    ChatRepositoryImpl(koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null),
                       koinScope.get (null, null))

  companion object {
    val instance: ChatRepositoryDefinition = ChatRepositoryDefinition()
  }
}
