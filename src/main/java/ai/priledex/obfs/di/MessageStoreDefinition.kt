package ai.priledex.obfs.di

import ai.priledex.obfs.messages.MessageStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for MessageStore, resolving its single dependency from the scope.
 */
internal class MessageStoreDefinition: Function2<Scope, ParametersHolder, MessageStore> {

  override operator fun invoke(koinScope: Scope, parms: ParametersHolder): MessageStore =
    MessageStore(koinScope.get (null, null))

  companion object {
    val instance: MessageStoreDefinition = MessageStoreDefinition()
  }
}
